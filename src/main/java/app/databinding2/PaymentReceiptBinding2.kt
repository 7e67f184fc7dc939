/*
 * Binds a payment receipt to a card layout and handles its two taps: one copies the receipt
 * parameters to the clipboard, the other opens a dialog with the full read-more text. setItem and
 * setHandler store values in the base class's receiptModel and handler, raise bits in mDirtyFlags
 * and request a rebind. executeBindings turns the receipt bit into internal bits that pick the
 * voucher or recharge branch, decide whether the read-more text is cut, and choose between account
 * and mobile labels, then writes the views. Both listeners funnel into onItemClick, which
 * dispatches on the position each was built with.
 */
package app.databinding2

import android.content.ClipData
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.ReceiptDataResponse
import app.ui.listeners.PositionedClickListener

open class PaymentReceiptBinding2 : PaymentReceiptBinding, PositionedClickListener.PositionClickCallback {
    // views
    val cardContainer: CardView
    val titleText: AppCompatTextView

    // bindings
    val helpClickListener: View.OnClickListener
    /**
     * Needs both a handler and a bound receipt. The dialog cannot be dismissed by back or outside
     * taps, so its OK button, which only dismisses it, is the way out. It shows readMore in full
     * even when the card shows it cut to 79 characters.
     */
    private fun onClickHelp(view: View) {
        // ======================
        // getting values
        // ======================
        val actionHandler = handler
        val receiptModel = this.receiptModel
        if (actionHandler != null && receiptModel != null) {
            // ======================
            // processing data
            // ======================
            val info = receiptModel.readMore

            // ======================
            // setting new values
            // ======================
            val activity = actionHandler.activity
            val title = activity.getString(R.string.app_name)
            val alertDialogBuilder = AlertDialog.Builder(
                    activity, R.style.DatePickerDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(info)
            alertDialogBuilder.setCancelable(false)
            val strings = LocalizedStrings.current
            StringKeys.Common.validationOk()
            val button = strings.get("Key_Validation_OK")

            alertDialogBuilder.setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    val copyClickListener: View.OnClickListener
    val detailsContainer: LinearLayout
    /**
     * Needs both a handler and a bound receipt; receiptParams serves as both the clip label and
     * its text, and the clip is stored on the activity before being read back for the clipboard.
     */
    private fun onClickCopy(view: View) {
        // ======================
        // getting values
        // ======================
        val actionHandler = handler
        val receiptModel = this.receiptModel
        if (actionHandler != null && receiptModel != null) {
            // ======================
            // processing data
            // ======================
            val copiedData = receiptModel.receiptParams

            // ======================
            // setting new values
            // ======================
            actionHandler.activity.clipData = ClipData.newPlainText(copiedData, copiedData)
            val clipData = actionHandler.activity.clipData
            if (clipData != null) {
                val cm = actionHandler.activity.clipboardManager
                cm?.setPrimaryClip(clipData)
                val activity = actionHandler.activity
                val strings = LocalizedStrings.current
                StringKeys.Common.copiedToClipboard()
                Toast.makeText(activity, strings.get("Key_General_Copied_To_Clipboard"), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Position 1 comes from helpClickListener and 2 from copyClickListener; any other value is
     * ignored.
     */
    final override fun onItemClick(shape: Int, view: View) {
        when (shape) {
            2 -> onClickCopy(view)
            1 -> onClickHelp(view)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so bits set by a setter during this pass
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // ======================
        // processing data
        // ======================
        val receiptModel = this.receiptModel
        var helpText: String? = null
        // The help text depends only on the current strings, not on the receipt, so it is read
        // only on a full rebind (0x4).
        if (dirtyFlags and 0x4L != 0L) {
            StringKeys.mobileRechargeReadMore()
            helpText = LocalizedStrings.text("Key_Mobile_Recharge_Read_More")
        }
        var readMore: String? = null
        var isVoucher = false
        var readMoreLength = 0
        var visible45: Int = 0
        var amount: String? = null
        var receiptParams: String? = null
        var providerLogo: String? = null
        var labelAmount: String? = null
        var visibleField: Int = 0
        // 0x5 means a new receipt (0x1) or a full rebind (0x4); a null receipt leaves isVoucher
        // false, so it takes the recharge path.
        if (dirtyFlags and 0x5L != 0L) {
            var productName: String? = null
            var labelText: String? = null
            if (receiptModel != null) {
                receiptParams = receiptModel.receiptParams
                readMore = receiptModel.readMore
                productName = receiptModel.sendValue
                isVoucher = receiptModel.isVoucher
                providerLogo = receiptModel.providerLogo
                labelText = receiptModel.sendCurrency
                labelAmount = receiptModel.productName
            }
            if (dirtyFlags and 0x5L != 0L) {
                // Vouchers add 0x100 to drive the read-more branch and other receipts add 0x80 to
                // drive the account label branch; later blocks test these bits rather than
                // isVoucher.
                dirtyFlags = if (isVoucher) {
                    dirtyFlags or 0x100L or 0x1000L
                } else {
                    dirtyFlags or 0x80L or 0x800L
                }
            }
            readMoreLength = readMore?.length ?: 0
            visible45 = if (isVoucher) View.VISIBLE else View.GONE
            // visibleVoucher uses >= 80 while truncation below uses > 80: a read-more of exactly
            // 80 characters shows amountText with the help text but is not cut.
            val visibleVoucher = readMoreLength >= 80
            // The amount line joins sendValue and sendCurrency with one space, while titleText
            // gets the receipt's productName through labelAmount.
            amount = "$productName $labelText"

            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = dirtyFlags or (if (visibleVoucher) 0x40L else 0x20L)
            }
            visibleField = if (visibleVoucher) View.VISIBLE else View.GONE
        }
        var truncateReadMore = false
        // Example: a voucher whose readMore has 100 characters adds 0x400 since 100 > 80, and the
        // block below keeps its first 79 characters; with 60 characters 0x200 is added and the
        // text is shown whole.
        if (dirtyFlags and 0x100L != 0L) {
            // voucher: long read-more texts are cut
            truncateReadMore = readMoreLength > 80
            if (dirtyFlags and 0x100L != 0L) {
                if (truncateReadMore) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
        }
        var isDth = false
        if (dirtyFlags and 0x80L != 0L) {
            // DTH products show an account number, others a mobile number
            val productType = receiptModel?.productType
            // A null receipt or product type counts as not DTH; the match ignores case, so any
            // casing of dth adds 0x10 and anything else adds 0x8.
            isDth = productType?.equals("dth", ignoreCase = true) ?: false
            if (dirtyFlags and 0x80L != 0L) {
                if (isDth) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }
        var truncatedReadMore: String? = null
        var accountNumber: String? = null

        // 0x618 gathers the four leaf bits 0x400, 0x200, 0x10 and 0x8, so the receipt is read
        // again only for the branch just chosen: read-more for vouchers, accountNumber for
        // recharges.
        if ((dirtyFlags and 0x618L) != 0L) {
            if ((dirtyFlags and 0x600L) != 0L) {
                if (receiptModel != null) {
                    // voucher
                    readMore = receiptModel.readMore
                }
                if ((dirtyFlags and 0x400L) != 0L && readMore != null) {
                    // Reached only when the length exceeds 80, so indices 0 to 78 are in range.
                    truncatedReadMore = readMore.substring(0, 79)
                }
            }
            if ((dirtyFlags and 0x18L) != 0L && receiptModel != null) {
                // recharge
                accountNumber = receiptModel.accountNumber
            }
        }
        var labelAccount: String? = null
        var labelMobileNumber: String? = null
        if ((dirtyFlags and 0x10L) != 0L) {
            StringKeys.accountNumberLabel()
            // The localized label and accountNumber are joined with no separator; the
            // mobile-number label below follows the same pattern.
            labelAccount = "${LocalizedStrings.text("Key_General_Account_Number")}$accountNumber"
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            StringKeys.contactUsMobileNumber()
            labelMobileNumber = "${LocalizedStrings.text("Key_ContactUs_MobileNumber")}$accountNumber"
        }
        var accountLabel: String? = null
        if (dirtyFlags and 0x80L != 0L) {
            accountLabel = if (isDth) labelAccount else labelMobileNumber
        }
        var readMoreText: String? = null
        if (dirtyFlags and 0x100L != 0L) {
            readMoreText = if (truncateReadMore) truncatedReadMore else readMore
        }
        var detailText: String? = null
        if (dirtyFlags and 0x5L != 0L) {
            // detailText, written to dateText, is the read-more for vouchers and the account or
            // mobile label otherwise; each candidate is computed only when its bit is set, so the
            // branch not taken stays null.
            detailText = if (isVoucher) readMoreText else accountLabel
        }

        // ======================
        // setting new values
        // ======================
        if (dirtyFlags and 0x5L != 0L) {
            // logoImage receives providerLogo along with ic_default_giftcard as the default
            // drawable. detailsContainer and methodText show only for vouchers, and amountText
            // only when readMore has at least 80 characters.
            BindingAdapters.applyImage(logoImage, providerLogo, ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.ic_default_giftcard))
            TextViewBindingAdapter.setText(titleText, labelAmount)
            detailsContainer.visibility = visible45
            amountText.visibility = visibleField
            TextViewBindingAdapter.setText(dateText, detailText)
            TextViewBindingAdapter.setText(referenceText, amount)
            TextViewBindingAdapter.setText(methodText, receiptParams)
            methodText.visibility = visible45
        }
        // Listeners and the help text are set only on a full rebind; a new receipt alone (0x1)
        // leaves them as they were.
        if (dirtyFlags and 0x4L != 0L) {
            statusImage.setOnClickListener(copyClickListener)
            amountText.setOnClickListener(helpClickListener)
            TextViewBindingAdapter.setText(amountText, helpText)
        }
    }


    /**
     * Bit 0x2 is never tested in executeBindings, so a new handler changes no view; it is read
     * only when the card is tapped.
     */
    fun setHandler(value: PaymentReceiptActivity.ReceiptActionHandler?) {
        handler = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x2 shl 0).toLong()
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x1 makes the next pass recompute everything under mask 0x5 from the new receipt,
     * including the branch bits.
     */
    fun setItem(value: ReceiptDataResponse?) {
        receiptModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1 shl 0).toLong()
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x4 matches both the 0x5 and 0x4 masks, so a full pass rewrites every view and reattaches
     * both listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes id 18 to setItem and 2 to setHandler; any other id returns false, and a value of the
     * wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> setItem(variable as ReceiptDataResponse?)
            2 -> setHandler(variable as PaymentReceiptActivity.ReceiptActionHandler?)
            else -> return false
        }
        return true
    }

    /**
     * mapBindings fills 11 slots, 0 to 10, using sViewsWithIds to place the two id-only containers
     * at 9 and 10.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds))

    /**
     * Slots 1, 3, 4, 6, 7, 8, 9 and 10 go to the base class and slots 0, 2 and 5 are kept here;
     * bound views have their tags cleared, while the two id-mapped containers keep theirs.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 0, bindings[1] as AppCompatImageView?, bindings[7] as AppCompatImageView?, bindings[9] as LinearLayout?, bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[10] as LinearLayout?, bindings[8] as AppCompatTextView?, bindings[6] as AppCompatTextView?) {
        this.mDirtyFlags = -1L
        this.logoImage.tag = null
        this.statusImage.tag = null
        this.cardContainer = bindings[0] as CardView
        this.cardContainer.tag = null
        this.titleText = bindings[2] as AppCompatTextView
        this.titleText.tag = null
        this.detailsContainer = bindings[5] as LinearLayout
        this.detailsContainer.tag = null
        this.amountText.tag = null
        this.dateText.tag = null
        this.referenceText.tag = null
        this.methodText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Positions 1 and 2 must match the cases in onItemClick, and both listeners must exist
        // before invalidateAll requests the pass that attaches them.
        helpClickListener = PositionedClickListener(this, 1)
        copyClickListener = PositionedClickListener(this, 2)
        invalidateAll()
    }

    companion object {

        // views
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.firstcontainer, 9)
            sViewsWithIds.put(R.id.secondcontainer, 10)
        }
    }

    // data
    // 0x1: receipt model, 0x2: handler, 0x4: full rebind
    var mDirtyFlags: Long
}
