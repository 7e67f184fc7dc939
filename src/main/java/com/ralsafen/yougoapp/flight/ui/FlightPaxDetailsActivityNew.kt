/*
 * Fills a flight passenger-details screen from intent extras and the stored session, then checks
 * what the user typed before the booking moves on. `refresh` copies contact data, trip and booking
 * JSON, route, dates, cabin class and passenger counts into the view model. It then builds one
 * `PaxDetail` per adult, child and infant, in that order, and writes the route and traveller
 * summary into the toolbar. `PaxDetailsHandler` instances are bound to the layout and to the
 * review dialog so that date-of-birth picks and title choices write back into `paxItems`.
 * `validateDetails` walks those same items and then the contact fields, stopping at the first
 * problem.
 */
package com.ralsafen.yougoapp.flight.ui

import android.app.DatePickerDialog
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.common.date.DateFormat
import app.common.date.DateUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ralsafen.yougoapp.R
import app.base.BaseDataBindingActivity
import app.model2.BookingInfo
import app.model2.TripsItem
import app.databinding2.FlightPaxDetailsBinding2 as ActivityFlightPaxDetailsNewBinding
import app.databinding2.FlightPaxDetailBinding2 as DialogReviewPaxDetailNewBinding
import app.flight.listeners.FlightPaxDetailsNewFinishListener
import app.flight.listeners.FlightPaxDetailsNewObserver
import com.ralsafen.yougoapp.flight.FlightClassType
import app.flight.booking.PaxDetail
import app.flight.booking.TripType
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel
import app.glide.wrap.AppSession
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_flight_pax_details_new.*

class FlightPaxDetailsActivityNew : BaseDataBindingActivity<FlightPaxDetailViewModel, ActivityFlightPaxDetailsNewBinding>() {

    // Accepts 3 to 20 ASCII letters or digits, and the lookahead rejects a value made only of
    // zeros. For example "AB12345" passes, "000" fails the lookahead and "A1" is too short.
    private var passportPattern: String? = "^(?!^0+$)[a-zA-Z0-9]{3,20}$"
    // Holds the review sheet created by showReviewDialog. It stays null until that method runs,
    // and getDialog hands it out.
    var dialog: BottomSheetDialog? = null

