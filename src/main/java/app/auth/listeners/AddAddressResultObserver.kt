/*
 * Applies a GetAddressResponse to AddAddressActivity. Like the other result observers, it first
 * closes the shared progress dialog in DialogHolder. On success it copies the returned address
 * fields into the activity's view model. When the map exists and both coordinate fields are
 * non-blank, it also moves the map camera there. Failures show the error in a non-cancelable
 * dialog or the message as a custom toast, and a null update shows the server-error dialog.
 */
package app.auth.listeners

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity
import com.ralsafen.yougoapp.auth.viewModel.AddAddressViewModel
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.GetAddressResponse
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import app.ui.dialog.ToastBuilder

class AddAddressResultObserver(private val activity: AddAddressActivity) : Observer<Any>{

    override fun onChanged(it: Any?) {
        // Casting to a nullable GetAddressResponse lets null through to the server-error branch;
        // an update of any other type throws ClassCastException.
        val addressResponse  = it as GetAddressResponse?
        val progressDialog = DialogHolder.dialog
        if (progressDialog != null && progressDialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
        if(null != addressResponse) {
            // The success check ignores case, so "True" passes; any other value goes to the
            // failure branch.
            if (addressResponse.success.equals("true", true)) {
                // The view-model fields take response fields with different names: city gets
                // officeLocation, state gets address1, and so on down to streetName getting lat
                // and buildingName getting lng. The camera step below reads those last two back as
                // latitude and longitude.
                val addAddressViewModel = activity.viewModel
                // Each data?. read yields null when data is null, so a success without data clears
                // these view-model values rather than keeping earlier ones.
                addAddressViewModel.city.value = addressResponse.data?.officeLocation
                addAddressViewModel.state.value = addressResponse.data?.address1
                addAddressViewModel.postalCode.value = addressResponse.data?.address2
                addAddressViewModel.country.value = addressResponse.data?.address3
                addAddressViewModel.area.value = addressResponse.data?.zipCode
                addAddressViewModel.district.value = addressResponse.data?.state
                addAddressViewModel.landmark.value = addressResponse.data?.city
                addAddressViewModel.houseNumber.value = addressResponse.data?.country
                addAddressViewModel.streetName.value = addressResponse.data?.lat
                addAddressViewModel.buildingName.value = addressResponse.data?.lng
                // The camera moves only if googleMap is set and both coordinate strings are
                // non-blank; otherwise the fields are filled but the map stays where it is.
                if (null != activity.googleMap) {
                    if (!addAddressViewModel.streetName.value.isNullOrBlank()) {
                        if (!addAddressViewModel.buildingName.value.isNullOrBlank()) {
                            // Centers the map on the returned position at zoom 15
                            activity.googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        (addAddressViewModel.streetName.value?:"").toDouble(),
                                        (addAddressViewModel.buildingName.value?:"").toDouble()
                                    ), 15f
                                )
                            )
                        }
                    }
                }
            }
            else {
                // The error takes priority over the message; when both are blank, a failed
                // response shows nothing.
                if(!addressResponse.error.isNullOrBlank()) {
                    val error = addressResponse.error.toString()
                    val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    builder.setTitle(activity.getString(R.string.app_name))
                    builder.setMessage(error)
                    builder.setCancelable(false)
                    // The dialog gets the localized OK label and the shared DismissListener, and a
                    // DecorShowListener is attached before show().
                    DialogFactory.create(
                        builder,
                        LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                        DismissListener.instance
                    ).apply {
                        setOnShowListener(
                            DecorShowListener(
                                this
                            )
                        )
                        show()
                    }
                }
                else if(!addressResponse.message.isNullOrBlank()) {
                    val message = addressResponse.message.toString()
                    // Exceptions from the custom toast are printed and swallowed, so the observer
                    // keeps running for later updates.
                    try {
                        ToastBuilder(activity).apply {
                            setMessage(message)
                            setGravity(-1)
                            setDuration(Toast.LENGTH_SHORT)
                            show()
                        }
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else {
            // A null update has no text of its own, so the local server-error string is shown
            // under the app-name title.
            val error = activity.getString(R.string.internal_server_error_500)
            val builder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            builder.setTitle(activity.getString(R.string.app_name))
            builder.setMessage(error)
            builder.setCancelable(false)
            DialogFactory.create(
                builder,
                LocalizedStrings.get(StringKeys.Key_Validation_Ok()),
                DismissListener.instance
            ).apply {
                setOnShowListener(
                    DecorShowListener(
                        this
                    )
                )
                show()
            }
        }
    }
}
