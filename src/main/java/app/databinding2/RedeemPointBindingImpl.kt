/*
 * Binds a points-request form: two text inputs stay in two-way sync with the view model's amount
 * and comment LiveData, and a submit view's click is routed to onItemClick. Setters and LiveData
 * change callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose bits are set. Bit 0x10,
 * set by invalidateAll at construction, applies the localized hints, button label, text watchers
 * and click listener. Typed text flows back to the model through the two InverseBindingListeners.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints
import com.ralsafen.yougoapp.yougopoint.viewmodel.RedeemPointViewModel
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.util.ViewUtils
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils

/**
 * The 2 passed to the base constructor matches the two LiveData slots, 0 and 1, that
 * executeBindings registers and onFieldChange dispatches on. bindings[1] to bindings[6] are the
 * views found by mapBindings, cast to the base class's typed fields.
 */
open class RedeemPointBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : RequestForPointsBinding(bindingComponent, root, 2, bindings[1] as TextInputEditText?, bindings[2] as TextInputEditText?, bindings[3] as AppCompatTextView?, bindings[4] as AppCompatSpinner?, bindings[5] as TextInputLayout?, bindings[6] as TextInputLayout?), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings fills 7 slots. sViewsWithIds adds the three views known only by their R.id, at
     * slots 4 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * The text watcher installed in executeBindings calls this on every change to the amount
     * field, and it copies the text into viewModel.amount. It does nothing while no view model is
     * set or its amount is null.
     */
    @JvmField
    var amountListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(amountInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelPointsAmount: MutableLiveData<String>? = viewModel.amount

                if (viewModelPointsAmount != null) {
                    viewModelPointsAmount.setValue(`value`)
                }
            }
        }
    }

    /**
     * Mirror of amountListener for the comment field, writing into viewModel.comment under the
     * same null checks.
     */
    @JvmField
    var commentListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val `value` = TextViewBindingAdapter.getTextString(commentInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelPointsComment: MutableLiveData<String>? = viewModel.comment

                if (viewModelPointsComment != null) {
                    viewModelPointsComment.setValue(`value`)
                }
            }
        }
    }

    /**
     * Pending-change bitmask, read and written only while holding the lock on this. It starts at
     * -1 (every bit set), but invalidateAll in the init block replaces it with 0x10.
     */
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val rootLayout: LinearLayout

    @JvmField
    val clickCallback: View.OnClickListener

    init {
        amountInput.setTag(null)
        commentInput.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        submitButton.setTag(null)
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Submit clicks come back through this listener to onItemClick. executeBindings attaches
        // it to submitButton on the 0x10 pass.
        this.clickCallback = PositionedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reads mHandler at click time, so a new handler needs no view update. With no handler set the
     * click is ignored, and position and view are unused.
     */
    final override fun onItemClick(position: Int, view: View) {

        val handler: RequestForPoints.RequestEventHandler? = mHandler

        if (handler != null) {
            val context: Context = handler.getRequestForPoints()
            var connected = false

            // Any exception during the connectivity lookup leaves connected false, so the click
            // takes the offline branch and shows the no-internet alert.
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                connected = netInfo != null && netInfo.isConnectedOrConnecting
            } catch (e: Exception) {
            }

            if (connected) {
                // The request is sent only when the selected source differs from the literal
                // "0000", compared ignoring case. The keyboard is hidden first, then requestPoints
                // receives that same source.
                if (!handler.getRequestForPoints().getSelectedSource().equals("0000", ignoreCase = true)) {
                    KeyboardUtils.hideKeyboard(handler.getRequestForPoints())
                    handler.getRequestForPoints().viewModel.requestPoints(handler.getRequestForPoints().getSelectedSource())
                } else {
                    val msg: String
                    // the validation message depends on the role of the signed-in user
                    when (SessionManager.getUserDetails().userRole) {
                        "2" -> {
                            msg = LocalizedStrings.localize(StringKeys.getRequestValidationSelectDistributor())
                        }
                        "3" -> {
                            msg = LocalizedStrings.localize(StringKeys.getRequestValidationSelectAdmin())
                        }
                        else -> {
                            msg = LocalizedStrings.localize(StringKeys.getRequestValidationSelectRetailer())
                        }
                    }

                    // Selection problems are shown as a short toast, while the offline case below
                    // uses an alert dialog.
                    Toast.makeText(handler.getRequestForPoints(), msg, Toast.LENGTH_SHORT).show()
                }
            } else {
                DialogHelper.instance.showAppAlert(handler.getRequestForPoints(), LocalizedStrings.localize(
                    StringKeys.getInternetNotConnected()))
            }
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the update
     * sets fresh bits for the next pass. Example: after the amount LiveData changes, the flags are
     * 0x1. Only 0x1 & 27 and 0x1 & 25 are nonzero, so only the amount field's text is re-applied.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelAmount: String? = null
        val hintAmount: String?
        val hintConfirmPin: String?
        val labelSubmit: String?
        var viewModelComment: String? = null

        // 0x10: static texts and listeners, 0x1: amount, 0x2: comment
        if ((dirtyFlags and 16L) != 0L) {
            StringKeys.requestPointKeys()
            hintAmount = LocalizedStrings.translate("Key_Request_Point_Amount")
            labelSubmit = LocalizedStrings.translate("Key_Request_Button")
            hintConfirmPin = LocalizedStrings.translate("Key_Request_Comment")
        } else {
            hintAmount = null
            labelSubmit = null
            hintConfirmPin = null
        }

        // 27 is 0x10|0x8|0x2|0x1, so the LiveData are re-read on a full refresh, when the view
        // model is replaced, or when either one reported a change. The handler bit 0x4 is in none
        // of these masks.
        if ((dirtyFlags and 27L) != 0L) {

            if ((dirtyFlags and 25L) != 0L) {
                val amountData: LiveData<String>? = if (viewModel != null) viewModel.amount else null
                // Slot 0 makes the binding observe the amount LiveData, and its change notices
                // return through onFieldChange with localFieldID 0.
                updateLiveDataRegistration(0, amountData)
                if (amountData != null) {
                    viewModelAmount = amountData.getValue()
                }
            }
            if ((dirtyFlags and 26L) != 0L) {
                val commentData: LiveData<String>? = if (viewModel != null) viewModel.comment else null
                updateLiveDataRegistration(1, commentData)
                if (commentData != null) {
                    viewModelComment = commentData.getValue()
                }
            }
        }

        // Only on a full refresh: hints, the watchers that feed the inverse listeners, RTL
        // direction, the click listener and the button label.
        if ((dirtyFlags and 16L) != 0L) {
            this.amountInput.setHint(hintAmount)
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener)
            commentInput.setHint(hintConfirmPin)
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentListener)
            ViewUtils.applyRtlDirection(rootLayout)

            this.submitButton.setOnClickListener(clickCallback)
            TextViewBindingAdapter.setText(this.submitButton, labelSubmit)
        }
        if ((dirtyFlags and 25L) != 0L) {
            // Model-to-view write. The adapter's setText skips unchanged text, so the echo of
            // amountListener's own write does not reset the field.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmount)
        }
        if ((dirtyFlags and 26L) != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, viewModelComment)
        }
    }

    /**
     * Stores the handler and sets bit 0x4. Because no mask in executeBindings tests 0x4, the
     * rebind it requests changes no view; the id notified is the same one setVariable routes here.
     */
    override fun setHandler(Handler: RequestForPoints.RequestEventHandler?) {
        this.mHandler = Handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x8 lies in masks 25 and 26. So the next pass re-registers both LiveData slots against
     * the new view model and copies their current values into the fields.
     */
    override fun setViewModel(viewModel: RedeemPointViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Slot 0 is amount and slot 1 is comment, matching the updateLiveDataRegistration calls.
     * Returning true tells the base class a rebind is needed, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldID: Int, `object`: Any?, fieldID: Int): Boolean {
        when (localFieldID) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelPointsAmount(fieldID)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelPointsComment(fieldID)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets the amount bit 0x1; any other id counts as no change.
     */
    fun onChangeViewModelPointsAmount(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes ids 2 and 19 to the typed setters, and the casts throw on a value of the wrong type.
     * Any other id returns false to report it unhandled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setHandler(variable as RequestForPoints.RequestEventHandler?)
            }
            19 -> {
                setViewModel(variable as RedeemPointViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Same as the amount case, but sets bit 0x2 for the comment LiveData.
     */
    fun onChangeViewModelPointsComment(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * True while any bit is unexecuted, including a lone 0x4 from setHandler that executeBindings
     * acts on without touching a view.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns rather than ORs 0x10. Since 0x10 is part of every mask executeBindings tests, all
     * views and both LiveData are still refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps three layout ids to slots 4, 5 and 6, which the private constructor casts to the
         * spinner and the two TextInputLayouts.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.spinner_name, 4)
            sViewsWithIds.put(R.id.txt_amount, 5)
            sViewsWithIds.put(R.id.txt_comment, 6)
        }
    }
}
