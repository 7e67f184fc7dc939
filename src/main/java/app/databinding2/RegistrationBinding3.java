/*
 * Binds the registration screen's views to a RegistrationViewModel, an ActionHandler and a
 * form-data object, keeping edit fields, message texts, radio state and the passport/ID sections
 * in step with the view model's LiveData. Setters and LiveData change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views, then flushes the two included layout bindings. User
 * edits flow back through InverseBindingListener instances that write a view's current text or
 * checked state into the matching LiveData. Clicks go through PositionedClickListener objects to
 * onItemClick, which maps each callback number to an ActionHandler call and does nothing while no
 * handler is set.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.auth.ui.RegistrationActivity;
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel;

import app.glide.wrap.AppSession;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;

/**
 * Inherits the views passed to super and the listener, viewModel and formData variables read
 * throughout this class. Implements PositionClickCallback so this binding itself receives the
 * callbacks of its PositionedClickListener fields.
 */
public class RegistrationBinding3 extends RegistrationBaseBinding implements PositionedClickListener.PositionClickCallback
{

    /**
     * Describes the two included layouts: which container slot hosts each include and which slot
     * of the bindings array receives its child binding. Filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to their slots in the bindings array (36 to 45), so mapBindings can place
     * those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView titleText2;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView createAccountText;
    public final AppCompatRadioButton merchantRadio;
    public final AppCompatRadioButton retailerRadio;
    public final AppCompatTextView termsText;
    public final AppCompatTextView loginText;
    /**
     * Child binding for the included retailer layout, taken from slot 34. It receives this
     * binding's listener, view model and lifecycle owner, and is flushed at the end of every
     * executeBindings.
     */
    public final RegistrationBinding2 retailerLayout;
    /**
     * Child binding for the included merchant layout, taken from slot 35. It gets the same
     * listener, view model and lifecycle owner as retailerLayout.
     */
    public final RegistrationBinding merchantLayout;
    public final AppCompatTextView switchText;
    /**
     * Callback 6. It is attached to termsLinkText on a full rebind, and onItemClick turns it into
     * ActionHandler.onTermsClick.
     */
    public final View.OnClickListener submitClick;
    /**
     * Callback 7. It is attached to proceedText and leads to ActionHandler.onSubmitClick.
     */
    public final View.OnClickListener nextClick;
    /**
     * Callback 4. It is attached to merchantTypeRadio and leads to
     * ActionHandler.onMerchantSelected.
     */
    public final View.OnClickListener backClick;
    /**
     * Callback 5. It is attached to photoPickerText and opens the photo dialog for the handler's
     * activity.
     */
    public final View.OnClickListener proceedClick;
    /**
     * Callback 2. It is attached to userTypeRadio and leads to ActionHandler.onUserSelected.
     */
    public final View.OnClickListener loginClick;
    /**
     * Callback 3. It is attached to retailerTypeRadio and leads to
     * ActionHandler.onRetailerSelected.
     */
    public final View.OnClickListener retailerClick;
    /**
     * Callback 8. It is attached to amlLinkText and leads to ActionHandler.onAmlClick.
     */
    public final View.OnClickListener passportClick;
    /**
     * Callback 1. It is attached to backImage and finishes the handler's activity.
     */
    public final View.OnClickListener qidClick;
    /**
     * Write-back for userPhoneEdit: it pushes the typed text into viewModel.getUserPhoneHint().
     * Like the other inverse listeners, it is built in the instance initializer and attached as a
     * text watcher on a full rebind.
     */
    public InverseBindingListener nameListener;
    /**
     * Write-back from userNameEdit into getUserName.
     */
    public InverseBindingListener usernameListener;
    /**
     * Write-back from confirmPasswordEdit into getConfirmPassword.
     */
    public InverseBindingListener confirmPasswordListener;
    /**
     * Write-back from contactNoEdit into getContactNo.
     */
    public InverseBindingListener mobileListener;
    /**
     * Write-back from contactPersonEdit into getContactPerson.
     */
    public InverseBindingListener ownerListener;
    /**
     * Write-back from userEmailEdit into getUserEmailId.
     */
    public InverseBindingListener emailListener;
    /**
     * Write-back from passportNoEdit into getPassportNo.
     */
    public InverseBindingListener passportListener;
    /**
     * Write-back from passwordEdit into getPassword.
     */
    public InverseBindingListener passwordListener;
    /**
     * Write-back from qidEdit into getQid.
     */
    public InverseBindingListener qidListener;
    /**
     * Write-back from referralCodeEdit into getReferralCode.
     */
    public InverseBindingListener referralListener;
    /**
     * Writes the negation of merchantRadio's checked state into getIsEnabled, so isEnabled true
     * keeps meaning that the retailer option is chosen.
     */
    public InverseBindingListener merchantCheckedListener;
    /**
     * Writes retailerRadio's checked state straight into getIsEnabled, the same Boolean
     * merchantCheckedListener writes inverted.
     */
    public InverseBindingListener retailerCheckedListener;
    /**
     * Pending-change bits. Bits 0 to 18 (0x1 to 0x40000) mark the LiveData at local field ids 0 to
     * 18, 0x80000 marks formData, 0x100000 the listener, 0x200000 the view model, and 0x400000 a
     * full rebind from invalidateAll. Every write and the read-and-clear in executeBindings happen
     * under synchronized(this), so the two cannot interleave.
     */
    public long dirtyFlags;

