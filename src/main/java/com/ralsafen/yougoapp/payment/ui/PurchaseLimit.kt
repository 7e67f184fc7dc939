/*
 * Lets the user send a request to extend their transaction limit, with a phone number and a
 * message. onCreate inflates the form, translates its labels, prefills the phone from the session
 * and a default message, and sets text direction from the session. The send button checks that the
 * phone has at least 8 characters and the message is not empty. It then checks connectivity before
 * passing both texts to the view model's loadDetail. The result comes back through receiptLive to
 * PurchaseLimitObserver.
 */
package com.ralsafen.yougoapp.payment.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.databinding.DialogHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.core.common.payment.listeners.PurchaseBackClickListener
import app.payment.result.PurchaseLimitObserver
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel
import kotlinx.android.synthetic.main.activity_purchase_limit.*

class PurchaseLimit : AppCompatActivity() {

    // These lateinit fields point to the same views that the synthetic etphone, etmessage and send
    // properties reach. They are valid only after setContentView and the findViewById calls in
    // onCreate.
    lateinit var phoneNumber: AppCompatEditText

    lateinit var messageVal: AppCompatEditText
    lateinit var sendButton: AppCompatTextView


    lateinit var viewModel: CompletePaymentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_limit)

        phoneNumber = findViewById(R.id.etphone)
        messageVal = findViewById(R.id.etmessage)
        sendButton = findViewById(R.id.send)


        // The view model is bound to this activity so that receiptLive keeps its observer across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(CompletePaymentViewModel::class.java)


        val kycamount = intent.getStringExtra(BundleKeys.kycLimitAmountKey).toString()


            /* when click on top bar "start"*/

            ivStart
                    .setImageResource(R.drawable.ic_back_white)
            ivStart
                    .setOnClickListener(PurchaseBackClickListener(this))
            tvTitle
                    .text = LocalizedStrings.translate(StringKeys.sidemenuContactUs)
            tvphone
                    .text = LocalizedStrings.translate(StringKeys.registerPlaceholderPhoneNumber)
            etphone.hint = LocalizedStrings.translate(StringKeys.registerPlaceholderPhoneNumber)

            tvmessage
                    .text = LocalizedStrings.translate(StringKeys.commonMessage)
            etmessage.hint = LocalizedStrings.translate(StringKeys.commonMessage)


            tvsendto.text = LocalizedStrings.translate(StringKeys.commonSendTo)
            send.text = LocalizedStrings.translate(StringKeys.commonSend)

        // The message field starts with a fixed, untranslated request that the user may edit
        // before sending.
        etmessage.setText("Please extend my transaction limit")

        // The phone field is prefilled from the session, so a logged-in user usually passes the
        // length check without typing.
        etphone.setText(AppSession.session().phoneNumber)


        // The direction string is matched ignoring case, so "rtl" also selects right-to-left. Any
        // other value, or null, selects left-to-right for the same five views.
        if (AppSession.session().direction.equals("RTL", true)) {
            tvphone.layoutDirection = View.LAYOUT_DIRECTION_RTL
            tvphone.textDirection = View.TEXT_DIRECTION_RTL
            etphone.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etphone.textDirection = View.TEXT_DIRECTION_RTL
            tvmessage.layoutDirection = View.LAYOUT_DIRECTION_RTL
            tvmessage.textDirection = View.TEXT_DIRECTION_RTL
            etmessage.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etmessage.textDirection = View.TEXT_DIRECTION_RTL
            tvsendto.layoutDirection = View.LAYOUT_DIRECTION_RTL
            tvsendto.textDirection = View.TEXT_DIRECTION_RTL

        } else {
            tvphone.layoutDirection = View.LAYOUT_DIRECTION_LTR
            tvphone.textDirection = View.TEXT_DIRECTION_LTR
            etphone.layoutDirection = View.LAYOUT_DIRECTION_LTR
            etphone.textDirection = View.TEXT_DIRECTION_LTR
            tvmessage.layoutDirection = View.LAYOUT_DIRECTION_LTR
            tvmessage.textDirection = View.TEXT_DIRECTION_LTR
            etmessage.layoutDirection = View.LAYOUT_DIRECTION_LTR
            etmessage.textDirection = View.TEXT_DIRECTION_LTR
            tvsendto.layoutDirection = View.LAYOUT_DIRECTION_LTR
            tvsendto.textDirection = View.TEXT_DIRECTION_LTR
        }






        // Only one observer is attached, and it is tied to this activity's lifecycle, so results
        // after destroy are not delivered.
        viewModel.receiptLive.observe(this,PurchaseLimitObserver(this))

        sendButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {



                // Length counts raw characters, spaces included; for example, a 7-character entry
                // goes to the invalid-phone alert, while 8 or more continues.
                if (phoneNumber.text?.length!! >= 8) {
                    // An empty message stops here with a dialog and no request; the early return
                    // skips the network check.
                    if(messageVal.text?.length!!<=0){



                        val context = this@PurchaseLimit
                        val msg = "Message should not be empty"
                        val title = context.getString(R.string.app_name)
                        // The dialog is not cancelable, so it closes only through its OK button;
                        // its message text is not translated.
                        val alertDialog = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
                                .setTitle(title)
                                .setMessage(msg)
                                .setCancelable(false)
                                .setPositiveButton(
                                        LocalizedStrings.translate(StringKeys.validationOk),
                                        DialogHelper.DismissListener
                                ).create()
                        alertDialog.setOnShowListener(DialogHelper.AppCompatDialogShowListener(alertDialog))
                        alertDialog.show()



                        return
                    }





                    // If reading connectivity throws, net stays false and the offline alert is
                    // shown instead of sending.
                    var net = false
                    val context = this@PurchaseLimit
                    try {
                        val conMgr =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
                        val netInfo = conMgr?.activeNetworkInfo
                        net = netInfo?.isConnectedOrConnecting == true
                    } catch (e: Exception) {
                    }

                    if (net) {

                        KeyboardUtils.hideKeyboard(this@PurchaseLimit)
                        // Both fields are sent as their current text, without trimming.
                        viewModel
                                .loadDetail(phoneNumber.text.toString(),messageVal.text.toString())
                    } else {
                        val dialogHelper = DialogHelper
                        val activity = this@PurchaseLimit
                        val msg = LocalizedStrings.translate(StringKeys.internetNotConnected)
                        dialogHelper
                                .showAppAlert(activity, msg)
                    }




                } else {


                    // This branch is reached only when the phone has fewer than 8 characters; no
                    // request is made.
                    val d_helper= DialogHelper
                    val activity=this@PurchaseLimit
                    val msg=LocalizedStrings.translate(StringKeys.registerValidationPhoneNumberInvalid)



                    d_helper.showAppAlert(activity,msg)

                }
            }
        })





    }

}
