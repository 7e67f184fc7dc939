/*
 * Binds one order-history entry to a card layout. setItem() and setHandler() store the entry and
 * the click handler, set dirty bits under the object's lock and request a rebind.
 * executeBindings() later reads and clears those bits to decide which views to refresh. Item data
 * fills the logo, title, amount, receipt and description: voucher entries show the detail panel
 * and receipt, while other entries show a customer or account number in place of the description.
 * Clicks on the read-more text and the copy icon come back through onItemClick(), which opens a
 * dialog with the full read-more text or copies the receipt to the clipboard.
 */
package app.databinding2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.app.AlertDialog
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail
import app.model2.OrderHistoryDetailData
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.loadImageWithPlaceholder
import app.databinding.DismissListener
import app.ui.listeners.PositionedClickListener
import app.dialog.DialogFactory

/**
 * The superclass receives eight views from fixed slots of the mapped view array: slots 1, 3, 4, 6,
 * 7, 8, 9 and 10. Slots 0, 2 and 5 are kept here as cardView, titleText and detailContainer, so
 * all eleven slots are used.
 */
open class OrderHistoryItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : OrderHistoryDetailBinding2(
    bindingComponent, view, 0,
    os[1] as AppCompatImageView,
    os[7] as AppCompatImageView,
    os[9] as LinearLayout,
    os[4] as AppCompatTextView,
    os[3] as AppCompatTextView,
    os[10] as LinearLayout,
    os[8] as AppCompatTextView,
    os[6] as AppCompatTextView
), PositionedClickListener.PositionClickCallback {
    
    /**
     * Starts with every bit set, but the init block's invalidateAll() replaces it with 0x4. The
     * first executeBindings() therefore runs the full-rebind branches and also the item branch,
     * because 0x4 falls inside the 0x5 item mask.
     */
    @JvmField
    var mDirtyFlags = -0x1L
    @JvmField
    val cardView: CardView
    @JvmField
    val titleText: AppCompatTextView
    @JvmField
    val detailContainer: LinearLayout
    /**
     * Carry positions 1 and 2 into onItemClick(). executeBindings() attaches them to readMoreText
     * and copyImage only when bit 0x4 is set, so they are wired once per invalidateAll().
     */
    @JvmField
    val mCallback1: View.OnClickListener
    @JvmField
    val mCallback2: View.OnClickListener

    fun setHandler(handler: OrderHistoryDetail.ClickHandler?) {
        mHandler = handler
        synchronized(this) {
            // Bit 0x2 is set for the handler, but executeBindings() never reads it; the handler is read at click
            // time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    
    /**
     * Bit 0x1 makes the next executeBindings() recompute every item-derived view, since that pass
     * masks the flags with 0x5.
     */
    fun setItem(item: OrderHistoryDetailData?) {
        mPresenter = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Item is variable id 18, handler id 2, matching setVariable().
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The superclass is given a local field count of 0, so no observable field is registered
        // and there is never a field change to handle.
        return false
    }
    
    /**
     * Ids other than 18 and 2 return false so the caller knows the variable is not part of this
     * layout; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setItem(`object` as OrderHistoryDetailData?)
        } else if (2 == variableId) {
            setHandler(`object` as OrderHistoryDetail.ClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    public override fun executeBindings() {
        // dirty bits: 0x1 item, 0x2 handler, 0x4 full rebind; higher bits pick the text branches
        var dirtyFlags: Long = 0
        // Reading and clearing under the lock means a setter running during this pass marks bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mPresenter
        var iOSettingsStringsMobileRechargeReadMore: String? = null
        // The read-more label does not depend on the item, so it is looked up only on a full
        // rebind.
        if (dirtyFlags and 0x4L != 0L) {
            StringKeys.keyMobileRechargeReadMore()
            iOSettingsStringsMobileRechargeReadMore =
                LocalizedStrings.getString("Key_Mobile_Recharge_Read_More")
        }
        val itemDirty = dirtyFlags and 0x5L
        var readmoreMarkdown: String? = null
        var isVoucher = false
        var readmoreLength = 0
        var detailPanelVisibility = 0
        var formattedAmount: String? = null
        var receiptParams: String? = null
        var readMoreVisibility = 0
        var providerLogo: String? = null
        var displayText: String? = null
        if (itemDirty != 0L) {
            var sendValue: String? = null
            var sendCurrencyIso: String? = null
            // With a null item every value keeps its default: isVoucher false, length 0 and null
            // texts, so the panel, receipt and read-more link are all hidden.
            if (item != null) {
                receiptParams = item.receiptParams
                readmoreMarkdown = item.readmoreMarkdown
                sendValue = item.sendValue
                isVoucher = item.isVoucher
                providerLogo = item.providerLogo
                sendCurrencyIso = item.sendCurrencyIso
                displayText = item.defaultDisplayText
            }
            if (itemDirty != 0L) {
                // These bits exist only for this pass: 0x100 selects the voucher description
                // branch and 0x80 the customer-number branch below.
                dirtyFlags = if (isVoucher)
                    dirtyFlags or 0x100L or 0x1000L
                else
                    dirtyFlags or 0x80L or 0x800L
            }
            readmoreLength = if (readmoreMarkdown != null) readmoreMarkdown.length else 0
            // The detail panel and receipt show only for vouchers.
            detailPanelVisibility = if (isVoucher) View.VISIBLE else View.GONE
            val currencyWithSpace = DialogFactory.concat(sendCurrencyIso, " ")
            // The read-more link shows at 80 characters or more. For example, 80 characters gives
            // VISIBLE and 79 gives GONE; bit 0x40 or 0x20 records the choice for this pass.
            val readMoreAvail = readmoreLength >= 80
            formattedAmount = DialogFactory.concat(currencyWithSpace, sendValue)
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = if (readMoreAvail)
                    dirtyFlags or 0x40L
                else
                    dirtyFlags or 0x20L
            }
            readMoreVisibility = if (readMoreAvail) View.VISIBLE else View.GONE
        }
        val voucherDirty = dirtyFlags and 0x100L
        var truncateReadmore = false
        if (voucherDirty != 0L) {
            // Truncation needs strictly more than 80 characters, so exactly 80 shows the link but
            // keeps the full text. With 120 characters, bit 0x400 is set and the preview below
            // keeps the first 79.
            truncateReadmore = readmoreLength > 80
            if (voucherDirty != 0L) {
                dirtyFlags = if (truncateReadmore)
                    dirtyFlags or 0x400L
                else
                    dirtyFlags or 0x200L
            }
        }
        val numberDirty = dirtyFlags and 0x80L
        var dthProvider = false
        if (numberDirty != 0L) {
            // The product type is compared to "dth" ignoring case. A match labels the number as an
            // account number (bit 0x10); anything else, including null, labels it as a mobile
            // number (bit 0x8).
            val productType = if (item != null) item.productType else null
            dthProvider = if (productType != null) productType.equals("dth", ignoreCase = true) else false
            if (numberDirty != 0L) {
                dirtyFlags = if (dthProvider)
                    dirtyFlags or 0x10L
                else
                    dirtyFlags or 0x8L
            }
        }
        var readmoreMarkdownPreview: String? = null
        var customerNumber: String? = null
        if (dirtyFlags and 0x618L != 0L) {
            // Mask 0x618 covers the preview bits 0x600 and the label bits 0x18; the markdown is
            // reread from the item here.
            if (dirtyFlags and 0x600L != 0L) {
                if (item != null) {
                    readmoreMarkdown = item.readmoreMarkdown
                }
                if (dirtyFlags and 0x400L != 0L && readmoreMarkdown != null) {
                    // This is reached only with bit 0x400, which requires a length above 80, so
                    // the 0..79 range always lies within the text.
                    readmoreMarkdownPreview = readmoreMarkdown.substring(0, 79)
                }
            }
            if (dirtyFlags and 0x18L != 0L && item != null) {
                customerNumber = item.customerNumber
            }
        }
        // Each label joins a localized prefix with customerNumber, and only the label whose bit
        // was chosen above gets built.
        var accountNumberText: String? = null
        if (dirtyFlags and 0x10L != 0L) {
            StringKeys.keyGeneralAccountNumber()
            accountNumberText = DialogFactory.concat(
                LocalizedStrings.getString("Key_General_Account_Number"),
                customerNumber
            )
        }
        var mobileNumberText: String? = null
        if (dirtyFlags and 0x8L != 0L) {
            StringKeys.keyContactUsMobileNumber()
            mobileNumberText = DialogFactory.concat(
                LocalizedStrings.getString("Key_ContactUs_MobileNumber"),
                customerNumber
            )
        }
        // For non-voucher entries, the mobile-number label replaces the account label unless the
        // product is dth. When bit 0x80 is clear, as for a voucher, the label is set to null.
        if (dirtyFlags and 0x80L != 0L) {
            if (!dthProvider) {
                accountNumberText = mobileNumberText
            }
        } else {
            accountNumberText = null
        }
        // Vouchers use the full markdown, or the 79-character preview when truncation was chosen.
        var description: String? = if (dirtyFlags and 0x100L != 0L) {
            if (!truncateReadmore) readmoreMarkdown else readmoreMarkdownPreview
        } else {
            null
        }
        val bindDirty = dirtyFlags and 0x5L
        if (bindDirty != 0L) {
            // Non-voucher entries show the number label in descriptionText instead of markdown.
            if (!isVoucher) {
                description = accountNumberText
            }
        } else {
            accountNumberText = null
            description = accountNumberText
        }
        // Item views are written only when bit 0x1 or 0x4 is set, so a handler-only change (0x2)
        // leaves them untouched.
        if (bindDirty != 0L) {
            val logo = logoImage
            // The default gift card drawable is passed as the placeholder for the provider logo.
            loadImageWithPlaceholder(
                logo,
                providerLogo,
                ViewDataBinding.getDrawableFromResource(logo, R.drawable.ic_default_giftcard)
            )
            TextViewBindingAdapter.setText(titleText, displayText)
            detailContainer.visibility = detailPanelVisibility
            readMoreText.visibility = readMoreVisibility
            TextViewBindingAdapter.setText(descriptionText, description)
            TextViewBindingAdapter.setText(
                amountText,
                formattedAmount
            )
            TextViewBindingAdapter.setText(
                receiptText,
                receiptParams
            )
            receiptText.visibility = detailPanelVisibility
        }
        // Listeners and the read-more label never change with the item, so they are bound once per
        // full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            copyImage.setOnClickListener(mCallback2)
            readMoreText.setOnClickListener(mCallback1)
            TextViewBindingAdapter.setText(
                readMoreText,
                iOSettingsStringsMobileRechargeReadMore
            )
        }
    }
    
    /**
     * Position 1 is the read-more text and position 2 is the copy icon, as set in the init block.
     * Both read the handler and item at click time and do nothing if either is null.
     */
    final override fun onItemClick(position: Int, v: View) {
        if (position == 1) {
            val handler = mHandler
            val item = mPresenter
            if (handler != null && item != null) {
                val readmoreTextTO = item.readmoreMarkdown
                // The handler's orderHistoryDetail activity is the dialog's context and supplies
                // the app name used as the title.
                val activityContext: Activity = handler.orderHistoryDetail
                val appName = activityContext.getString(R.string.app_name)
                val builder = AlertDialog.Builder(
                    activityContext,
                    R.style.DatePickerDialogTheme
                )
                // title, message and not cancelable
                val params = builder
                params.setTitle(appName)
                params.setMessage(readmoreTextTO)
                // Not cancelable, so a back press or an outside tap cannot close the dialog.
                params.setCancelable(false)
                val okStrings = LocalizedStrings.instance
                StringKeys.Keys.keyValidationOk()
                DialogFactory.show(
                    DialogFactory.createWithPositiveButton(
                        builder,
                        okStrings.lookup("Key_Validation_OK"),
                        DismissListener.INSTANCE,
                        "alertDialogBuilder.create()"
                    )
                )
            }
        } else if (position == 2) {
            val handler2 = mHandler
            val item2 = mPresenter
            if (handler2 != null && item2 != null) {
                val receiptParams = item2.receiptParams
                // The receipt text is both the clip label and its content. The clip is stored on
                // the activity, then read back before being put on the clipboard.
                handler2.orderHistoryDetail.clipData = ClipData.newPlainText(receiptParams, receiptParams)
                val clip = handler2.orderHistoryDetail.clipData
                if (clip != null) {
                    val manager: ClipboardManager? = handler2.orderHistoryDetail.clipboardManager
                    manager?.setPrimaryClip(clip)
                    val detail = handler2.orderHistoryDetail
                    val copiedStrings = LocalizedStrings.instance
                    StringKeys.Keys.keyGeneralCopiedToClipboard()
                    val text = copiedStrings.lookup("Key_General_Copied_To_Clipboard")
                    Toast.makeText(detail, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * Overwrites rather than adds, so pending item or handler bits fold into the full rebind; that
     * rebind still runs the item branch through mask 0x5.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    companion object {
        
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()
        
        init {
            // Maps the two containers' ids to slots 9 and 10 of the mapped array, which the
            // constructor passes to the superclass as LinearLayouts.
            sViewsWithIds.put(R.id.firstcontainer, 9)
            sViewsWithIds.put(R.id.secondcontainer, 10)
        }
    }
    
    /**
     * The callbacks are created before the first invalidateAll() so the full rebind can attach
     * them. Tags on the bound views are cleared, and the root is tagged with this binding so it
     * can be found from its view.
     */
    init {
        mCallback1 = PositionedClickListener(this, 1)
        mCallback2 = PositionedClickListener(this, 2)
        logoImage.tag = null
        copyImage.tag = null
        cardView = os[0] as CardView
        cardView.tag = null
        titleText = os[2] as AppCompatTextView
        titleText.tag = null
        detailContainer = os[5] as LinearLayout
        detailContainer.tag = null
        readMoreText.tag = null
        descriptionText.tag = null
        amountText.tag = null
        receiptText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the inflated view into an 11-slot array, matching the highest slot index 10 used above.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 11, sIncludes, sViewsWithIds))
}
