/*
 * Consumes reprice results on the newer trip info screen and opens the newer passenger details
 * screen on success. It first closes any visible progress dialog held by DialogHolder. On success
 * the booked fare replaces the trip's total price, and the trip, booking info, travel request id,
 * trip type, airports, dates, cabin class and passenger counts go into the Intent. On failure the
 * response's error or message is shown, and a null response brings up a generic server error
 * dialog.
 */
package app.flight.listeners

import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.FlightRepriceResponse
import app.ui.dialog.ToastBuilder
import com.google.gson.Gson
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivityNew
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.io.Serializable

class FlightTripInfoNewObserver<T>(val activity: FlightTripInfoActivityNew) : Observer<T> {
    override fun onChanged(data: T) {
        // Any value other than a FlightRepriceResponse or null makes this cast throw
        // ClassCastException.
        val freshData = data as FlightRepriceResponse?
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        freshData?.run {
            // The check ignores case, so "TRUE" passes while null or "false" goes to the failure
            // branch.
            if ("true".equals(freshData.success, ignoreCase = true)) {
                val viewModel = activity.viewModel as FlightTripInfoViewModel?
                viewModel!!.tripData?.totalPrice = freshData?.data!!.bookingInfo!!.bookingFare!!

                val intent = Intent(activity, FlightPaxDetailsActivityNew::class.java)
                // Gson turns the trip and the booking info into JSON strings, so the receiving
                // screen must parse them back.
                val jsonTrip = Gson().toJson(viewModel.tripData)
                val jsonReprice = Gson().toJson(freshData?.data!!.bookingInfo)

                intent.putExtra(BundleKeys.getBookingDataKey(), jsonReprice)
                intent.putExtra(BundleKeys.getFlightDataKey(), jsonTrip)
                // If bookingInfo has no repriseTravelRequestId, the extra is still put, with a
                // null value.
                intent.putExtra(
                    BundleKeys.getTravelReqIdKey(),
                    freshData.data?.bookingInfo?.repriseTravelRequestId
                )
                intent.putExtra(BundleKeys.getTripTypeKey(), viewModel.tripType.value as Serializable?)

                intent.putExtra(BundleKeys.getFromAirportKey(), viewModel.originLocation.value as Parcelable?)
                intent.putExtra(BundleKeys.getToAirportKey(), viewModel.destinationLocation.value as Parcelable?)

                // departureDate must be set here; it is sent as text in DateFormat.YYYY_MM_DD.
                intent.putExtra(
                    BundleKeys.getDepartureDateKey(),
                    DialogHolder
                        .formatDate(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
                )
                // The return date key is only present in the Intent when the view model holds a
                // return date.
                if (viewModel.returnDate.value != null)
                    intent.putExtra(
                        BundleKeys.getReturnDateKey(),
                        DialogHolder
                            .formatDate(viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
                    )

                intent.putExtra(BundleKeys.getClassTypeKey(), viewModel.cabinClass.value as Serializable?)

                intent.putExtra(BundleKeys.getNoOfAdultsKey(), viewModel.adultCount.value as Serializable?)
                intent.putExtra(BundleKeys.getNoOfChildsKey(), viewModel.childCount.value as Serializable?)
                intent.putExtra(BundleKeys.getNoOfInfantsKey(), viewModel.infantCount.value as Serializable?)

                activity.startActivity(intent)
            } else {
                // A non-blank error gives an alert. A null or blank error with a non-blank message
                // gives a short toast, and when both are blank there is no feedback at all.
                if (freshData.error.isNullOrBlank()) {
                    if (!freshData.message.isNullOrBlank()) {
                        try {
                            ToastBuilder(activity)
                                    .setMessage(freshData.message.toString())
                                    .setGravity(-1)
                                    .setDuration(Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            // Toast failures are printed and otherwise swallowed.
                            e.printStackTrace()
                        }
                    }
                } else AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                    setTitle(activity.getString(R.string.app_name))
                    setMessage(freshData.error)
                    // Back presses and outside taps cannot close it; only the OK button with
                    // DialogHelper.DismissListener.instance does.
                    setCancelable(/* cancelable = */ false)
                    setPositiveButton(
                            LocalizedStrings.instance.localize(
                                    StringKeys.instance.validationOk()
                            ), DialogHelper.DismissListener.instance
                    )
                }.create().apply {
                    // Registered before show() so the listener sees this dialog appear.
                    setOnShowListener(DialogHelper.DecorShowListener(this))
                    show()
                }
            }
            // the run block's value is only a null check, the branches are statements
            Unit
        } ?: AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
            // Only a null response gets here; the message is the app's internal server error
            // string.
            setTitle(activity.getString(R.string.app_name))
            setMessage(activity.getString(R.string.internal_server_error_500))
            setCancelable(/* cancelable = */ false)
            setPositiveButton(
                    LocalizedStrings.instance.localize(
                            StringKeys.instance.validationOk()
                    ), DialogHelper.DismissListener.instance
            )
        }.create().apply {
            setOnShowListener(DialogHelper.DecorShowListener(this))
            show()
        }

    }
}
