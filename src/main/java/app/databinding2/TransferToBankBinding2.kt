/*
 * Binds a transfer-to-bank form layout to a TransferToBankViewModel and a TransferToBank.Presenter
 * with a dirty-bit scheme. Setters and LiveData change callbacks OR bits into dirtyBits under a
 * lock and request a rebind. executeBindings then takes and clears the bits in one locked step and
 * refreshes only the views whose mask matches. Five LiveData<String> fields flow into edit texts
 * through setText and back through InverseBindingListeners that call setValue on the same
 * LiveData. Full invalidation (bit 0x80) also installs localized hints, header and button text,
 * text watchers and the send click listener, whose onItemClick checks connectivity before calling
 * transfer().
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.databinding.DialogHelper
import app.glide.wrap.BindingAdapters as BindingAdaptersKt
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.ui.listeners.PositionedClickListener
import app.ui.listeners.PositionedClickListener.PositionClickCallback
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.TransferToBank
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.TransferToBankViewModel
import app.common.util.KeyboardUtils

/**
 * Implements PositionClickCallback so that the send button's PositionedClickListener routes clicks
 * back to onItemClick on this binding.
 */
open class TransferToBankBinding2 : TransferToBankBinding, PositionClickCallback {

  // 0x1-0x10: LiveData fields, 0x20: viewModel, 0x40: handler, 0x80: everything
  var dirtyBits: Long = -1L

  /**
   * Root LinearLayout taken from binding slot 0; executeBindings applies RTL direction to it on
   * full invalidation.
   */
  val layoutRoot: LinearLayout
  val headerView: AppCompatTextView

  /**
   * Created once in the constructor with CALLBACK_SEND_CLICK and attached to sendButton only
   * during full invalidation, so the same instance is reused every time.
   */
  val sendClickListener: View.OnClickListener

