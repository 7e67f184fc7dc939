/*
 * Binds the add-points screen's views to an AddAmountViewModel and a NearByMerchantLauncher, and
 * checks the entered amount when the proceed button is clicked. A bit mask in dirtyFlags records
 * what changed. The setters and the LiveData change callbacks set bits and request a rebind, and
 * executeBindings then writes only the views whose bits are set. Text typed into amountInput flows
 * back into the view model's amount through amountWatcher. Clicks on the proceed and find buttons
 * reach onItemClick through two PositionedClickListener instances, numbered 1 and 2.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setPointsText
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity
import com.ralsafen.yougoapp.yougopoint.viewmodel.AddAmountViewModel
import java.text.DecimalFormat

/**
 * The 3 passed to the base class is the number of observed fields: slots 0, 1 and 2 hold the note,
 * amount and total LiveData used by onFieldChange and updateLiveDataRegistration. The os array has
 * 18 slots, and the base class takes six of them directly.
 */
open class AddPointsBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<out Any?>
) : AddPointsBinding(bindingComponent, root, 3, os[16] as CardView?, os[3] as AppCompatEditText?, os[15] as LinearLayout?, os[2] as AppCompatTextView?, os[9] as AppCompatTextView?, os[17] as WebView?), PositionedClickListener.PositionClickCallback {

    // Views are mapped once and handed to the primary constructor
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Two-way binding for the amount: each text change in amountInput is copied into
     * viewModel.amount. If there is no view model or no amount LiveData yet, the text is dropped.
     */
    var amountWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val view = TextViewBindingAdapter.getTextString(amountInput)
            val viewModel = this@AddPointsBinding2.viewModel
            if (viewModel != null) {
                val property = viewModel.amount
                if (property != null) property.setValue(view)
            }
        }
    }

    // 1: note, 2: amount, 4: total, 8: activity, 16: view model, 32: full rebind
    var dirtyFlags = -1L
    /**
     * Slots 0 to 14 come from tagged views in the layout. Slots 15 to 17 come from the ids in
     * sViewsWithIds.
     */
    val rootLayout: LinearLayout = os[0] as LinearLayout
    val amountLabel: AppCompatTextView = os[1] as AppCompatTextView
    val orLabel: AppCompatTextView = os[10] as AppCompatTextView
    val noteLabel: AppCompatTextView = os[11] as AppCompatTextView
    val nearByLabel: AppCompatTextView = os[12] as AppCompatTextView
    val findButton: AppCompatTextView = os[13] as AppCompatTextView
    val failedNoteLabel: AppCompatTextView = os[14] as AppCompatTextView
    val serviceChargeLabel: AppCompatTextView = os[4] as AppCompatTextView
    val pointsText: AppCompatTextView = os[5] as AppCompatTextView
    val commentText: AppCompatTextView = os[6] as AppCompatTextView
    val finalAmountLabel: AppCompatTextView = os[7] as AppCompatTextView
    val reasonText: AppCompatTextView = os[8] as AppCompatTextView
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener

    /**
     * Tags are cleared once the views are mapped. The root is then tagged with this binding, and
     * invalidateAll replaces the initial -1 mask with the full-rebind bit 32.
     */
    init {
        this.amountInput.tag = null
        this.rootLayout.tag = null
        this.amountLabel.tag = null
        this.orLabel.tag = null
        this.noteLabel.tag = null
        this.nearByLabel.tag = null
        this.findButton.tag = null
        this.failedNoteLabel.tag = null
        this.serviceChargeLabel.tag = null
        this.pointsText.tag = null
        this.commentText.tag = null
        this.finalAmountLabel.tag = null
        this.reasonText.tag = null
        this.minimumText.tag = null
        this.proceedButton.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback1 = PositionedClickListener(this, 1)
        mCallback2 = PositionedClickListener(this, 2)
        this.invalidateAll()
    }

    /**
     * Sets bit 8, but no mask in executeBindings tests that bit. The click handlers read activity
     * only when a click happens, so nothing needs rewriting.
     */
    override fun setActivity(activity: AddPointsActivity.NearByMerchantLauncher?) {
        this.activity = activity
        synchronized(this) { dirtyFlags = dirtyFlags or 8L }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 16 is part of masks 49, 50 and 52. A new view model therefore re-registers all three
     * LiveData observers and refreshes their text.
     */
    override fun setViewModel(model: AddAmountViewModel?) {
        this.viewModel = model
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        var pendingBindings = false
        synchronized(this) {
            if (dirtyFlags != 0L) pendingBindings = true
        }
        return pendingBindings
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 32L }
        this.requestRebind()
    }

    /**
     * The localFieldId is the slot given to updateLiveDataRegistration: 0 is note, 1 is amount and
     * 2 is total. Returning true tells the base class to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                this.onChangeViewModelNote(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                this.onChangeViewModelAmount(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                this.onChangeViewModelTotal(fieldId)
            }
            else -> false
        }
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the total dirty. Any other id is
     * ignored and false is returned.
     */
    fun onChangeViewModelTotal(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        return true
    }

    fun onChangeViewModelNote(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    fun onChangeViewModelAmount(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        return true
    }

    /**
     * Variable id 2 is the activity and id 19 is the view model. Any other id returns false so the
     * caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            this.setActivity(`variable` as AddPointsActivity.NearByMerchantLauncher?)
        } else {
            if (19 != variableId) return false
            this.setViewModel(`variable` as AddAmountViewModel?)
        }
        return true
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives while views are being
     * written sets fresh bits, and those bits are handled in the next pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val model = this.viewModel
        var limitAmount = 0.0
        var serviceCharge = 0.0
        var walletBalance = 0.0
        var orText: String? = null
        var noteText: String? = null
        var finalAmountText: String? = null
        var nearByText: String? = null
        var serviceText: String? = null
        var addPointsText: String? = null
        var proceedText: String? = null
        var findText: String? = null
        var failedNoteText: String? = null
        // Static texts, limits and balances are read only on a full rebind (bit 32). On other
        // passes these locals stay null or 0.0 and are not written to views.
        if (dirtyFlags and 32L != 0L) {
            StringKeys.load()
            limitAmount = BundleKeys.limitAmount
            serviceCharge = BundleKeys.serviceCharge
            walletBalance = BundleKeys.walletBalance
            orText = LocalizedStrings.get("Key_Login_OR")
            noteText = LocalizedStrings.get("Key_Add_Points_Note")
            finalAmountText = LocalizedStrings.get("Key_Add_Points_Final_Amount")
            nearByText = LocalizedStrings.get("Key_Add_Points_NearBy")
            serviceText = LocalizedStrings.get("Key_Add_Points_Service_Charge")
            addPointsText = LocalizedStrings.get("Key_Add_Points_Amount")
            proceedText = LocalizedStrings.get("Key_Add_Points_Proceed")
            findText = LocalizedStrings.get("Key_Find")
            failedNoteText = LocalizedStrings.get("Key_Add_Points_Failed_Note")
        }
        var noteValue: String? = null
        var amountValue: String? = null
        var totalValue: String? = null
        // 55 is 32+16+4+2+1. For example, an amount change alone sets bit 2: 2 and 55 overlap, and
        // 2 and 50 overlap, so only the amount is re-read, while 2 and 32 do not overlap, so the
        // labels are left alone.
        if (dirtyFlags and 55L != 0L) {
            if (dirtyFlags and 49L != 0L) {
                val data = model?.note
                this.updateLiveDataRegistration(0, data)
                noteValue = data?.value
            }
            if (dirtyFlags and 50L != 0L) {
                val data = model?.amount
                this.updateLiveDataRegistration(1, data)
                amountValue = data?.value
            }
            if (dirtyFlags and 52L != 0L) {
                val data = model?.total
                this.updateLiveDataRegistration(2, data)
                totalValue = data?.value
            }
        }
        // This runs before the watcher is installed on a full rebind, so the first text set does
        // not echo back into the view model.
        if (dirtyFlags and 50L != 0L) TextViewBindingAdapter.setText(this.amountInput, amountValue)
        if (dirtyFlags and 32L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountWatcher)
            applyRtlDirection(this.rootLayout)
            TextViewBindingAdapter.setText(this.amountLabel, addPointsText)
            TextViewBindingAdapter.setText(this.orLabel, orText)
            TextViewBindingAdapter.setText(this.noteLabel, noteText)
            TextViewBindingAdapter.setText(this.nearByLabel, nearByText)
            this.findButton.setOnClickListener(mCallback2)
            TextViewBindingAdapter.setText(this.findButton, findText)
            TextViewBindingAdapter.setText(this.failedNoteLabel, failedNoteText)
            TextViewBindingAdapter.setText(this.serviceChargeLabel, serviceText)
            this.pointsText.setPointsText(walletBalance, serviceCharge)
            TextViewBindingAdapter.setText(this.finalAmountLabel, finalAmountText)
            val minimumView = this.minimumText
            StringKeys.instance.getAddPointsMinimum()
            // For example, a label "Minimum" and a limitAmount of 5.0 give "Minimum 5.00" followed
            // by the app's points string. DecimalFormat("0.00") always shows two decimals.
            minimumView.text = LocalizedStrings.instance["Key_Add_Points_Minimum"] + " " + DecimalFormat("0.00").format(limitAmount) + " " + minimumView.context.getString(R.string.points)
            this.proceedButton.setOnClickListener(mCallback1)
            TextViewBindingAdapter.setText(this.proceedButton, proceedText)
        }
        // The total LiveData's value is shown in commentText.
        if (dirtyFlags and 52L != 0L) {
            TextViewBindingAdapter.setText(this.commentText, totalValue)
        }
        // The note LiveData's value is shown in reasonText.
        if (dirtyFlags and 49L != 0L) {
            TextViewBindingAdapter.setText(this.reasonText, noteValue)
        }
    }

    /**
     * Position 1 is the proceed button (mCallback1) and position 2 is the find button
     * (mCallback2). The checks for position 1 run in order, and the first one that fails shows an
     * alert and stops.
     */
    final override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val launcher = activity
                if (launcher != null) {
                    if (AddPointsActivity.getViewModel(launcher.activity).amount.value!!.length == 0) {
                        StringKeys.instance.getAddPointsEnterQrValidation()
                        DialogHelper.instance.showAppAlert(launcher.activity, LocalizedStrings.instance["Key_Add_Points_Enter_QR_Validation"])
                        return
                    } else if ((AddPointsActivity.getViewModel(launcher.activity).amount.value.toString().toDoubleOrNull() ?: 0.00) <= 0.00) {
                        StringKeys.instance.getAddPointsZeroQrValidation()
                        DialogHelper.instance.showAppAlert(launcher.activity, LocalizedStrings.instance["Key_Add_Points_Zero_QR_Validation"])
                        return
                    } else if (AddPointsActivity.getViewModel(launcher.activity).amount.value.toString().toDouble() < BundleKeys.limitAmount) {
                        StringKeys.instance.getAddPointsMinimumQrValidation()
                        DialogHelper.instance
                            .showAppAlert(
                                launcher.activity,
                                LocalizedStrings.instance["Key_Add_Points_Minimum_QR_Validation"] + DecimalFormat(
                                    "0.00"
                                ).format(BundleKeys.limitAmount)
                            )
                        return
                    } else {
                        // If there is no active network, or the lookup throws, connected stays
                        // false and the no-internet alert is shown.
                        var connected = false
                        try {
                            val cm = launcher.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            connected = cm.activeNetworkInfo!!.isConnectedOrConnecting
                        } catch (e: Exception) {
                        }
                        if (connected) {
                            KeyboardUtils.hideKeyboard(launcher.activity)
                            // Details are requested with "0.00" as the first argument and the
                            // entered amount text as the second.
                            AddPointsActivity.getViewModel(launcher.activity).fetchDetails("0.00", AddPointsActivity.getViewModel(launcher.activity).amount.value!!)
                            return
                        } else {
                            StringKeys.instance.getInternetNotConnected()
                            DialogHelper.instance.showAppAlert(launcher.activity, LocalizedStrings.instance["Key_Internet_Not_connected"])
                            return
                        }
                    }
                } else {
                    return
                }
            }

            2 -> {
                val launcher = activity
                if (launcher != null) {
                    launcher.launch()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These entries map layout ids to array slots 15, 16 and 17. Those slots fill the
         * LinearLayout, CardView and WebView arguments passed to the base class.
         */
        val sViewsWithIds = SparseIntArray().apply {
            this.put(R.id.llAddPoints, 15)
            this.put(R.id.cvNearByMe, 16)
            this.put(R.id.webView, 17)
        }
    }
}
