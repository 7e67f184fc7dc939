/*
 * Applies the result of a mobile-verification login to the app session for a MobileVerification
 * screen. Each update closes the dialog shared through DialogFactory and then branches three ways.
 * A success flag of "true" copies the login data and token into AppSession, saves it and hands
 * control back to the activity. A failure shows the error text in an alert or, lacking one, the
 * message as a toast, and a null value shows a generic server-error alert. The session is filled
 * before it is saved, and the token is registered before openSetPinIfNeeded runs.
 */
package app.aml.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.LoginResponse
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.MobileVerification
import app.dialog.DialogFactory
import app.config2.BundleKeys
import app.ui.dialog.ToastBuilder

class VerificationResponseObserver2<T>(val
                                         activity: MobileVerification) : Observer<T> {

    override fun onChanged(t: T) {

        // A null update reaches the last branch, while a non-null value of another type throws
        // ClassCastException.
        val loginResponse = t as LoginResponse?

        val dialogHold = DialogFactory.dialog

        if (dialogHold != null && dialogHold.isShowing) {
            DialogFactory.dialog!!.dismiss()
        }


        if (loginResponse != null) {

            val status = loginResponse!!.success

            // The flag is a string compared ignoring case, so "TRUE" also passes, but "1" or "yes"
            // do not.
            if (status.equals("true", ignoreCase = true)) {

                // On success the data are required: the !! operators throw NullPointerException if
                // loginResponseData, token or isKycVerified is missing, after some session fields
                // may already be set.
                val loginData = loginResponse.loginResponseData

                AppSession.getSession().customersId = loginData!!.customersId
                AppSession.getSession().firstName = loginData!!.firstName
                AppSession.getSession().lastName = loginData!!.lastName
                AppSession.getSession().email = loginData!!.email
                AppSession.getSession().mobileNumber = loginData!!.mobileNumber
                AppSession.getSession().contCode = loginData!!.contCode
                AppSession.getSession().memberType = loginData!!.memberType
                AppSession.getSession().userImage = loginData!!.userImage
                AppSession.getSession().companyName = loginData!!.companyName
                AppSession.getSession().loginId = loginData!!.loginId
                AppSession.getSession().loginName = loginData!!.loginName
                AppSession.getSession().passport = loginData!!.passport
                AppSession.getSession().qid = loginData!!.qid
                AppSession.getSession().token = loginResponse!!.token!!
                AppSession.getSession().changeTransactionPin = loginData!!.changeTransactionPin
                // "1" while the customer has no transaction PIN yet
                AppSession.getSession().pinStatus = loginData.changeTransactionPin ?: ""
                AppSession.getSession().isKycUploaded = loginResponse!!.isKycUploaded
                AppSession.getSession().isKycExpired = loginResponse!!.isKycExpired

                // isKycVerified is passed to showMessage without a null check, and the session is
                // persisted only after that call returns.
                activity!!.showMessage(loginResponse!!.isKycVerified!!)
                AppSession.getSession().saveSession(activity!!)
                BundleKeys.setSessionKey(loginResponse!!.token!!)
                activity.openSetPinIfNeeded()

            } else {


                // A null or blank error falls to the toast, and if the message is null or blank
                // too, this update shows nothing.
                if (loginResponse!!.error == null || loginResponse!!.error!!.isBlank()) {
                    // Without an error text, the plain message (if any) is shown as a toast
                    if (loginResponse.message != null && !loginResponse.message!!.isBlank())
                        try {
                            val toastBuilder = ToastBuilder(activity)
                            toastBuilder.text = loginResponse.message.toString()
                            toastBuilder.duration = -1
                            toastBuilder.gravity = 0
                            toastBuilder.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                } else {
                    // A non-blank error is shown in a non-cancelable alert titled with the app
                    // name, closed only through its OK button.
                    val message = loginResponse.error.toString()
                    val title = activity.getString(R.string.app_name)

                    val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
                    alertDialogBuilder.setTitle(title)
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setCancelable(false)

                    alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                        DialogHelper.DismissListener.instance)

                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.setOnShowListener(DialogHelper.ShowListener(alertDialog))
                    alertDialog.show()
                }
            }
        } else {


            // This is the same alert as the error case, but with the generic server-error text,
            // since there is no response to read.
            val message = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(false)

            alertDialogBuilder.setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),
                DialogHelper.DismissListener.instance)

            val alertDialog = alertDialogBuilder.create()
            alertDialog.setOnShowListener(DialogHelper.ShowListener(alertDialog))
            alertDialog.show()

        }


    }
}
