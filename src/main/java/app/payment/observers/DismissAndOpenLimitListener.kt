/*
 * Click handler for the OK button of the limit dialog: it closes the dialog, then starts the
 * purchase limit screen with the limit amount as an extra.
 */
package app.payment.observers

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.ralsafen.yougoapp.payment.ui.PurchaseLimit
import app.config2.BundleKeys

class DismissAndOpenLimitListener(
    private val observer: AddPointsObserver<*>,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // Opens PurchaseLimit activity
        val intent = Intent(observer.activity, PurchaseLimit::class.java)
        BundleKeys.getKycLimitAmountKey()
        // Reads the limit amount that AddPointsObserver stored on the view model before showing
        // the dialog.
        intent.putExtra("BUNDLE_KYC_LIMIT_AMOUNT", observer.activity.viewModel.kycRequested!!.limitAmount)
        observer.activity.startActivity(intent)
    }
}
