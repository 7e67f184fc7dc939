/*
 * Lets the user browse recharge plans for a provider and account passed in by intent extras, then
 * either return a chosen plan to the screen that started it or go on to payment. refresh reads the
 * extras, gives TopUpHandler instances to the bindings, registers observers on the view model's
 * LiveData, and asks for products once a network check passes. A tab click copies one of four view
 * model lists into topUpItems, which the plan list shows. For flexible plans the user types an
 * amount, onItemSelected checks it and requests pricing, and the typed text is kept in flexiVal.
 * The handler sets isFlexi just before navigating, and onPlanClicked then reads it together with
 * flexiVal.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import app.ui.dialog.DialogHolder
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.SelectTopUpBinding3 as DialogShowTopupDetailBinding
import app.databinding2.SelectTopUpBinding4 as SelectTopUpBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.applyRtlDirection
import app.model2.DingRechargePlanData
import app.recharge.dialog.SelectTopUpCloseListener
import app.recharge.dialog.SelectTopUpObserver
import app.recharge.dialog.TopUpSelectionObserver
import app.common.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity
import kotlinx.android.synthetic.main.activity_select_top_up.*
import androidx.lifecycle.ViewModelProviders

class SelectTopUpActivity : BaseDataBindingActivity<MobileRechargeViewModel, SelectTopUpBinding>() {

    /**
     * Holds the last plan detail sheet opened by showPlanDetail, so onPlanChosen can dismiss it
     * before finishing; stays null until a detail is shown.
     */
    var dialog: BottomSheetDialog?=null
    var accountNumber: String? = null
    var providerCode: String? = null
    var providerCountry: String? = null
    var dthLogo: String? = null
    var providerName: String? = null
    /**
     * Text last typed into a flexible plan's amount field, set by onItemSelected; null until then,
     * and passed as is to the payment screen.
     */
    var flexiVal: String? = null
    /**
     * Set by the handler just before navigating: true for a priced flexible plan, false for a
     * fixed plan row.
     */
    var isFlexi: Boolean = false

    override fun getVariableId(): Int? = 20

    override fun getLayoutRes(): Int = R.layout.activity_select_top_up

    override fun createViewModel(): MobileRechargeViewModel =
        ViewModelProviders.of(this).get(MobileRechargeViewModel::class.java)

    /**
     * Steps run in order: extras first, because the header text and the product request use them,
     * then bindings and observers, so the results of requestProducts have listeners when they
     * arrive.
     */
    override fun refresh() {
        providerCode = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_CODE")
        providerCountry = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY")
        accountNumber = intent.getStringExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER")
        dthLogo = intent.getStringExtra("BUNDLE_SELECTED_DTH_LOGO")
        providerName = intent.getStringExtra("BUNDLE_SELECTED_PROVIDER_NAME")
        viewModel.operatorLogo = dthLogo
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(SelectTopUpCloseListener(this))
        tvTitle.text =
            LocalizedStrings.instance.translate("Key_Title_Select_Recharge_Plan")
        tvmobilenumber.text = accountNumber
        // For example, providerName "X" gives the translated prefix, a space and "X"; a missing
        // extra leaves providerName null, which string concatenation renders as "null".
        tvrechargelist.text = LocalizedStrings.instance.translate("Key_Browse_Plans_For") + " " + providerName

        // Each binding gets its own TopUpHandler; as an inner class, every instance acts on this
        // same activity, so they all behave alike.
        viewModel.flexiBinding.bindExtra(2, TopUpHandler())
        viewModel.errorLive.observe(this, TopUpSelectionObserver(this))
        viewModel.productLive.observe(this, SelectTopUpObserver(this))
        mDataBinding.handler = TopUpHandler()
        viewModel.dingRecharge.bindExtra(2, TopUpHandler())
        viewModel.dingBinding.bindExtra(2, TopUpHandler())


        // With no active network, activeNetworkInfo is null and the property access throws; the
        // empty catch leaves connected false, so the no-internet alert is shown instead of a
        // request.
        var connected = false
        try {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            connected = networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
        }

        if (connected) {
            KeyboardUtils.hide(this)

            // Results and errors come back through the productLive and errorLive observers
            // registered above.
            viewModel.requestProducts(providerCode, providerCountry)
        } else {
            DialogHelper.instance.showAppAlert(
                this,
                LocalizedStrings.instance.translate("Key_Internet_Not_connected")
            )
        }
    }

    /** Shows or hides the loading dialog. */
    fun showProgress(show: Boolean) {
        if (show) DialogHolder.showProgress(this) else DialogHolder.dismiss()
    }

    /** Redraws the plans, e.g. once a flexible plan is priced. */
    fun updateList(priced: Boolean) {
        // Copies the list, clears it and adds the same items back in the same order, so the
        // contents end unchanged and only the clear-then-add sequence reaches whatever watches the
        // list.
        val items = ArrayList(viewModel.topUpItems)
        viewModel.topUpItems.clear()
        viewModel.topUpItems.addAll(items)
    }

    /**
     * Click target for the data bindings; its methods act on activity fields and the view model,
     * so an instance holds no state apart from the activity reference.
     */
    inner class TopUpHandler {

        /**
         * Exposes the outer activity to binding expressions as a plain Java field rather than a
         * getter.
         */
        @JvmField val activity: SelectTopUpActivity = this@SelectTopUpActivity

        /** A tab of the binding: 1 top-up, 2 data, 3 bundles, 4 flexible amount. */
        fun select(tab: Int) = onTabSelected(tab)

        /** A plan row: returns it to the screen that asked for one, else pays for it. */
        fun onPlanSelected(item: DingRechargePlanData) {
            isFlexi = false
            // callingActivity is non-null only when this screen was started for a result, so the
            // plan goes back to the caller; otherwise the payment screen opens.
            if (callingActivity != null) onPlanChosen(item) else onPlanClicked(item)
        }

        /** A priced flexible plan: pays for the amount typed. */
        fun onTopUpSelected(item: DingRechargePlanData) {
            isFlexi = true
            if (callingActivity != null) onPlanChosen(item) else onPlanClicked(item)
        }

        /** "Get price" of a flexible plan. */
        fun onTopUpAmountSelected(item: DingRechargePlanData, position: Int) = onItemSelected(item, position)

        // Highlights the selected tab, loads its plans and hides the list that does not apply
        fun onTabSelected(selectedTabIndex: Int) {
            Log.d("alex","clickeddddd"+selectedTabIndex)
            // Each tab copies a different list into topUpItems: 1 flexiItems, 2 flexiDingItems, 3
            // rechargeItems, 4 giftItems; showHideView is the view hidden at the end.
            var showHideView: View
            // Tab 4 hides planlist, so tabs 1 to 3 show it again; any other index returns below
            // without changing anything.
            if (selectedTabIndex in 1..3) mDataBinding.planlist.visibility = View.VISIBLE

            if (selectedTabIndex == 1) {
                mDataBinding.lineone.background = getDrawable(R.color.dark_red)
                mDataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linetwo.background = getDrawable(R.color.app_bg_color)

                viewModel.topUpItems.clear()
                viewModel.topUpItems.addAll(viewModel.flexiItems)
                viewModel.topUpItems.size
                showHideView = flexivalue

            } else if (selectedTabIndex == 2) {
                mDataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linetwo.background = getDrawable(R.color.dark_red)

                viewModel.topUpItems.clear()
                viewModel.topUpItems.addAll(viewModel.flexiDingItems)
                viewModel.topUpItems.size

                showHideView = flexivalue
            } else if (selectedTabIndex == 3) {
                mDataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linethree.background = getDrawable(R.color.dark_red)
                mDataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linetwo.background = getDrawable(R.color.app_bg_color)

                viewModel.topUpItems.clear()
                viewModel.topUpItems.addAll(viewModel.rechargeItems)

                // With no recharge items the method returns before hiding anything, so flexivalue
                // stays as the previous tab left it while planlist is visible.
                if(viewModel.topUpItems.size > 0) {
                    showHideView = flexivalue
                }else {
                    return
                }

            } else if (selectedTabIndex == 4) {
                mDataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                mDataBinding.linefour.background = getDrawable(R.color.dark_red)
                mDataBinding.linetwo.background = getDrawable(R.color.app_bg_color)

                viewModel.topUpItems.clear()
                viewModel.topUpItems.addAll(viewModel.giftItems)
                for (one in viewModel.topUpItems){
                    Log.d("alex3434", "iam there")
                    Log.d("alex3434", one?.showList?.value.toString()+ "")

                }
                Log.d("alex", viewModel.topUpItems.size.toString() + "")

                // Tab 4 shows flexivalue only when it has items, and hides planlist through
                // showHideView below.
                if(viewModel.topUpItems.size > 0) {
                    flexivalue.visibility = View.VISIBLE
                }else {
                    mDataBinding.flexivalue.visibility = View.GONE
                }
                showHideView = mDataBinding.planlist

            } else {
                return
            }

            // Tabs 1 to 3 hide flexivalue here; tab 4 hides planlist.
            showHideView.visibility = View.GONE

        }

        /**
         * Builds the payment intent from the row and from activity state; flexiVal is the text
         * last typed in onItemSelected, or null if nothing was typed.
         */
        fun onPlanClicked(item: DingRechargePlanData) {
            val intent = Intent(this@SelectTopUpActivity, PaymentSummaryActivity::class.java)
            intent.putExtra("BUNDLE_SELECTED_SKU_CODE", item.skuCode)
            intent.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", accountNumber)
            intent.putExtra("BUNDLE_RECHARGE_VOUCHER_ID", item.id)
            intent.putExtra("BUNDLE_FLEXI_VAL", flexiVal)
            intent.putExtra("BUNDLE_IS_FLEXI", isFlexi)
            intent.putExtra("BUNDLE_SELECTED_RECHARGE_TYPE", "Mobile Recharge")
            startActivity(intent)

        }
        /**
         * Dismisses the open detail sheet, if any, then returns the plan under
         * BUNDLE_SELECTED_RECHARGE_PLAN with RESULT_OK and closes the screen; because the plan
         * goes in as an extra, DingRechargePlanData must be a type that Intent extras accept.
         */
        fun  onPlanChosen(item: DingRechargePlanData){
            try{
                dialog?.dismiss()
            }
            catch (e: Exception){
                e.printStackTrace()
            }
            val planDtoIntent = Intent()
            planDtoIntent.putExtra(
                "BUNDLE_SELECTED_RECHARGE_PLAN", item
            )

            setResult(Activity.RESULT_OK, planDtoIntent)
            this@SelectTopUpActivity.finish()
        }

        fun onItemSelected(item: DingRechargePlanData, position: Int) {
            Log.d("alex", "" + "position =" + viewModel.topUpItems.size)
            // Stores the row position in the view model's selectedTabIndex.
            viewModel.selectedTabIndex = position

            for (one in viewModel.topUpItems) {
                Log.d("alex67", "iam there")
                Log.d("alex67", one?.showList?.value.toString() + "")
            }

            // position must be the row's child index inside flexivalue; a position with no child
            // makes getChildAt return null, and this line throws.
            val edittext = mDataBinding.flexivalue.getChildAt(position).findViewById<View>(
                R.id.flexval) as AppCompatEditText
            flexiVal = edittext.text.toString()
            Log.d("alex", "sendvaaaaa=" + flexiVal)
            if(flexiVal?.isNotEmpty()!!){
                var number = flexiVal?.toDoubleOrNull()
                if (number != null && (number > item.minSendValue!!.toDouble()) && (number < item.sendValue!!.toDouble())){
                    var connected = false
                    try {
                        val connectivityManager =
                            this@SelectTopUpActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        connected = networkInfo.isConnectedOrConnecting
                    } catch (e: Exception) {
                    }
                    if (connected) {
                        KeyboardUtils.hide(this@SelectTopUpActivity)

                        // Sends the plan's sku and the typed text, not the parsed number.
                        viewModel.requestPlans(item.skuCode,flexiVal)
                    } else {
                        DialogHelper.instance.showAppAlert(
                            this@SelectTopUpActivity,
                            LocalizedStrings.instance.translate("Key_Internet_Not_connected")
                        )
                    }
                }else{
                    DialogHelper.instance.showAppAlert(
                        this@SelectTopUpActivity,
                        LocalizedStrings.instance.translate("Key_Please_Enter_A_Valid_Amount") )
                }

            }else{
                // An empty field gets a non-cancelable alert titled with the app name, which only
                // its OK button closes.
                val key = this@SelectTopUpActivity.getString(R.string.app_name)
                val alertDialogBuilder =
                    AlertDialog.Builder(this@SelectTopUpActivity, R.style.DatePickerDialogTheme)
                // Set a title for alert dialog
                alertDialogBuilder.setTitle(key)
                // Set a message for alert dialog
                alertDialogBuilder.setMessage("Please enter recharge amount")
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setPositiveButton(LocalizedStrings.instance.translate(
                    "Key_Validation_OK")) { dialog: DialogInterface?, which: Int ->
                    dialog?.dismiss()
                }
                val dialog: AlertDialog = alertDialogBuilder.create()
                dialog.show()
            }
        }
    }

    /** "Read more" of a plan. */
    fun showReadMore(item: DingRechargePlanData) = showPlanDetail(item)

    /**
     * Inflates the plan detail layout, binds a new handler and the item, and shows it as a
     * non-cancelable bottom sheet, kept in dialog so that onPlanChosen can dismiss it.
     */
    fun showPlanDetail(item: DingRechargePlanData){

        val binder: DialogShowTopupDetailBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_show_topup_detail, null, false
        )
        val customView = binder.root
        binder.handler = TopUpHandler()
        binder.item = item
        dialog = BottomSheetDialog(this, 0)
        dialog?.setContentView(customView)
        dialog?.setCancelable(false)
        dialog?.show()
        // The listener sets right-to-left direction on the sheet window's decor view when the
        // sheet is shown; show is called again after the listener is registered.
        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                val dlg = dialog
                val window = dlg!!.window
                window?.decorView.applyRtlDirection()
            }
        })
        dialog?.show()
    }
}