    // The contact fields start from the session, so the user sees stored values they can edit, and
    // validateDetails later checks those fields.
    override fun refresh() {
        mViewModel.email.value = AppSession.getInstance().email
        mViewModel.mobileNumber.value = AppSession.getInstance().mobileNumber
        mViewModel.countryCode.value = AppSession.getInstance().getCountryCode()

        val flightData: String? = intent.getStringExtra(BundleKeys.flightDataKey)
        val bookingData: String? = intent.getStringExtra(BundleKeys.bookingDataKey)
        // Gson turns a null string into a null result, so both extras are expected to carry JSON
        // for these types.
        mViewModel.tripData = Gson().fromJson(flightData, TripsItem::class.java)
        mViewModel.bookingData = Gson().fromJson(bookingData, BookingInfo::class.java)
        // Only the first baggage entry's options are offered. If the entry or its list is missing,
        // baggageList stays as it was.
        mViewModel.bookingData.baggageInfo?.firstOrNull()?.baggageInfos?.let { repriceBaggageInfos ->
            mViewModel.baggageList.addAll(repriceBaggageInfos)
        }
        if (mViewModel.baggageList.size > 0) {
            // Index 0 of baggageType is the localized "select baggage" prompt, and every real
            // option follows it. selectedBaggage and each passenger's default baggage point at
            // this prompt.
            mViewModel.baggageType.add(LocalizedStrings.getString(StringKeys.paxDetailsSelectBaggage()))
            mViewModel.baggageAvailable = true

            for (baggage in mViewModel.baggageList) {
                // Builds one label per option. For example, weight 20, fee 15, currency USD and 1
                // piece give "20KG /15 USD-1 Piece(s)".
                val baggageWeight = "${baggage.baggageWeight}KG /${baggage.baggageFee} ${baggage.currency}-${baggage.baggagePcs} Piece(s)"
                mViewModel.baggageType.add(baggageWeight)
            }
            if (mViewModel.baggageType.size > 0) {
                mViewModel.selectedBaggage = mViewModel.baggageType[0]
            }
        } else {
            mViewModel.baggageAvailable = false
        }
        mViewModel.travelRequestId = intent.getStringExtra(BundleKeys.travelReqIdKey)
        // The cast throws if the extra is missing or of another type. The cabin class read below
        // behaves the same way.
        mViewModel.tripType.value = intent.getSerializableExtra(BundleKeys.tripTypeKey) as TripType

        mViewModel.fromAirport.value = intent.getParcelableExtra(BundleKeys.fromAirportKey)
        mViewModel.toAirport.value = intent.getParcelableExtra(BundleKeys.toAirportKey)
        mViewModel.departureDate.value =
            DateUtils.stringToCal(
                intent.getStringExtra(
                    BundleKeys.departureDateKey
                ), DateFormat.YYYY_MM_DD
            )
        // The return date is set only when the extra exists, so for a trip without one the view
        // model keeps its previous value.
        if (intent.hasExtra(BundleKeys.returnDateKey)) {
            mViewModel.returnDate.value =
                DateUtils.stringToCal(
                    intent.getStringExtra(
                        BundleKeys.returnDateKey
                    ), DateFormat.YYYY_MM_DD
                )
        }
        mViewModel.cabinClass.value = intent.getSerializableExtra(BundleKeys.classTypeKey) as FlightClassType

        // A missing count defaults to 0. The range 1..0 is then empty, and no passengers of that
        // kind are created.
        mViewModel.noOfAdults.value = intent.getIntExtra(BundleKeys.noOfAdultsKey, 0)
        mViewModel.noOfChilds.value = intent.getIntExtra(BundleKeys.noOfChildsKey, 0)
        mViewModel.noOfInfants.value = intent.getIntExtra(BundleKeys.noOfInfantsKey, 0)

        // Adults are added first, then children, then infants. paxItems indexes therefore follow
        // that order, and the handler and validateDetails rely on those indexes. Each adult gets a
        // numbered heading, the title "Mr" and "1" as the seventh argument.
        for (adult in 1..mViewModel.noOfAdults.value!!) {
            if (mViewModel.baggageAvailable) {
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsAdult())} $adult",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "1",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        mViewModel.baggageType[0],
                        mViewModel.baggageAvailable
                    )
                )
            } else {
                // With no baggage, the default selection is an empty string, because baggageType
                // holds no prompt to point at.
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsAdult())} $adult",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "1",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        "",
                        mViewModel.baggageAvailable
                    )
                )
            }
        }
        // Children are built like adults but carry "2" as the seventh argument and a child
        // heading. With two adults, the first child sits at index 2.
        for (child in 1..mViewModel.noOfChilds.value!!) {
            if (mViewModel.baggageAvailable) {
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsChild())} $child",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "2",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        mViewModel.baggageType[0],
                        mViewModel.baggageAvailable
                    )
                )
            } else {
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsChild())} $child",
                        "Mr",
                        "",
                        "",
                        "",
                        "",
                        "2",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        "",
                        mViewModel.baggageAvailable
                    )
                )
            }
        }
        // Infants carry "3" and always pass false as the last argument, even when baggageAvailable
        // is true, while still receiving the shared baggageType list.
        for (infant in 1..mViewModel.noOfInfants.value!!) {
            if (mViewModel.baggageAvailable) {
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsInfant())} $infant", "Mr",
                        "",
                        "",
                        "",
                        "",
                        "3",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        mViewModel.baggageType[0],
                        false
                    )
                )
            } else {
                mViewModel.paxItems.add(
                    PaxDetail(
                        "${LocalizedStrings.getString(StringKeys.paxDetailsEnterDetailsInfant())} $infant", "Mr",
                        "",
                        "",
                        "",
                        "",
                        "3",
                        "",
                        "",
                        "",
                        mViewModel.baggageType,
                        "",
                        false,
                        "",
                        false
                    )
                )
            }
        }

        // A missing airport makes its city append as "null" in the title.
        tvTitle.text = StringBuilder().append(mViewModel.fromAirport.value?.city)
            .append(" - ").append(mViewModel.toAirport.value?.city).toString()
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Lets the title shrink from 18sp down to 14sp in 1sp steps so long city pairs fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(FlightPaxDetailsNewFinishListener(this))

        // A count of exactly 1 uses the singular word, and any other count, 0 included, uses the
        // plural. With 2 adults, 1 child and 0 infants the result is "2 <Adults>, 1 <Child>".
        var traveller = if (mViewModel.noOfAdults.value == 1) {
            StringBuilder("")
                .append(mViewModel.noOfAdults.value)
                .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightAdult())).toString()
        } else {
            StringBuilder("")
                .append(mViewModel.noOfAdults.value)
                .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightAdults())).toString()
        }
        // The child and infant parts are appended only when their count is not 0, each after ", ".
        if (mViewModel.noOfChilds.value != 0) {
            traveller = if (mViewModel.noOfChilds.value == 1) {
                StringBuilder(traveller)
                    .append(", ").append(mViewModel.noOfChilds.value)
                    .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightChild())).toString()
            } else {
                StringBuilder(traveller)
                    .append(", ").append(mViewModel.noOfChilds.value)
                    .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightChildren())).toString()
            }
        }
        if (mViewModel.noOfInfants.value != 0) {
            traveller = if (mViewModel.noOfInfants.value == 1) {
                StringBuilder(traveller)
                    .append(", ").append(mViewModel.noOfInfants.value)
                    .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightInfant())).toString()
            } else {
                StringBuilder(traveller)
                    .append(", ").append(mViewModel.noOfInfants.value)
                    .append(' ').append(LocalizedStrings.getString(StringKeys.searchFlightInfants())).toString()
            }
        }
        tvTotalNote.text = traveller
        tvSubTitle.visibility = View.VISIBLE
        // The subtitle joins the departure day and month, the traveller summary and the localized
        // cabin class. The `!!` means a departure date and cabin class must already be set.
        tvSubTitle.text = StringBuilder()
            .append(
                DateUtils.calToString(
                    mViewModel.departureDate.value!!,
                    DateFormat.DD_MMM
                )
            )
            .append(", ").append(traveller).append(", ")
            .append(LocalizedStrings.getString(mViewModel.cabinClass.value!!.localVal)).toString()
        // Events from the view model are handled by an observer tied to this activity's lifecycle.
        mViewModel.paxDetailsEvent.observe(this, FlightPaxDetailsNewObserver(this))

        // Two separate handler instances are used here. Both read the same enclosing activity's
        // view model, so they act alike.
        mViewModel.newPaxBinding.bindExtra(2, PaxDetailsHandler())
        dataBinding.setHandler(PaxDetailsHandler())
    }

    // Inner class so it can reach mViewModel and supportFragmentManager of the screen. Each
    // position it receives is an index into paxItems.
    inner class PaxDetailsHandler {

        /** The passenger screen this handler works on. */
        @JvmField val activity: FlightPaxDetailsActivityNew = this@FlightPaxDetailsActivityNew

        /**
         * Opens a date picker tagged "dob_picker". When a date is chosen, it is stored on the
         * passenger at that index as day, short month and year.
         */
        fun openDobPicker(position: Int) {
            DatePickerFragment(
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val date = Calendar.getInstance()
                    date.set(Calendar.YEAR, year)
                    date.set(Calendar.MONTH, monthOfYear)
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // The item is changed in place and then set back at the same index, so the
                    // list records a write at that position.
                    val tmpPax = mViewModel.paxItems[position]
                    tmpPax.dob = DateUtils.calToString(date, DateFormat.DD_MMM_YYYY)
                    mViewModel.paxItems[position] = tmpPax
                },
                Calendar.getInstance(),
                null,
                Calendar.getInstance()
            ).show(supportFragmentManager, "dob_picker")
        }

        /**
         * Sets the chosen title on the passenger at the given index, using the same
         * change-then-set-back pattern as the picker.
         */
        fun setPaxDetail(position: Int, title: String) {
            val tmpItem = mViewModel.paxItems[position]
            tmpItem.title = title
            mViewModel.paxItems[position] = tmpItem
        }
    }

    // Each call builds a fresh sheet and overwrites the stored one. Back presses and outside
    // touches cannot close it, so it has to be dismissed through the reference kept in the dialog
    // field.
    fun showReviewDialog() {
        dialog = BottomSheetDialog(this@FlightPaxDetailsActivityNew, R.style.dialog)
        val dialogBinding = DataBindingUtil.inflate<DialogReviewPaxDetailNewBinding>(
            layoutInflater,
            R.layout.dialog_review_pax_detail_new, null, false
        )
        // The review layout gets the same handler and view model as the main screen, so changes
        // made from the sheet land in the same paxItems.
        dialogBinding.setListener(PaxDetailsHandler())
        dialogBinding.setViewModel(mViewModel)
        dialog?.setContentView(dialogBinding.root)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
    }

    companion object {
        /**
         * Returns null until showReviewDialog has run at least once.
         */
        fun getDialog(activity: FlightPaxDetailsActivityNew) = activity.dialog

        // Checks every passenger first (the first invalid one is expanded with its error), then the contact details.
        @JvmStatic
        fun validateDetails(activity: FlightPaxDetailsActivityNew): Boolean {
            // The checks run per passenger in this order: first name, last name, passport present,
            // passport format, date of birth. Each error is cleared once its check passes, so
            // earlier fixed mistakes stop showing.
            for (i in 0 until activity.mViewModel.paxItems.size) {
                val paxItem = activity.mViewModel.paxItems[i]
                if (paxItem.fName.isNullOrBlank()) {
                    paxItem.fNameError = (
                        LocalizedStrings.getString(
                            StringKeys.paxDetailFirstName()
                        )
                    )
                    paxItem.expanded = true
                    activity.mViewModel.paxItems[i] = paxItem
                    // Returning here leaves later passengers unchecked, so their earlier error
                    // texts stay as they were.
                    return false
                }
                paxItem.fNameError = ("")
                if (paxItem.lName.isNullOrBlank()) {
                    paxItem.lNameError = (LocalizedStrings.getString(StringKeys.paxDetailLastName()))
                    paxItem.expanded = true
                    activity.mViewModel.paxItems[i] = paxItem
                    return false
                }
                paxItem.lNameError = ("")
                if (paxItem.passport.isNullOrBlank()) {
                    paxItem.passportError = (
                        LocalizedStrings.getString(
                            StringKeys.paxDetailsEnterPassportNumber()
                        )
                    )
                    paxItem.expanded = true
                    activity.mViewModel.paxItems[i] = paxItem
                    return false
                } else if (!paxItem.passport!!.matches(activity.passportPattern!!.toRegex())) {
                    paxItem.passportError = (
                        LocalizedStrings.getString(
                            StringKeys.registrationValidPassport()
                        )
                    )
                    paxItem.expanded = true
                    activity.mViewModel.paxItems[i] = paxItem
                    return false
                }
                paxItem.passportError = ("")
                if (paxItem.dob.isNullOrBlank()) {
                    paxItem.dobError = (LocalizedStrings.getString(StringKeys.paxDetailDob()))
                    paxItem.expanded = true
                    activity.mViewModel.paxItems[i] = paxItem
                    return false
                }
                paxItem.dobError = ("")

                // Writes the item back at its index after its errors are cleared, so the cleared
                // state is recorded for passengers that pass.
                activity.mViewModel.paxItems[i] = paxItem
            }
            // Contact fields are checked only after every passenger passes. They report through a
            // short toast rather than a field error, in this order: country code, mobile number,
            // email.
            if (activity.mViewModel.countryCode.value.isNullOrBlank()) {
                Toast.makeText(
                    activity,
                    LocalizedStrings.getString(StringKeys.paxDetailCcode()),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (activity.mViewModel.mobileNumber.value.isNullOrBlank()) {

                Toast.makeText(
                    activity,
                    LocalizedStrings.getString(StringKeys.registerValidationMobile()),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (activity.mViewModel.email.value.isNullOrBlank()) {

                Toast.makeText(
                    activity,
                    LocalizedStrings.getString(StringKeys.registerValidationEmailEnter()),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else {
                val email = activity.mViewModel.email.value ?: ""
                if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())) {
                    Toast.makeText(
                        activity,
                        LocalizedStrings.getString(StringKeys.registerValidationEmailInvalid()),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
            return true
        }
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_flight_pax_details_new
    }

    // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance is
    // returned after a configuration change.
    override fun createViewModel(): FlightPaxDetailViewModel {
        return ViewModelProviders.of(this).get(FlightPaxDetailViewModel::class.java)
    }
}
