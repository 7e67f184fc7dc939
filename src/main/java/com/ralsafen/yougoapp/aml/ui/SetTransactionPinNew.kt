/*
 * Hosts the set-PIN screen on the shared AmlViewModel. refresh binds a ToolbarHandler as the
 * layout's listener and passes the view model's docList updates to a TransactionPinObserver that
 * receives this activity.
 */
package com.ralsafen.yougoapp.aml.ui

import app.aml.callbacks.TransactionPinObserver
import app.base.BaseDataBindingActivity
import app.databinding2.SetTransactionPinNewBaseBinding
import androidx.lifecycle.ViewModelProviders
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel

class SetTransactionPinNew : BaseDataBindingActivity<AmlViewModel, SetTransactionPinNewBaseBinding>() {
    override fun getVariableId(): Int? = 20

    override fun refresh() {
        dataBinding.listener = ToolbarHandler()
        viewModel.docList.observe(this, TransactionPinObserver(this))
    }

    override fun getLayoutRes2() = R.layout.activity_set_transaction_pin_new

    override fun createViewModel() =
        ViewModelProviders.of(this).get(AmlViewModel::class.java)

    /**
     * Gives the layout's listener binding access to the enclosing activity.
     */
    inner class ToolbarHandler {
        val activity: SetTransactionPinNew
            get() = this@SetTransactionPinNew
    }
}
