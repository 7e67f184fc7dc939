/*
 * Binds the DTH recharge screen's views to a DthViewModel and a DthRechargeListener: it fills the
 * operator RecyclerView from the view model's items and itemBinding, and sets localized labels and
 * hints. Setters and list changes OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views tied to the bits
 * it took: 0x1 is a change in the observed items list, 0x2 a new view model, 0x4 a new listener
 * and 0x8 a full invalidation. A submit button click reaches onItemClick, which reads the account
 * number and opens DthPlansActivity with the selected provider's details.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableArrayList
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import app.config2.BundleKeys
import app.ui.listeners.PositionedClickListener as CallbackClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.ViewBindingAdapters
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel

/**
 * The superclass is given 1 as its count of observed fields, matching the single registration slot
 * 0 used for the items list; each view is cast from the slot mapBindings filled for it.
 */
class DthRechargeBindingImpl2 private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>)
    : DthRechargeBinding3(bindingComponent, root, 1
        , bindings[4] as RecyclerView, bindings[7] as AppCompatButton
        , bindings[9] as AppCompatAutoCompleteTextView, bindings[6] as AppCompatEditText
        , bindings[8] as View, bindings[3] as AppCompatTextView
        , bindings[5] as AppCompatTextView, bindings[2] as AppCompatTextView
), CallbackClickListener.PositionClickCallback {
    /**
     * Starts with every bit set; the init block's invalidateAll then replaces it with 0x8, so the
     * first pass loads all labels and the list.
     */
    var mDirtyFlags: Long = -1
    val containerLayout: LinearLayout
    val scrollView: NestedScrollView
    /**
     * Sends submit button clicks back to onItemClick with id 1.
     */
    val mCallback: View.OnClickListener

    /**
     * mapBindings fills a 10-slot array from the layout; slots 8 and 9 are placed by
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags on the bound views and registers this object on the root view, so
     * the library can find the binding from the view.
     */
    init {
        recyclerView.tag = null
        submitButton.tag = null
        etaccountnumber.tag = null
        containerLayout = bindings[0] as LinearLayout
        containerLayout.tag = null
        scrollView = bindings[1] as NestedScrollView
        scrollView.tag = null
        titleText.tag = null
        balanceText.tag = null
        noteText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback = CallbackClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Any set bit counts as pending, including 0x4, which no view depends on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced, not ORed, with 0x8; every update check in executeBindings includes
     * 0x8, so the next pass redoes all work.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than 20 and 2, without storing the value, so callers can tell
     * the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            20 -> setViewModel(variable as DthViewModel?)
            2 -> setListener(variable as DthRechargeActivity.DthRechargeListener?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Only 0x2 is set, so the next pass re-registers and rebinds the list but skips the label work
     * guarded by 0x8.
     */
    fun setViewModel(viewModel: DthViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * No branch of executeBindings tests 0x4; onItemClick reads mListener at the moment of the
     * click.
     */
    override fun setListener(listener: DthRechargeActivity.DthRechargeListener?) {
        this.mListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Slot 0 is the items list registered in executeBindings; changes reported for any other slot
     * are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ObservableArrayList<*>?
                return onChangeViewModelData(fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change to the list as a whole, marks the binding dirty.
     */
    fun onChangeViewModelData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so changes made while this pass runs set
     * fresh bits and trigger another pass. For example, after setViewModel alone the copy is 0x2:
     * 0x2 and 0xb is non-zero, so the list is rebound, while 0x2 and 0x8 is zero, so the labels
     * stay as they are.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelData = mViewModel
        var androidStringsCountryNameHint: String? = null
        var langMapViewPlans: String? = null
        var androidStringsEnterAccountNumberHint: String? = null
        var androidStringsAccountNumberHint: String? = null
        var langMapInternationalDthRecharge: String? = null
        val viewModelDthOperatorLabel = if (dirtyFlags and 0xbL != 0L) viewModelData?.items else null
        val viewModelText = if (dirtyFlags and 0xbL != 0L) viewModelData?.itemBinding else null
        if (dirtyFlags and 0xbL != 0L) {
            // Moves the slot-0 observer to the current items list, so changes to a previous list
            // no longer mark this binding dirty.
            updateRegistration(0, viewModelDthOperatorLabel)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // result unused; the keys are passed as literals below
            StringKeys.prepareDthRechargeKeys()
            androidStringsCountryNameHint = LocalizedStrings.get("Key_General_Country")
            langMapViewPlans = LocalizedStrings.get("Key_View_Plans")
            androidStringsEnterAccountNumberHint = LocalizedStrings.get("Key_Enter_Account_Number")
            androidStringsAccountNumberHint = LocalizedStrings.get("Key_General_Account_Number")
            langMapInternationalDthRecharge = LocalizedStrings.get("Key_International_Dth_Recharge")
        }
        if (dirtyFlags and 0xbL != 0L) {
            // When no view model is set, items and itemBinding reach the adapter as null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelText, viewModelDthOperatorLabel, null, null, null, null)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // The click listener, texts, hint and layout setup are applied only on a full
            // invalidation.
            this.submitButton.setOnClickListener(mCallback)
            TextViewBindingAdapter.setText(submitButton, langMapViewPlans)
            this.etaccountnumber.hint = androidStringsEnterAccountNumberHint
            ViewBindingAdapters.setupLayout(containerLayout)
            ViewBindingAdapters.setupLayout(scrollView)
            TextViewBindingAdapter.setText(titleText, androidStringsCountryNameHint)
            TextViewBindingAdapter.setText(balanceText, androidStringsAccountNumberHint)
            TextViewBindingAdapter.setText(noteText, langMapInternationalDthRecharge)
        }
    }

    // Callback Implementations
    override fun onItemClick(position: Int, v: View?) {
        // The position argument is not read, so every click routed here runs the same steps;
        // nothing happens while no listener is set.
        val listener = mListener
        if (listener != null) {
            val activity = listener.activity
            // The account number is copied from the activity's binding into the activity's field
            // before the intent is built, so the extra below carries the text as typed at click
            // time.
            val accountNumberInput = activity.mDataBinding.etaccountnumber
            activity.accountNumber = accountNumberInput.text.toString()
            val intent = Intent(listener.activity, DthPlansActivity::class.java)
            // results unused; the keys are passed as literals
            BundleKeys.keySelectedProviderCountry()
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY", listener.activity.selectedCountry)
            BundleKeys.keySelectedProviderCode()
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_CODE", listener.activity.providerCode)
            BundleKeys.keySelectedAccountNumber()
            intent.putExtra("BUNDLE_SELECTED_ACCOUNT_NUMBER", listener.activity.accountNumber)
            BundleKeys.keySelectedDthLogo()
            intent.putExtra("BUNDLE_SELECTED_DTH_LOGO", listener.activity.dthLogo)
            BundleKeys.keySelectedProviderName()
            intent.putExtra("BUNDLE_SELECTED_PROVIDER_NAME", listener.activity.providerName)
            listener.activity.startActivity(intent)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the toolbar and country field ids to slots 8 and 9 of the bindings array passed to
         * the constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 8)
            sViewsWithIds.put(R.id.etCcountry, 9)
        }
    }
}
