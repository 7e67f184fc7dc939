/*
 * Binds one cart list item card: it copies the item's provider logo, display text, product type
 * and currency-plus-amount into the card's views, and it routes taps on the right icon to a
 * payment-status request. The setters for the handler and the model OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later swaps the flags to zero under the lock and updates only
 * the views whose bits were set. The click listener is created once in init with position 1 and
 * calls back into onItemClick. onItemClick reads mHandler and cartModel at tap time, so it acts on
 * whatever was last set.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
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
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.loadImageWithPlaceholder
import app.model2.CartListItemResponse
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.payment.ui.CartActivity

/**
 * The private constructor receives the views found by mapBindings as an array: slots 1, 5, 6 and 7
 * go to the base class, and slots 0, 2, 3 and 4 are kept here in init. The 0 passed to the base is
 * the count of observed fields, which is why onFieldChange never has work to do.
 */
public class GiftCardBinding4 private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : CartBinding(e1, view, 0
        , os[1] as AppCompatImageView
       , os[6] as LinearLayout
       , os[7] as LinearLayout
       , os[5] as AppCompatImageView
) , PositionedClickListener.PositionClickCallback {
    /**
     * Created once in init, so every rebind reattaches the same listener object; it reports
     * position 1 to onItemClick.
     */
    public val mClickListener: View.OnClickListener

    public val rootCard: CardView
    public val titleText: AppCompatTextView
    public val subtitleText: AppCompatTextView
    public val priceText: AppCompatTextView

    /**
     * mapBindings walks the inflated layout and fills an 8-slot array, using sViewsWithIds for the
     * two containers and the layout's binding tags for the other views.
     */
    constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 8, sIncludes, sViewsWithIds))


    /**
     * Runs on a right-icon tap and ignores the position. Nothing happens while no handler is set.
     * With a network connected or connecting, it hides the keyboard and asks the cart activity's
     * view model to load the payment status for this item's cartId and id; otherwise it shows a
     * localized no-internet alert.
     */
    public override fun onItemClick(position: Int, view: View) {
				  val  handler = mHandler
				  val  model = cartModel
	var isInternetAvailable:Boolean=false
				if(handler != null){
						   val activity:Context = handler.cartActivity
	// an unreadable connectivity state counts as offline
	try{
		val con_manager:ConnectivityManager=activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// getActiveNetworkInfo returns null when there is no active network, and the !! then
		// throws into the catch below, leaving the flag false.
		isInternetAvailable=con_manager.getActiveNetworkInfo()!!.isConnectedOrConnecting
	}catch (e: Exception) {
	}
	if (isInternetAvailable) {
		KeyboardUtils.hideKeyboard(handler.cartActivity)
		// cartModel must be set by this point; a null model throws here, outside the try.
		handler.cartActivity.viewModel.loadPaymentStatus(model!!.cartId, model.id)
	} else {
			   val strings = LocalizedStrings.configHolder
			   StringKeys.internetNotConnected()
			   DialogHelper.showAppAlert(handler.cartActivity, strings.get("Key_Internet_Not_connected"))
	}
						}
}
    /**
     * The flags are read and cleared in one synchronized block, so a setter on another thread
     * either lands before the swap and is applied in this pass, or lands after it and leaves bits
     * for another pass.
     */
    protected override fun executeBindings() {
        val  dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
            val  viewModel = cartModel

		 var  androidxDatabindingEngineappboundif_viewModelProviderLogo: String? = null
		 var  androidxDatabindingEngineappboundif_viewModelProductType: String? = null
		 var  androidxDatabindingEngineappboundif_viewModelDefaultDisplayText: String? = null
		 var  concat2: String? = null
	// Bit 0x2 comes from setViewModel and 0x4 from invalidateAll. A handler change (0x1) alone
	// rebinds nothing here, because clicks read mHandler directly.
	if ((dirtyFlags and 0x6L) != 0L) {
			// read viewModel.providerLogo
	androidxDatabindingEngineappboundif_viewModelProviderLogo = if(viewModel != null) viewModel.providerLogo else null
			// read viewModel.productType
	androidxDatabindingEngineappboundif_viewModelProductType = if(viewModel != null) viewModel.productType else null
		 val  concat_androidxDatabindingEngineappboundif_viewModelElse: String? = if(viewModel != null) viewModel.sendCurrencyIso else null
			// read viewModel.defaultDisplayText
	androidxDatabindingEngineappboundif_viewModelDefaultDisplayText = if(viewModel != null) viewModel.defaultDisplayText else null
		 val  concat_androidxDatabindingEngineappboundif_viewModelElse_concat: String? = if(viewModel != null) viewModel.sendValue else null
		 // Kotlin renders a null operand as the text null. With sendCurrencyIso "USD" and
		 // sendValue "25" the price reads "USD 25"; with no model it reads "null null".
		 val  concat: String = concat_androidxDatabindingEngineappboundif_viewModelElse + " "
		 concat2 = concat + concat_androidxDatabindingEngineappboundif_viewModelElse_concat
	}
	if ((dirtyFlags and 0x6L) != 0L) {
                // The gift card drawable is resolved from leftIcon's resources and passed along
                // with the logo, which is null when there is no model.
                loadImageWithPlaceholder(leftIcon, androidxDatabindingEngineappboundif_viewModelProviderLogo, getDrawableFromResource(leftIcon, R.drawable.ic_default_giftcard))

            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingEngineappboundif_viewModelDefaultDisplayText)

            TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingEngineappboundif_viewModelProductType)

            TextViewBindingAdapter.setText(this.priceText, concat2)
	}
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass after init
        // and not again when the model changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.rightIcon.setOnClickListener(mClickListener)
        }
    }

    // dirty flag
    public var  mDirtyFlags: Long = -1L
    /**
     * Sets bit 0x1 and notifies property id 2, the same id that setVariable dispatches on.
     */
    public open fun setHandler(Handler: CartActivity.PaymentNavigator?) {
        this.mHandler = Handler
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
    }
    /**
     * Sets bit 0x2, so the next executeBindings re-reads every text and the logo.
     */
    public open fun setViewModel(viewModel: CartListItemResponse?) {
        this.cartModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(18)
                super.requestRebind()
    }
    /**
     * Any nonzero flag, including the all-ones start value, means a binding pass is still owed.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    /**
     * Replaces the flags with 0x4 instead of ORing into them. Because 0x4 is covered by both
     * checks in executeBindings, one pass refreshes the views and the listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
    }
    /**
     * Returns true only for ids 2 and 18. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public override fun setVariable(variableId: Int, Value: Any?): Boolean  {
        when (variableId) {
            2 -> {
                setHandler(Value as CartActivity.PaymentNavigator?)

            }
            18 -> {
                setViewModel(Value as CartListItemResponse?)

            }
            else -> {
                return false
            }
        }
        return true
    }

	companion object {
   private val sIncludes:ViewDataBinding.IncludedLayouts? = null
    /**
     * Maps the two container ids to slots 6 and 7 of the mapBindings array, which the constructor
     * passes to the base class as LinearLayouts.
     */
    val sViewsWithIds:SparseIntArray = SparseIntArray()
    init {

    sViewsWithIds.put( R.id.firstcontainer, 6)
        sViewsWithIds.put( R.id.secondcontainer, 7)
	}
}
    /**
     * Runs after the property initializers, so mDirtyFlags already exists when invalidateAll sets
     * it. Storing this binding on the root view under the dataBinding tag lets the binding be
     * found again from that view.
     */
    init {
        mClickListener=  PositionedClickListener(this,  1)
		this.leftIcon.setTag(null) 
 rootCard =  os[0] as CardView
		this.rootCard.setTag(null) 
		titleText =  os[2] as AppCompatTextView
		this.titleText.setTag(null) 
		subtitleText =  os[3] as AppCompatTextView
		this.subtitleText.setTag(null) 
		priceText =  os[4] as AppCompatTextView
		this.priceText.setTag(null) 
		this.rightIcon.setTag(null) 
		view.setTag(androidx.databinding.library.R.id.dataBinding, this) 
		invalidateAll() 
}
}
