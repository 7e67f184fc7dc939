/*
 * Runs a flight search form whose views follow the view model's LiveData: the trip type shows or
 * hides the return-date card, search results fill the airport drop-downs, and traveller counts
 * reach the traveller sheet while it is open. refresh() does all the wiring in one pass: observers
 * first, then item and click listeners, then the optional popular-destination prefill, then the
 * date-card handlers. Picking an airport stores it in fromAirport or toAirport and puts back a
 * plain AirportAdapter. The fromPopularDestination flag decides whether a destination pick also
 * opens a date picker. FlightSearchActions backs the layout bindings: it opens both date pickers
 * and sets the cabin class.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.DatePickerDialog
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.databinding2.FlightSearchBinding2
import app.databinding2.FlightSearchBinding3
import app.flight.booking.TripType
import app.flight.listeners.AirportAdapter
import app.flight.listeners.AirportDropDownAdapter
import unnamed.FlightSearchTextListener
import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel
import app.model2.AirportPlace
import app.model2.PopularDestination
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import kotlinx.android.synthetic.main.new_activity_flight_search_screen.*
import java.util.Calendar
import com.google.android.material.bottomsheet.BottomSheetDialog

class FlightSearchScreenActivityNew :
    BaseDataBindingActivity<FlightSearchViewModel, FlightSearchBinding3>() {

    /**
     * Replaced by a new sheet on every showTravellerDialog call; the count observers write into it
     * only while it is showing.
     */
    var travellerDialog: BottomSheetDialog? = null
    /**
     * Follows tripType and decides two things: whether a from-field click keeps the return card
     * hidden, and whether a destination pick opens a date picker.
     */
    private var isRoundTrip: Boolean = false
    private var popularDestination: PopularDestination? = null
    /**
     * True when the intent carried a popular destination; while set, picking a destination opens
     * no date picker.
     */
    private var fromPopularDestination = false;

    /**
     * Set while a picked airport's name is written into its field, so that text change is not
     * looked up again.
     */
    var roundTrip = false

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it keeps its LiveData
     * values across configuration changes.
     */
    override fun createViewModel(): FlightSearchViewModel {
        return ViewModelProviders
            .of(this)
            .get(FlightSearchViewModel::class.java)
    }

    override fun getVariableId(): Int? = 19

    override fun getLayoutRes2() = R.layout.new_activity_flight_search_screen

    /**
     * Each call registers a new set of observers and listeners on the same LiveData and views.
     */
    override fun refresh() {
        viewModel.observeSearchQueries()

        tvTitle.text = LocalizedStrings.instance
            .get(StringKeys.searchFlightTitle())
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener { finish() }

        // Only clickability follows isSearchEnabled; the search card stays visible when disabled.
        viewModel.isSearchEnabled.observe(
            this,
            Observer {
                mcvSearchButton.isClickable = it
            })

        viewModel.isReturnEnabled.observe(
            this,
            Observer {
                mcvReturnDate.isEnabled = it
            })

        // Nothing is written when the sheet is closed or the count is negative.
        viewModel.adultCount.observe(this, Observer {
            if (travellerDialog?.isShowing == true && it >= 0) {
                travellerDialog?.findViewById<AppCompatTextView>(R.id.tvAdultCount)
                    ?.text = it.toString()
            }
        })

        viewModel.childCount.observe(this, Observer {
            if (travellerDialog?.isShowing == true && it >= 0) {
                travellerDialog?.findViewById<AppCompatTextView>(R.id.tvChildCount)
                    ?.text = it.toString()
            }
        })

        viewModel.infantCount.observe(this, Observer {
            if (travellerDialog?.isShowing == true && it >= 0) {
                travellerDialog?.findViewById<AppCompatTextView>(R.id.tvInfantCount)
                    ?.text = it.toString()
            }
        })
        // Every count change refreshes the traveller total the picker caps at 9.
        viewModel.adultCount.observe(this, unnamed.FlightSearchNewObserver(0, this))
        viewModel.childCount.observe(this, unnamed.FlightSearchNewObserver(1, this))
        viewModel.infantCount.observe(this, unnamed.FlightSearchNewObserver(2, this))

        // A non-empty query swaps in a plain AirportAdapter, dropping earlier results until
        // outboundResults delivers new ones; an empty query or an open popup leaves the adapter
        // unchanged.
        viewModel.fromQuery.observe(this, Observer {
            if (it.isNotEmpty() && !etFrom.isPopupShowing)
                etFrom.setAdapter(AirportAdapter(applicationContext))
        })

        viewModel.toQuery.observe(this, Observer {
            if (it.isNotEmpty() && !etDestination.isPopupShowing)
                etDestination.setAdapter(AirportAdapter(applicationContext))
        })

        // Typed text is looked up once typing pauses (FlightSearchViewModel.observeSearchQueries).
        viewModel.fromQuery.observe(this, FlightSearchTextListener(0, this))
        viewModel.toQuery.observe(this, FlightSearchTextListener(1, this))

        // Other TripType values change nothing.
        viewModel.tripType.observe(this, Observer {
            when (it) {
                // Switching to round trip clears the destination text and shows the return card.
                TripType.ROUND_TRIP -> {
                    etDestination.setText("")
                    mcvReturnDate.show()
                    isRoundTrip = true
                    // The listener stays attached and runs on every layout pass of the departure
                    // card, showing the three date labels each time.
                    mcvDepartureDate.viewTreeObserver.addOnGlobalLayoutListener(
                        ViewTreeObserver.OnGlobalLayoutListener
                        {
                            mcvDepartureDate.invalidate()
                            val tvDepartureDateText =
                                findViewById<AppCompatTextView>(R.id.tvDepartureDateText)
                            val tvReturnDateText =
                                findViewById<AppCompatTextView>(R.id.tvReturnDateText)
                            val tvReturnDate = findViewById<AppCompatTextView>(R.id.tvReturnDate)
                            tvReturnDateText.show()
                            tvReturnDate.show()
                            tvDepartureDateText.show()
                        }
                    )

                }
                TripType.ONE_WAY -> {
                    // Clearing returnDate keeps an earlier return date from carrying into a
                    // one-way search.
                    viewModel.returnDate.value = null
                    mcvReturnDate.hide()
                    isRoundTrip = false
                    mcvDepartureDate.toggle()
                }
                else -> {
                }
            }
        })

        // An empty result list leaves the current adapter and drop-down as they are.
        viewModel.outboundResults.observe(
            this,
            Observer {
                if (it.isNotEmpty()) {
                    etFrom.setAdapter(AirportDropDownAdapter(applicationContext, it))
                    etFrom.showDropDown()
                }
            }
        )

        viewModel.returnResults.observe(
            this,
            Observer {
                if (it.isNotEmpty()) {
                    etDestination.setAdapter(AirportDropDownAdapter(applicationContext, it))
                    etDestination.showDropDown()
                }
            }
        )

        // Both date cards are toggled first, and the return card is then hidden again on one-way
        // trips so it cannot appear there.
        etFrom.setOnClickListener {
            mcvDepartureDate.toggle()
            mcvReturnDate.toggle()
            if (!isRoundTrip) mcvReturnDate.hide()
            etDestination.visibility = View.VISIBLE
            etFrom.isFocusable = true
            etDestination.isFocusable = true

        }

        // An item that is not an AirportPlace is ignored with no state change.
        etFrom.setOnItemClickListener {
                adapterView, _, i, _ ->
            val airportPlace = adapterView.getItemAtPosition(i)
                    as? AirportPlace ?: return@setOnItemClickListener
            viewModel.fromAirport.value = airportPlace
            etFrom.setAdapter(AirportAdapter(applicationContext))
        }

        etDestination.setOnItemClickListener {
                adapterView, _, i, _ ->
            val airportPlace = adapterView.getItemAtPosition(i)
                    as? AirportPlace ?: return@setOnItemClickListener
            viewModel.toAirport.value = airportPlace

            // For example, on a round trip with a departure date and no return date, the return
            // picker opens; with neither date set, the departure picker opens first.
            if(!fromPopularDestination){

                if (isRoundTrip && viewModel.returnDate.value == null) {
                    mcvReturnDate.show()
                    if (viewModel.departureDate.value == null) {
                        mcvDepartureDate.performClick()
                    }
                    else{
                        mcvReturnDate.performClick()
                    }

                }

            }

            // Putting back the plain adapter detaches the result list the pick came from.
            etDestination.setAdapter(AirportAdapter(applicationContext))
        }


        val bundle = intent

        // Prefill the search with the popular destination handed over by the caller
        if (bundle.hasExtra("BUNDLE_POPULAR_DESTINATION")) {
            fromPopularDestination = true
            popularDestination  = bundle.getSerializableExtra("BUNDLE_POPULAR_DESTINATION") as PopularDestination

            viewModel.fromQuery.value = popularDestination?.source?.placeCity
            viewModel.fromLabel.value = popularDestination?.source?.placeAirportCode
            viewModel.toQuery.value = popularDestination?.destination?.placeCity
            viewModel.toLabel.value = popularDestination?.destination?.placeAirportCode
            // The extra holds the departure date as a YYYY_MM_DD string, parsed here into the
            // Calendar that departureDate holds.
            viewModel.departureDate.value = app.ui.dialog.DialogHolder.parse(popularDestination?.departureDate, app.common.date.DateFormat.YYYY_MM_DD)
            Log.d("devlog90", viewModel.departureDate.value.toString())
            Log.d("devlog34", app.ui.dialog.DialogHolder.format(viewModel.departureDate.value, app.common.date.DateFormat.DD_MMM_YYYY))

            // AirportPlace takes full name, airport code, place id, country and city in that
            // order, filled from the source and destination places.
            viewModel.fromAirport.value = AirportPlace(popularDestination?.source?.placeAirportFullName,popularDestination?.source?.placeAirportCode,popularDestination?.source?.placeId,popularDestination?.source?.placeCountry,popularDestination?.source?.placeCity)
            viewModel.toAirport.value = AirportPlace(popularDestination?.destination?.placeAirportFullName,popularDestination?.destination?.placeAirportCode,popularDestination?.destination?.placeId,popularDestination?.destination?.placeCountry,popularDestination?.destination?.placeCity)


        }

        // The layout's bindings reach these actions through binding.handler, and the date-card
        // listeners call through the same handler.
        binding.handler = FlightSearchActions()
        // The date cards, which the destination pick clicks, open their pickers.
        mcvDepartureDate.setOnClickListener { binding.handler?.showDepartureDatePicker() }
        mcvReturnDate.setOnClickListener { binding.handler?.showReturnDatePicker() }


    }

    /**
     * Each call inflates a fresh traveller layout bound to the same view model, so the counts
     * shown come from its current values.
     */
    fun showTravellerDialog() {
        travellerDialog = BottomSheetDialog(this, R.style.dialog)

        val binding =
            DataBindingUtil.inflate<FlightSearchBinding2>(
                layoutInflater,
                R.layout.dialog_select_traveller_new,
                null,
                false
            )
        // The sheet gets its own FlightSearchActions instance, separate from binding.handler, but
        // both act on this activity.
        binding.setActivity(FlightSearchActions())
        binding.viewModel = viewModel
        travellerDialog?.setContentView(binding.root)
        // Back presses and outside touches do not close the sheet.
        travellerDialog?.setCanceledOnTouchOutside(false)
        travellerDialog?.setCancelable(false)
        travellerDialog?.show()
    }

    fun showTravellerPicker() = showTravellerDialog()

    /** Shows or hides the airport lookup spinners of both fields. */
    fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        progressTo.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Clearing the flag makes later destination picks open date pickers again.
     */
    fun setFromPopularDestination(fromPopularDestination: Boolean) {
        this.fromPopularDestination = fromPopularDestination
    }

    fun isFromPopularDestination(): Boolean {
        return fromPopularDestination
    }

    fun getFromPopularDestination() = isFromPopularDestination()

    /**
     * Plain holder of form actions for data binding; its two fields refer to the same enclosing
     * activity.
     */
    inner class FlightSearchActions {

        /** The search screen these actions belong to. */
        @JvmField val activity: FlightSearchScreenActivityNew = this@FlightSearchScreenActivityNew
        @JvmField val screen: FlightSearchScreenActivityNew = this@FlightSearchScreenActivityNew

        // Both names only store the chosen cabin class in the view model.
        fun selectCabinClass(cabinClass: CabinClass) = selectTraveller(cabinClass)

        fun selectTraveller(cabinClass: CabinClass) {
            viewModel.cabinClass.value = cabinClass
        }

        // departureDate must already hold a value, because the !! below throws on null.
        fun showDepartureDatePicker() {

            val dateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                    // Only year, month and day are replaced, so the time of day stays at the
                    // moment of picking; DatePicker months are zero-based like Calendar.MONTH, so
                    // 5 March arrives as month 2.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    viewModel.departureDate.value = calendar

                    // A return date before the new departure date is no longer valid
                    viewModel.returnDate.value ?.let {
                        // before compares full instants, time of day included, so a return on the
                        // same day set at an earlier clock time also counts as earlier and is
                        // cleared.
                        if (it.before(viewModel.departureDate.value))
                            viewModel.returnDate.value = null
                    }
                }
            }

            // The current departure date is the picker's starting date, and the current moment and
            // null fill its other two arguments.
            val calendar = viewModel.departureDate.value!!
            val rightNow = Calendar.getInstance()
            val datePickerFragment =
                DatePickerFragment(
                    dateSetListener,
                    calendar,
                    rightNow,
                    null
                )
            // Each picker has its own fragment tag, so the departure and return pickers are told
            // apart in the fragment manager.
            datePickerFragment.show(supportFragmentManager, "departure_date_picker")
        }

        fun showReturnDatePicker() {
            val dateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    viewModel.returnDate.value = calendar
                }
            }

            // The picker starts at the return date, or at the departure date when no return date
            // exists; with both null the !! throws.
            val calendar =
                viewModel.returnDate.value ?: viewModel.departureDate.value!!
            // The departure date goes in the slot where the departure picker passes the current
            // moment.
            val rightNow = viewModel.departureDate.value
            val datePickerFragment =
                DatePickerFragment(dateSetListener, calendar, rightNow, null)
            datePickerFragment.show(supportFragmentManager, "return_date_picker")
        }
    }
}
