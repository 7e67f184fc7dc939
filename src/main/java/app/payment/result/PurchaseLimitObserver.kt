/*
 * Observes a purchase-limit response for a PurchaseLimit screen and reports the outcome in a
 * dialog. Each emission first dismisses the shared progress dialog. A "success" status shows a
 * custom confirmation dialog whose OK button closes it through ConfirmDismissListener. A "failed"
 * status shows the server message in a non-cancelable alert. A null emission shows a server-error
 * alert.
 */
package app.payment.result

import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.LimitResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.PurchaseLimit
import app.ui.dialog.DialogHolder

internal class PurchaseLimitObserver<T>(limit: PurchaseLimit) : Observer<T> {
	val limit: PurchaseLimit
	
	init {
		this.limit = limit
	}
	
	override fun onChanged(o: T) {
		// The cast is nullable, so a null emission reaches the server-error branch.
		val limitResponse = o as LimitResponse?
		if (DialogHolder.dialog != null) if (DialogHolder.dialog!!.isShowing) DialogHolder.dialog!!.dismiss()
		if (limitResponse != null) {
			// Matching is case-sensitive. A status other than exactly "success" or "failed" shows
			// nothing after the progress dialog closes.
			if (limitResponse.status.equals("success")) {
				// limit is the screen itself and serves as the Context for every dialog built
				// here.
				val alertDialog = Dialog(limit, R.style.CustomAlertDialog)
				alertDialog.setContentView(R.layout.purchase_limit_confirmation_alert)
				val message = alertDialog.findViewById<TextView>(R.id.message)
				// The message and button texts come from the localized string table and replace
				// whatever text the layout defines.
				message.text = LocalizedStrings.instance.getString(StringKeys.instance.limitConfirmation())
				val dialogButtonOk = alertDialog.findViewById<TextView>(R.id.ok)
				dialogButtonOk.text = LocalizedStrings.instance.getString(StringKeys.instance.myCouponsOk())
				dialogButtonOk.setOnClickListener(ConfirmDismissListener(alertDialog))
				alertDialog.show()
			} else if (limitResponse.status.equals("failed")) {
				val msg = limitResponse.message.toString()
				@SuppressLint("StringFormatInvalid") val title = limit.getString(R.string.app_name)
				val builder = AlertDialog.Builder(limit, R.style.DatePickerDialogTheme)
				builder.setTitle(title)
				builder.setMessage(msg)
				builder.setCancelable(false)
				// The alert can only be closed through this OK button, because it is not
				// cancelable.
				builder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance)
				val alertDialog = builder.create()
				alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
				alertDialog.show()
			}
		} else {
			@SuppressLint("StringFormatInvalid") val msg = limit.getString(R.string.internal_server_error_500)
			@SuppressLint("StringFormatInvalid") val title = limit.getString(R.string.app_name)
			val builder = AlertDialog.Builder(limit, R.style.DatePickerDialogTheme)
			builder.setTitle(title)
			builder.setMessage(msg)
			builder.setCancelable(false)
			builder.setPositiveButton(LocalizedStrings.instance.getString(StringKeys.instance.validationOk()), DialogHelper.DismissListener.instance)
			val alertDialog = builder.create()
			alertDialog.setOnShowListener(DialogHelper.DecorShowListener(alertDialog))
			alertDialog.show()
			
		}
	}
}
