/*
 * Ignores the new value, even null, and always calls CompletePaymentActivity.refreshAmounts with
 * the activity it was built with.
 */
package com.ralsafen.yougoapp.payment.ui

import androidx.lifecycle.Observer

/**
 * Recomputes the split between wallet and online payment whenever the "pay from wallet" check box
 * of [CompletePaymentActivity] changes.
 */
class LoadingObserver(private val activity: CompletePaymentActivity) : Observer<Boolean?> {
    override fun onChanged(payFromWallet: Boolean?) {
        CompletePaymentActivity.refreshAmounts(activity)
    }
}
