/*
 * A confirm callback on the purchase-limit notice that opens PurchaseLimit, passing it the limit
 * currently held in the screen's view model.
 */
package app.payment.result

import android.content.Intent
import app.config2.BundleKeys
import app.databinding.DialogHelper
import com.ralsafen.yougoapp.payment.ui.PurchaseLimit

/**
 * OK of the purchase-limit notice on the cart payment screen: opens the request for a higher limit,
 * with the current limit.
 */
class PaymentRetryListener(private val observer: PaymentValidationObserver) : DialogHelper.ConfirmCallback {
    override fun onConfirm() {
        val activity = observer.activity
        val intent = Intent(activity, PurchaseLimit::class.java)
        // The limit is read when the button is tapped, so it reflects the last loaded config. It
        // is null when the config is not loaded.
        intent.putExtra(BundleKeys.kycLimitAmountKey, activity.viewModel.sessionConfig?.limitAmount)
        activity.startActivity(intent)
    }
}
