/*
 * Applies the user's points response to the landing page. It shows the balance and stores the
 * minimum amount and flat service charge in BundleKeys' shared fields. For user types 2 and 4 it
 * opens the KYC upload screen when documents are missing or expired. An unsuccessful response
 * shows a zero balance, and a null one shows an alert at once.
 */
package app.home.landing

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.config2.BundleKeys
import app.databinding.DecorShowListener
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.YouGoPointResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity

class PointsObserver<T>(private val homeFragment: LandingPageFragment) : Observer<T> {

    @SuppressLint("StringFormatInvalid")
    override fun onChanged(t: T?) {
        val response = t as YouGoPointResponse?
        if (response != null) {
            if (response.success.equals("true", true)) {
                homeFragment.binding.tvPoints.text =
                    String.format(homeFragment.getString(R.string.points) + " " + response.avalablePoints)
                if (!response.minAmount.isNullOrBlank()) {
                    BundleKeys.limitAmount = response!!.minAmount.toString().toDouble()
                }
                if (!response.flatServiceCharge.isNullOrBlank()) {
                    BundleKeys.serviceCharge = response!!.flatServiceCharge.toString().toDouble()
                }
                if (!response.serviceCharge.isNullOrBlank()) {
                }

                // Only user types "2" and "4" are checked for KYC, and other types never leave the
                // landing page from here.
                if (AppSession.sessionManager.session.userType.equals("2", true) ||
                    AppSession.sessionManager.session.userType.equals(
                        "4", true
                    )
                ) {


                    // The missing-upload check wins, so a response with isKycUpload "false" and
                    // isKycExpired "true" opens the screen once, flagged as coming from home.
                    if (response.isKycUpload.equals("false", true)) {
                        val intent =
                            Intent(homeFragment.activity, KycDocumentUploadActivity::class.java)
                        intent.putExtra(BundleKeys.kycFromHomeKey(), true)
                        homeFragment.startActivity(intent)
                    } else if (response.isKycExpired.equals("true", true)) {
                        val intent =
                            Intent(homeFragment.activity, KycDocumentUploadActivity::class.java)
                        // An expired KYC opens the same screen with the profile key instead of the
                        // home key.
                        intent.putExtra(BundleKeys.kycFromProfileKey(), true)
                        homeFragment.startActivity(intent)
                    }
                }


            } else {
                // Any non-success value, including a null success field, shows a zero balance and
                // no dialog.
                homeFragment.binding.tvPoints.text =
                    String.format(homeFragment.getString(R.string.points) + " 00.00")
            }

        } else {


            val context = homeFragment.context!!
            val message = homeFragment.getString(R.string.something_went_wrong)

            val title = context.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(
                context,
                R.style.DatePickerDialogTheme
            )
            with(alertDialogBuilder) {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                setPositiveButton(LocalizedStrings.localize(StringKeys.validationOk()))
                { dialog, _ ->
                    dialog.dismiss()
                }
                val alertDialog = alertDialogBuilder.create()
                // Unlike the other observers, this dialog gets its listener and is shown inside
                // the with block.
                alertDialog.setOnShowListener(DecorShowListener(alertDialog))
                alertDialog.show()
                alertDialog
            }

        }
    }
}
