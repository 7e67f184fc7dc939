/*
 * Sets up the passenger details screen for a flight booking and checks its input before the
 * booking goes on. refresh reads the trip, booking, route, dates, cabin class and passenger counts
 * from the launching intent into the view model. It then seeds one PaxDetail per passenger and
 * fills the toolbar title and the summary line. PaxDetailClickHandler writes picker results back
 * into the view model's paxItems, which validateForm later walks to mark errors. showReviewDialog
 * builds a bottom sheet that shares the same view model and handler type, and getDialog exposes
 * that sheet.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.DatePickerDialog
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.util.TextBindingAdapter
import app.config2.BundleKeys
import com.google.android.material.bottomsheet.BottomSheetDialog as StyledDialog
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import com.google.gson.Gson
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.glide.wrap.AppSession
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.BookingInfo
import app.model2.TripsItem
import app.databinding2.FlightPaxDetailBinding3 as ActivityFlightPaxDetailBinding
import app.databinding2.FlightPaxDetailBinding7 as DialogReviewPaxDetailBinding
import app.flight.listeners.FlightPaxDetailActivityObserver
import app.flight.listeners.FlightPaxDetailFinishListener
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.PaxDetail
import app.flight.booking.TripType
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import java.util.Calendar

class FlightPaxDetailActivity : BaseDataBindingActivity<FlightPaxDetailViewModel, ActivityFlightPaxDetailBinding>() {
    /**
     * Holds the sheet last built by showReviewDialog; it stays null until that method runs, and
     * each call replaces it without dismissing the previous one.
     */
    private var dialog: StyledDialog? = null
    override fun getVariableId(): Int? {
        return 20
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_flight_pax_detail
    }

    override fun createViewModel(): FlightPaxDetailViewModel {
        return ViewModelProviders.of(this)[FlightPaxDetailViewModel::class.java]
    }

    // 3 to 20 letters or digits, not made of zeros only
    private val passportPattern = "^(?!^0+$)[a-zA-Z0-9]{3,20}$"

    /**
     * Fills all view model state from the intent, so the extras read below must be present; the
     * TripType and FlightClassType casts require those extras to be non-null.
     */
    override fun refresh() {
        // The contact fields are seeded from the session: firstName takes the email,
        // passportNumber the mobile and lastName the country code, and validateForm checks them in
        // those roles.
        mViewModel.firstName.setValue(AppSession.getSession().email)
        mViewModel.passportNumber.setValue(AppSession.getSession().mobile)
        mViewModel.lastName.setValue(AppSession.getSession().countryCode())
        val flightData = intent.getStringExtra(BundleKeys.flightDataKey)
        val bookingData = intent.getStringExtra(BundleKeys.bookingDataKey)
        mViewModel.tripData = Gson().fromJson(flightData, TripsItem::class.java)
        mViewModel.bookingData = Gson().fromJson(bookingData, BookingInfo::class.java)
        // When repriceBaggageInfoData has no value, nothing is added and the screen falls into the
        // no-baggage branch below.
        mViewModel.repriceBaggageInfoData.value?.get(0)?.baggageInfos?.let { mViewModel.travellers.addAll(it) }
        if (mViewModel.travellers.size > 0) {
            // The localized prompt goes in before the options, so it sits ahead of every baggage
            // option.
            mViewModel.baggageType.add(LocalizedStrings[StringKeys.paxDetailsSelectBaggage()])
            mViewModel.isTermsAccepted = true
            for (item in mViewModel.travellers) {
                // Builds one option per baggage entry; for example, weight 20, fee 15, currency
                // USD and 1 piece give "20KG /15 USD-1 Piece(s)".
                val final =item.baggageWeight +"KG /"+item.baggageFee+ " "+item.currency +  "-"+item.baggagePcs+" Piece(s)"
                mViewModel.baggageType.add(final)
            }
            if (mViewModel.baggageType.size > 0) {
                // Passes the first entry of baggageType to the view model as the starting choice.
                mViewModel.onPromoChanged(mViewModel.baggageType[0])
            }
        } else {
            // With no baggage data, every passenger below gets an empty selected baggage and no
            // spinner.
            mViewModel.isTermsAccepted = false
        }
        mViewModel.travelRequestId = intent.getStringExtra(BundleKeys.travelReqIdKey)
        mViewModel.tripType.value = intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType
        mViewModel.fromAirport.value = intent.getParcelableExtra(BundleKeys.fromAirportKey)
        mViewModel.toAirport.value = intent.getParcelableExtra(BundleKeys.toAirportKey)
        mViewModel.departureDate.value = DialogHolder.parse(
            intent.getStringExtra(BundleKeys.departureDateKey),
            DateFormat.YYYY_MM_DD
        )
        // returnDate is only set when the extra exists; otherwise it keeps whatever value the view
        // model already had.
        if (intent.hasExtra(BundleKeys.returnDateKey)) {
            mViewModel.returnDate.value = DialogHolder.parse(
                intent.getStringExtra(BundleKeys.returnDateKey),
                DateFormat.YYYY_MM_DD
            )
        }
        mViewModel.cabinClass.value =intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType
        // Missing count extras default to 0, so the repeat blocks below then add no passengers of
        // that kind.
        mViewModel.noOfAdults.value =intent.getIntExtra(BundleKeys.noOfAdultsKey, 0)
        mViewModel.noOfChilds.value =intent.getIntExtra(BundleKeys.noOfChildsKey, 0)
        mViewModel.noOfInfants.value =intent.getIntExtra(BundleKeys.noOfInfantsKey, 0)
        // Adults get type code "1" and labels numbered from 1, such as the localized adult prefix
        // followed by " 1". When baggage exists they start with baggageType[0] selected and a
        // spinner; otherwise they get an empty selection.
        repeat(mViewModel.noOfAdults.value!!) {i->
            if (mViewModel.isTermsAccepted){
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsAdult()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "1",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false, mViewModel.baggageType[0],mViewModel.isTermsAccepted
                    )

                )}
            else{
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsAdult()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "1",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false, "",mViewModel.isTermsAccepted
                    )

                )
            }
        }
        // Children follow the same pattern as adults but carry type code "2" and the child label
        // prefix.
        repeat(mViewModel.noOfChilds.value!!) {i->
            if (mViewModel.isTermsAccepted){
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsChild()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "2",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false, mViewModel.baggageType[0],mViewModel.isTermsAccepted
                    )

                )}
            else{
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsChild()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "2",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false, "",mViewModel.isTermsAccepted
                    )

                )}
        }
        // Infants carry type code "3". In both branches haveSpinner is false, so infants never get
        // the baggage spinner even when baggage options exist.
        repeat(mViewModel.noOfInfants.value!!) {i->
            if (mViewModel.isTermsAccepted){
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsInfant()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "3",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false, mViewModel.baggageType[0],
                        haveSpinner = false
                    )

                )}
            else{
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings[StringKeys.paxDetailsEnterDetailsInfant()]} ${i + 1}",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "3",
                        "",
                        "",
                        "", mViewModel.baggageType, "",false,"",false
                    )

                )}
        }
        findViewById<AppCompatTextView>(R.id.tvTitle)
            .setText(mViewModel.fromAirport.value?.city + " - " + mViewModel.toAirport.value?.city)
        TextBindingAdapter.setTextStyle(findViewById<AppCompatTextView>(R.id.tvTitle), 1)
        TextBindingAdapter.setTextSizes(
            findViewById<AppCompatTextView>(R.id.tvTitle),
            14,
            18,
            1,
            2
        )
        findViewById<AppCompatImageView>(R.id.ivStart)
            .setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart)
            .setOnClickListener(FlightPaxDetailFinishListener(this))

        // Builds the passenger summary; for example, 2 adults, 1 child and 0 infants give "2
        // Adults, 1 Child" in the localized words. Zero children or infants are left out, while
        // the adult part is always written, even for 0.
        val totalPaxStr = if (mViewModel.noOfAdults.value == 1)
            "${mViewModel.noOfAdults.value} ${LocalizedStrings[StringKeys.searchFlightAdult()]}"
        else "${mViewModel.noOfAdults.value} ${LocalizedStrings[StringKeys.searchFlightAdults()]}"

        val fullPaxStr = StringBuilder(totalPaxStr)
            .apply {
                if (mViewModel.noOfChilds.value != 0) {
                    append(", ")
                    append(
                        if (mViewModel.noOfChilds.value == 1)
                            "${mViewModel.noOfChilds.value} ${LocalizedStrings[StringKeys.searchFlightChild()]}"
                        else "${mViewModel.noOfChilds.value} ${LocalizedStrings[StringKeys.searchFlightChildren()]}"
                    )
                }

                if (mViewModel.noOfInfants.value != 0) {
                    append(", ")
                    append(
                        if (mViewModel.noOfInfants.value == 1)
                            "${mViewModel.noOfInfants.value} ${LocalizedStrings[StringKeys.searchFlightInfant()]}"
                        else "${mViewModel.noOfInfants.value} ${LocalizedStrings[StringKeys.searchFlightInfants()]}"
                    )
                }
            }
            .toString()

        findViewById<TextView>(R.id.tvTotalNote).setText(fullPaxStr)
        findViewById<TextView>(R.id.tvSubTitle).apply {
            visibility = View.VISIBLE
            // Inside apply, findViewById runs on the subtitle view itself, which matches its own
            // id. The text joins the departure date in DD_MMM form, the summary and the localized
            // cabin label.
            findViewById<AppCompatTextView>(R.id.tvSubTitle)
                .setText(DialogHolder.format(mViewModel.departureDate.value!!, DateFormat.DD_MMM)+", "+fullPaxStr+", "+LocalizedStrings[mViewModel.cabinClass.value!!.label])
        }


        mViewModel.luggageOption.observe(
            this,
            FlightPaxDetailActivityObserver(this)
        )

        // List items and the main layout each get their own new handler, which works the same way
        // because its only state is the activity reference.
        mViewModel.paxBinding.bindExtra(2, PaxDetailClickHandler())
        dataBinding.handler = PaxDetailClickHandler()
    }

    inner class PaxDetailClickHandler {

        /** The passenger screen this handler works on. */
        @JvmField val activity: FlightPaxDetailActivity = this@FlightPaxDetailActivity

        /**
         * Opens a date picker whose two Calendar arguments are both set to now. The chosen day is
         * formatted as DD_MMM_YYYY into that passenger's dob.
         */
        fun showDobPicker(index: Int) {
            val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val selectDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, monthOfYear)
                    set(Calendar.DATE, dayOfMonth)
                }
                val item = mViewModel.paxItems[index]
                item.dob = DialogHolder.format(selectDate, DateFormat.DD_MMM_YYYY)
                // Writes the item back through the list's setter instead of only changing the
                // object, so a list that reports changes on set sees the edit.
                mViewModel.paxItems[index] = item
            }
            val curDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()

            val dialog = DatePickerFragment(listener, curDate, null, maxDate)
            dialog.show(supportFragmentManager, "dob_picker")
        }

        fun onTitleSelected(index: Int, title: String) = updatePassengerField(index, title)

        fun onDobClick(index: Int) = showDobPicker(index)

        /**
         * Despite its general name, this only sets the passenger's title. onTitleSelected is its
         * only caller here.
         */
        fun updatePassengerField(index: Int,text : String) {
            val item = mViewModel.paxItems[index]
            item.title = text
            mViewModel.paxItems[index] = item
        }

    }

    /**
     * Builds a new non-cancelable bottom sheet each time it is called and shows it. It binds the
     * same view model, so the review shows the live passenger and contact data.
     */
    fun showReviewDialog() {
        dialog = StyledDialog(this, R.style.dialog)
        val binding = DataBindingUtil.inflate<DialogReviewPaxDetailBinding>(
            layoutInflater, R.layout.dialog_review_pax_detail, null, false
        )
        binding.handler = PaxDetailClickHandler()
        binding.viewModel = mViewModel
        dialog?.setContentView(binding.root)
        // Touching outside the sheet and pressing back both leave it open, so closing it relies on
        // code that reaches it through getDialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()

    }

    companion object {
        /**
         * Gives code outside the class access to the private sheet; the result is null until
         * showReviewDialog has run.
         */
        fun getDialog(activity: FlightPaxDetailActivity) = activity.dialog

        @JvmStatic
        fun validateForm(activity: FlightPaxDetailActivity): Boolean {
            // Each passenger is checked in list order. Error fields after the first failing one
            // keep their old text, and the first failing passenger stops the whole check, so later
            // passengers are not examined.
            activity.mViewModel.paxItems.forEachIndexed { index, item ->
                // Fields are checked in order; only the first missing or invalid one gets a message
                if (item.fName.isNullOrBlank()) {
                    item.fNameError =
                        LocalizedStrings[StringKeys.paxDetailFirstName()]
                } else {
                    item.fNameError = ""
                    if (item.lName.isNullOrBlank()) {
                        item.lNameError =
                            LocalizedStrings[StringKeys.paxDetailLastName()]
                    } else {
                        item.lNameError = ""
                        if (item.passport.isNullOrBlank()) {
                            item.passportError =
                                LocalizedStrings[StringKeys.paxDetailsEnterPassportNumber()]
                        } else if (item.passport?.matches(activity.passportPattern.toRegex()) != true) {
                            item.passportError =
                                LocalizedStrings[StringKeys.paxDetailsValidPassportNumber()]
                        } else {
                            item.passportError = ""
                            // A passenger whose fields all pass has its dob error cleared and is
                            // written back, then the loop moves on to the next passenger.
                            if (!item.dob.isNullOrBlank()) {
                                item.dobError = ""
                                activity.mViewModel.paxItems[index] = item
                                return@forEachIndexed
                            }
                            item.dobError = LocalizedStrings[StringKeys.paxDetailDob()]
                        }
                    }
                }
                // Expands the failing passenger's card so the new error is visible, and writes it
                // back so the list registers the change.
                item.isExpanded = true
                activity.mViewModel.paxItems[index] = item
                return false
            }
            // These contact checks run only after every passenger passes, and each shows a toast
            // for the first problem it finds. lastName holds the country code, passportNumber the
            // mobile and firstName the email.
            if (activity.mViewModel.lastName.value.isNullOrBlank()) {
                Toast.makeText(
                    activity, LocalizedStrings[StringKeys.paxDetailCcode()], Toast.LENGTH_SHORT
                ).show()
                return false
            }
            if (activity.mViewModel.passportNumber.value.isNullOrBlank()) {
                Toast.makeText(
                    activity, LocalizedStrings[StringKeys.registerValidationMobile()], Toast.LENGTH_SHORT
                ).show()
                return false
            }
            if (activity.mViewModel.firstName.value.isNullOrBlank()) {
                Toast.makeText(
                    activity,
                    LocalizedStrings[StringKeys.registerValidationEmailEnter()],
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            // The value is trimmed before matching, so leading or trailing spaces alone do not
            // make an email invalid.
            val emailValue = activity.mViewModel.firstName.value?:""
            val isValid = !TextUtils.isEmpty(emailValue) && Patterns.EMAIL_ADDRESS.matcher(
                emailValue.trim()
            ).matches()
            if (!isValid) {
                Toast.makeText(
                    activity,
                    LocalizedStrings[StringKeys.registerValidationEmailInvalid()],
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            // Reaching here means every passenger and every contact field passed.
            return true
        }
    }
}
