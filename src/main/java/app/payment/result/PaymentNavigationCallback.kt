package app.payment.result

import android.content.Intent
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import app.databinding.DialogHelper

// Helper class for callback
class PaymentNavigationCallback(private val host: PaymentSummaryHolder) : DialogHelper.ConfirmCallback {
    /**
     * Confirming the dialog opens the new payment screen with a slide animation and then finishes
     * the summary screen.
     */
    override fun onConfirm() {
        val activity = host.activity!!
        val intent = Intent(activity, CompletePaymentActivityNew::class.java)
        host.activity!!.startActivity(intent)
        // The transition has to be set right after startActivity for it to apply to this change of
        // screen.
        host.activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        host.activity!!.finish()
    }
}