  /**
   * Maps the inflated tree into a 13-slot array, with sViewsWithIds supplying slots 8 to 12, then
   * hands that array to the private constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
  )

  /**
   * Passes 5 as the count of locally observed fields, matching registrations 0 to 4 in
   * executeBindings. The casts tie array slots to superclass view properties, so slot order must
   * match mapBindings.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
      bindingComponent, root, 5,
      bindings[5] as AppCompatEditText?, bindings[6] as AppCompatEditText?, bindings[3] as AppCompatEditText?,
      bindings[2] as AppCompatEditText?, bindings[4] as AppCompatEditText?, bindings[7] as AppCompatTextView?,
      bindings[11] as TextInputLayout?, bindings[12] as TextInputLayout?, bindings[9] as TextInputLayout?,
      bindings[10] as TextInputLayout?, bindings[8] as TextInputLayout?
  ) {
    // Clears the tags the bound views carried for mapBindings, now that the array has been built.
    this.accountHolderNameInput.setTag(null)
    this.amountInput.setTag(null)
    this.accountNumberInput.setTag(null)
    this.bankNameInput.setTag(null)
    this.ibanInput.setTag(null)
    layoutRoot = bindings[0] as LinearLayout
    layoutRoot.setTag(null)
    headerView = bindings[1] as AppCompatTextView
    headerView.setTag(null)
    this.sendButton.setTag(null)
    // Tags root with this binding so the binding can be found again from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    sendClickListener = PositionedClickListener(this, CALLBACK_SEND_CLICK)
    // Runs after every field is assigned. It replaces the initial -1 with 0x80 and schedules
    // executeBindings.
    invalidateAll()
  }

  /**
   * Sets bit 0x40, which no block in executeBindings tests. The handler is therefore only read
   * when the send button is clicked.
   */
  override fun setHandler(handler: TransferToBank.Presenter?) {
    this.handler = handler
    // dirtyBits is shared with executeBindings and the change callbacks, so every
    // read-modify-write of it holds the monitor on this.
    synchronized(this) {
      dirtyBits = dirtyBits or 0x40L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  /**
   * Bit 0x20 is part of every field mask (0xa1 to 0xb0), so a new view model re-reads and
   * re-registers all five LiveData fields.
   */
  override fun setViewModel(viewModel: TransferToBankViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyBits = dirtyBits or 0x20L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  /**
   * Routes variable id 20 to the view model and id 2 to the handler. Any other id returns false,
   * telling the caller the variable was not consumed.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (20 == variableId) {
      setViewModel(variable as TransferToBankViewModel?)
    } else {
      if (2 != variableId) {
        return false
      }
      setHandler(variable as TransferToBank.Presenter?)
    }
    return true
  }

  /**
   * Bits are copied and cleared under the lock. A change arriving during the run sets fresh bits
   * and causes another pass instead of being lost.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = dirtyBits
      dirtyBits = 0
    }
    var viewModelAccountHolderString: String? = null
    val viewModel = viewModel
    var viewModelMobileNumberString: String? = null
    var viewModelRemarksString: String? = null
    val viewModelAmount: LiveData<String>?
    var viewModelAmountString: String? = null
    var viewModelIfscCodeString: String? = null
    val viewModelIfscCode: LiveData<String>?
    val viewModelRemarks: LiveData<String>?
    val viewModelAccountHolder: LiveData<String>?
    var stringKeysTransferToBankHeader: String? = null
    var stringKeysTransferToBankAccountHolderNamePlaceHolder: String? = null
    var stringKeysTransferToBankBankNamePlaceHolder: String? = null
    var stringKeysTransferToBankBankAccNoPlaceHolder: String? = null
    var stringKeysTransferToBankIBANNoPlaceHolder: String? = null
    var stringKeysTransferToBankSEND: String? = null
    var stringKeysTransferToBankAmountPlaceHolder: String? = null
    val viewModelMobileNumber: LiveData<String>?

    if (dirtyFlags and 0xbfL != 0L) {

        // 0xbf is 0x80, 0x20 and the five field bits. Each inner mask adds one field bit, e.g.
        // 0xa1 = 0x80 | 0x20 | 0x1, so mobileNumber is read on full invalidation, on a new view
        // model, or on its own change.
        if (dirtyFlags and 0xa1L != 0L) {
            viewModelMobileNumber = viewModel?.mobileNumber
            // Registering under index 0 is what routes this LiveData's changes to case 0 of
            // onFieldChange; the index must stay in step with that switch.
            updateLiveDataRegistration(0, viewModelMobileNumber)

            // A null view model or LiveData leaves the string null, and that null is what the
            // later setText receives.
            if (viewModelMobileNumber != null) {
                viewModelMobileNumberString = viewModelMobileNumber.value
            }
        }
        if (dirtyFlags and 0xa2L != 0L) {
            viewModelAccountHolder = viewModel?.accountHolder
            updateLiveDataRegistration(1, viewModelAccountHolder)

            if (viewModelAccountHolder != null) {
                viewModelAccountHolderString = viewModelAccountHolder.value
            }
        }
        if (dirtyFlags and 0xa4L != 0L) {
            viewModelIfscCode = viewModel?.ifscCode
            updateLiveDataRegistration(2, viewModelIfscCode)

            if (viewModelIfscCode != null) {
                viewModelIfscCodeString = viewModelIfscCode.value
            }
        }
        if (dirtyFlags and 0xa8L != 0L) {
            viewModelRemarks = viewModel?.remarks
            updateLiveDataRegistration(3, viewModelRemarks)

            if (viewModelRemarks != null) {
                viewModelRemarksString = viewModelRemarks.value
            }
        }
        // Mask 0xb0 = 0x80 | 0x20 | 0x10 selects the amount field.
        if (dirtyFlags and 0xb0L != 0L) {
            viewModelAmount = viewModel?.amount
            updateLiveDataRegistration(4, viewModelAmount)

            if (viewModelAmount != null) {
                viewModelAmountString = viewModelAmount.value
            }
        }
    }

    // Only full invalidation loads the localized strings; a view model or field change leaves
    // hints and labels as they are.
    if (dirtyFlags and 0x80L != 0L) {

        // Called before the lookups below; onItemClick keeps the same call-then-get order.
        StringKeys.transferToBankKeys()
        stringKeysTransferToBankHeader = LocalizedStrings.get("Key_TransferToBank_Header")
        stringKeysTransferToBankAccountHolderNamePlaceHolder = LocalizedStrings.get("Key_TransferToBank_AccountHolder Name_PlaceHolder")
        stringKeysTransferToBankBankNamePlaceHolder = LocalizedStrings.get("Key_TransferToBank_BankName_PlaceHolder")
        stringKeysTransferToBankBankAccNoPlaceHolder = LocalizedStrings.get("Key_TransferToBank_BankAccNo_PlaceHolder")
        stringKeysTransferToBankSEND = LocalizedStrings.get("Key_TransferToBank_SEND")
        stringKeysTransferToBankAmountPlaceHolder = LocalizedStrings.get("Key_TransferToBank_Amount_PlaceHolder")
        stringKeysTransferToBankIBANNoPlaceHolder = LocalizedStrings.get("Key_TransferToBank_IBANNo_PlaceHolder")
    }
    // Text watchers are attached here, so they are installed once per invalidateAll rather than on
    // every field update. Each one reports edits to its InverseBindingListener.
    if (dirtyFlags and 0x80L != 0L) {

        this.accountHolderNameInput.setHint(stringKeysTransferToBankAccountHolderNamePlaceHolder)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderNameInput, null, null, null, accountHolderNameInputandroidTextAttrChanged)
        this.amountInput.setHint(stringKeysTransferToBankAmountPlaceHolder)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged)
        this.accountNumberInput.setHint(stringKeysTransferToBankBankAccNoPlaceHolder)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, accountNumberInputandroidTextAttrChanged)
        this.bankNameInput.setHint(stringKeysTransferToBankBankNamePlaceHolder)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNameInput, null, null, null, bankNameInputandroidTextAttrChanged)
        this.ibanInput.setHint(stringKeysTransferToBankIBANNoPlaceHolder)
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, ibanInputandroidTextAttrChanged)
        BindingAdaptersKt.applyRtlDirection(this.layoutRoot)
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, stringKeysTransferToBankHeader)
        this.sendButton.setOnClickListener(sendClickListener)
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendButton, stringKeysTransferToBankSEND)
    }
    if (dirtyFlags and 0xb0L != 0L) {

        // Writes viewModel.amount into accountHolderNameInput. Its inverse listener writes that
        // view back to amount, so the two directions use the same LiveData.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolderNameInput, viewModelAmountString)
    }
    if (dirtyFlags and 0xa8L != 0L) {

        // Example: a remarks change sets 0x8. 0x8 & 0xa8 is nonzero but 0x8 & 0xb0 is zero, so
        // only this setText runs for that change.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelRemarksString)
    }
    if (dirtyFlags and 0xa4L != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInput, viewModelIfscCodeString)
    }
    if (dirtyFlags and 0xa2L != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameInput, viewModelAccountHolderString)
    }
    if (dirtyFlags and 0xa1L != 0L) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanInput, viewModelMobileNumberString)
    }
}

companion object {

    // views
    @androidx.annotation.Nullable
    @JvmField
    val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
    @JvmField
    val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
    init {
        // These ids map to slots 8 to 12, which the private constructor casts to TextInputLayout.
        sViewsWithIds.put(R.id.txt_bank_name, 8)
        sViewsWithIds.put(R.id.txt_bank_ac_no, 9)
        sViewsWithIds.put(R.id.txt_bank_ifsc_code, 10)
        sViewsWithIds.put(R.id.txt_ac_holder_name, 11)
        sViewsWithIds.put(R.id.txt_amount, 12)
    }

    /**
     * Passed to PositionedClickListener; onItemClick does not inspect its position argument.
     */
    private const val CALLBACK_SEND_CLICK = 1
}
// Inverse Binding Event Handlers
val accountHolderNameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Reads the current text and pushes it into viewModel.amount. If the view model or the
        // LiveData is null, the edit is dropped. The write fires the observer, which sets bit 0x10
        // and rebinds this same view.
        override fun onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue(callbackArg_0)
            val callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderNameInput)
            // localize variables for thread safety
            val viewModel = viewModel
            val viewModelAmount = viewModel?.amount
            if (viewModelAmount != null) {
                viewModelAmount.setValue(callbackArg_0)
            }
        }
    }
