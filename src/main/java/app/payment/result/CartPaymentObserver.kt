/*
 * Reacts to each cart-list result. It first closes any dialog held in DialogHolder. On status 200
 * it refills the view model's cartItems and sets progressLive to true. A non-200 result sets
 * progressLive to false and raises an alert: either the server's error text, or, when only a
 * message came back, a localized empty-cart notice whose OK button reloads the cart through
 * returnToCartList. A null result shows the internal-server-error alert instead.
 */
package app.payment.result

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.databinding.DialogHelper
import app.model2.CartListResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CartActivity

class CartPaymentObserver<T>(private val activity: CartActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The unchecked cast means this observer must only be attached to data carrying
        // CartListResponse; any other value throws ClassCastException here.
        val response = value as CartListResponse?
        val dialog = DialogHolder.dialog
        // DialogHolder.dialog is shared, so whatever dialog is up when a result arrives is
        // dismissed before new UI is shown.
        if(dialog != null && dialog.isShowing){
            DialogHolder.dialog!!.dismiss()
        }
        if(response != null){
            if(response.status == 200){
                // Clearing before addAll replaces the old items rather than appending to them; if
                // data or its cartItems is null, the list is left empty.
                activity.viewModel.cartItems.clear()
                activity.viewModel.progressLive.value = true
                response?.let { response->
                    response?.data?.let { data ->
                        data?.cartItems?.let { list ->
                            activity.viewModel.cartItems.addAll(
                                list!!
                            )
                        }
                    }
                }
            } else{
                // error takes precedence over message; when both are null or blank, nothing is
                // shown and progressLive keeps its previous value.
                if(!response.error.isNullOrBlank()){
                    activity.viewModel.progressLive.value = false
                    val title = activity.getString(R.string.app_name)
                    AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                        .setTitle(title)
                        .setMessage(response.error)
                        .setCancelable(false)
                        .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ ->
                        }
                        .create().apply {
                            setOnShowListener(DialogHelper.DecorShowListener(this))
                        }.show()
                } else if(!response.message.isNullOrBlank()){
                    activity.viewModel.progressLive.value = false
                    val title = activity.getString(R.string.app_name)
                    AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                        .setTitle(title)
                        .setMessage(LocalizedStrings.strings.getString(StringKeys.noItemsInCart))
                        .setCancelable(false)
                        .setNegativeButton(""){_,_ ->}
                        .setPositiveButton("OK") { _, _ ->
                            returnToCartList()
                        }
                        .create().apply {
                            setOnShowListener(DialogHelper.ConfirmShowListener(this))
                        }.show()
                }
            }
        } else{
            val msg = activity.getString(R.string.internal_server_error_500)
            val title = activity.getString(R.string.app_name)
            AlertDialog.Builder(activity,R.style.DatePickerDialogTheme)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(LocalizedStrings.strings.getString((StringKeys.validationOk))) { _, _ -> }
                .create().apply {
                    setOnShowListener(DialogHelper.DecorShowListener(this))
                }.show()
        }
    }

    private fun returnToCartList(){
        // Empties eventsList before asking the view model to fetch the cart again.
        activity?.viewModel?.eventsList?.clear()
        activity?.viewModel?.getCartList()
    }
}
