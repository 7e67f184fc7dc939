/*
 * Binds the upload-documents screen, where six slot rows, each an edit field and a button text,
 * are filled from the view model's documents LiveData, with uploaded item i going to row i.
 * Setters and the LiveData callback OR bits into dirtyFlags and request a rebind, and
 * executeBindings() then refreshes only the groups whose bits are set. Row clicks reach
 * onItemClick through six PositionedClickListeners and are forwarded to the selector as
 * selectSlot(0..5). The heading text carries an UploadClickListener that checks connectivity
 * before submitting the documents.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.UploadDocumentsViewModel
import app.databinding.DialogHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setEnabledState
import app.glide.wrap.setUploadedText
import app.model2.UploadedDocumentsItem
import app.ui.listeners.PositionedClickListener
import app.common.util.KeyboardUtils

/**
 * os holds the mapped views by index: edit fields at even indices 2 to 12, text views at odd
 * indices 3 to 13 and at 14, and the six input layouts at 15 to 20. The base class gets 1 as its
 * count of observed fields, for the documents LiveData registered under id 0.
 */
open class UploadDocumentsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : UploadDocumentsBinding(
    bindingComponent, view,
    1,
    os[2] as TextInputEditText?,
    os[4] as TextInputEditText?,
    os[6] as TextInputEditText?,
    os[8] as TextInputEditText?,
    os[10] as TextInputEditText?,
    os[12] as TextInputEditText?,
    os[14] as TextView?,
    os[3] as TextView?,
    os[5] as TextView?,
    os[7] as TextView?,
    os[9] as TextView?,
    os[11] as TextView?,
    os[13] as TextView?,
    os[15] as TextInputLayout?,
    os[16] as TextInputLayout?,
    os[17] as TextInputLayout?,
    os[18] as TextInputLayout?,
    os[19] as TextInputLayout?,
    os[20] as TextInputLayout?
), PositionedClickListener.PositionClickCallback {

    /**
     * mapBindings scans for 21 views; the six input layouts at indices 15 to 20 come through
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds)
    )

    /**
     * Per-slot click listeners: the number in each name is the position it passes to onItemClick,
     * which selects the slot one lower.
     */
    val listenerFour: View.OnClickListener
    val listenerFive: View.OnClickListener
    val listenerOne: View.OnClickListener
    val listenerTwo: View.OnClickListener
    val listenerSix: View.OnClickListener
    val listenerThree: View.OnClickListener

    // bits: 1 documents, 2 view model, 4 listener, 8 labels and click listeners
    var dirtyFlags: Long = -1
    /**
     * Created on the first rebind with a non-null selector and then reused with only its value
     * replaced, so the heading keeps one listener object.
     */
    var uploadClickListener: UploadDocumentsBindingImpl.UploadClickListener? = null
    val rootLayout: LinearLayout = os[0] as LinearLayout
    val titleText: TextView = os[1] as TextView

    init {
        this.nameEdit.setTag(null as Any?)
        this.numberEdit.setTag(null as Any?)
        this.addressEdit.setTag(null as Any?)
        this.panEdit.setTag(null as Any?)
        this.gstEdit.setTag(null as Any?)
        this.aadhaarEdit.setTag(null as Any?)
        this.rootLayout.setTag(null as Any?)
        this.titleText.setTag(null as Any?)
        this.headingText.setTag(null as Any?)
        this.uploadText.setTag(null as Any?)
        this.fileNameText.setTag(null as Any?)
        this.errorText.setTag(null as Any?)
        this.helpText.setTag(null as Any?)
        this.noteText.setTag(null as Any?)
        this.submitText.setTag(null as Any?)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Positions 1 to 6 feed onItemClick. After invalidateAll() the flags are 8, so the first
        // pass sets labels, slot listeners, documents and the heading click.
        this.listenerFour = PositionedClickListener(this, 4)
        this.listenerFive = PositionedClickListener(this, 5)
        this.listenerOne = PositionedClickListener(this, 1)
        this.listenerTwo = PositionedClickListener(this, 2)
        this.listenerSix = PositionedClickListener(this, 6)
        this.listenerThree = PositionedClickListener(this, 3)
        this.invalidateAll()
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during binding schedule another
     * pass. 0xb = 8+2+1 triggers a documents reload and 0xc = 8+4 a heading listener update. For
     * example, setListener alone gives flags 4: 4 and 0xb is 0, so the slots are untouched, and 4
     * and 0xc is 4, so only the heading click is reset. A documents change gives 1, which
     * refreshes the slots only.
     */
    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val uploadDocumentsViewModel = viewModel
        val documentSlotSelector = listener

        var aadhaarVal: UploadedDocumentsItem? = null
        var addressVal: UploadedDocumentsItem? = null
        var gstVal: UploadedDocumentsItem? = null
        var panVal: UploadedDocumentsItem? = null
        var nameVal: UploadedDocumentsItem? = null
        var numberVal: UploadedDocumentsItem? = null

        // True when the documents, view model or full-rebind bit is set, whether or not a view
        // model exists.
        val hasViewModel = (flags and 0xbL).toInt() != 0
        if (hasViewModel) {
            val uploadedLiveData = if (uploadDocumentsViewModel != null)
                uploadDocumentsViewModel.documents
            else null
            // Under id 0, observation follows the current model's documents LiveData and stops
            // when the model is null.
            updateLiveDataRegistration(0, uploadedLiveData)
            val documentUploadResponse = if (uploadedLiveData != null)
                uploadedLiveData.value
            else null
            val uploadedList = documentUploadResponse?.uploadedDocuments
            if (uploadedList != null) {
                // getFromList yields null for an index past the list's end. So with 3 uploaded
                // items, the pan (3), gst (4) and aadhaar (5) slots get null, and with no response
                // all six stay null.
                addressVal = ViewDataBinding.getFromList(uploadedList, 2)
                panVal = ViewDataBinding.getFromList(uploadedList, 3)
                gstVal = ViewDataBinding.getFromList(uploadedList, 4)
                nameVal = ViewDataBinding.getFromList(uploadedList, 0)
                aadhaarVal = ViewDataBinding.getFromList(uploadedList, 5)
                numberVal = ViewDataBinding.getFromList(uploadedList, 1)
            }
        }

        var uploadLabel: String? = null
        var submitLabel: String? = null
        var placeholderDocName: String? = null
        var titleLabel: String? = null

        if ((flags and 8L) != 0L) {
            StringKeys.validationDocName()
            placeholderDocName = LocalizedStrings.getLabel("Key_Validation_Doc_Name")
            uploadLabel = LocalizedStrings.getLabel("Key_UploadDocuments_Upload")
            submitLabel = LocalizedStrings.getLabel("Key_Submit")
            titleLabel = LocalizedStrings.getLabel("Key_Upload_Documents_Title")
        }

        var clickListener: UploadDocumentsBindingImpl.UploadClickListener? = null
        val hasListener = (flags and 0xcL).toInt() != 0
        // The listener is only set when the selector is non-null. A selector set back to null
        // leaves clickListener null, so the heading's click is removed below, while the cached
        // object keeps its old value but is no longer attached.
        if (hasListener && documentSlotSelector != null) {
            val existing = uploadClickListener
            if (existing == null) {
                val created = UploadDocumentsBindingImpl.UploadClickListener()
                uploadClickListener = created
                clickListener = created
            } else {
                clickListener = existing
            }
            clickListener.value = documentSlotSelector
        }

        // Bit 8 is set only by invalidateAll(), so labels, hints and the six slot click listeners are applied
        // once per full rebind, not on data changes.
        if ((flags and 8L) != 0L) {
            // All six edits share one placeholder and all six slot texts share the upload label,
            // while the heading shows the submit label.
            this.nameEdit.setHint(placeholderDocName)
            this.numberEdit.setHint(placeholderDocName)
            this.addressEdit.setHint(placeholderDocName)
            this.panEdit.setHint(placeholderDocName)
            this.gstEdit.setHint(placeholderDocName)
            this.aadhaarEdit.setHint(placeholderDocName)
            this.rootLayout.applyRtlDirection()
            TextViewBindingAdapter.setText(this.titleText, titleLabel)
            TextViewBindingAdapter.setText(this.headingText, submitLabel)
            // uploadText gets position 1 (slot 0) here and nameVal, item 0, for its enabled state
            // below. Each following text pairs the same way, up to submitText with slot 5 and
            // aadhaarVal.
            this.uploadText.setOnClickListener(this.listenerOne)
            TextViewBindingAdapter.setText(this.uploadText, uploadLabel)
            this.fileNameText.setOnClickListener(this.listenerTwo)
            TextViewBindingAdapter.setText(this.fileNameText, uploadLabel)
            this.errorText.setOnClickListener(this.listenerThree)
            TextViewBindingAdapter.setText(this.errorText, uploadLabel)
            this.helpText.setOnClickListener(this.listenerFour)
            TextViewBindingAdapter.setText(this.helpText, uploadLabel)
            this.noteText.setOnClickListener(this.listenerFive)
            TextViewBindingAdapter.setText(this.noteText, uploadLabel)
            this.submitText.setOnClickListener(this.listenerSix)
            TextViewBindingAdapter.setText(this.submitText, uploadLabel)
        }

        if (hasViewModel) {
            // Row i's edit shows item i, and its button's enabled state follows the same item;
            // null items go to the helpers unchanged.
            this.nameEdit.setUploadedText(nameVal)
            this.numberEdit.setUploadedText(numberVal)
            this.addressEdit.setUploadedText(addressVal)
            this.panEdit.setUploadedText(panVal)
            this.gstEdit.setUploadedText(gstVal)
            this.aadhaarEdit.setUploadedText(aadhaarVal)
            this.uploadText.setEnabledState(nameVal)
            this.fileNameText.setEnabledState(numberVal)
            this.errorText.setEnabledState(addressVal)
            this.helpText.setEnabledState(panVal)
            this.noteText.setEnabledState(gstVal)
            this.submitText.setEnabledState(aadhaarVal)
        }

        if (hasListener) {
            this.headingText.setOnClickListener(clickListener)
        }
    }

    /**
     * Clicks with no selector are ignored. Positions 1 to 6 become slots 0 to 5, and any other
     * position does nothing.
     */
    final override fun onItemClick(position: Int, v: View) {
        val listener = this.listener
        if (listener == null) return
        when (position) {
            1 -> listener.selectSlot(0)
            2 -> listener.selectSlot(1)
            3 -> listener.selectSlot(2)
            4 -> listener.selectSlot(3)
            5 -> listener.selectSlot(4)
            6 -> listener.selectSlot(5)
        }
    }

    override fun setListener(listener: UploadDocuments.DocumentSlotSelector?) {
        this.listener = listener
        // Bit 4 marks the listener as changed; notifyPropertyChanged(2) passes the listener's variable id, and requestRebind()
        // schedules the rebind.
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: UploadDocumentsViewModel?) {
        this.viewModel = viewModel
        // Bit 2 marks the view model as changed; notifyPropertyChanged(20) passes the view model's variable id.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Only the documents LiveData is registered, under id 0; other ids return false without
     * marking anything.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        if (localFieldId != 0) return false
        observable as MutableLiveData<*>?
        return onChangeViewModelDocuments(fieldId)
    }

    fun onChangeViewModelDocuments(
        fieldId: Int
    ): Boolean {
        // LiveData changes report fieldId 0, which sets bit 1 so that only the document slots
        // refresh.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Id 20 sets the view model and 2 the selector; other ids return false to report that the
     * variable is not used here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (20 == variableId) {
            setViewModel(value as UploadDocumentsViewModel?); true
        } else if (2 == variableId) {
            setListener(value as UploadDocuments.DocumentSlotSelector?)
            true
        } else false
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) { dirtyFlags != 0L }

    /**
     * Assigns 8 rather than ORing. Bit 8 lies in both 0xb and 0xc, so a full pass covers every
     * pending bit.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    /**
     * Submits all documents when the heading is clicked; executeBindings() replaces its value on
     * each rebind that touches the listener.
     */
    open class UploadClickListener : View.OnClickListener {
        lateinit var value: UploadDocuments.DocumentSlotSelector

        override fun onClick(v: View) {
            // The value must be set before a click, since it is lateinit; executeBindings() only installs this
            // listener when the selector is non-null.
            value.let { slot ->
                val context = slot.activity
                // Any exception during the connectivity lookup counts as offline, so the alert is
                // shown instead of submitting.
                val isConnected = try {
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
                } catch (e: Exception) { false }
                if (isConnected) {
                    KeyboardUtils.hideKeyboard(slot.activity)
                    slot.activity.viewModel.submitDocuments()
                } else {
                    StringKeys.internetNotConnected()
                    DialogHelper.showAppAlert(
                        slot.activity,
                        LocalizedStrings.getMessage("Key_Internet_Not_connected")
                    )
                }
            }
        }
    }

    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the six input layouts' ids to their indices 15 to 20 in os.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.txt_company_logo1, 15)
            put(R.id.txt_company_logo2, 16)
            put(R.id.txt_company_logo3, 17)
            put(R.id.txt_company_logo4, 18)
            put(R.id.txt_company_logo5, 19)
            put(R.id.txt_company_logo6, 20)
        }
    }
}