/**
 * Same pattern for amountInput, writing to viewModel.remarks, the LiveData that executeBindings
 * shows in this view.
 */
val amountInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.remarks.getValue()
            //         is viewModel.remarks.setValue(callbackArg_0)
            val callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput)
            // localize variables for thread safety
            val viewModel = viewModel
            val viewModelRemarks = viewModel?.remarks
            if (viewModelRemarks != null) {
                viewModelRemarks.setValue(callbackArg_0)
            }
        }
    }
/**
 * accountNumberInput edits go to viewModel.ifscCode, matching the 0xa4 block.
 */
val accountNumberInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.ifscCode.getValue()
            //         is viewModel.ifscCode.setValue(callbackArg_0)
            val callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberInput)
            // localize variables for thread safety
            val viewModel = viewModel
            val viewModelIfscCode = viewModel?.ifscCode
            if (viewModelIfscCode != null) {
                viewModelIfscCode.setValue(callbackArg_0)
            }
        }
    }
/**
 * bankNameInput edits go to viewModel.accountHolder, matching the 0xa2 block.
 */
val bankNameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.accountHolder.getValue()
            //         is viewModel.accountHolder.setValue(callbackArg_0)
            val callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNameInput)
            // localize variables for thread safety
            val viewModel = viewModel
            val viewModelAccountHolder = viewModel?.accountHolder
            if (viewModelAccountHolder != null) {
                viewModelAccountHolder.setValue(callbackArg_0)
            }
        }
    }
