/*
 * Reacts to a reprice response for the trip info screen. Any progress dialog held by DialogHolder
 * is closed first, whatever the outcome. On success the booked fare is copied into the trip, and
 * the trip, booking info, route, dates, cabin class and passenger counts are packed into an Intent
 * that opens the passenger details screen. On failure the server's error is shown as a blocking
 * alert or its message as a toast, and a null response shows a generic server error alert.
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
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity
import com.ralsafen.yougoapp.flight.ui.FlightTripInfoActivity
import com.ralsafen.yougoapp.flight.viewModel.FlightTripInfoViewModel
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.io.Serializable

class FlightTripInfoActivityObserver<T>(val activity: FlightTripInfoActivity) : Observer<T> {
    override fun onChanged(data: T) {
        // Throws ClassCastException if the observed value is anything other than a
        // FlightRepriceResponse or null.
        val freshData = data as FlightRepriceResponse?
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        freshData?.run {
            // success is a string, and "true" in any letter case counts as success. Null or any
            // other value falls to the failure branch.
            if ("true".equals(freshData.success, ignoreCase = true)) {
                val viewModel = activity.viewModel as FlightTripInfoViewModel?
                viewModel!!.tripData?.totalPrice = freshData?.data!!.bookingInfo!!.bookingFare!!

                val intent = Intent(activity, FlightPaxDetailActivity::class.java)
                // The trip and the booking info travel to the next screen as Gson JSON strings
                // rather than as objects.
                val jsonTrip = Gson().toJson(viewModel.tripData)
                val jsonReprice = Gson().toJson(freshData?.data!!.bookingInfo)

                intent.putExtra(BundleKeys.getBookingDataKey(), jsonReprice)
                intent.putExtra(BundleKeys.getFlightDataKey(), jsonTrip)
                intent.putExtra(BundleKeys.getTravelReqIdKey(), freshData.data?.bookingInfo?.repriseTravelRequestId)
                intent.putExtra(BundleKeys.getTripTypeKey(), viewModel.tripType.value as Serializable?)

                intent.putExtra(BundleKeys.getFromAirportKey(), viewModel.originLocation.value as Parcelable?)
                intent.putExtra(BundleKeys.getToAirportKey(), viewModel.destinationLocation.value as Parcelable?)

                // departureDate must be set; it is sent as a string in DateFormat.YYYY_MM_DD.
                intent.putExtra(BundleKeys.getDepartureDateKey(),
                    DialogHolder
                        .formatDate(viewModel.departureDate.value!!, DateFormat.YYYY_MM_DD)
                )
                // Without a return date the extra is left out entirely, so the receiver finds no
                // value under that key.
                if (viewModel.returnDate.value != null)
                    intent.putExtra(BundleKeys.getReturnDateKey(),
                        DialogHolder
                            .formatDate(viewModel.returnDate.value!!, DateFormat.YYYY_MM_DD)
                    )

                intent.putExtra(BundleKeys.getClassTypeKey(), viewModel.cabinClass.value as Serializable?)

                intent.putExtra(BundleKeys.getNoOfAdultsKey(), viewModel.adultCount.value as Serializable?)
                intent.putExtra(BundleKeys.getNoOfChildsKey(), viewModel.childCount.value as Serializable?)
                intent.putExtra(BundleKeys.getNoOfInfantsKey(), viewModel.infantCount.value as Serializable?)

                activity.startActivity(intent)
            }

            else {
                // A non-blank error takes priority and gives an alert. Otherwise a non-blank
                // message gives a short toast, and when both are blank nothing is shown.
                if (freshData.error.isNullOrBlank()) {
                    if (!freshData.message.isNullOrBlank()) {
                        try {
                            ToastBuilder(activity)
                                .setMessage(freshData.message.toString())
                                .setGravity(-1)
                                .setDuration(Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            // A failure to show the toast is only logged.
                            e.printStackTrace()
                        }
                    }
                } else AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
                    setTitle(activity.getString(R.string.app_name))
                    setMessage(freshData.error)
                    // The dialog can only be closed through its OK button, whose listener is
                    // DialogHelper.DismissListener.instance.
                    setCancelable(/* cancelable = */ false)
                    setPositiveButton(LocalizedStrings.instance.localize(
                        StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance
                    )
                }.create().apply {
                    // The show listener is attached before show() so it receives this dialog's
                    // show event.
                    setOnShowListener(DialogHelper.DecorShowListener(this))
                    show()
                }
            }
            // the run block's value is only a null check, the branches are statements
            Unit
        } ?: AlertDialog.Builder(activity, R.style.DatePickerDialogTheme).apply {
            // Built only for a null response: a generic server error message, closable only by OK.
            setTitle(activity.getString(R.string.app_name))
            setMessage(activity.getString(R.string.internal_server_error_500))
            setCancelable(/* cancelable = */ false)
            setPositiveButton(LocalizedStrings.instance.localize(
                StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance
            )
        }.create().apply {
            setOnShowListener(DialogHelper.DecorShowListener(this))
            show()
        }

    }
}
