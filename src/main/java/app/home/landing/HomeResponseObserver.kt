/*
 * Updates the landing fragment when home data arrives. It ends the loading shimmer, forwards the
 * video id to the view model on success, and otherwise builds a non-cancelable alert. A failed
 * response shows its error text. A null response, which HomeDetailsObserver posts on a request
 * error, shows the server-error string. Any dialog is shown once at the end with a
 * DecorShowListener.
 */
package app.home.landing

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DecorShowListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.HomeDataResponse
import com.ralsafen.yougoapp.R

class HomeResponseObserver<T>(private val homeFragment: LandingPageFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        val response = t as HomeDataResponse?
        homeFragment.binding.shimmer.stopShimmer()
        homeFragment.binding.homebeforeloading.visibility = View.VISIBLE
        homeFragment.binding.whileloading.visibility = View.GONE

        val dialog = if (response != null) {
            // success is compared ignoring case, so "TRUE" or "True" count as success, while any
            // other value or null takes the error branch.
            if (response.success.equals("true", true)) {
                // Without a video id, success changes nothing beyond the loading views.
                if (response.videoId != null) {
                    homeFragment.viewModel.setVideoId(response.videoId.toString())
                }


                null
            } else {
                // context!! throws if the fragment is no longer attached when the result arrives.
                val context = homeFragment.context!!
                // A missing error text gives an empty message under the app-name title.
                val message = response.error ?: ""
                val title = homeFragment.getString(R.string.app_name)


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
                    alertDialog
                }

            }

        } else {

            // This branch needs an attached fragment too, and it uses the server-error string
            // because no response body exists.
            val context = homeFragment.context!!
            val message = homeFragment.getString(R.string.internal_server_error_500)


            val title = homeFragment.getString(R.string.app_name)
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
                alertDialog
            }
        }

        dialog?.apply {
            setOnShowListener(DecorShowListener(this))
            show()
        }

    }
}