/**
 * ibanInput edits go to viewModel.mobileNumber, matching the 0xa1 block.
 */
val ibanInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.mobileNumber.getValue()
            //         is viewModel.mobileNumber.setValue(callbackArg_0)
            val callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ibanInput)
            // localize variables for thread safety
            val viewModel = viewModel
            val viewModelMobileNumber = viewModel?.mobileNumber
            if (viewModelMobileNumber != null) {
                viewModelMobileNumber.setValue(callbackArg_0)
            }
        }
    }
// dirty flag
override fun invalidateAll() {
    // Assigns rather than ORs 128 (0x80). Every mask in executeBindings includes 0x80, so all
    // blocks run, and any narrower pending bits are subsumed.
    synchronized(this) {
        dirtyBits = 128
    }
    requestRebind()
}

/**
 * Returns true for any set bit, including 0x40 from setHandler, even though that bit refreshes no
 * view.
 */
override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyBits != 0L) {
            return true
        }
    }
    return false
}

/**
 * localFieldId is the index given to updateLiveDataRegistration. A true return asks the base
 * binding to schedule a rebind; unknown ids return false.
 */
public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelMobileNumber(fieldId)
        }
        1 -> {
            return onChangeViewModelAccountHolder(fieldId)
        }
        2 -> {
            return onChangeViewModelIfscCode(fieldId)
        }
        3 -> {
            return onChangeViewModelRemarks(fieldId)
        }
        4 -> {
            return onChangeViewModelAmount(fieldId)
        }
    }
    return false
}

// fieldId 0 is BR._all
fun onChangeViewModelMobileNumber(fieldId: Int): Boolean {
    // Only fieldId 0 marks the field dirty; any other id returns false and causes no rebind.
    when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyBits = dirtyBits or 0x1L
            }
            return true
        }
    }
    return false
}

/**
 * Bit 0x8 lines up with mask 0xa8, which refreshes amountInput.
 */
fun onChangeViewModelRemarks(fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyBits = dirtyBits or 0x8L
            }
            return true
        }
    }
    return false
}

/**
 * Bit 0x2 lines up with mask 0xa2, which refreshes bankNameInput.
 */
fun onChangeViewModelAccountHolder(fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyBits = dirtyBits or 0x2L
            }
            return true
        }
    }
    return false
}

/**
 * Bit 0x10 lines up with mask 0xb0, which refreshes accountHolderNameInput.
 */
fun onChangeViewModelAmount(fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyBits = dirtyBits or 0x10L
            }
            return true
        }
    }
    return false
}

/**
 * Bit 0x4 lines up with mask 0xa4, which refreshes accountNumberInput.
 */
fun onChangeViewModelIfscCode(fieldId: Int): Boolean {
    when (fieldId) {
        0 -> {
            synchronized(this) {
                dirtyBits = dirtyBits or 0x4L
            }
            return true
        }
    }
    return false
}

// callback impls
final override fun onItemClick(position: Int, view: android.view.View) {
    // localize variables for thread safety
    val handler1 = handler
    // Starts false, so any failure in the check below counts as offline. Nothing at all happens
    // when handler is null.
    var isConnected = false

    if (handler1 != null) {
        // transferToBank serves as the Context for the system service, the keyboard helper and the
        // dialog, and it also holds the view model.
        val context = handler1.transferToBank
        try {
            val connec = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo throws at !!, which the empty catch absorbs. isConnected
            // then stays false and the alert branch runs.
            isConnected = connec.activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
        }

        // Only the connected path hides the keyboard and reaches viewModel.transfer().
        if (isConnected) {
            KeyboardUtils.hideKeyboard(handler1.transferToBank)
            handler1.transferToBank.viewModel.transfer()
        } else {
            StringKeys.internetNotConnected()
            // The alert text is looked up at click time, so it reflects whatever LocalizedStrings
            // holds then.
            DialogHelper.INSTANCE.showAppAlert(handler1.transferToBank, LocalizedStrings.get("Key_Internet_Not_connected"))
        }

    }

}
}
