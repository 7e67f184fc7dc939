/*
 * Binds a mobile recharge form to a handler and a MobileRechargeViewModel. Setting the view model
 * or changing its observed plan list sets bits in mDirtyFlags, and executeBindings then refreshes
 * the plan recycler. A full rebind also writes localized labels, the hint and the click listeners.
 * Clicks go through onItemClick, which reads the handler's activity at click time to open a
 * spinner or to start SelectTopUpActivity with extras.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableArrayList
import androidx.databinding.adapters.TextViewBindingAdapter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import app.ui.listeners.PositionedClickListener as PositionClick
import app.databinding2.MobileRechargeBinding6 as MobileRechargeBindingBase
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity.RechargeActions
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel
import app.config2.BundleKeys

/**
 * Casts the mapped view slots into the base constructor; the 1 is the single observed field
 * handled in onFieldChange.
 */
open class MobileRechargeBinding2 private constructor(
    dataBindingComponent: DataBindingComponent?, view: View, objects: Array<Any?>
) :
    MobileRechargeBinding(
        dataBindingComponent,
        view,
        1,
        objects[5] as AppCompatEditText,
        objects[8] as AppCompatAutoCompleteTextView,
        objects[6] as AppCompatEditText,
        objects[4] as LinearLayout,
        objects[2] as RecyclerView,
        objects[9] as AppCompatSpinner,
        objects[1] as AppCompatTextView,
        objects[3] as AppCompatTextView,
        objects[7] as AppCompatButton
    ), PositionClick.PositionClickCallback {
    /**
     * Bits: 0x01 plan list, 0x02 view model, 0x04 handler, 0x08 full rebind. The -1 start is
     * replaced by 8 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val layoutRoot: LinearLayout
    /**
     * Both listeners route into onItemClick with different ids: 2 for this one and 1 for
     * onSubmitClickListener.
     */
    val onCountryClickListener: View.OnClickListener
    val onSubmitClickListener: View.OnClickListener

    /**
     * Public entry point; mapBindings fills a 10-slot array for the private constructor.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent,
        view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the bound views' tags, registers the binding on the root, and ends with invalidateAll
     * so the first pass binds everything.
     */
    init {
        etCC.tag = null
        etMobile.tag = null
        layoutRoot = objects[0] as LinearLayout
        layoutRoot.tag = null
        suggestionList.tag = null
        planRecyclerView.tag = null
        planTitleText.tag = null
        planInfoText.tag = null
        rechargeButton.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        onCountryClickListener = PositionClick(this, 2)
        onSubmitClickListener = PositionClick(this, 1)
        invalidateAll()
    }

    /**
     * Both branches do nothing while no handler is set.
     */
    final override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            // Id 1 is attached to etCC; it opens the country-code spinner by performing a click on
            // it.
            1 -> {
                val handler = mRechargeHandler
                if (handler != null) {
                    handler.activity.mDataBinding.includeInternational.spinnerCC.performClick()
                }
            }
            // Id 2 is attached to rechargeButton; it builds and starts the SelectTopUpActivity
            // intent.
            2 -> {
                val handler = mRechargeHandler
                if (handler != null) {
                    val activity = handler.activity
                    val etCC = handler.activity.mDataBinding.includeInternational.etCC
                    val countryCode = etCC.text.toString()
                    val etMobile = handler.activity.mDataBinding.includeInternational.etMobile
                    // Joins the two texts with no separator, so "12" and "3456" give "123456".
                    // This runs before the extras below are read from the activity.
                    activity.setCountryName(countryCode + etMobile.text)
                    // Each extra is read from an activity field at click time, so values changed
                    // after binding are still picked up.
                    val activityIntent = Intent(handler.activity, SelectTopUpActivity::class.java)
                    BundleKeys.providerCountryKey()
                    activityIntent.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", handler.activity.selectedMobile)
                    BundleKeys.providerCodeKey()
                    activityIntent.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", handler.activity.planId)
                    BundleKeys.accountNumberKey()
                    activityIntent.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", handler.activity.countryName)
                    BundleKeys.dthLogoKey()
                    activityIntent.putExtra("BUNDLE_SELECTED_DTH_LOGO", handler.activity.voucherCode)
                    BundleKeys.providerNameKey()
                    activityIntent.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", handler.activity.planAmount)
                    handler.activity.startActivity(activityIntent)
                }
            }
        }
    }

    /**
     * Snapshots and clears the flags under the lock, then writes only the groups whose bits were
     * set.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mMobileRechargeViewModel
        var countryText: String? = null
        // 0x01: plan list; 0x02: view model; 0x08: full rebind
        val bindPlans = dirtyFlags and 0xbL
        val filterRange = if (bindPlans != 0L) viewModel?.planItemBinding else null
        val plansInfo = if (bindPlans != 0L) viewModel?.providerItemsLive else null
        if (bindPlans != 0L) {
            // Observes the plan list in slot 0, so its changes come back through onFieldChange and
            // set bit 0x01.
            updateRegistration(0, plansInfo)
        }
        // Labels, the hint, RTL direction and listeners depend only on the full-rebind bit.
        val bindTexts = dirtyFlags and 8L
        var viewPlansText: String? = null
        var mobileNumberHint: String? = null
        var mobileText: String? = null
        if (bindTexts != 0L) {
            StringKeys.mobileRechargeKeys()
            countryText = LocalizedStrings.getString("Key_General_Country")
            viewPlansText = LocalizedStrings.getString("Key_View_Plans")
            mobileNumberHint = LocalizedStrings.getString("Key_ContactUs_MobileNumber")
            mobileText = LocalizedStrings.getString("Key_Mobile_Recharge_Mobile")
        }
        if (bindTexts != 0L) {
            etCC.setOnClickListener(onSubmitClickListener)
            etMobile.hint = mobileNumberHint
            BindingAdapters.applyRtlDirection(layoutRoot)
            BindingAdapters.applyRtlDirection(suggestionList)
            TextViewBindingAdapter.setText(planTitleText, countryText)
            TextViewBindingAdapter.setText(planInfoText, mobileText)
            rechargeButton.setOnClickListener(onCountryClickListener)
            TextViewBindingAdapter.setText(rechargeButton, viewPlansText)
        }
        // Swaps the recycler's item binding and plan list together.
        if (bindPlans != 0L) {
            BindingRecyclerViewAdapters.setAdapter(planRecyclerView, filterRange, plansInfo, null, null, null, null)
        }
    }

    /**
     * Bit 4 only records the change; the handler is read in onItemClick, not during binding.
     */
    override fun setRechargeHandler(rechargeActions: RechargeActions?) {
        this.mRechargeHandler = rechargeActions
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 2 makes the next pass re-read and re-observe the plan list.
     */
    override fun setViewModel(mobileRechargeViewModel: MobileRechargeViewModel?) {
        this.mMobileRechargeViewModel = mobileRechargeViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Only slot 0 is observed; any other slot returns false and does not schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        observable as ObservableArrayList<*>?
        return onChangeViewModelInfo(fieldId)
    }

    /**
     * Only fieldId 0 counts; on a match, bit 1 refreshes the plan recycler on the next pass.
     */
    fun onChangeViewModelInfo(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Variable id 20 selects the view model and 2 selects the handler; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setViewModel(variable as MobileRechargeViewModel?)
        } else {
            if (2 != variableId) {
                return false
            }
            setRechargeHandler(variable as RechargeActions?)
        }
        return true
    }

    /**
     * True while any bit waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 8 rather than OR-ing, because bit 8 alone selects every group in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps two unbound view IDs to slots 8 and 9 for mapBindings; no included layouts are
         * used.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.etCcountry, 8)
            sViewsWithIds.put(R.id.spinnerCC, 9)
        }
    }
}
