/*
 * Binds a post-testimonial form of five text inputs, four error labels, a captcha refresh control
 * and a post button to a PostTestimonialViewModel and a PostTestimonials.BindingListener. Edits
 * flow from the inputs into the view model's MutableLiveData through inverse-binding listeners.
 * Changes in the nine observed LiveData fields set bits in mDirtyFlags and schedule
 * executeBindings, which redraws only the views whose bits are set. Setting the view model or
 * listener, or calling invalidateAll, also sets bits and requests a rebind. Clicks come back
 * through onItemClick, which either regenerates the captcha or validates, checks connectivity and
 * submits.
 */
package app.databinding2

import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputLayout
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.PostTestimonials
import com.ralsafen.yougoapp.renlelin.viewmodel.PostTestimonialViewModel

import app.databinding.DialogHelper
import app.ui.listeners.PositionedClickListener as PositionClickCallback
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.glide.wrap.setVisibilityText
import app.common.util.AppUtils

/**
 * Pulls each view the superclass exposes out of the bindings array by index, so the casts depend
 * on the slot numbering used by mapBindings and sViewsWithIds. The 9 matches the nine live-data
 * slots, 0 through 8, that executeBindings registers and onFieldChange dispatches on.
 */
open class PostTestimonialBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PostTestimonialsBinding(
    bindingComponent,
    root,
    9,
    bindings[8] as AppCompatEditText?,
    bindings[7] as AppCompatEditText?,
    bindings[3] as AppCompatEditText?,
    bindings[5] as AppCompatEditText?,
    bindings[1] as AppCompatEditText?,
    bindings[9] as AppCompatImageView?,
    bindings[17] as RelativeLayout?,
    bindings[18] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[16] as TextInputLayout?,
    bindings[15] as TextInputLayout?,
    bindings[13] as TextInputLayout?,
    bindings[14] as TextInputLayout?,
    bindings[12] as TextInputLayout?
), PositionClickCallback.PositionClickCallback {

  /**
   * Builds the 19-slot views array for root with mapBindings, using sViewsWithIds to place the
   * id-only views in slots 12 to 18, then hands it to the private constructor.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
  )

  companion object {
    // Null because no included layouts are mapped.
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null

    // Maps view ids to bindings-array slots for views found by id rather than by binding tag;
    // slots 0 to 11 are not listed here.
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.txt_name, 12)
      sViewsWithIds.put(R.id.txt_email, 13)
      sViewsWithIds.put(R.id.txt_mobile, 14)
      sViewsWithIds.put(R.id.txt_comment, 15)
      sViewsWithIds.put(R.id.txt_captcha, 16)
      sViewsWithIds.put(R.id.rl_captcha, 17)
      sViewsWithIds.put(R.id.tv_captcha, 18)
    }
  }

  /**
   * Copies the captcha field's current text into viewModel.captcha, and does nothing when there is
   * no view model or its captcha LiveData is null. Writing the value marks bit 0x1 through
   * onChangeCaptchaLiveData, and the next executeBindings sets the same text back, which
   * TextViewBindingAdapter.setText skips when the contents are unchanged.
   */
  val mcaptchaInputviewAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val captcha: String = TextViewBindingAdapter.getTextString(captchaInput)
      val model: PostTestimonialViewModel? = viewModel
      if (model != null) {
        val captchaLiveData: MutableLiveData<String>? = model.captcha
        if (captchaLiveData != null) {
          captchaLiveData.setValue(captcha)
        }
      }
    }
  }

  /**
   * Same as the captcha listener, for the comment input and viewModel.comment, which marks bit
   * 0x20.
   */
  val mcommentInputviewAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val comment: String = TextViewBindingAdapter.getTextString(commentInput)
      val model: PostTestimonialViewModel? = viewModel
      if (model != null) {
        val commentLiveData: MutableLiveData<String>? = model.comment
        if (commentLiveData != null) {
          commentLiveData.setValue(comment)
        }
      }
    }
  }

  /**
   * Same pattern for the email input and viewModel.email, which marks bit 0x10.
   */
  val memailInputviewAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val email: String = TextViewBindingAdapter.getTextString(emailInput)
      val model: PostTestimonialViewModel? = viewModel
      if (model != null) {
        val emailLiveData: MutableLiveData<String>? = model.email
        if (emailLiveData != null) {
          emailLiveData.setValue(email)
        }
      }
    }
  }

  /**
   * Same pattern for the mobile input and viewModel.mobile, which marks bit 0x100.
   */
  val mmobileInputviewAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val mobile: String = TextViewBindingAdapter.getTextString(mobileInput)
      val model: PostTestimonialViewModel? = viewModel
      if (model != null) {
        val mobileLiveData: MutableLiveData<String>? = model.mobile
        if (mobileLiveData != null) {
          mobileLiveData.setValue(mobile)
        }
      }
    }
  }

  /**
   * Same pattern for the name input and viewModel.name, which marks bit 0x80.
   */
  val mnameInputviewAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val name: String = TextViewBindingAdapter.getTextString(nameInput)
      val model: PostTestimonialViewModel? = viewModel
      if (model != null) {
        val nameLiveData: MutableLiveData<String>? = model.name
        if (nameLiveData != null) {
          nameLiveData.setValue(name)
        }
      }
    }
  }

  // Bits 0x1..0x100: view model live data, 0x200: viewModel, 0x400: listener, 0x800: full rebind
  var mDirtyFlags: Long = -1L

  /**
   * Root LinearLayout from slot 0; its direction is set with applyRtlDirection on full rebinds
   * only.
   */
  val mboundView0: LinearLayout

  /**
   * Error label in slot 10, driven by captchaError.
   */
  val mboundView10: AppCompatTextView

  /**
   * Error label in slot 2, driven by nameError.
   */
  val mboundView2: AppCompatTextView

  /**
   * Error label in slot 4, driven by emailError.
   */
  val mboundView4: AppCompatTextView

  /**
   * Error label in slot 6, driven by mobileError.
   */
  val mboundView6: AppCompatTextView

  /**
   * Click handler for the captcha refresh control; reports sourceId 1 to onItemClick.
   */
  val mcallback17: View.OnClickListener

  /**
   * Click handler for the post button; reports sourceId 2 to onItemClick.
   */
  val mcallback18: View.OnClickListener

  /**
   * Runs after the field initializers above, so the inverse listeners already exist and
   * mDirtyFlags is -1 here. Clears the tags on each bound view after mapBindings has used them to
   * locate views, then marks the root as belonging to this binding.
   */
  init {
    this.captchaInput.setTag(null)
    this.commentInput.setTag(null)
    this.emailInput.setTag(null)
    this.mobileInput.setTag(null)
    this.nameInput.setTag(null)
    this.mboundView0 = bindings[0] as LinearLayout
    this.mboundView0.setTag(null)
    this.mboundView10 = bindings[10] as AppCompatTextView
    this.mboundView10.setTag(null)
    this.mboundView2 = bindings[2] as AppCompatTextView
    this.mboundView2.setTag(null)
    this.mboundView4 = bindings[4] as AppCompatTextView
    this.mboundView4.setTag(null)
    this.mboundView6 = bindings[6] as AppCompatTextView
    this.mboundView6.setTag(null)
    this.postCaptchaRefresh.setTag(null)
    this.postButton.setTag(null)
    setRootTag(root)
    // The second argument is the sourceId later passed to onItemClick.
    this.mcallback17 = PositionClickCallback(this, 1)
    this.mcallback18 = PositionClickCallback(this, 2)
    // Replaces the -1 start value with 0x800 and requests a rebind, so the first executeBindings
    // sets hints, text watchers, click listeners and RTL direction.
    invalidateAll()
  }

  /**
   * Dispatches clicks by sourceId; any id other than 1 or 2 is ignored. Both branches read
   * this.listener at click time, so a null listener makes clicks do nothing, and a listener set
   * later takes effect without a rebind.
   */
  final override fun onItemClick(sourceId: Int, callbackArg0: View?) {
    var internetConnected = false
    if (sourceId != 1) {
      if (sourceId == 2) {
        val handler = this.listener
        // Posting proceeds only when PostTestimonials.validateForm returns true for the listener's
        // testimonialsListener, which also serves as the Context.
        if (handler != null && PostTestimonials.validateForm(handler.testimonialsListener)) {
          val context: Context = handler.testimonialsListener
          try {
            // Counts the device as online when the active network is connected or connecting; no
            // active network leaves internetConnected false.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            internetConnected = cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
          } catch (e: Exception) {
          }
          // When online, hides the keyboard and then calls submit on the screen's view model;
          // otherwise loads the internet alert keys and shows the not-connected message.
          if (internetConnected) {
            AppUtils.Keyboard.hideKeyboard(handler.testimonialsListener)
            handler.testimonialsListener.viewModel.submit()
          } else {
            val testimonials = handler.testimonialsListener
            StringKeys.Alerts.initInternetKeys()
            DialogHelper.showAppAlert(testimonials, LocalizedStrings.getLocalizedText("Key_Internet_Not_connected"))
          }
        }
      }
    } else {
      // For sourceId 1, writes a fresh six-character captcha from AppUtils.generateCaptcha into
      // the screen's tvCaptcha view.
      val handler = this.listener
      if (handler != null) {
        val captchaView: TextView = handler.testimonialsListener.binding.tvCaptcha
        captchaView.setText(AppUtils.generateCaptcha(6))
      }
    }
  }

  /**
   * Each LiveData is re-registered and read only when its own bit, 0x200 (view model changed) or
   * 0x800 (full rebind) is set. For example, dirtyFlags 0x10 reads only email and sets only
   * emailInput's text, while 0x200 re-reads all nine because masks 0xa01 through 0xb00 all contain
   * 0x200.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    // Takes and clears the bits under the lock, so changes arriving during this pass set new bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val model: PostTestimonialViewModel? = this.viewModel
    var captcha: String? = null
    var mobileError: String? = null
    var emailError: String? = null
    var nameError: String? = null
    var email: String? = null
    var comment: String? = null
    var captchaError: String? = null
    var name: String? = null
    var mobile: String? = null
    // 0xbff covers bits 0x1 to 0x200 plus 0x800 but not the listener bit 0x400, so a listener
    // change alone reads no LiveData and sets no view.
    if ((dirtyFlags and 0xbffL) != 0L) {
      if ((dirtyFlags and 0xa01L) != 0L) {
        val captchaLiveData: LiveData<String>? = model?.captcha
        // Re-registers slot 0 on each pass so observation moves to the current model's LiveData;
        // with a null model null is registered and captcha stays null.
        updateLiveDataRegistration(0, captchaLiveData)
        if (captchaLiveData != null) {
          captcha = captchaLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa02L) != 0L) {
        val mobileErrorLiveData: LiveData<String>? = model?.mobileError
        updateLiveDataRegistration(1, mobileErrorLiveData)
        if (mobileErrorLiveData != null) {
          mobileError = mobileErrorLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa04L) != 0L) {
        val emailErrorLiveData: LiveData<String>? = model?.emailError
        updateLiveDataRegistration(2, emailErrorLiveData)
        if (emailErrorLiveData != null) {
          emailError = emailErrorLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa08L) != 0L) {
        val nameErrorLiveData: LiveData<String>? = model?.nameError
        updateLiveDataRegistration(3, nameErrorLiveData)
        if (nameErrorLiveData != null) {
          nameError = nameErrorLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa10L) != 0L) {
        val emailLiveData: LiveData<String>? = model?.email
        updateLiveDataRegistration(4, emailLiveData)
        if (emailLiveData != null) {
          email = emailLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa20L) != 0L) {
        val commentLiveData: LiveData<String>? = model?.comment
        updateLiveDataRegistration(5, commentLiveData)
        if (commentLiveData != null) {
          comment = commentLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa40L) != 0L) {
        val captchaErrorLiveData: LiveData<String>? = model?.captchaError
        updateLiveDataRegistration(6, captchaErrorLiveData)
        if (captchaErrorLiveData != null) {
          captchaError = captchaErrorLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xa80L) != 0L) {
        val nameLiveData: LiveData<String>? = model?.name
        updateLiveDataRegistration(7, nameLiveData)
        if (nameLiveData != null) {
          name = nameLiveData.getValue()
        }
      }
      if ((dirtyFlags and 0xb00L) != 0L) {
        val mobileLiveData: LiveData<String>? = model?.mobile
        updateLiveDataRegistration(8, mobileLiveData)
        if (mobileLiveData != null) {
          mobile = mobileLiveData.getValue()
        }
      }
    }
    // 0x800 is set only by invalidateAll, so hints, watchers, click listeners and the button text
    // are applied on the first pass and after later invalidateAll calls, not on ordinary field
    // changes.
    val fullRebind = dirtyFlags and 0x800L
    var nameHint: String? = null
    var mobileHint: String? = null
    var emailHint: String? = null
    var captchaHint: String? = null
    var postText: String? = null
    var commentHint: String? = null
    // Initializes the post-testimonial string keys before the localized hint and button text are
    // looked up.
    if (fullRebind != 0L) {
      StringKeys.initPostTestimonialKeys()
      nameHint = LocalizedStrings.getString("Key_EditProfile_Name")
      mobileHint = LocalizedStrings.getString("Key_Register_Placeholder_Mobile_Number")
      emailHint = LocalizedStrings.getString("Key_Register_Placeholder_Email_Id")
      captchaHint = LocalizedStrings.getString("Key_Newsletter_EnterCaptchaCode_PlaceHolder")
      postText = LocalizedStrings.getString("Key_PostTestimonial_POST")
      commentHint = LocalizedStrings.getString("Key_ContactUs_Enquiry/Comment")
    }
    if (fullRebind != 0L) {
      this.captchaInput.setHint(captchaHint)
      // Attaching the inverse listener as the text watcher makes each edit write back to the
      // matching LiveData.
      TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, mcaptchaInputviewAttrChanged)
      this.commentInput.setHint(commentHint)
      TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, mcommentInputviewAttrChanged)
      this.emailInput.setHint(emailHint)
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, memailInputviewAttrChanged)
      this.mobileInput.setHint(mobileHint)
      TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mmobileInputviewAttrChanged)
      this.nameInput.setHint(nameHint)
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mnameInputviewAttrChanged)
      this.mboundView0.applyRtlDirection()
      this.postCaptchaRefresh.setOnClickListener(mcallback17)
      this.postButton.setOnClickListener(mcallback18)
      TextViewBindingAdapter.setText(this.postButton, postText)
    }
    // Each value is written back only for its own bit group; a null from a null model or unset
    // LiveData goes to setText unchanged.
    if ((dirtyFlags and 0xa01L) != 0L) {
      TextViewBindingAdapter.setText(this.captchaInput, captcha)
    }
    if ((dirtyFlags and 0xa20L) != 0L) {
      TextViewBindingAdapter.setText(this.commentInput, comment)
    }
    if ((dirtyFlags and 0xa10L) != 0L) {
      TextViewBindingAdapter.setText(this.emailInput, email)
    }
    if ((dirtyFlags and 0xb00L) != 0L) {
      TextViewBindingAdapter.setText(this.mobileInput, mobile)
    }
    if ((dirtyFlags and 0xa80L) != 0L) {
      TextViewBindingAdapter.setText(this.nameInput, name)
    }
    // setVisibilityText drives each error label from its error string: bit 0x40 for captcha, 0x8
    // name, 0x4 email and 0x2 mobile.
    if ((dirtyFlags and 0xa40L) != 0L) {
      this.mboundView10.setVisibilityText(captchaError)
    }
    if ((dirtyFlags and 0xa08L) != 0L) {
      this.mboundView2.setVisibilityText(nameError)
    }
    if ((dirtyFlags and 0xa04L) != 0L) {
      this.mboundView4.setVisibilityText(emailError)
    }
    if ((dirtyFlags and 0xa02L) != 0L) {
      this.mboundView6.setVisibilityText(mobileError)
    }
  }

  /**
   * Stores the listener, marks 0x400 and notifies id 2; executeBindings reads the listener only
   * through the click callbacks, so the requested rebind redraws nothing by itself.
   */
  override fun setListener(listener: PostTestimonials.BindingListener?) {
    this.listener = listener
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x400L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  /**
   * Stores the view model, marks 0x200 and notifies id 20; the requested rebind re-registers and
   * re-reads all nine LiveData fields against the new model.
   */
  override fun setViewModel(viewModel: PostTestimonialViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }

  /**
   * Receives LiveData changes in the slot numbering given to updateLiveDataRegistration: 0
   * captcha, 1 mobileError, 2 emailError, 3 nameError, 4 email, 5 comment, 6 captchaError, 7 name,
   * 8 mobile. Returns whether a dirty bit was set; unknown slots return false.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as MutableLiveData<*>?
        return onChangeCaptchaLiveData(fieldId)
      }
      1 -> {
        `object` as MutableLiveData<*>?
        return onChangeMobileErrorLiveData(fieldId)
      }
      2 -> {
        `object` as MutableLiveData<*>?
        return onChangeEmailErrorLiveData(fieldId)
      }
      3 -> {
        `object` as MutableLiveData<*>?
        return onChangeNameErrorLiveData(fieldId)
      }
      4 -> {
        `object` as MutableLiveData<*>?
        return onChangeEmailLiveData(fieldId)
      }
      5 -> {
        `object` as MutableLiveData<*>?
        return onChangeCommentLiveData(fieldId)
      }
      6 -> {
        `object` as MutableLiveData<*>?
        return onChangeCaptchaErrorLiveData(fieldId)
      }
      7 -> {
        `object` as MutableLiveData<*>?
        return onChangeNameLiveData(fieldId)
      }
      8 -> {
        `object` as MutableLiveData<*>?
        return onChangeMobileLiveData(fieldId)
      }
      else -> return false
    }
  }

  /**
   * Marks bit 0x1 and returns true only when fieldId is 0; any other fieldId is ignored. The other
   * onChange methods below keep the same rule with their own bit.
   */
  fun onChangeCaptchaLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
        return true
      }
    }
    return false
  }

  // BR ids: 20 = viewModel, 2 = listener
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Routes id 20 to setViewModel and id 2 to setListener; any other id returns false without
    // changing state.
    if (20 == variableId) {
      setViewModel(variable as PostTestimonialViewModel?)
    } else {
      if (2 != variableId) {
        return false
      }
      setListener(variable as PostTestimonials.BindingListener?)
    }
    return true
  }

  /**
   * Bit 0x40 for captchaError changes.
   */
  fun onChangeCaptchaErrorLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
        return true
      }
    }
    return false
  }

  /**
   * True while any bit is set, including 0x400 from setListener, which executeBindings never acts
   * on.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Bit 0x20 for comment changes.
   */
  fun onChangeCommentLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
        return true
      }
    }
    return false
  }

  /**
   * Assigns rather than ORs 0x800, dropping other pending bits; every mask executeBindings tests
   * contains 0x800, so all views are redone anyway.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800L
    }
    requestRebind()
  }

  /**
   * Bit 0x10 for email changes.
   */
  fun onChangeEmailLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x4 for emailError changes.
   */
  fun onChangeEmailErrorLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x100 for mobile changes.
   */
  fun onChangeMobileLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x100L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x2 for mobileError changes.
   */
  fun onChangeMobileErrorLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x80 for name changes.
   */
  fun onChangeNameLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x80L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x8 for nameError changes.
   */
  fun onChangeNameErrorLiveData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
        return true
      }
    }
    return false
  }
}
