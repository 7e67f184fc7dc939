/*
 * Runs the flight search form. refresh() wires the title bar and field listeners, then attaches
 * observers to the FlightSearchViewModel's LiveData. When the intent carries a popular
 * destination, it pre-fills the route, airports and departure date. DatePickerHandler is bound to
 * both the screen and the traveller bottom sheet. It writes picked dates and the cabin class back
 * into the same activity-scoped view model, so all UI changes flow through that one shared state.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.DatePickerDialog
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ViewIds
import app.base.BaseDataBindingActivity
import app.databinding2.FlightSearchBinding
import app.databinding2.FlightSearchScreenBinding
import com.ralsafen.yougoapp.flight.FlightClassType as CabinClass
import app.flight.listeners.AirportItemClickListener
import app.flight.listeners.FlightSearchAirportListener
import app.flight.listeners.FlightSearchDateObserver
import app.flight.listeners.FlightSearchFinishListener
import app.flight.listeners.FlightSearchToggleListener
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.AirportPlace
import app.model2.PopularDestination
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.viewModel.FlightSearchViewModel
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import unnamed.FlightAirportObserver
import unnamed.FlightProgressObserver2
import unnamed.FlightSearchObserver
import unnamed.FlightSearchTextHandler
import java.util.Calendar
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil

class FlightSearchScreenActivity : BaseDataBindingActivity<FlightSearchViewModel, FlightSearchScreenBinding>() {

    @JvmField var searchPending = false
    /**
     * Set only when the intent carries the popular-destination extra. It stays null otherwise.
     */
    var popularDestination: PopularDestination? = null
    var fromPopularDestination = false
    /**
     * Holds the most recently shown traveller sheet. Each call to showTravellerDialog replaces it.
     */
    var travellerDialog: BottomSheetDialog? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_flight_search_screen
    }

    override fun createViewModel(): FlightSearchViewModel {
        // Scoped to this activity, so a recreated activity gets the same view model instance back.
        return ViewModelProviders.of(this).get(FlightSearchViewModel::class.java)
    }

    override fun getVariableId(): Int? {
        return 19
    }

    override fun refresh() {

        mViewModel.observeSearchQueries()

        // Set title
        StringKeys.searchFlightTitle()
        findViewById<AppCompatTextView>(ViewIds.tvTitle).text = LocalizedStrings.getString("Key_Search_Flight_Title")
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(FlightSearchFinishListener(this))

        // Set Observers
        mViewModel.isSearchEnabled.observe(this, FlightProgressObserver2(0, this))
        mViewModel.isReturnEnabled.observe(this, FlightProgressObserver2(1, this))
        mViewModel.adultCount.observe(this, FlightSearchObserver(0, this))
        mViewModel.childCount.observe(this, FlightSearchObserver(1, this))
        mViewModel.infantCount.observe(this, FlightSearchObserver(2, this))
        mViewModel.fromQuery.observe(this, FlightSearchTextHandler(0, this))
        mViewModel.toQuery.observe(this, FlightSearchTextHandler(1, this))
        mViewModel.tripType.observe(this, FlightSearchDateObserver(this))
        mViewModel.outboundResults.observe(this, FlightAirportObserver(1, this))
        mViewModel.returnResults.observe(this, FlightAirportObserver(0, this))

        // Set Listeners
        findViewById<MaterialAutoCompleteTextView>(ViewIds.etFrom).setOnClickListener(FlightSearchToggleListener(this))
        findViewById<MaterialAutoCompleteTextView>(ViewIds.etFrom).setOnItemClickListener(AirportItemClickListener(this))
        findViewById<MaterialAutoCompleteTextView>(ViewIds.etDestination).setOnItemClickListener(FlightSearchAirportListener(this))

        // The route is pre-filled only after the observers above are registered, so they receive
        // these values.
        val hasExtra = intent.hasExtra("BUNDLE_POPULAR_DESTINATION")

        if (hasExtra) {
            fromPopularDestination = true
            // The extra must be a PopularDestination, or the cast throws.
            popularDestination = intent.getSerializableExtra("BUNDLE_POPULAR_DESTINATION") as PopularDestination
            // Builds the field text as city plus code in brackets, e.g. city Dubai and code DXB
            // give "Dubai (DXB)".
            mViewModel.fromQuery.value = popularDestination?.source?.placeCity + " (" + popularDestination?.source?.placeAirportCode + ")"
            mViewModel.toQuery.value = popularDestination?.destination?.placeCity + " (" + popularDestination?.destination?.placeAirportCode + ")"
            // The stored departure string is parsed with the year-month-day pattern into the
            // Calendar that the date pickers later require.
            mViewModel.departureDate.value = DialogHolder.parseDate(popularDestination?.departureDate, DateFormat.YYYY_MM_DD)
            Log.d("tester90", mViewModel.departureDate.value.toString())
            Log.d("tester34", DialogHolder.formatDate(mViewModel.departureDate.value, DateFormat.DD_MMM_YYYY))
            // Fields are passed in the order full name, code, id, country, city. With a null
            // source, every field becomes null through the safe calls.
            mViewModel.fromAirport.value = (AirportPlace(popularDestination?.source?.placeAirportFullName, popularDestination?.source?.placeAirportCode, popularDestination?.source?.placeId, popularDestination?.source?.placeCountry, popularDestination?.source?.placeCity))
            mViewModel.toAirport.value = (AirportPlace(popularDestination?.destination?.placeAirportFullName, popularDestination?.destination?.placeAirportCode, popularDestination?.destination?.placeId, popularDestination?.destination?.placeCountry, popularDestination?.destination?.placeCity))
        }

        // set handlers
        dataBinding.setScreenHandler(DatePickerHandler())

    }

    fun showTravellerDialog() {
        travellerDialog = BottomSheetDialog(this, R.style.dialog)
        // Inflated with no parent, so the root is attached only when it is set as the sheet's
        // content.
        val dialogBinding = DataBindingUtil.inflate<FlightSearchBinding>(layoutInflater, R.layout.dialog_select_traveller, null, false)
        dialogBinding.setHandler(DatePickerHandler())
        // The sheet shares the activity's view model, so traveller counts changed there reach the
        // observers registered in refresh().
        dialogBinding.setViewModel(mViewModel)
        travellerDialog?.setContentView(dialogBinding.root)
        // Neither a touch outside nor back dismisses the sheet.
        travellerDialog?.setCanceledOnTouchOutside(false)
        travellerDialog?.setCancelable(false)
        travellerDialog?.show()
    }

    /**
     * Inner because it reads the outer mViewModel and supportFragmentManager. A new instance is
     * made for the screen and for each sheet.
     */
    inner class DatePickerHandler {

        /** The search screen this handler works on. */
        @JvmField val activity = this@FlightSearchScreenActivity

        fun showDepartureDatePicker() {
            val datePickerDialog = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val newDate = Calendar.getInstance()
                newDate.set(Calendar.YEAR, year)
                newDate.set(Calendar.MONTH, month)
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                mViewModel.departureDate.value = newDate
                // The check is strict: a return date on the same calendar day is kept unless its
                // stored time of day is earlier. For example, departure moved to Jan 30 with
                // return Jan 5 gives before() true, so the return date is cleared.
                if (mViewModel.returnDate.value != null && mViewModel.returnDate.value!!.before(mViewModel.departureDate.value)) {
                    //scenario: departure is 4th of jan, return 5th of jan. Now user wants to change departure to 30th jan.
                    //return date should be nullified if before departure.
                    mViewModel.returnDate.value = null
                }
            }
            // Requires a departure date to be set before the picker opens. A null value throws
            // here.
            val defaultDate: Calendar = mViewModel.departureDate.value!!
            //Calendar.getInstance - generates the current time.
            val departureDatePickerDialog = DatePickerFragment(datePickerDialog, defaultDate, Calendar.getInstance(), null)
            departureDatePickerDialog.show(this@FlightSearchScreenActivity.supportFragmentManager, "departure_date_picker")
        }

        fun showReturnDatePicker() {
            val datePickerDialog = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val newDate = Calendar.getInstance()
                newDate.set(Calendar.YEAR, year)
                newDate.set(Calendar.MONTH, month)
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                mViewModel.returnDate.value = newDate
            }
            // Reopening shows the current return date if there is one, and otherwise starts from
            // the departure date.
            val defaultDate: Calendar = if (mViewModel.returnDate.value == null) {
                mViewModel.departureDate.value!!
            } else {
                mViewModel.returnDate.value!!
            }
            // Passed in the same position as the current time in the departure picker, so the
            // return picker is tied to the departure date.
            val minimumDate: Calendar? = mViewModel.departureDate.value
            val returnDatePickerDialog = DatePickerFragment(datePickerDialog, defaultDate, minimumDate, null)
            returnDatePickerDialog.show(this@FlightSearchScreenActivity.supportFragmentManager, "return_date_picker")
        }

        fun updateTravellers(class_: CabinClass) {
            mViewModel.cabinClass.value = class_
        }

        /**
         * Delegates to updateTravellers, so both names set the same cabinClass LiveData.
         */
        fun selectCabinClass(class_: CabinClass) = updateTravellers(class_)
    }

    companion object {
        /** A picked airport's text is being written into its field (no lookup for it). */
        @JvmStatic
        fun isSearchPending(activity: FlightSearchScreenActivity) = activity.searchPending
    }
}
