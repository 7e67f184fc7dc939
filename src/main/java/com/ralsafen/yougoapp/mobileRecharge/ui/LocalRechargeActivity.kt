/*
 * Shows a local mobile recharge screen with four plan tabs for one provider. refresh reads the
 * provider name and logo from the launching intent and passes the logo to the
 * MobileRechargeViewModel. It then wires the toolbar, radio group and tab handlers, and requests
 * plan data only when a network is present. TabSelectionHandler copies one of the view model's
 * four prepared lists into topUpItems, which the bound list shows, and switches which underline
 * and which of the two RecyclerViews is visible. A tab only shows what its source list holds at
 * the moment it is picked.
 */
package com.ralsafen.yougoapp.mobileRecharge.ui

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.LocalRechargeBinding
import app.model2.LocalDataResponse
import app.recharge.dialog.LocalRechargeCloseListener
import app.recharge.dialog.OperatorCheckListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import androidx.lifecycle.ViewModelProviders

class LocalRechargeActivity : BaseDataBindingActivity<MobileRechargeViewModel, LocalRechargeBinding>() {


    override fun getVariableId() = 20

    override fun getLayoutRes2() = R.layout.local_recharge_activity

    override fun createViewModel() =
        ViewModelProviders.of(this).get(MobileRechargeViewModel::class.java)

    private var providerName: String? = "Vodafone"
    private var dthLogo: String? = null


    override fun refresh() {


        // getStringExtra returns null when the extra is absent, so the "Vodafone" start value is
        // replaced on every refresh, by null if no name was sent.
        dthLogo = intent.getStringExtra(BundleKeys.getSelectedDthLogoKey())
        providerName = intent.getStringExtra(BundleKeys.getSelectedProviderNameKey())

        viewModel.operatorLogo = dthLogo

        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart)
            .setOnClickListener(LocalRechargeCloseListener(this@LocalRechargeActivity))

        findViewById<AppCompatTextView>(R.id.tvTitle).text = "Local Recharge"


        findViewById<AppCompatTextView>(R.id.tvrechargelist).setText("Browse plans for " + providerName)
        dataBinding.typeGroup.setOnCheckedChangeListener(OperatorCheckListener(this))

        dataBinding.setListener(TabSelectionHandler())
        // Each list row gets its own TabSelectionHandler through extra binding variable 2,
        // separate from the instance set on the screen binding; both act on this activity.
        viewModel.localDataBinding.bindExtra(2, TabSelectionHandler())


        // connected stays false unless the check succeeds. With no active network,
        // activeNetworkInfo is null and the dereference throws, and the empty catch swallows that,
        // so the offline case falls through to the alert.
        var connected = false
        try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            connected = activeNetwork.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        if(connected) {
        KeyboardUtils.hideKeyboard(this@LocalRechargeActivity)
        // The keyboard is hidden and the plan request sent only when online; the same two fixed
        // arguments are passed on every refresh.
        viewModel.requestMessage("VF","109")}
        else {DialogHelper.showAppAlert(this@LocalRechargeActivity,
            LocalizedStrings.getString(StringKeys.internetNotConnected())) }


    }

    /**
     * Only the field changes: the "Browse plans for" label keeps the old name, and the next
     * refresh overwrites this value from the intent extra.
     */
    fun setProviderName(name: String) {
        providerName = name
    }

    /**
     * An inner class, so its handlers reach the activity's dataBinding, viewModel and
     * findViewById. It keeps no state, so the two instances created in refresh behave the same.
     */
    inner class TabSelectionHandler {


        fun onPlanTypeChanged(position: LocalDataResponse?) {


        }

        /**
         * Valid indexes are 1 to 4, and any other value changes nothing. Each tab paints its own
         * underline dark_red and the other three app_bg_color, then refills topUpItems from one
         * list: 1 flexiItems, 2 flexiDingItems, 3 rechargeItems, 4 giftItems. For example, index 2
         * colors only linetwo red and shows flexiDingItems in planlist with flexivalue hidden.
         */
        fun onTabSelected(index: Int) {

            Log.d("rechargeTabs", "clickeddddd" + index)
            when (index) {
                1 -> {

                    dataBinding.lineone.background = getDrawable(R.color.dark_red)
                    dataBinding.linetwo.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                    // Clearing first keeps topUpItems to one tab's items. Being an
                    // ObservableArrayList, it reports both the removal and the additions to its
                    // list-changed callbacks.
                    viewModel.topUpItems.clear()
                    viewModel.topUpItems.addAll(viewModel.flexiItems)
                    dataBinding.planlist.visibility = View.VISIBLE

                    findViewById<RecyclerView>(R.id.flexivalue).visibility = View.GONE

                }
                2 -> {

                    dataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linetwo.background = getDrawable(R.color.dark_red)
                    dataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                    viewModel.topUpItems.clear()
                    viewModel.topUpItems.addAll(viewModel.flexiDingItems)
                    dataBinding.planlist.visibility = View.VISIBLE

                    findViewById<RecyclerView>(R.id.flexivalue).visibility = View.GONE


                }
                3 -> {

                    dataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linetwo.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linethree.background = getDrawable(R.color.dark_red)
                    dataBinding.linefour.background = getDrawable(R.color.app_bg_color)
                    viewModel.topUpItems.clear()
                    viewModel.topUpItems.addAll(viewModel.rechargeItems)
                    dataBinding.planlist.visibility = View.VISIBLE
                    // When the recharge list is empty, the method returns before touching
                    // flexivalue, so flexivalue keeps whatever visibility the previous tab left.
                    if (viewModel.topUpItems.size <= 0) {
                        return
                    } else {

                        findViewById<RecyclerView>(R.id.flexivalue).visibility = View.GONE
                    }
                }
                4 -> {

                    dataBinding.lineone.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linetwo.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linethree.background = getDrawable(R.color.app_bg_color)
                    dataBinding.linefour.background = getDrawable(R.color.dark_red)

                    viewModel.topUpItems.clear()
                    viewModel.topUpItems.addAll(viewModel.giftItems)

                    for (item in viewModel.topUpItems) {
                        Log.d("rechargeTabs3434", "iam there")
                        Log.d("rechargeTabs3434", "" + item?.showList?.value)
                    }
                    Log.d("rechargeTabs", "" + viewModel.topUpItems.size)
                    // Only the gift tab ever makes flexivalue visible, and only when it has items;
                    // it also always hides planlist, which the other tabs make visible again.
                    if (viewModel.topUpItems.size <= 0) {
                        dataBinding.flexivalue.visibility = View.GONE

                    } else {

                        findViewById<RecyclerView>(R.id.flexivalue).visibility = View.VISIBLE
                    }

                    dataBinding.planlist.visibility = View.GONE
                }
            }
        }

    }
}
