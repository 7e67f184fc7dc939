/*
 * Binds the passenger-details layout to a FlightPaxDetailViewModel and a PaxDetailsHandler, in
 * both directions. The constructor maps twelve view slots from the root, clears their tags,
 * creates the click listener and calls invalidateAll. Setting either variable, or a change in one
 * of the five observed values (the email, fare, phone code and phone LiveData and the passenger
 * ObservableArrayList), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views they cover. Edits in the three text
 * inputs flow back into the view model through the InverseBindingListener fields, and a click on
 * addButton reaches onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailsActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel;
import app.ui.listeners.PositionedClickListener;
import app.model2.PriceSummary;
import app.model2.TripsItem;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

/**
 * Extends FlightPaxDetailsBinding2, from which addButton, paxList, totalPriceText, viewModel and
 * activity are inherited.
 */
public class FlightPaxDetailBinding5 extends FlightPaxDetailsBinding2 implements PositionedClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that mapBindings resolves by id to slots 10 and 11 of the bindings
     * array; the constructor passes both slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flightPrice, 10);
        sViewsWithIds.put(R.id.tvTotalNote, 11);
    }

    // views

    public final LinearLayout containerLayout;
    public final AppCompatTextView passengerTitle;
    public final AppCompatTextView contactTitle;
    public final AppCompatTextView ticketNote;
    public final TextInputEditText codeInput;
    public final TextInputEditText mobileInput;
    public final TextInputEditText emailInput;
    /**
     * Built once in the constructor, with this as its callback and 1 as its position argument;
     * executeBindings attaches it to addButton on each full rebind.
     */
    public final View.OnClickListener clickListener;

    /**
     * Inverse half of the two-way binding on codeInput: on each text change it copies the current
     * text into the view model's phone code MutableLiveData, and does nothing when the view model
     * or that LiveData is null. When a lifecycle owner is set, setValue fires the observer
     * registered as local field 3, which rebinds codeInput; TextViewBindingAdapter.setText leaves
     * text that already matches untouched, so the round trip stops there.
     */
    public InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String identity = TextViewBindingAdapter.getTextString(codeInput);
            FlightPaxDetailViewModel userLiveDataObj = viewModel;
            // The ternary-and-compare is only a null check; the same form guards the LiveData
            // below.
            if ((userLiveDataObj != null ? 1 : 0) != 0) {
                MutableLiveData<String> code = userLiveDataObj.getPhoneCode();
                if ((code != null ? 1 : 0) != 0) {
                    code.setValue(identity);
                }
            }
        }
    };

    /**
     * Same pattern as codeCallback, writing mobileInput's text into getPhone(), which is observed
     * as local field 4.
     */
    public InverseBindingListener mobileCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String identity = TextViewBindingAdapter.getTextString(mobileInput);
            FlightPaxDetailViewModel userLiveDataObj = viewModel;
            if ((userLiveDataObj != null ? 1 : 0) != 0) {
                MutableLiveData<String> mobile = userLiveDataObj.getPhone();
                if ((mobile != null ? 1 : 0) != 0) {
                    mobile.setValue(identity);
                }
            }
        }
    };

    /**
     * Same pattern again for emailInput and getEmail(), which is observed as local field 0.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String identity = TextViewBindingAdapter.getTextString(emailInput);
            FlightPaxDetailViewModel userLiveDataObj = viewModel;
            if ((userLiveDataObj != null ? 1 : 0) != 0) {
                MutableLiveData<String> email = userLiveDataObj.getEmail();
                if ((email != null ? 1 : 0) != 0) {
                    email.setValue(identity);
                }
            }
        }
    };

    // Dirty Flags: bits 0x1-0x10 observed fields, 0x20 view model, 0x40 activity, 0x80 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array of twelve slots, 0 to 11; the casts in the private constructor
     * fix which view type each slot must hold.
     */
    public FlightPaxDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 8, 10, 2, 9 and 11 go to the superclass, and the rest fill this class's view fields. A
     * layout whose view at a slot has another type fails here with ClassCastException.
     */
    private FlightPaxDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one for each observed field: email, fare, pax, phone code,
        // phone. It must match the ids 0 to 4 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 5,
                (AppCompatButton) bindings[8], (ConstraintLayout) bindings[10], (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11]);
        addButton.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        passengerTitle = (AppCompatTextView) bindings[1];
        this.passengerTitle.setTag(null);
        contactTitle = (AppCompatTextView) bindings[3];
        this.contactTitle.setTag(null);
        ticketNote = (AppCompatTextView) bindings[4];
        this.ticketNote.setTag(null);
        codeInput = (TextInputEditText) bindings[5];
        this.codeInput.setTag(null);
        mobileInput = (TextInputEditText) bindings[6];
        this.mobileInput.setTag(null);
        emailInput = (TextInputEditText) bindings[7];
        this.emailInput.setTag(null);
        this.paxList.setTag(null);
        this.totalPriceText.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, which is where
        // ViewDataBinding.getBinding and DataBindingUtil.getBinding look it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before the first executeBindings, which hands it to addButton.
        clickListener = new PositionedClickListener(this, 1);
        // Replaces the initial -1 with only 0x80; that one bit is enough because every mask in
        // executeBindings includes it.
        invalidateAll();
    }

    /**
     * Id 20 is taken as the view model and 2 as the handler, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((FlightPaxDetailViewModel) variable);
        } else if (2 == variableId) {
            setHandler((FlightPaxDetailsActivityNew.PaxDetailsHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True while any dirty bit is left; mDirtyFlags starts at -1, so a binding that has never
     * executed reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which drops other pending bits; this is harmless because 0x80
     * selects every block executeBindings can run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration or updateRegistration in
     * executeBindings: 0 email, 1 fare, 2 passengers, 3 phone code, 4 phone. A true return makes
     * ViewDataBinding request a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail(fieldId);
            case 1 :
                return onChangeViewModelFare(fieldId);
            case 2 :
                return onChangeViewModelPax(fieldId);
            case 3 :
                return onChangeViewModelPhoneCode(fieldId);
            case 4 :
                return onChangeViewModelPhone(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what the library passes for a LiveData value change or an ObservableList
     * change, so only that id marks the field dirty; any other id returns false and sets nothing.
     * The four handlers below follow the same rule, each with its own bit.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes executeBindings recompute the total price from the fare and the selected trip.
     */
    public final boolean onChangeViewModelFare(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads the passenger list and resets paxList's adapter; every mutation the
     * ObservableArrayList reports arrives here.
     */
    public final boolean onChangeViewModelPax(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPhoneCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(FlightPaxDetailViewModel ViewModel) {
        // Setting the view model sets bit 0x20. Every field mask in executeBindings() includes 0x20, so all five
        // observed fields are registered again from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property callbacks added to this binding that id 20 changed; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is left out of 0xbf and of every field mask, so a new handler on its own refreshes
     * no view; onItemClick reads the activity field at click time instead.
     */
    @Override
    public void setHandler(FlightPaxDetailsActivityNew.PaxDetailsHandler Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Takes and zeroes mDirtyFlags under the lock, so a change that arrives while the views are
     * being updated sets new bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightPaxDetailViewModel viewModel = this.viewModel;
        String viewModelGetEmail = null;
        String currency = null;
        double totalPrice = 0.0;
        ObservableArrayList viewModelGetPax = null;
        ItemBinding viewModelGetPaxItemView = null;
        String viewModelGetPhoneCode = null;
        String viewModelGetPhone = null;

        // 0xbf is every bit except the handler's 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is 0x80 | 0x20 | 0x1: a full rebind, a new view model or an email change.
            // updateLiveDataRegistration moves the observer for slot 0 to the current LiveData, or
            // drops it when that is null; LiveData values are delivered only once a lifecycle
            // owner is set on the binding.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> emailData = null;
                if (viewModel != null) {
                    emailData = viewModel.getEmail();
                }
                updateLiveDataRegistration(0, emailData);
                if (emailData != null) {
                    viewModelGetEmail = emailData.getValue();
                }
            }
            // The total price is the selected trip's total plus the fare LiveData value; for
            // example, a trip total of 250.0 and a fare of 30.5 give 280.5. A null fare unboxes to
            // 0.0 through safeUnbox, and with no selected trip the total is the fare alone and the
            // currency is null. The selected trip is read but not registered, so a change to it
            // shows only when one of these bits is set for another reason.
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Double> fareData = null;
                TripsItem selectedTrip = null;
                if (viewModel != null) {
                    fareData = viewModel.getFareAmount();
                    selectedTrip = viewModel.getSelectedTrip();
                }
                updateLiveDataRegistration(1, fareData);
                Double fareAmount = fareData != null ? fareData.getValue() : null;
                PriceSummary priceSummary = null;
                double tripAmount = 0.0;
                if (selectedTrip != null) {
                    priceSummary = selectedTrip.getPriceSummary();
                    tripAmount = selectedTrip.getTotalAmount();
                }
                double fare = ViewDataBinding.safeUnbox(fareAmount);
                currency = priceSummary != null ? priceSummary.getCurrency() : null;
                totalPrice = tripAmount + fare;
            }
            // The passenger list is registered as an ObservableList in slot 2; the item binding is
            // read alongside it but is not observed.
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    viewModelGetPax = viewModel.getPax();
                    viewModelGetPaxItemView = viewModel.getPaxItemView();
                }
                updateRegistration(2, viewModelGetPax);
            }
            // The 0xa8 and 0xb0 blocks follow the email block for phone code and phone, in slots 3
            // and 4.
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<String> phoneCodeData = null;
                if (viewModel != null) {
                    phoneCodeData = viewModel.getPhoneCode();
                }
                updateLiveDataRegistration(3, phoneCodeData);
                if (phoneCodeData != null) {
                    viewModelGetPhoneCode = phoneCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<String> phoneData = null;
                if (viewModel != null) {
                    phoneData = viewModel.getPhone();
                }
                updateLiveDataRegistration(4, phoneData);
                if (phoneData != null) {
                    viewModelGetPhone = phoneData.getValue();
                }
            }
        }

        String continueText = null;
        String mobileHint = null;
        String codeHint = null;
        String passengerTitleText = null;
        String contactTitleText = null;
        String ticketNoteText = null;
        String emailHint = null;
        // Labels and hints are looked up only on a full rebind, so changed strings appear on
        // screen only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            StringKeys.initPaxDetailsStrings();
            continueText = LocalizedStrings.get("Key_Continue");
            mobileHint = LocalizedStrings.get("Key_Pax_Details_Enter_Mobile_Number");
            codeHint = LocalizedStrings.get("Key_Pax_Detail_Code");
            passengerTitleText = LocalizedStrings.get("Key_Pax_Details_Enter_Passenger_Details");
            contactTitleText = LocalizedStrings.get("Key_Pax_Details_Contact_Information");
            ticketNoteText = LocalizedStrings.get("Key_Pax_Details_Ticket_Sent_Mobile");
            emailHint = LocalizedStrings.get("Key_Pax_Details_Enter_Email");
        }
        // Listeners and text watchers are attached only on full rebinds. setTextWatcher replaces
        // the watcher it attached before, so repeated invalidateAll calls do not stack watchers on
        // the inputs.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.addButton, continueText);
            BindingAdaptersKt.applyLayoutDirection(containerLayout);
            TextViewBindingAdapter.setText(this.passengerTitle, passengerTitleText);
            TextViewBindingAdapter.setText(this.contactTitle, contactTitleText);
            TextViewBindingAdapter.setText(this.ticketNote, ticketNoteText);
            this.codeInput.setHint(codeHint);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeCallback);
            this.mobileInput.setHint(mobileHint);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileCallback);
            this.emailInput.setHint(emailHint);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailCallback);
        }
        // When the model text differs from the field, setText changes the field, which fires
        // codeCallback and writes the same value back; the next pass finds matching text and
        // stops.
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelGetPhoneCode);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, viewModelGetPhone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelGetEmail);
        }
        // Hands paxList the item binding and the current list; the null arguments leave the
        // library's other options at their defaults.
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.paxList, viewModelGetPaxItemView, viewModelGetPax, null, null, null, null);
        }
        // Runs on a fare change, a new view model or a full rebind; with a null view model the
        // price shown is 0.0 with a null currency.
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdaptersKt.setPrice(this.totalPriceText, Double.valueOf(totalPrice), currency);
        }
    }

    /**
     * Ignores both arguments. With no handler set it does nothing; otherwise the review dialog is
     * shown only when validateDetails accepts the handler's activity.
     */
    @Override
    public final void onItemClick(int params, View View) {
        FlightPaxDetailsActivityNew.PaxDetailsHandler activity = this.activity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull
                && FlightPaxDetailsActivityNew.validateDetails(activity.activity)) {
            activity.activity.showReviewDialog();
        }
    }
}
