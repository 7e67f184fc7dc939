/*
 * Binds the document-verification screen's views to an AmlViewModel and a handler, and sends taps
 * on its text views and preview images back to the handler's activity. A set of dirty-flag bits
 * records what changed. setViewModel, LiveData updates from the selfie-required flag and
 * invalidateAll each set a bit and ask for a rebind. executeBindings later reads and clears those
 * bits to decide which views to refresh. Localized labels and click listeners are applied only on
 * a full refresh, while the continue button's enabled state, background and text color follow the
 * selfie-required value.
 */
package app.databinding2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.listeners.PositionedClickListener
import app.glide.wrap.BindingAdapters
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import com.ralsafen.yougoapp.auth.ui.DocumentImageViewerActivity

/**
 * The private constructor takes the views that mapBindings found, in slot order; slots 7, 8, 10
 * and 11 go to the base class and the rest are cast in init, so the slot numbers must match the
 * layout's tagged views.
 */
class DocumentVerificationBinding2 private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DocumentVerificationBinding(e, view, 1, os[8] as AppCompatImageView, os[7] as AppCompatImageView, os[10] as View, os[11] as View),
    PositionedClickListener.PositionClickCallback {
    /**
     * mapBindings scans the view tree into a 12-slot array, using viewsWithIds to place the
     * toolbar and progress views at slots 10 and 11.
     */
    constructor(e: DataBindingComponent?, view: View) : this(e, view, ViewDataBinding.mapBindings(e, view, 12, includes, viewsWithIds))

    val rootLayout: ConstraintLayout
    val container: LinearLayout
    val completeStepsText: AppCompatTextView
    val scanTypeText: AppCompatTextView
    val selectTypeText: AppCompatTextView
    val qidText: AppCompatTextView
    val passportText: AppCompatTextView
    val continueButton: AppCompatTextView

    /**
     * Each number is the position passed to onItemClick: 1 qid text, 2 passport text, 3 qid
     * preview, 4 passport preview, 5 continue button. Changing a number here means changing the
     * matching case there.
     */
    val qidClickListener: View.OnClickListener = PositionedClickListener(this,1)
    val scanClickListener: View.OnClickListener = PositionedClickListener(this,3)
    val continueClickListener: View.OnClickListener = PositionedClickListener(this,5)
    val passportClickListener: View.OnClickListener = PositionedClickListener(this,2)
    val viewerClickListener: View.OnClickListener = PositionedClickListener(this,4)

    /**
     * Bit 0x1 means the selfie-required LiveData changed, 0x2 the view model was replaced, 0x4 the
     * handler was set, and 0x8 a full refresh. Writers change it while holding the lock on this.
     */
    var dirtyFlags: Long = -1L

    /**
     * Clears the layout tags that mapBindings used to find these views.
     */
    init {
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        container = os[1] as LinearLayout
        container.setTag(null)
        completeStepsText = os[2] as AppCompatTextView
        completeStepsText.setTag(null)
        scanTypeText = os[3] as AppCompatTextView
        scanTypeText.setTag(null)
        selectTypeText = os[4] as AppCompatTextView
        selectTypeText.setTag(null)
        qidText = os[5] as AppCompatTextView
        qidText.setTag(null)
        passportText = os[6] as AppCompatTextView
        passportText.setTag(null)
        continueButton = os[9] as AppCompatTextView
        continueButton.setTag(null)
        passportPreview.setTag(null)
        qidPreview.setTag(null)
        // Storing the binding under the dataBinding tag lets the library find it from the root
        // view; invalidateAll then schedules the first full bind.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Views without binding expressions are found by id and given these fixed slots in the
         * mapped array.
         */
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.toolbar, 10)
            put(R.id.verificationprocess, 11)
        }
    }

    /**
     * Dispatches on the position fixed when each listener was created; every branch does nothing
     * while handler is null, so taps before setHandler have no effect.
     */
    override fun onItemClick(i: Int, view: View?) {
        when (i) {
            1 ->{
                handler?.let {
                    // Records which document the user picked before opening the photo options
                    // dialog, so the activity knows which document the photo is for.
                    it.activity.setDocumentType(DocumentVerificationActivity.DocumentType.QID)
                    it.activity.showPhotoOptionsDialog()
                }
            }
            2 ->{
                handler?.let {
                    it.activity.setDocumentType(DocumentVerificationActivity.DocumentType.PASSPORT)
                    it.activity.showPhotoOptionsDialog()
                }
            }
            3 ->{
                handler?.let {
                    // A null path becomes an empty string, which does not end in .pdf and so goes
                    // to the image viewer. A path such as doc.pdf instead opens in a Custom Tab,
                    // through an online document viewer whose url parameter is the path.
                    var path = it.activity.viewModel.qidDocPath.value ?: ""
                    if (!path.endsWith(".pdf")) {
                        val intent = Intent(it.activity, DocumentImageViewerActivity::class.java)
                        intent.putExtra("image", it.activity.viewModel.qidDocPath.value)
                        intent.putExtra("local", false)
                        it.activity.startActivity(intent)
                    }else {
                        try {
                            val customTabsIntent = CustomTabsIntent.Builder().build()
                            // The tab is pinned to one browser package with a colorPrimaryDark
                            // toolbar; if launching throws, for instance when that package is
                            // absent, the catch block takes the exception and nothing opens.
                            customTabsIntent.intent.setPackage("com.android.chrome")
                            customTabsIntent.intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(it.activity, R.color.colorPrimaryDark))

                            Log.d("robin", "https://drive.google.com/viewerng/viewer?embedded=true&url=${it.activity.viewModel.qidDocPath.value}")
                            customTabsIntent.intent.data = Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=${it.activity.viewModel.qidDocPath.value}")
                            ContextCompat.startActivity(it.activity, customTabsIntent.intent, null)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            4 -> {
                handler?.let {
                    // Same choice as case 3 but reads passportDocPath; this branch launches
                    // through the activity's own startActivity.
                    var path = it.activity.viewModel.passportDocPath.value ?: ""
                    if (!path.endsWith(".pdf")) {
                        val intent = Intent(it.activity, DocumentImageViewerActivity::class.java)
                        intent.putExtra("image", it.activity.viewModel.passportDocPath.value)
                        intent.putExtra("local", false)
                        it.activity.startActivity(intent)
                    }else {
                        try {
                            val customTabsIntent = CustomTabsIntent.Builder().build()
                            customTabsIntent.intent.setPackage("com.android.chrome")
                            customTabsIntent.intent.putExtra(
                                CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                                ContextCompat.getColor(it.activity, R.color.colorPrimaryDark)
                            )
                            Log.d("robin", "https://drive.google.com/viewerng/viewer?embedded=true&url=${it.activity.viewModel.passportDocPath.value}")
                            customTabsIntent.intent.data = Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=${it.activity.viewModel.passportDocPath.value}")
                            it.activity.startActivity(customTabsIntent.intent)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            // Position 5, the continue button, passes control to the handler's openAboutUser.
            5 ->{
                handler?.let {
                    it.openAboutUser()
                }
            }
        }
    }
    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that arrives during the bind
     * sets fresh bits and triggers another pass.
     */
    override fun executeBindings() {
        var l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0
        }
        var a1: Int = 0
        var drawable: Drawable? = null
        var booleanValue = false

        var s: String? = null
        var s4: String? = null
        var s5: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null

        // Mask 0xB is 0x8|0x2|0x1, so a full refresh, a new view model or a changed selfie flag
        // each recompute the button state. For example, l = 0x2 after setViewModel passes this
        // check but skips the 0x8 label block.
        if (l and 0xB != 0L) {
            val data = viewModel?.isSelfieRequired
            // Registers the LiveData as local field 0, so its changes come back through
            // onFieldChange with i = 0. A null view model yields null data and false.
            updateLiveDataRegistration(0, data)
            booleanValue = data?.value ?: false
            if (l and 0xB != 0L) {
                l = if (booleanValue) {
                    (l or 0x20) or 0x80
                } else {
                    (l or 0x10) or 0x40
                }
            }
            // True gives the red button with white text; false gives the disabled button with
            // gray_dark text.
            drawable = ViewDataBinding.getDrawableFromResource(continueButton, if (booleanValue) R.drawable.red_button_radius_10 else R.drawable.disabled_button_radius_10)
            a1 = ViewDataBinding.getColorFromResource(continueButton, if (booleanValue) R.color.white else R.color.gray_dark)
        }
        // Labels are fetched after StringKeys.load() and only when bit 0x8 is set, which only
        // invalidateAll sets.
        if (0x8.toLong() and l != 0x0.toLong()){
            StringKeys.load()
            s4 = LocalizedStrings.getString("Key_Continue")
            s = LocalizedStrings.getString("Key_Kyc_Complete_The_Below_Steps")
            s5 = LocalizedStrings.getString("Key_Kyc_Select_The_Type_Of_Doc")
            s1 = LocalizedStrings.getString("Key_Kyc_Qid")
            s2 = LocalizedStrings.getString("Key_Registration_Switch_Passport")
            s3 = LocalizedStrings.getString("Key_Kyc_Select_The_Type_Of_Doc_to_Scan")
        }
        // Under the same 0x8 condition, the RTL direction, texts and all five click listeners are
        // set once per full refresh, not on each view model update.
        if ((0x8.toLong() and l) != 0L){
            BindingAdapters.applyRtlDirection(rootLayout)
            TextViewBindingAdapter.setText(completeStepsText, s)
            TextViewBindingAdapter.setText(scanTypeText,s3)
            TextViewBindingAdapter.setText(selectTypeText,s5)
            TextViewBindingAdapter.setText(qidText,s1)
            qidText.setOnClickListener(qidClickListener)
            TextViewBindingAdapter.setText(passportText,s2)
            passportText.setOnClickListener(passportClickListener)
            TextViewBindingAdapter.setText(continueButton,s4)
            continueButton.setOnClickListener(continueClickListener)
            passportPreview.setOnClickListener(viewerClickListener)
            qidPreview.setOnClickListener(scanClickListener)
        }
        // Uses the same mask as the compute block above, so drawable and a1 already hold computed
        // values whenever this runs.
        if ((l and 0xB.toLong()) != 0L) {
            continueButton.setEnabled(booleanValue)
            // setBackground exists from API 16 on; older devices keep the background from the
            // layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                continueButton.setBackground(drawable)
            }
            continueButton.setTextColor(a1)
        }
    }

    /**
     * The handler is read by the click callbacks at tap time; property id 2 matches the id that
     * setVariable routes here.
     */
    override fun setHandler(b: DocumentVerificationActivity.AboutUserLauncher?) {
        this.handler = b
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4.toLong()
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x2 falls inside mask 0xB, so the next bind re-reads isSelfieRequired from the new model
     * and moves the LiveData registration to it.
     */
    fun setViewModel(viewModel: AmlViewModel?) {
        this.viewModel = viewModel
        synchronized(this){
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Only local field 0, the selfie-required LiveData, is tracked; returning true makes the
     * library schedule a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> return onChangeViewModelState(i2)
            else -> return false
        }
    }

    // 0 is the "all properties" field id
    fun onChangeViewModelState(i: Int): Boolean {
        // Any other property id reports no change, so no bit is set and no rebind follows.
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }

    /**
     * Ids 20 and 2 match the ids this class passes to notifyPropertyChanged; any other id returns
     * false, so the caller knows the variable is not handled here.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        when(i){
            20 -> setViewModel(obj as AmlViewModel?)
            2 -> setHandler(obj as DocumentVerificationActivity.AboutUserLauncher?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0x0.toLong()
        }
    }

    /**
     * Replaces all bits with 0x8, which passes both the 0x8 and 0xB checks in executeBindings, so
     * labels, listeners and button state are all refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }
}
