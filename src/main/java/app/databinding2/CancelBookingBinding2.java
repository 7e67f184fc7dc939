/*
 * Binds a cancellation form to a MyBookingsViewModel in both directions and validates the form
 * when the submit text is tapped. Six MutableLiveData string fields of the view model are observed
 * under local field ids 0–5. A change to one of them sets one dirty bit, and requestRebind later
 * runs executeBindings, which reads only the flagged values and writes them into the matching edit
 * texts. Typing flows back through six InverseBindingListeners, each writing an edit text's text
 * into the same LiveData that edit text displays. Tapping titleText reaches onItemClick, which
 * checks four values of the activity's view model in order and either shows a toast or calls
 * submitDetails.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;

import com.google.android.material.textfield.TextInputLayout;
import app.ui.dialog.DialogHolder;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.booking.ui.CancelBookingActivity;
import com.ralsafen.yougoapp.booking.viewModel.MyBookingsViewModel;

import kotlin.text.StringsKt;

/**
 * Implements the position callback so that the listener built in the constructor with position 1
 * calls back into onItemClick on this binding.
 */
public class CancelBookingBinding2 extends CancelBookingBinding implements PositionedClickListener.PositionClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes2 = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

    /**
     * Bit set of pending work: 0x1–0x20 are the six LiveData slots in registration order (email,
     * address, countryCode, firstName, phone, lastName), 0x40 the view model, 0x80 the handler and
     * 0x100 a full invalidation. The constructor's invalidateAll replaces the -1 start value with
     * 0x100.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds2.put(R.id.txt_name, 8);
        sViewsWithIds2.put(R.id.txt_booking_id, 9);
        sViewsWithIds2.put(R.id.txt_mobile, 10);
        sViewsWithIds2.put(R.id.txt_email, 11);
        sViewsWithIds2.put(R.id.txt_reason, 12);
        sViewsWithIds2.put(R.id.txt_comment, 13);
    }

    public CancelBookingBinding2(@Nullable DataBindingComponent binding, @NonNull View root) {
        // The array size of 14 covers slots 0–13: the eight tagged views plus the six
        // TextInputLayouts registered by id above.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 14, sIncludes2, sViewsWithIds2));
    }

    private CancelBookingBinding2(@Nullable DataBindingComponent bindingParam, View root, Object[] extras) {
        // The 6 passed to the superclass is the number of local observable fields, matching slots
        // 0–5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingParam, root, 6
                , (AppCompatEditText) extras[2]
                , (AppCompatEditText) extras[6]
                , (AppCompatEditText) extras[4]
                , (AppCompatEditText) extras[3]
                , (AppCompatEditText) extras[1]
                , (AppCompatEditText) extras[5]
                , (AppCompatTextView) extras[7]
                , (TextInputLayout) extras[9]
                , (TextInputLayout) extras[13]
                , (TextInputLayout) extras[11]
                , (TextInputLayout) extras[10]
                , (TextInputLayout) extras[8]
                , (TextInputLayout) extras[12]
        );
        // Clears the binding tags on the mapped views once they are resolved, so those tags are
        // free after the binding attaches.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.reasonInput.setTag(null);
        this.remarksInput.setTag(null);
        this.rootLayout = (LinearLayout) extras[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings attaches a non-null
        // listener to titleText; the 1 is the position handed to onItemClick, which does not read
        // it.
        this.submitClickListener = new PositionedClickListener(this, 1);
        {
            // Sets dirtyFlags to 0x100 and requests a rebind, so the first pass applies hints,
            // watchers, labels and every field value together.
            invalidateAll();
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Any change that arrives while the views are
        // being updated sets its bits again and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local, so the whole pass uses one view model; if it is null, every
        // field value below stays null.
        MyBookingsViewModel bookingsViewModel = this.viewModel;
        String bookingsViewModelEmailGetValue = null;
        String bookingsViewModelAddressGetValue = null;
        String bookingsViewModelCountryCodeGetValue = null;
        String bookingsViewModelFirstNameGetValue = null;
        String bookingsViewModelPhoneGetValue = null;
        String bookingsViewModelLastNameGetValue = null;
        String androidDatabindingLibraryDynamicStringValueKeyBookingCancellationReason = null;
        String androidDatabindingLibraryDynamicStringValueKeyEditProfileName = null;
        String androidDatabindingLibraryDynamicStringValueKeyRegisterPlaceholderEmailId = null;
        String androidDatabindingLibraryDynamicStringValueKeyBookingCancellationBookingId = null;
        String androidDatabindingLibraryDynamicStringValueKeySubmit = null;
        String androidDatabindingLibraryDynamicStringValueKeyMobileRechargeMobile = null;

        // 0x17f is the union of the six field bits, the view model bit and 0x100; the handler bit
        // 0x80 is left out because no view here reads the handler. Each inner mask adds one field
        // bit to 0x140, so a new view model or a full invalidation re-reads all six values, while
        // a single LiveData change re-reads only its own. Example: a firstName change sets 0x8,
        // which matches only the 0x148 block.
        if ((dirtyFlags & 0x17f) != 0) {
            if ((dirtyFlags & 0x141) != 0) {
                MutableLiveData<String> bookingsViewModelEmail = bookingsViewModel != null ? bookingsViewModel.getEmail() : null;
                // Re-registers slot 0 against the view model's current email LiveData and drops
                // the old registration if the view model changed; passing null only unregisters.
                updateLiveDataRegistration(0, bookingsViewModelEmail);
                if (bookingsViewModelEmail != null) {
                    bookingsViewModelEmailGetValue = bookingsViewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x142) != 0) {
                MutableLiveData<String> bookingsViewModelAddress = bookingsViewModel != null ? bookingsViewModel.getAddress() : null;
                updateLiveDataRegistration(1, bookingsViewModelAddress);
                if (bookingsViewModelAddress != null) {
                    bookingsViewModelAddressGetValue = bookingsViewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x144) != 0) {
                MutableLiveData<String> bookingsViewModelCountryCode = bookingsViewModel != null ? bookingsViewModel.getCountryCode() : null;
                updateLiveDataRegistration(2, bookingsViewModelCountryCode);
                if (bookingsViewModelCountryCode != null) {
                    bookingsViewModelCountryCodeGetValue = bookingsViewModelCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x148) != 0) {
                MutableLiveData<String> bookingsViewModelFirstName = bookingsViewModel != null ? bookingsViewModel.getFirstName() : null;
                updateLiveDataRegistration(3, bookingsViewModelFirstName);
                if (bookingsViewModelFirstName != null) {
                    bookingsViewModelFirstNameGetValue = bookingsViewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x150) != 0) {
                MutableLiveData<String> bookingsViewModelPhone = bookingsViewModel != null ? bookingsViewModel.getPhone() : null;
                updateLiveDataRegistration(4, bookingsViewModelPhone);
                if (bookingsViewModelPhone != null) {
                    bookingsViewModelPhoneGetValue = bookingsViewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x160) != 0) {
                MutableLiveData<String> bookingsViewModelLastName = bookingsViewModel != null ? bookingsViewModel.getLastName() : null;
                updateLiveDataRegistration(5, bookingsViewModelLastName);
                if (bookingsViewModelLastName != null) {
                    bookingsViewModelLastNameGetValue = bookingsViewModelLastName.getValue();
                }
            }
        }

        // Runs only on full invalidation, because the hints and the button label come from
        // LocalizedStrings and not from the view model.
        if ((dirtyFlags & 0x100) != 0) {
            StringKeys.bookingCancellationReason();
            androidDatabindingLibraryDynamicStringValueKeyBookingCancellationReason = LocalizedStrings.getString("Key_Booking_Cancellation_Reason");
            androidDatabindingLibraryDynamicStringValueKeyEditProfileName = LocalizedStrings.getString("Key_EditProfile_Name");
            androidDatabindingLibraryDynamicStringValueKeyRegisterPlaceholderEmailId = LocalizedStrings.getString("Key_Register_Placeholder_Email_Id");
            androidDatabindingLibraryDynamicStringValueKeyBookingCancellationBookingId = LocalizedStrings.getString("Key_Booking_Cancellation_Booking_Id");
            androidDatabindingLibraryDynamicStringValueKeySubmit = LocalizedStrings.getString("Key_Submit");
            androidDatabindingLibraryDynamicStringValueKeyMobileRechargeMobile = LocalizedStrings.getString("Key_Mobile_Recharge_Mobile");
        }

        // Hints, text watchers, RTL direction and the click listener depend on no field value, so
        // they are set only under 0x100, and passes triggered by a single field leave them alone.
        if ((dirtyFlags & 0x100) != 0) {
            this.nameInput.setHint(androidDatabindingLibraryDynamicStringValueKeyBookingCancellationBookingId);
            // Pairs nameInput with bookingIdListener, so each text change is written back to
            // lastName, the same LiveData that nameInput shows below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, bookingIdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, commentListener);
            this.phoneInput.setHint(androidDatabindingLibraryDynamicStringValueKeyRegisterPlaceholderEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            this.addressInput.setHint(androidDatabindingLibraryDynamicStringValueKeyMobileRechargeMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileListener);
            this.reasonInput.setHint(androidDatabindingLibraryDynamicStringValueKeyEditProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            this.remarksInput.setHint(androidDatabindingLibraryDynamicStringValueKeyBookingCancellationReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarksInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, reasonListener);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            // A tap on titleText goes through submitClickListener to onItemClick, and the text of
            // titleText is the localized submit label.
            this.titleText.setOnClickListener(this.submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidDatabindingLibraryDynamicStringValueKeySubmit);
        }
        // Each field write is gated by its own mask, so only the edit text whose LiveData changed
        // is touched. The library's setText skips the write when the text is unchanged, so a value
        // echoed back by an inverse listener does not reset the cursor or cause a loop.
        if ((dirtyFlags & 0x160) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, bookingsViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x142) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, bookingsViewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x141) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, bookingsViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x150) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, bookingsViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x148) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, bookingsViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x144) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, bookingsViewModelCountryCodeGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit 0x80 that executeBindings
            // never tests.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x100 instead of ORing into them; since 0x100 is inside
            // every mask in executeBindings, this one bit makes every block run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 routes to setViewModel and 2 to setHandler, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (20 == variableId) {
            setViewModel((MyBookingsViewModel) variable);
        } else if (2 == variableId) {
            setHandler((CancelBookingActivity.CancelObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable CancelBookingActivity.CancelObserver Handler) {
        this.handler = Handler;
        synchronized (this) {
            // 0x80 is in no mask of executeBindings. onItemClick reads the handler at tap time, so
            // a new handler takes effect on the next tap without any view update.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MyBookingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every field mask, so the next pass re-reads and re-registers all six
            // LiveData from the new view model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 email, 1 address, 2
        // countryCode, 3 firstName, 4 phone, 5 lastName. Each case sets the bit at the same
        // position as the slot number; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(fieldId);
            }
            case 1: {
                return onChangeComment(fieldId);
            }
            case 2: {
                return onChangeReason(fieldId);
            }
            case 3: {
                return onChangeName(fieldId);
            }
            case 4: {
                return onChangeMobile(fieldId);
            }
            case 5: {
                return onChangeEmail(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the
            // base class schedule a rebind, and bit 0x1 matches only mask 0x141, so phoneInput is
            // rewritten from email.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeComment(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 matches only mask 0x142, so only emailInput is rewritten from
                    // address.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeReason(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 matches only mask 0x144, so only remarksInput is rewritten from
                    // countryCode.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 matches only mask 0x148, so only reasonInput is rewritten from
                    // firstName.
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMobile(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x10 matches only mask 0x150, so only addressInput is rewritten from
                    // phone.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmail(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x20 matches only mask 0x160, so only nameInput is rewritten from
                    // lastName.
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    // validates the form fields in order and either shows a toast or submits the cancellation
    @Override
    public final void onItemClick(int position, View child) {
        // Read once into a local; with no handler set, the tap does nothing.
        CancelBookingActivity.CancelObserver handler = this.handler;
        if (handler != null) {
            // Reads from the view model returned by the handler's activity, not from
            // this.viewModel. The result is cast, so it must be a MyBookingsViewModel or the tap
            // throws ClassCastException.
            String firstName = ((MyBookingsViewModel) handler.getActivity().getViewModel()).getFirstName().getValue();
            CancelBookingActivity activity;
            LocalizedStrings.Companion strings;
            String key;
            // Values are checked in a fixed order (firstName, phone, email, countryCode), and only
            // the first missing one is reported. isBlank treats whitespace-only text as empty, so
            // a first name of three spaces shows the name validation toast.
            if (firstName == null || StringsKt.isBlank(firstName)) {
                activity = handler.getActivity();
                strings = LocalizedStrings.Companion;
                StringKeys.Companion.editProfileValidationName();
                key = "Key_EditProfile_Validation_Name";
            } else {
                String phone = ((MyBookingsViewModel) handler.getActivity().getViewModel()).getPhone().getValue();
                if (phone == null || StringsKt.isBlank(phone)) {
                    activity = handler.getActivity();
                    strings = LocalizedStrings.Companion;
                    StringKeys.Companion.registerValidationMobile();
                    key = "Key_Register_Validation_Mobile";
                } else {
                    String email = ((MyBookingsViewModel) handler.getActivity().getViewModel()).getEmail().getValue();
                    if (email == null || StringsKt.isBlank(email)) {
                        activity = handler.getActivity();
                        strings = LocalizedStrings.Companion;
                        StringKeys.Companion.registerValidationEmailEnter();
                        key = "Key_Register_Validation_Email_Enter";
                    } else {
                        // countryCode is the LiveData that remarksInput writes through
                        // reasonListener, and it is the last value checked.
                        String reason = ((MyBookingsViewModel) handler.getActivity().getViewModel()).getCountryCode().getValue();
                        // Only when all four values are non-blank is the keyboard hidden and
                        // submitDetails called; the early return skips the toast.
                        if (reason != null && !StringsKt.isBlank(reason)) {
                            DialogHolder.Companion.hideKeyboard(handler.getActivity());
                            ((MyBookingsViewModel) handler.getActivity().getViewModel()).submitDetails();
                            return;
                        }
                        activity = handler.getActivity();
                        strings = LocalizedStrings.Companion;
                        StringKeys.Companion.bookingCancellationValidationEnterReason();
                        key = "Key_Booking_Cancellation_Validation_Enter_Reason";
                    }
                }
            }
            // Shared exit for every failed check: the chosen key is translated and shown as a
            // short toast.
            Toast.makeText(activity, strings.translate(key), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Assigned once in the constructor, so the same instance stays on titleText across rebinds.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * Takes nameInput's current text and stores it in lastName; nothing is stored when the view
     * model or its LiveData is null.
     */
    public InverseBindingListener bookingIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.lastName.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // Reads the view model at call time, so edits go to whichever view model is current
            // when the user types, not the one present when the watcher was set.
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelLastName = bookingsViewModel.getLastName();
                if (bookingsViewModelLastName != null) {
                    bookingsViewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes emailInput's text into address, the value that the 0x142 block writes back into the
     * same view.
     */
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.address.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelAddress = bookingsViewModel.getAddress();
                if (bookingsViewModelAddress != null) {
                    bookingsViewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes phoneInput's text into email, the value onItemClick checks third.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.email.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelEmail = bookingsViewModel.getEmail();
                if (bookingsViewModelEmail != null) {
                    bookingsViewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes addressInput's text into phone, the value onItemClick checks second.
     */
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.phone.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelPhone = bookingsViewModel.getPhone();
                if (bookingsViewModelPhone != null) {
                    bookingsViewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes reasonInput's text into firstName, the value onItemClick checks first.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.firstName.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelFirstName = bookingsViewModel.getFirstName();
                if (bookingsViewModelFirstName != null) {
                    bookingsViewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes remarksInput's text into countryCode, the last value onItemClick requires before
     * submitting.
     */
    public InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookingsViewModel.countryCode.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarksInput);
            MyBookingsViewModel bookingsViewModel = CancelBookingBinding2.this.viewModel;
            if (bookingsViewModel != null) {
                MutableLiveData<String> bookingsViewModelCountryCode = bookingsViewModel.getCountryCode();
                if (bookingsViewModelCountryCode != null) {
                    bookingsViewModelCountryCode.setValue(callbackArg_0);
                }
            }
        }
    };
}