    /**
     * mapBindings finds the 46 views of the inflated layout and puts tagged views, plus those
     * listed in sViewsWithIds, into the slots the private constructor reads.
     */
    public RegistrationBinding3(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding3(DataBindingComponent bindingComponent, View view,
            Object[] bindings)
    {
        // The 19 is the number of locally observed fields, matching local field ids 0 to 18 used
        // with updateLiveDataRegistration and onFieldChange. The remaining arguments hand the base
        // class its views by slot, for example slot 0 as the ScrollView root.
        super(bindingComponent, view, 19
                , (AppCompatImageView) bindings[1]
                , (AppCompatCheckBox) bindings[45]
                , (AppCompatEditText) bindings[8]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[14]
                , (AppCompatEditText) bindings[18]
                , (AppCompatEditText) bindings[17]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[26]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[23]
                , (AppCompatEditText) bindings[28]
                , (LinearLayout) bindings[30]
                , (AppCompatRadioButton) bindings[5]
                , (RadioGroup) bindings[36]
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatTextView) bindings[32]
                , (LinearLayout) bindings[29]
                , (AppCompatRadioButton) bindings[4]
                , (RelativeLayout) bindings[44]
                , (ScrollView) bindings[0]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[9]
                , (TextInputLayout) bindings[39]
                , (TextInputLayout) bindings[38]
                , (TextInputLayout) bindings[42]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[40]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[41]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[43]
                , (LinearLayout) bindings[37]
        );
        // Bound views have their tags cleared once mapping is done. The exception is
        // contactNoEdit, which alone gets a fixed non-null string tag here.
        backImage.setTag(null);
        userPhoneEdit.setTag(null);
        userNameEdit.setTag(null);
        confirmPasswordEdit.setTag(null);
        contactNoEdit.setTag("974 ");
        contactPersonEdit.setTag(null);
        userEmailEdit.setTag(null);
        passportNoEdit.setTag(null);
        passwordEdit.setTag(null);
        qidEdit.setTag(null);
        referralCodeEdit.setTag(null);
        // These views are held only by this subclass. Slots 11, 13, 15 and 19, and later 24, 27
        // and 7, are the text views that executeBindings fills through setMessageText.
        this.titleText2 = (AppCompatTextView) bindings[11];
        this.titleText2.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[13];
        this.subtitleText.setTag(null);
        this.helperText = (AppCompatTextView) bindings[15];
        this.helperText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[19];
        this.descriptionText.setTag(null);
        this.createAccountText = (AppCompatTextView) bindings[2];
        this.createAccountText.setTag(null);
        this.merchantRadio = (AppCompatRadioButton) bindings[20];
        this.merchantRadio.setTag(null);
        this.retailerRadio = (AppCompatRadioButton) bindings[21];
        this.retailerRadio.setTag(null);
        this.termsText = (AppCompatTextView) bindings[24];
        this.termsText.setTag(null);
        this.loginText = (AppCompatTextView) bindings[27];
        this.loginText.setTag(null);
        this.retailerLayout = (RegistrationBinding2) bindings[34];
        // Registering the included binding as contained ties it to this binding, so it is rebound
        // together with this one.
        setContainedBinding(this.retailerLayout);
        this.merchantLayout = (RegistrationBinding) bindings[35];
        setContainedBinding(this.merchantLayout);
        this.switchText = (AppCompatTextView) bindings[7];
        this.switchText.setTag(null);
        merchantContainer.setTag(null);
        merchantTypeRadio.setTag(null);
        userTypeRadio.setTag(null);
        proceedText.setTag(null);
        retailerContainer.setTag(null);
        retailerTypeRadio.setTag(null);
        scrollView.setTag(null);
        termsLinkText.setTag(null);
        amlLinkText.setTag(null);
        photoPickerText.setTag(null);
        contactPersonLayout.setTag(null);
        passportLayout.setTag(null);
        qidLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag, which is how the
        // library finds an existing binding for a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each PositionedClickListener is the callbackId that onItemClick
        // switches on. Which view gets which listener is decided in the full-rebind block of
        // executeBindings.
        this.submitClick = new PositionedClickListener(this, 6);
        this.nextClick = new PositionedClickListener(this, 7);
        this.backClick = new PositionedClickListener(this, 4);
        this.proceedClick = new PositionedClickListener(this, 5);
        this.loginClick = new PositionedClickListener(this, 2);
        this.retailerClick = new PositionedClickListener(this, 3);
        this.passportClick = new PositionedClickListener(this, 8);
        this.qidClick = new PositionedClickListener(this, 1);
        // This runs after the instance initializer has set dirtyFlags to -1. It replaces that
        // value with the single full-rebind bit, invalidates both included bindings and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Receives the callback number from a PositionedClickListener. Each case reads listener once
     * into a local and returns silently when no ActionHandler has been set. Example: tapping
     * amlLinkText arrives as 8 and calls onAmlClick, while tapping backImage arrives as 1 and
     * finishes the handler's activity.
     */
    @Override
    public final void onItemClick(int callbackId, View view)
    {
        switch (callbackId)
        {
            case 1:
                RegistrationActivity.ActionHandler listener = this.listener;
                // The ternary yields 1 for a non-null handler, so the flag is true exactly when a
                // handler is set.
                boolean listenerNotNull1 = (listener == null ? 0 : 1) != 0;
                if (listenerNotNull1)
                {
                    // Case 1 calls no handler method: it reaches the handler's activity field
                    // directly and finishes that activity.
                    listener.activity.finish();
                }
                return;
            case 2:
                RegistrationActivity.ActionHandler listener1 = this.listener;
                boolean listenerNotNull2 = (listener1 == null ? 0 : 1) != 0;
                if (listenerNotNull2)
                {
                    listener1.onUserSelected();
                }
                return;
            case 3:
                RegistrationActivity.ActionHandler listener2 = this.listener;
                boolean listenerNotNull3 = (listener2 == null ? 0 : 1) != 0;
                if (listenerNotNull3)
                {
                    listener2.onRetailerSelected();
                }
                return;
            case 4:
                RegistrationActivity.ActionHandler listener3 = this.listener;
                boolean listenerNotNull4 = (listener3 == null ? 0 : 1) != 0;
                if (listenerNotNull4)
                {
                    listener3.onMerchantSelected();
                }
                return;
            case 5:
                RegistrationActivity.ActionHandler listener4 = this.listener;
                boolean listenerNotNull5 = (listener4 == null ? 0 : 1) != 0;
                if (listenerNotNull5)
                {
                    // Case 5 calls a static RegistrationActivity method and passes it the
                    // handler's activity, rather than calling a method on the handler.
                    RegistrationActivity.showPhotoDialogFor(listener4.activity);
                }
                return;
            case 6:
                RegistrationActivity.ActionHandler listener5 = this.listener;
                boolean listenerNotNull6 = (listener5 == null ? 0 : 1) != 0;
                if (listenerNotNull6)
                {
                    listener5.onTermsClick();
                }
                return;
            case 7:
                RegistrationActivity.ActionHandler listener6 = this.listener;
                boolean listenerNotNull7 = (listener6 == null ? 0 : 1) != 0;
                if (listenerNotNull7)
                {
                    listener6.onSubmitClick();
                }
                return;
            case 8:
                RegistrationActivity.ActionHandler listener7 = this.listener;
                boolean listenerNotNull8 = (listener7 == null ? 0 : 1) != 0;
                if (listenerNotNull8)
                {
                    // Case 8 is the last case, so falling out of the switch ends the method. Any
                    // number outside 1 to 8 is ignored.
                    listener7.onAmlClick();
                }
        }
    }

    /**
     * Applies pending changes in one pass: take the flags, compute values for the dirty groups,
     * then write only to the views whose mask matches. Each mask combines a field's own bit with
     * 0x400000 and, for view-model values, with 0x200000, so replacing the view model refreshes
     * every field.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives after this block
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are copied to locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        AppSession.AmlDisplayModel formData = this.formData;
        RegistrationActivity.ActionHandler listener = this.listener;
        RegistrationViewModel viewModel = this.viewModel;

        // The label locals stay null unless a full rebind happens. The views they feed are written
        // only inside the matching 0x400000 block, so a null label never reaches them.
        String createAccountLabel = null;
        String userLabel = null;
        String userNamePlaceholder = null;
        String mobileNumberPlaceholder = null;
        String switchQidLabel = null;
        String merchantLabel = null;
        String validQidPlaceholder = null;
        String validPassportPlaceholder = null;
        String proceedLabel = null;
        String passwordPlaceholder = null;
        String confirmPasswordPlaceholder = null;
        String emailPlaceholder = null;
        String referralPlaceholder = null;
        String retailerLabel = null;
        String switchPassportLabel = null;
        // 0x400000 is set by invalidateAll: localized labels are only read on a full rebind
        if ((dirtyFlags & 0x400000L) != 0L)
        {
            StringKeys.registerCreateAnAccount();
            // Each label and placeholder is looked up by key in LocalizedStrings. The lookups are
            // not observed, so new strings appear only after invalidateAll.
            createAccountLabel = LocalizedStrings.get("Key_Register_Create_An_Account");
            userLabel = LocalizedStrings.get("Key_Register_User");
            userNamePlaceholder = LocalizedStrings.get("Key_Register_Placeholder_Username");
            mobileNumberPlaceholder = LocalizedStrings.get("Key_Register_Placeholder_Mobile_Number");
            switchQidLabel = LocalizedStrings.get("Key_Registration_Switch_QID");
            merchantLabel = LocalizedStrings.get("Key_Register_Merchant");
            validQidPlaceholder = LocalizedStrings.get("Key_Registration_Valid_QID");
            validPassportPlaceholder = LocalizedStrings.get("Key_Registration_Valid_Passport");
            proceedLabel = LocalizedStrings.get("Key_Add_Points_Proceed");
            passwordPlaceholder = LocalizedStrings.get("Key_Login_Password");
            confirmPasswordPlaceholder = LocalizedStrings.get("Key_Register_Placeholder_Confirm_Password");
            emailPlaceholder = LocalizedStrings.get("Key_Register_Placeholder_Email_Id");
            referralPlaceholder = LocalizedStrings.get("Key_Register_Placeholder_Referral_Or_Coupon_Code");
            retailerLabel = LocalizedStrings.get("Key_Register_Retailer");
            switchPassportLabel = LocalizedStrings.get("Key_Registration_Switch_Passport");
        }

        // 0x480000 combines the full-rebind bit with the formData bit. The segment backgrounds are
        // therefore recomputed when formData is replaced or on a full rebind, but not on
        // view-model changes.
        long directionFlags = dirtyFlags & 0x480000L;
        Drawable merchantBackground = null;
        Drawable retailerBackground = null;
        if (directionFlags != 0L)
        {
            // The session is consulted only when formData is non-null, and formData itself is not
            // read further. With no formData, no session instance or no direction, the layout is
            // treated as left-to-right.
            AppSession session;
            if (formData != null)
            {
                session = AppSession.instance;
            } else
            {
                session = null;
            }
            String direction;
            if (session != null)
            {
                direction = session.layoutDirection;
            } else
            {
                direction = null;
            }
            boolean isRtl;
            if (direction != null)
            {
                // equalsIgnoreCase means "rtl" and "Rtl" also count as right-to-left. Any other
                // value, including an empty string, means left-to-right.
                isRtl = direction.equalsIgnoreCase("RTL");
            } else
            {
                isRtl = false;
            }
            if (directionFlags != 0L)
            {
                if (isRtl)
                {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                } else
                {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                }
            }
            // The segment shapes swap sides in right-to-left layouts
            if (isRtl)
            {
                retailerBackground = getDrawableFromResource(this.retailerRadio, R.drawable.left_segment);
            } else
            {
                retailerBackground = getDrawableFromResource(this.retailerRadio, R.drawable.right_segment);
            }
            // Example: with direction "RTL", retailerRadio gets left_segment and merchantRadio
            // gets right_segment. With any other direction it is the reverse, so the two radios
            // always get opposite shapes.
            if (isRtl)
            {
                merchantBackground = getDrawableFromResource(this.merchantRadio, R.drawable.right_segment);
            } else
            {
                merchantBackground = getDrawableFromResource(this.merchantRadio, R.drawable.left_segment);
            }
        }

        // Each block below re-reads one LiveData when its own bit, the view-model bit 0x200000 or
        // the full-rebind bit 0x400000 is set. Otherwise its local keeps its default, and its view
        // is left untouched later because the apply step uses the same mask.
        String userPhoneHintValue = null;
        String passportNoHintValue = null;
        String contactPersonValue = null;
        String confirmPasswordHintValue = null;
        String userEmailHintValue = null;
        String qidValue = null;
        String passportNoValue = null;
        String userNameValue = null;
        String userNameHintValue = null;
        boolean retailerChecked = false;
        boolean merchantChecked = false;
        int passportLayoutVisibility = 0;
        int qidLayoutVisibility = 0;
        String passwordHintValue = null;
        String contactNoValue = null;
        String referralCodeValue = null;
        String passwordValue = null;
        String contactNoHintValue = null;
        String confirmPasswordValue = null;
        String userEmailIdValue = null;
        String contactPersonHintValue = null;
        String qidHintValue = null;
        // 0x67ffff is bits 0 to 18 plus 0x200000 and 0x400000, so this whole section is skipped
        // when only formData or the listener changed.
        if ((dirtyFlags & 0x67ffffL) != 0L)
        {
            if ((dirtyFlags & 0x600001L) != 0L)
            {
                MutableLiveData<String> phoneLive = viewModel != null ? viewModel.getUserPhoneHint() : null;
                // updateLiveDataRegistration is called even with a null LiveData, which drops any
                // observer left on an earlier view model's LiveData for slot 0. With a non-null
                // LiveData, later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, phoneLive);
                if (phoneLive != null)
                {
                    userPhoneHintValue = phoneLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600002L) != 0L)
            {
                // This value is shown through setMessageText on loginText.
                MutableLiveData<String> passportHintLive = viewModel != null ? viewModel.getPassportNoHint() : null;
                updateLiveDataRegistration(1, passportHintLive);
                if (passportHintLive != null)
                {
                    passportNoHintValue = passportHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600004L) != 0L)
            {
                MutableLiveData<String> contactPersonLive = viewModel != null ? viewModel.getContactPerson() : null;
                updateLiveDataRegistration(2, contactPersonLive);
                if (contactPersonLive != null)
                {
                    contactPersonValue = contactPersonLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600008L) != 0L)
            {
                // This value is shown through setMessageText on helperText.
                MutableLiveData<String> confirmHintLive = viewModel != null ? viewModel.getConfirmPasswordHint() : null;
                updateLiveDataRegistration(3, confirmHintLive);
                if (confirmHintLive != null)
                {
                    confirmPasswordHintValue = confirmHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600010L) != 0L)
            {
                // This value is shown through setMessageText on titleText2.
                MutableLiveData<String> emailHintLive = viewModel != null ? viewModel.getUserEmailHint() : null;
                updateLiveDataRegistration(4, emailHintLive);
                if (emailHintLive != null)
                {
                    userEmailHintValue = emailHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600020L) != 0L)
            {
                // Slot 5 is two-way: qidEdit shows this value, and qidListener writes edits back
                // to the same LiveData, which raises bit 0x20 again.
                MutableLiveData<String> qidLive = viewModel != null ? viewModel.getQid() : null;
                updateLiveDataRegistration(5, qidLive);
                if (qidLive != null)
                {
                    qidValue = qidLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600040L) != 0L)
            {
                MutableLiveData<String> passportLive = viewModel != null ? viewModel.getPassportNo() : null;
                updateLiveDataRegistration(6, passportLive);
                if (passportLive != null)
                {
                    passportNoValue = passportLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600080L) != 0L)
            {
                MutableLiveData<String> userNameLive = viewModel != null ? viewModel.getUserName() : null;
                updateLiveDataRegistration(7, userNameLive);
                if (userNameLive != null)
                {
                    userNameValue = userNameLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600100L) != 0L)
            {
                // This value is shown through setMessageText on switchText.
                MutableLiveData<String> userNameHintLive = viewModel != null ? viewModel.getUserNameHint() : null;
                updateLiveDataRegistration(8, userNameHintLive);
                if (userNameHintLive != null)
                {
                    userNameHintValue = userNameHintLive.getValue();
                }
            }

            // 0x600200 is the isEnabled bit 0x200 plus the view-model and full-rebind bits. One
            // Boolean drives both radios and both ID sections.
            long enabledFlags = dirtyFlags & 0x600200L;
            if (enabledFlags != 0L)
            {
                MutableLiveData<Boolean> enabledLive = viewModel != null ? viewModel.getIsEnabled() : null;
                updateLiveDataRegistration(9, enabledLive);
                // safeUnbox turns a null Boolean into false. With no view model, no LiveData or no
                // value yet, the merchant option is checked and the passport section is the one
                // shown.
                retailerChecked = safeUnbox(enabledLive != null ? enabledLive.getValue() : null);
                if (enabledFlags != 0L)
                {
                    if (retailerChecked)
                    {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
                    } else
                    {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    }
                }
                // true hides passportLayout and shows qidLayout, and false does the opposite, so
                // exactly one of the two is visible.
                passportLayoutVisibility = retailerChecked ? View.GONE : View.VISIBLE;
                qidLayoutVisibility = retailerChecked ? View.VISIBLE : View.GONE;
                // merchantChecked is always the negation of retailerChecked, so the two radios are
                // set to opposite states in the same pass.
                merchantChecked = safeUnbox(Boolean.valueOf(!retailerChecked));
            }

            if ((dirtyFlags & 0x600400L) != 0L)
            {
                // This value is shown through setMessageText on subtitleText.
                MutableLiveData<String> passwordHintLive = viewModel != null ? viewModel.getPasswordHint() : null;
                updateLiveDataRegistration(10, passwordHintLive);
                if (passwordHintLive != null)
                {
                    passwordHintValue = passwordHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x600800L) != 0L)
            {
                MutableLiveData<String> contactNoLive = viewModel != null ? viewModel.getContactNo() : null;
                updateLiveDataRegistration(11, contactNoLive);
                if (contactNoLive != null)
                {
                    contactNoValue = contactNoLive.getValue();
                }
            }

            if ((dirtyFlags & 0x601000L) != 0L)
            {
                MutableLiveData<String> codeLive = viewModel != null ? viewModel.getReferralCode() : null;
                updateLiveDataRegistration(12, codeLive);
                if (codeLive != null)
                {
                    referralCodeValue = codeLive.getValue();
                }
            }

            if ((dirtyFlags & 0x602000L) != 0L)
            {
                MutableLiveData<String> passwordLive = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(13, passwordLive);
                if (passwordLive != null)
                {
                    passwordValue = passwordLive.getValue();
                }
            }

            if ((dirtyFlags & 0x604000L) != 0L)
            {
                // This value is shown through setMessageText on descriptionText.
                MutableLiveData<String> contactNoHintLive = viewModel != null ? viewModel.getContactNoHint() : null;
                updateLiveDataRegistration(14, contactNoHintLive);
                if (contactNoHintLive != null)
                {
                    contactNoHintValue = contactNoHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x608000L) != 0L)
            {
                MutableLiveData<String> confirmLive = viewModel != null ? viewModel.getConfirmPassword() : null;
                updateLiveDataRegistration(15, confirmLive);
                if (confirmLive != null)
                {
                    confirmPasswordValue = confirmLive.getValue();
                }
            }

            if ((dirtyFlags & 0x610000L) != 0L)
            {
                MutableLiveData<String> emailLive = viewModel != null ? viewModel.getUserEmailId() : null;
                updateLiveDataRegistration(16, emailLive);
                if (emailLive != null)
                {
                    userEmailIdValue = emailLive.getValue();
                }
            }

            if ((dirtyFlags & 0x620000L) != 0L)
            {
                // This value goes to contactPersonLayout through setLayoutMessage rather than to a
                // text view.
                MutableLiveData<String> contactPersonHintLive = viewModel != null ? viewModel.getContactPersonHint() : null;
                updateLiveDataRegistration(17, contactPersonHintLive);
                if (contactPersonHintLive != null)
                {
                    contactPersonHintValue = contactPersonHintLive.getValue();
                }
            }

            if ((dirtyFlags & 0x640000L) != 0L)
            {
                // This value is shown through setMessageText on termsText.
                MutableLiveData<String> qidHintLive = viewModel != null ? viewModel.getQidHint() : null;
                updateLiveDataRegistration(18, qidHintLive);
                if (qidHintLive != null)
                {
                    qidHintValue = qidHintLive.getValue();
                }
            }
        }

        // Text watchers, placeholders, fixed labels and click listeners are attached only here,
        // because their inputs change only on a full rebind.
        if ((dirtyFlags & 0x400000L) != 0L)
        {
            backImage.setOnClickListener(qidClick);
            // Only the last slot is filled, so the inverse listener is the only watcher added.
            // Each edit in userPhoneEdit then runs nameListener, which stores the text in
            // getUserPhoneHint.
            TextViewBindingAdapter.setTextWatcher(userPhoneEdit, null, null, null, nameListener);
            userNameEdit.setHint(userNamePlaceholder);
            TextViewBindingAdapter.setTextWatcher(userNameEdit, null, null, null, usernameListener);
            confirmPasswordEdit.setHint(confirmPasswordPlaceholder);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordEdit, null, null, null, confirmPasswordListener);
            contactNoEdit.setHint(mobileNumberPlaceholder);
            TextViewBindingAdapter.setTextWatcher(contactNoEdit, null, null, null, mobileListener);
            TextViewBindingAdapter.setTextWatcher(contactPersonEdit, null, null, null, ownerListener);
            userEmailEdit.setHint(emailPlaceholder);
            TextViewBindingAdapter.setTextWatcher(userEmailEdit, null, null, null, emailListener);
            passportNoEdit.setHint(validPassportPlaceholder);
            TextViewBindingAdapter.setTextWatcher(passportNoEdit, null, null, null, passportListener);
            passwordEdit.setHint(passwordPlaceholder);
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordListener);
            qidEdit.setHint(validQidPlaceholder);
            TextViewBindingAdapter.setTextWatcher(qidEdit, null, null, null, qidListener);
            referralCodeEdit.setHint(referralPlaceholder);
            TextViewBindingAdapter.setTextWatcher(referralCodeEdit, null, null, null, referralListener);
            TextViewBindingAdapter.setText(this.createAccountText, createAccountLabel);
            // merchantRadio shows the Key_Registration_Switch_Passport label and retailerRadio the
            // Key_Registration_Switch_QID label. Checking retailerRadio makes isEnabled true,
            // which shows qidLayout on the next pass.
            TextViewBindingAdapter.setText(this.merchantRadio, switchPassportLabel);
            // Only the inverse listener is attached, so user toggles flow into getIsEnabled
            // through merchantCheckedListener and come back through the isEnabled block.
            CompoundButtonBindingAdapter.setListeners(this.merchantRadio, null, merchantCheckedListener);
            TextViewBindingAdapter.setText(this.retailerRadio, switchQidLabel);
            CompoundButtonBindingAdapter.setListeners(this.retailerRadio, null, retailerCheckedListener);
            merchantTypeRadio.setOnClickListener(backClick);
            TextViewBindingAdapter.setText(merchantTypeRadio, merchantLabel);
            userTypeRadio.setOnClickListener(loginClick);
            TextViewBindingAdapter.setText(userTypeRadio, userLabel);
            proceedText.setOnClickListener(nextClick);
            TextViewBindingAdapter.setText(proceedText, proceedLabel);
            retailerTypeRadio.setOnClickListener(retailerClick);
            TextViewBindingAdapter.setText(retailerTypeRadio, retailerLabel);
            BindingAdaptersKt.applyRtlDirection(scrollView);
            termsLinkText.setOnClickListener(submitClick);
            amlLinkText.setOnClickListener(passportClick);
            photoPickerText.setOnClickListener(proceedClick);
        }
        // Each apply block uses exactly the mask of its compute block above, so a view is written
        // only when its value was computed in this pass. TextViewBindingAdapter.setText leaves a
        // view alone when its text is unchanged, so a value that an inverse listener just wrote
        // back is not pushed into the view again.
        if ((dirtyFlags & 0x600001L) != 0L)
        {
            TextViewBindingAdapter.setText(userPhoneEdit, userPhoneHintValue);
        }
        if ((dirtyFlags & 0x600080L) != 0L)
        {
            TextViewBindingAdapter.setText(userNameEdit, userNameValue);
        }
        if ((dirtyFlags & 0x608000L) != 0L)
        {
            TextViewBindingAdapter.setText(confirmPasswordEdit, confirmPasswordValue);
        }
        if ((dirtyFlags & 0x600800L) != 0L)
        {
            TextViewBindingAdapter.setText(contactNoEdit, contactNoValue);
        }
        if ((dirtyFlags & 0x600004L) != 0L)
        {
            TextViewBindingAdapter.setText(contactPersonEdit, contactPersonValue);
        }
        if ((dirtyFlags & 0x610000L) != 0L)
        {
            TextViewBindingAdapter.setText(userEmailEdit, userEmailIdValue);
        }
        if ((dirtyFlags & 0x600040L) != 0L)
        {
            TextViewBindingAdapter.setText(passportNoEdit, passportNoValue);
        }
        if ((dirtyFlags & 0x602000L) != 0L)
        {
            TextViewBindingAdapter.setText(passwordEdit, passwordValue);
        }
        if ((dirtyFlags & 0x600020L) != 0L)
        {
            TextViewBindingAdapter.setText(qidEdit, qidValue);
        }
        if ((dirtyFlags & 0x601000L) != 0L)
        {
            TextViewBindingAdapter.setText(referralCodeEdit, referralCodeValue);
        }
        // Plain text views receive view-model message values: the email hint goes to titleText2,
        // the password hint to subtitleText, the confirm-password hint to helperText and the
        // contact-number hint to descriptionText.
        if ((dirtyFlags & 0x600010L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.titleText2, userEmailHintValue);
        }
        if ((dirtyFlags & 0x600400L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.subtitleText, passwordHintValue);
        }
        if ((dirtyFlags & 0x600008L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.helperText, confirmPasswordHintValue);
        }
        if ((dirtyFlags & 0x604000L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.descriptionText, contactNoHintValue);
        }
        if ((dirtyFlags & 0x480000L) != 0L)
        {
            // Backgrounds are applied under the same 0x480000 mask that computed them, so they are
            // always the drawables chosen above.
            View merchantView = this.merchantRadio;
            int sdkVersion = Build.VERSION.SDK_INT;
            merchantView.setBackground(merchantBackground);
            View retailerView = this.retailerRadio;
            int sdkVersion1 = Build.VERSION.SDK_INT;
            retailerView.setBackground(retailerBackground);
        }
        // Checked states and visibilities come from one isEnabled read. Example: isEnabled true
        // gives retailerRadio checked, merchantRadio unchecked, qidLayout VISIBLE and
        // passportLayout GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x600200L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(this.merchantRadio, merchantChecked);
            CompoundButtonBindingAdapter.setChecked(this.retailerRadio, retailerChecked);
            passportLayout.setVisibility(passportLayoutVisibility);
            qidLayout.setVisibility(qidLayoutVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.termsText, qidHintValue);
        }
        if ((dirtyFlags & 0x600002L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.loginText, passportNoHintValue);
        }
        // 0x500000 is the listener bit plus the full-rebind bit, so both included layouts always
        // get the same ActionHandler as this binding.
        if ((dirtyFlags & 0x500000L) != 0L)
        {
            this.retailerLayout.setListener(listener);
            this.merchantLayout.setListener(listener);
        }
        // 0x600000 is the view-model bit plus the full-rebind bit, so the included layouts always
        // share this binding's view model.
        if ((dirtyFlags & 0x600000L) != 0L)
        {
            this.retailerLayout.setViewModel(viewModel);
            this.merchantLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x600100L) != 0L)
        {
            BindingAdaptersKt.setMessageText(this.switchText, userNameHintValue);
        }
        if ((dirtyFlags & 0x620000L) != 0L)
        {
            BindingAdaptersKt.setLayoutMessage(contactPersonLayout, contactPersonHintValue);
        }
        // The included bindings are flushed last, after this pass has handed them the current
        // listener and view model, so they bind against those values.
        executeBindingsOn(this.retailerLayout);
        executeBindingsOn(this.merchantLayout);
    }

    /**
     * The handler is read at click time by onItemClick, so clicks use the new handler even before
     * the rebind runs. The included layouts receive it on the next executeBindings through bit
     * 0x100000. Property id 2 is the id that setVariable routes here.
     */
    @Override
    public void setListener(RegistrationActivity.ActionHandler listener)
    {
        this.listener = listener;
        synchronized (this)
        {
            this.dirtyFlags = (this.dirtyFlags | 0x100000L);
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 makes the next pass re-read and re-register all 19 LiveData and hand the view
     * model to both included layouts. Inverse listeners read this field directly, so edits go to
     * the new view model at once. Property id 19 matches setVariable.
     */
    @Override
    public void setViewModel(RegistrationViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.dirtyFlags = (this.dirtyFlags | 0x200000L);
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 only leads to recomputing the radio segment backgrounds. Property id 10 is the
     * id that setVariable routes here.
     */
    @Override
    public void setFormData(AppSession.AmlDisplayModel formData)
    {
        this.formData = formData;
        synchronized (this)
        {
            this.dirtyFlags = (this.dirtyFlags | 0x080000L);
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to both included bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.retailerLayout.setLifecycleOwner(lifecycleOwner);
        this.merchantLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration (0 to 18), and each handler turns it into dirty bit 1 <<
     * localFieldId. Returning true lets the base class request a rebind, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                MutableLiveData<String> variable0field0 = (MutableLiveData) object;
                return onChangeField0(fieldId);
            case 1:
                MutableLiveData<String> variable1field0 = (MutableLiveData) object;
                return onChangeField1(fieldId);
            case 2:
                MutableLiveData<String> variable2field0 = (MutableLiveData) object;
                return onChangeField2(fieldId);
            case 3:
                MutableLiveData<String> variable3field0 = (MutableLiveData) object;
                return onChangeField3(fieldId);
            case 4:
                MutableLiveData<String> variable4field0 = (MutableLiveData) object;
                return onChangeField4(fieldId);
            case 5:
                MutableLiveData<String> variable5field0 = (MutableLiveData) object;
                return onChangeField5(fieldId);
            case 6:
                MutableLiveData<String> variable6field0 = (MutableLiveData) object;
                return onChangeField6(fieldId);
            case 7:
                MutableLiveData<String> variable7field0 = (MutableLiveData) object;
                return onChangeField7(fieldId);
            case 8:
                MutableLiveData<String> variable8field0 = (MutableLiveData) object;
                return onChangeField8(fieldId);
            case 9:
                MutableLiveData<Boolean> variable9field0 = (MutableLiveData) object;
                return onChangeField9(fieldId);
            case 10:
                MutableLiveData<String> variable10field0 = (MutableLiveData) object;
                return onChangeField10(fieldId);
            case 11:
                MutableLiveData<String> variable11field0 = (MutableLiveData) object;
                return onChangeField11(fieldId);
            case 12:
                MutableLiveData<String> variable12field0 = (MutableLiveData) object;
                return onChangeField12(fieldId);
            case 13:
                MutableLiveData<String> variable13field0 = (MutableLiveData) object;
                return onChangeField13(fieldId);
            case 14:
                MutableLiveData<String> variable14field0 = (MutableLiveData) object;
                return onChangeField14(fieldId);
            case 15:
                MutableLiveData<String> variable15field0 = (MutableLiveData) object;
                return onChangeField15(fieldId);
            case 16:
                MutableLiveData<String> variable16field0 = (MutableLiveData) object;
                return onChangeField16(fieldId);
            case 17:
                MutableLiveData<String> variable17field0 = (MutableLiveData) object;
                return onChangeField17(fieldId);
            case 18:
                MutableLiveData<String> variable18field0 = (MutableLiveData) object;
                return onChangeField18(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 stands for a change of the whole object, the kind of change a LiveData reports.
     * Slot 15, confirm password, maps to bit 0x8000.
     */
    public final boolean onChangeField15(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x008000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 10 to formData, 2 to the listener and 19 to the view model.
     * Any other id returns false, telling the caller the variable does not belong to this layout.
     * A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value)
    {
        if (10 == variableId)
        {
            setFormData((AppSession.AmlDisplayModel) value);
        } else if (2 == variableId)
        {
            setListener((RegistrationActivity.ActionHandler) value);
        } else if (19 == variableId)
        {
            setViewModel((RegistrationViewModel) value);
        } else
        {
            return false;
        }
        return true;
    }

    /**
     * Slot 3, confirm-password hint, maps to bit 0x8.
     */
    public final boolean onChangeField3(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x08;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any of this binding's own bits is set or either included binding
     * has pending work. Only the own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.retailerLayout.hasPendingBindings())
        {
            return true;
        }
        if (this.merchantLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    /**
     * Slot 11, contact number, maps to bit 0x800.
     */
    public final boolean onChangeField11(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x000800L);
            }
            return true;
        }
        return false;
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by 0x400000 alone. Nothing is
     * lost, because every apply mask in executeBindings includes that bit, so the full pass covers
     * all of them.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0x0400000L;
        }
        this.retailerLayout.invalidateAll();
        this.merchantLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 14, contact-number hint, maps to bit 0x4000.
     */
    public final boolean onChangeField14(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x004000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, contact person, maps to bit 0x4.
     */
    public final boolean onChangeField2(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x04;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, contact-person hint, maps to bit 0x20000.
     */
    public final boolean onChangeField17(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x020000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, user phone hint, maps to bit 0x1.
     */
    public final boolean onChangeField0(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x01;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, passport number, maps to bit 0x40.
     */
    public final boolean onChangeField6(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, passport hint, maps to bit 0x2.
     */
    public final boolean onChangeField1(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x02;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, password, maps to bit 0x2000.
     */
    public final boolean onChangeField13(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x002000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, password hint, maps to bit 0x400.
     */
    public final boolean onChangeField10(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x000400L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, QID, maps to bit 0x20.
     */
    public final boolean onChangeField5(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, QID hint, maps to bit 0x40000.
     */
    public final boolean onChangeField18(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x040000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, referral code, maps to bit 0x1000.
     */
    public final boolean onChangeField12(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x001000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, email, maps to bit 0x10000.
     */
    public final boolean onChangeField16(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = (this.dirtyFlags | 0x010000L);
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, email hint, maps to bit 0x10.
     */
    public final boolean onChangeField4(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, user name, maps to bit 0x80.
     */
    public final boolean onChangeField7(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, user-name hint, maps to bit 0x100.
     */
    public final boolean onChangeField8(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, isEnabled, maps to bit 0x200, which drives both radios and both ID sections.
     */
    public final boolean onChangeField9(int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags = this.dirtyFlags | 0x200;
            }
            return true;
        }
        return false;
    }

    {
        // This instance initializer runs before the constructor body, so the inverse listeners
        // exist when invalidateAll starts the first pass. Each one reads its view's current value
        // and writes it into the view model's LiveData, and does nothing when the view model or
        // the LiveData is null.
        nameListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(userPhoneEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> userPhoneHintValue = viewModel.getUserPhoneHint();
                    boolean liveDataNull = (userPhoneHintValue == null ? false : true);
                    if (liveDataNull)
                    {
                        // The text goes into the same LiveData that executeBindings reads for
                        // userPhoneEdit. The resulting change raises bit 0x1 and triggers another
                        // pass.
                        userPhoneHintValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        usernameListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(userNameEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> userNameValue = viewModel.getUserName();
                    boolean liveDataNull = (userNameValue == null ? false : true);
                    if (liveDataNull)
                    {
                        userNameValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        confirmPasswordListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> confirmPasswordValue = viewModel.getConfirmPassword();
                    boolean liveDataNull = (confirmPasswordValue == null ? false : true);
                    if (liveDataNull)
                    {
                        confirmPasswordValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        mobileListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(contactNoEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> contactNoValue = viewModel.getContactNo();
                    boolean liveDataNull = (contactNoValue == null ? false : true);
                    if (liveDataNull)
                    {
                        contactNoValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        ownerListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(contactPersonEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> contactPersonValue = viewModel.getContactPerson();
                    boolean liveDataNull = (contactPersonValue == null ? false : true);
                    if (liveDataNull)
                    {
                        contactPersonValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        emailListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(userEmailEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> userEmailIdValue = viewModel.getUserEmailId();
                    boolean liveDataNull = (userEmailIdValue == null ? false : true);
                    if (liveDataNull)
                    {
                        userEmailIdValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        passportListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(passportNoEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> passportNoValue = viewModel.getPassportNo();
                    boolean liveDataNull = (passportNoValue == null ? false : true);
                    if (liveDataNull)
                    {
                        passportNoValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        passwordListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> passwordValue = viewModel.getPassword();
                    boolean liveDataNull = (passwordValue == null ? false : true);
                    if (liveDataNull)
                    {
                        passwordValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        qidListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(qidEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> qidValue = viewModel.getQid();
                    boolean liveDataNull = (qidValue == null ? false : true);
                    if (liveDataNull)
                    {
                        qidValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        referralListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(referralCodeEdit);
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<String> referralCodeValue = viewModel.getReferralCode();
                    boolean liveDataNull = (referralCodeValue == null ? false : true);
                    if (liveDataNull)
                    {
                        referralCodeValue.setValue(callbackArg_0);
                    }
                }
            }
        };
        merchantCheckedListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                boolean callbackArg_0 = merchantRadio.isChecked();
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<Boolean> isEnabledValue = viewModel.getIsEnabled();
                    boolean liveDataNull = (isEnabledValue != null ? true : false);
                    if (liveDataNull)
                    {
                        // Example: the user checks merchantRadio, so isChecked returns true and
                        // false is stored. onChangeField9 then marks bit 0x200, and the next pass
                        // shows passportLayout and hides qidLayout.
                        isEnabledValue.setValue(Boolean.valueOf(!callbackArg_0));
                    }
                }
            }
        };
        retailerCheckedListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                boolean callbackArg_0 = retailerRadio.isChecked();
                RegistrationViewModel viewModel = RegistrationBinding3.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null ? true : false);
                if (viewModelJavaLangObjectNull)
                {
                    MutableLiveData<Boolean> isEnabledValue = viewModel.getIsEnabled();
                    boolean liveDataNull = (isEnabledValue == null ? false : true);
                    if (liveDataNull)
                    {
                        // isEnabled follows retailerRadio directly, which matches the inverted
                        // write in merchantCheckedListener.
                        isEnabledValue.setValue(Boolean.valueOf(callbackArg_0));
                    }
                }
            }
        };
        // All bits are set before the constructor body runs; invalidateAll there narrows the value
        // to 0x400000.
        dirtyFlags = -1L;
    }

    /**
     * Slot 29 hosts the retailer include, whose binding lands in slot 34, and slot 30 hosts the
     * merchant include, in slot 35. The 46 matches the slot count passed to mapBindings.
     */
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(29, new String[]{"register_retailer_layout"}, new int[]{34},
                new int[]{R.layout.register_retailer_layout});
        sIncludes.setIncludes(30, new String[]{"register_merchant_layout"}, new int[]{35},
                new int[]{R.layout.register_merchant_layout});
        sViewsWithIds = new SparseIntArray();
        // These views are placed by resource id rather than by binding tag, in slots 36 to 45.
        sViewsWithIds.put(R.id.radio_group, 36);
        sViewsWithIds.put(R.id.user_register_fields, 37);
        sViewsWithIds.put(R.id.txt_company_name, 38);
        sViewsWithIds.put(R.id.txt_company_logo, 39);
        sViewsWithIds.put(R.id.txt_email_id, 40);
        sViewsWithIds.put(R.id.txt_password, 41);
        sViewsWithIds.put(R.id.txt_confirm_password, 42);
        sViewsWithIds.put(R.id.txt_referral_code, 43);
        sViewsWithIds.put(R.id.rl_chk_box, 44);
        sViewsWithIds.put(R.id.checkBox, 45);
    }
}
