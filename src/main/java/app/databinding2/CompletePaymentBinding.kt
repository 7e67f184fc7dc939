/*
 * Binds a gift-card row on the payment completion screen. executeBindings fills the logo, title,
 * product type and a currency-plus-value amount from mGiftCard, and wires the retry click onto
 * ivIcon. setGiftCard and setActions only set dirty bits and request a rebind. The gift-card bit
 * updates views, while the action is read only when the icon is clicked. onItemClick checks
 * connectivity, then either reloads the payment status for the card's cart and id or shows an
 * offline alert.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.DialogHelper
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.CartListItemResponse
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew
import app.common.util.KeyboardUtils

/**
 * Zero observable fields are passed to the base class, which is why onFieldChange returns false.
 * Four views come from indexes 1, 6, 7 and 5.
 */
open class CompletePaymentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : PaymentActivityBinding(bindingComponent, view, 0, bindings[1] as AppCompatImageView?, bindings[6] as LinearLayout?, bindings[7] as LinearLayout?, bindings[5] as AppCompatImageView?), PositionedClickListener.PositionClickCallback {
    // dirty bits: 1 = action, 2 = gift card, 4 = everything
    var mDirtyFlags: Long = -1L
    val cardView: CardView
    val titleText: AppCompatTextView
    val subtitleText: AppCompatTextView
    /**
     * Shows sendCurrencyIso and sendValue joined by a space, for example "USD 25".
     */
    val amountText: AppCompatTextView
    /**
     * Created with this binding as its callback and id 1, and attached to ivIcon on a full rebind.
     */
    val clickListener: View.OnClickListener

    /**
     * mapBindings fills an 8-slot array. Indexes 6 and 7 come from viewsWithIds and the rest from
     * the layout's binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds))

    init {
        this.ivLogo.tag = null
        val cardView = bindings[0] as CardView
        this.cardView = cardView
        cardView.setTag(null)
        val appCompatTextView = bindings[2] as AppCompatTextView
        this.titleText = appCompatTextView
        appCompatTextView.setTag(null)
        val appCompatTextView2 = bindings[3] as AppCompatTextView
        this.subtitleText = appCompatTextView2
        appCompatTextView2.setTag(null)
        val appCompatTextView3 = bindings[4] as AppCompatTextView
        this.amountText = appCompatTextView3
        appCompatTextView3.setTag(null)
        this.ivIcon.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.clickListener = PositionedClickListener(this, 1)
        // Replaces the all-ones start with bit 4, so the first pass sets every view and the click
        // listener.
        invalidateAll()
    }

    /**
     * Nothing happens without an action. Both mAction and mGiftCard are read when the click
     * happens, not when the views were bound.
     */
    final override fun onItemClick(sourceId: Int, view: View) {
        val retryPaymentAction: CompletePaymentActivityNew.RetryPaymentAction? = this.mAction
        val giftCard: CartListItemResponse? = this.mGiftCard
        var connected = false
        if (retryPaymentAction != null) {
            val context: Context = retryPaymentAction.activity
            try {
                val systemService = context.getSystemService("connectivity")
                val activeNetworkInfo: NetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                connected = activeNetworkInfo.isConnectedOrConnecting
            } catch (unused: Exception) {
                // missing connectivity information counts as offline
            }
            // When online, the keyboard is hidden first, then loadPaymentStatus receives the
            // card's cartId and id.
            if (connected) {
                KeyboardUtils.hideKeyboard(retryPaymentAction.activity)
                retryPaymentAction.activity.viewModel.loadPaymentStatus(giftCard!!.cartId, giftCard.id)
            } else {
                val strings = LocalizedStrings.Companion
                StringKeys.Companion.internetNotConnected()
                DialogHelper.instance.showAppAlert(retryPaymentAction.activity, strings.get("Key_Internet_Not_connected"))
            }
        }
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass mark bits
        // for the next one.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val giftCard = this.mGiftCard
        var localized: String? = null
        var amount: String? = null
        var productType: String? = null
        var providerLogo: String? = null
        // 6 is bits 4 and 2, so a new gift card or a full rebind recomputes the texts. setActions
        // sets only bit 1 and changes no view.
        if ((dirtyFlags and 6L) != 0L) {
            var currency: String? = null
            var value: String? = null
            if (giftCard != null) {
                providerLogo = giftCard.providerLogo
                productType = giftCard.productType
                currency = giftCard.sendCurrencyIso
                localized = giftCard.defaultDisplayText
                value = giftCard.sendValue
            }
            amount = currency + " " + value
        }
        if ((dirtyFlags and 6L) != 0L) {
            // ic_default_giftcard is passed as the placeholder image for the provider logo.
            BindingAdaptersKt.loadImageWithPlaceholder(this.ivLogo, providerLogo, ViewDataBinding.getDrawableFromResource(this.ivLogo, R.drawable.ic_default_giftcard))
            TextViewBindingAdapter.setText(this.titleText, localized)
            TextViewBindingAdapter.setText(this.subtitleText, productType)
            TextViewBindingAdapter.setText(this.amountText, amount)
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags and 4L) != 0L) {
            this.ivIcon.setOnClickListener(this.clickListener)
        }
    }

    /**
     * Marks bit 1 and announces variable id 2, matching setVariable.
     */
    fun setActions(action: CompletePaymentActivityNew.RetryPaymentAction?) {
        this.mAction = action
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Marks bit 2 and announces variable id 18, matching setVariable.
     */
    fun setGiftCard(giftCard: CartListItemResponse?) {
        this.mGiftCard = giftCard
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * No LiveData or observable field is registered, so no field change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setActions(variable as CompletePaymentActivityNew.RetryPaymentAction?)
        } else if (18 != variableId) {
            return false
        } else {
            setGiftCard(variable as CartListItemResponse?)
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Exactly 4 is enough because both masks in executeBindings include it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // These ids fill slots 6 and 7, the two LinearLayouts passed to the base class.
            viewsWithIds.put(R.id.firstcontainer, 6)
            viewsWithIds.put(R.id.secondcontainer, 7)
        }
    }
}
