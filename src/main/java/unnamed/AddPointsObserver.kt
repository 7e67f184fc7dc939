/*
 * Observes string values for an AddPointsActivity and updates its views and view model. Index 0
 * picks the bell icon from the value. Index 1 checks an entered amount against
 * BundleKeys.limitAmount. It then enables or disables the proceed button and writes the deduction
 * and net points, formatted to three decimals. Any other index throws NullPointerException.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.config2.BundleKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity
import java.text.DecimalFormat

class AddPointsObserver<T>(val index: Int, val activity: Any) :
    Observer<T> {
    override fun onChanged(it: T) {
        when (index) {
            0 -> {
                val text = (it as String?)?.toIntOrNull()
                val activity = this.activity as AddPointsActivity
                // A null, non-numeric or zero value shows the plain bell; e.g. "3" gives the
                // notification icon, "0" or "abc" the plain one.
                if (text != null && text!=0){
                    activity.findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(R.drawable.ic_bell_with_notification)
                }else{
                    activity.findViewById<AppCompatImageView>(ViewIds.ivEndOptional).setImageResource(R.drawable.ic_bell)
                }
            }
            1 -> {
                val activity = this.activity as AddPointsActivity
                try {
                    val text = (it as String?)
                    if(!text.isNullOrBlank() && text.toDouble()>= BundleKeys.limitAmount){
                        val t: AppCompatTextView =
                            activity.findViewById(ViewIds.tvProceed)
                        t.isEnabled = true
                        // The amount comes from the view model, not from the observed value; a
                        // null there makes !! throw, which the catch handles.
                        val amountPaid = activity.viewModel.amount.value!!.toDouble()
                        // Example: amount 100, a walletBalance/100 factor of 0.02 and
                        // serviceCharge 1 give 2 + 1 = 3, so deduction is "- 3.000" and netPoints
                        // "97.000".
                        val serviceCharge = ((BundleKeys.walletBalance / 100) * amountPaid)
                        val total = serviceCharge + BundleKeys.serviceCharge
                        val pointsCredited = amountPaid - total
                        activity.viewModel.deduction.value = "- " + DecimalFormat("0.000").format(total)
                        activity.viewModel.netPoints.value = DecimalFormat("0.000").format(pointsCredited)
                    }else {
                        val t: AppCompatTextView =
                            activity.findViewById(ViewIds.tvProceed)
                        t.isEnabled = false
                        // A blank value or one below the limit disables proceed and shows 0.000 in
                        // both fields.
                        activity.viewModel.deduction.value = DecimalFormat("0.000").format(0L)
                        activity.viewModel.netPoints.value =
                            DecimalFormat("0.000").format(0L)
                    }
                }catch (e:Exception){
                    activity.viewModel.deduction.value = DecimalFormat("0.000").format(0L)
                    activity.viewModel.netPoints.value =
                        DecimalFormat("0.000").format(0L)
                    e.printStackTrace()
                }
            }
            else -> throw NullPointerException()
        }
    }

}
