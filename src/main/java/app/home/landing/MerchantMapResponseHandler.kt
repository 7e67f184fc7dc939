/*
 * Receives the nearby-locations response as a LiveData observer and first closes any progress
 * dialog still open. A successful response puts one marker on activity.googleMap for each location
 * whose coordinates pass the pattern check. Each marker is titled by memberType and companyName,
 * with a comma-joined address as its snippet. An unsuccessful response shows its error in an alert
 * or, failing that, its message in a toast, and a null response shows a server-error alert.
 * showAlert builds both kinds of alert.
 */
package app.home.landing

import androidx.appcompat.app.AlertDialog
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.NearByLocationResponse
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.home.ui.ViewNearByMerchantActivity
import androidx.lifecycle.Observer
import java.util.regex.Pattern

/**
 * Takes Any? so it can observe untyped LiveData; the cast in onChanged throws ClassCastException
 * for any non-null value that is not a NearByLocationResponse.
 */
class MerchantMapResponseHandler<T>(val activity : ViewNearByMerchantActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        var response: NearByLocationResponse? = t as NearByLocationResponse?
        var progressDialog = app.ui.dialog.DialogHolder.dialog
        // Dismissed before the response is examined, so the progress dialog closes on success,
        // failure and null alike.
        if (progressDialog != null && progressDialog.isShowing) {
            app.ui.dialog.DialogHolder.dialog!!.dismiss()
        }
        if (response!= null) {
            // success is compared as text ignoring case, so "TRUE" or "True" also count as
            // success; any other value goes to the error branch.
            if (response.success.equals("true", ignoreCase = true)) {
                for (loc in response.locationDetails) {
                    var lat = loc.lat ?: ""
                    // The pattern requires a decimal point: "25.28" or "-51.5" match, while a
                    // whole number such as "25", or the empty string used for a null field, fails
                    // and that location gets no marker.
                    val isLocationLatPatternMatch = Pattern.matches("-?([0-9]*)\\.([0-9]*)",lat)
                    val lng = loc.lng ?: ""
                    val isLocationLngPatternMatch = Pattern.matches("-?([0-9]*)\\.([0-9]*)",lng)
                    if (isLocationLatPatternMatch && isLocationLngPatternMatch) {
                        var isMerchant = loc.memberType.equals("2")
                        val icon = BitmapDescriptorFactory.fromResource(R.drawable.marker)
                        val markerOptions = MarkerOptions()
                        markerOptions.icon(icon)
                        markerOptions.position(LatLng((loc.lat ?: "").toDouble(), (loc.lng ?: "").toDouble()))
                        // memberType "2" selects the registerRetailer caption and every other
                        // value the registerMerchant one; either is followed by " : " and
                        // companyName.
                        var label = if (loc.memberType.equals("2")) """${LocalizedStrings[StringKeys.registerRetailer()]} : ${loc.companyName}""" else """${LocalizedStrings[StringKeys.registerMerchant()]} : ${loc.companyName}"""
                        markerOptions.title(label)
                        var address: String? = loc.officeLocation
                        // Each non-blank part is appended after ", " in a fixed order, so
                        // officeLocation "Tower A" with only city "Central" set yields "Tower A,
                        // Central".
                        if (!loc.address1.isNullOrBlank()) address = address + ", " + loc.address1
                        if (!loc.address2.isNullOrBlank()) address = address + ", " + loc.address2
                        if (!loc.address3.isNullOrBlank()) address = address + ", " + loc.address3
                        if (!loc.city.isNullOrBlank()) address = address + ", " + loc.city
                        if (!loc.state.isNullOrBlank()) address = address + ", " + loc.state
                        if (!loc.country.isNullOrBlank()) address = address + ", " + loc.country
                        if (!loc.zipCode.isNullOrBlank()) address = address + ", " + loc.zipCode
                        markerOptions.snippet(address)
                        // No marker is added while googleMap is null, and earlier markers are not
                        // cleared, so each new emission adds to those already shown.
                        activity.googleMap?.addMarker(markerOptions)
                    }

                }
            } else {
                // error takes precedence over message; when both are blank nothing is shown.
                if(!response.error.isNullOrBlank()){
                    var errorMessage =  response.error.toString()
                    var appName = activity.getString(R.string.app_name)
                    showAlert(appName, errorMessage)
                }else if(!response.message.isNullOrBlank()){
                    try {
                        var message = response.message.toString()
                        var builder = app.ui.dialog.ToastBuilder(activity)
                        builder.message = message
                        builder.gravity = -1
                        builder.duration = 0
                        builder.show()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }else {
            /*Something went wrong, Server Error!!!*/
            var serverError = activity.getString(R.string.internal_server_error_500)
            var appName = activity.getString(R.string.app_name)
            showAlert(appName, serverError)
        }
    }

    private fun showAlert(title: CharSequence, message: CharSequence)  {
         // Not cancelable, so the dialog closes only through its single OK button, whose listener
         // is DismissListener.instance.
         val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
         alertDialogBuilder.setTitle(title)
         alertDialogBuilder.setMessage(message)
         alertDialogBuilder.setCancelable(false)
         alertDialogBuilder.setPositiveButton(LocalizedStrings[StringKeys.validationOk()], DismissListener.instance)
         val alertDialog = alertDialogBuilder.create()
         alertDialog.setOnShowListener(DecorShowListener(alertDialog))
         alertDialog.show()
     }

}
