/*
 * Binds the flight passenger detail form: a passenger list, name, mobile and email inputs,
 * localized labels and hints, a continue button and a total price. Five observable slots come from
 * the view model: email, selected fare, selected passenger fields, name and mobile. Changes to
 * them arrive in onFieldChange, which sets one dirty bit per slot, and executeBindings then
 * re-runs only the branches whose masks contain that bit. Text typed into the three inputs flows
 * back into the view model through the inverse listeners. The continue click validates the form
 * through the handler's activity before showing the review dialog.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.PriceSummary;
import app.model2.TripsItem;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel;

public class FlightPaxDetailBinding4 extends FlightPaxDetailBinding3 implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views have ids but no expressions; slots 10 and 11 go to the parent constructor as
        // the price container and the note text.
        sViewsWithIds.put(R.id.flightPrice, 10);
        sViewsWithIds.put(R.id.tvTotalNote, 11);
    }
    // views
    public final android.widget.LinearLayout priceLayout;
    public final androidx.appcompat.widget.AppCompatTextView contactInfoText;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final androidx.appcompat.widget.AppCompatTextView passengerDetailsText;
    public final com.google.android.material.textfield.TextInputEditText mobileInput;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final androidx.appcompat.widget.AppCompatTextView ticketSentText;
    // listeners
    public final View.OnClickListener callback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputTextString = TextViewBindingAdapter.getTextString(nameInput);
            FlightPaxDetailViewModel currentViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelNameInput = currentViewModel.getName();

                boolean viewModelNameInputJavaLangObjectNull = (viewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {
                    viewModelNameInput.setValue(nameInputTextString);
                }
            }
        }
    };
    /**
     * This mirrors the name listener for the mobile input, writing into getMobileNumber, and it
     * also ignores input while no view model is set.
     */
    public InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNumber.get()
            //         is viewModel.mobileNumber.set((String) callbackArg_0)
            java.lang.String mobileInputTextString = TextViewBindingAdapter.getTextString(mobileInput);
            FlightPaxDetailViewModel currentViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelMobileNumber = currentViewModel.getMobileNumber();

                boolean viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {
                    viewModelMobileNumber.setValue(mobileInputTextString);
                }
            }
        }
    };
    /**
     * This mirrors the name listener for the email input, writing into getEmailAddress, and it
     * likewise does nothing without a view model.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.get()
            //         is viewModel.emailAddress.set((String) callbackArg_0)
            java.lang.String emailInputTextString = TextViewBindingAdapter.getTextString(emailInput);
            FlightPaxDetailViewModel currentViewModel = viewModel;
            boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelEmailAddress = currentViewModel.getEmailAddress();

                boolean viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {
                    viewModelEmailAddress.setValue(emailInputTextString);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public FlightPaxDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // the layout's tagged views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FlightPaxDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 5 is the number of observable slots, matching registrations 0 to 4 in
        // executeBindings. Slots 8, 10, 2, 9 and 11 go to the parent as the button, price
        // container, passenger list, title and note.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        this.addButton.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[0];
        this.priceLayout.setTag(null);
        this.passengerDetailsText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.passengerDetailsText.setTag(null);
        this.contactInfoText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.contactInfoText.setTag(null);
        this.ticketSentText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.ticketSentText.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.nameInput.setTag(null);
        this.mobileInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mobileInput.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.emailInput.setTag(null);
        this.paxList.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is the only click position, and executeBindings attaches it to addButton.
        this.callback1 = new PositionedClickListener(this, 1);
        // Setting 0x80 makes the first pass enter every branch, because each mask in
        // executeBindings includes that bit.
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 email LiveData, 0x2 selected fare, 0x4 passenger fields list, 0x8
     * name, 0x10 mobile, 0x20 view model, 0x40 handler and 0x80 full invalidation. Each data mask
     * combines its own bit with 0x20 and 0x80.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so an observable change that lands
        // during this pass sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlightPaxDetailViewModel viewModel = this.viewModel;
        // localize variables for thread safety
        // viewModel != null ? viewModel.emailAddress : null
        MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressValue = null;
        // viewModel != null ? viewModel.getSelectedFareMutableLiveData() : null
        LiveData<java.lang.Double> viewModelSelectedFareMutableLiveData = null;
        // TripsItem.priceSummary
        PriceSummary tripsItemPriceSummary = null;
        // TripsItem.finalPrice
        double tripsItemFinalPrice = 0.0;
        // TripsItem.finalPrice plus the selected fare
        double totalPrice = 0.0;
        // viewModel != null ? viewModel.mobileNumber : null
        MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        java.lang.String viewModelMobileNumberValue = null;
        // viewModel != null ? viewModel.selectedPaxFields : null
        ObservableArrayList viewModelSelectedPaxFields = null;
        // TripsItem.priceSummary != null ? TripsItem.priceSummary.getCurrency() : null
        java.lang.String tripsItemPriceSummaryCurrency = null;
        // viewModel != null ? viewModel.nameViewModel : null
        ItemBinding viewModelNameViewModel = null;
        // TripsItem
        TripsItem viewModelTripsItem = null;
        // viewModel != null ? viewModel.name : null
        MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;

        java.lang.String continueText = null;
        java.lang.String mobileNumberHint = null;
        java.lang.String paxDetailCodeString = null;
        java.lang.String ticketSentMobileText = null;
        java.lang.String contactInfoTitle = null;
        java.lang.String passengerDetailsTitle = null;
        java.lang.String emailHint = null;

        // 0xbf covers every bit except the handler bit 0x40; the handler is read only at click
        // time, so a handler change alone does no data work.
        if ((dirtyFlags & 0xbfL) != 0) {



                // The mask 0xa1 is the email bit, the view model bit or the full bit.
                // Re-registering slot 0 moves the observer to the LiveData of the current view
                // model, or drops it when that is null.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailAddress
                            viewModelEmailAddress = viewModel.getEmailAddress();
                        }
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.get()
                        viewModelEmailAddressValue = viewModelEmailAddress.getValue();
                    }
                }
                // The total is the trip's final price plus the selected fare. For example, 120.0
                // plus 15.5 gives 135.5. A null fare value unboxes to 0.0 through safeUnbox, and a
                // null trip leaves the price at 0.0 and the currency null. Only the fare LiveData
                // is observed; the trip from getSelectedFare is re-read only when bit 0x2, 0x20 or
                // 0x80 is set.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedFareMutableLiveData()
                            viewModelSelectedFareMutableLiveData = viewModel.getSelectedFareMutableLiveData();
                            // read viewModel.selectedFare
                            viewModelTripsItem = viewModel.getSelectedFare();
                        }
                    updateLiveDataRegistration(1, viewModelSelectedFareMutableLiveData);

                    java.lang.Double selectedFareValue = viewModelSelectedFareMutableLiveData != null ? viewModelSelectedFareMutableLiveData.getValue() : null;

                    if (viewModelTripsItem != null) {
                        // read TripsItem.priceSummary
                        tripsItemPriceSummary = viewModelTripsItem.getPriceSummary();
                        // read TripsItem.finalPrice
                        tripsItemFinalPrice = viewModelTripsItem.getFinalPrice();
                    }
                    double selectedFare = ViewDataBinding.safeUnbox(selectedFareValue);

                    if (tripsItemPriceSummary != null) {
                        // read TripsItem.priceSummary.getCurrency()
                        tripsItemPriceSummaryCurrency = tripsItemPriceSummary.getCurrency();
                    }


                    totalPrice = tripsItemFinalPrice + selectedFare;
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPaxFields
                            viewModelSelectedPaxFields = viewModel.getSelectedPaxFields();
                            // read viewModel.nameViewModel
                            viewModelNameViewModel = viewModel.getNameViewModel();
                        }
                    // The passenger fields list is registered as an observable collection in slot
                    // 2, so additions and removals set bit 0x4 and rebuild the adapter.
                    updateRegistration(2, viewModelSelectedPaxFields);
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameValue = viewModelName.getValue();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNumber
                            viewModelMobileNumber = viewModel.getMobileNumber();
                        }
                    updateLiveDataRegistration(4, viewModelMobileNumber);


                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.get()
                        viewModelMobileNumberValue = viewModelMobileNumber.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // The strings are loaded before any key is looked up, and they are resolved only
                // on full invalidation, so view model changes never re-read labels or hints.
                StringKeys.loadStrings();
                continueText = LocalizedStrings.getString("Key_Continue");
                mobileNumberHint = LocalizedStrings.getString("Key_Pax_Details_Enter_Mobile_Number");
                paxDetailCodeString = LocalizedStrings.getString("Key_Pax_Detail_Code");
                passengerDetailsTitle = LocalizedStrings.getString("Key_Pax_Details_Enter_Passenger_Details");
                contactInfoTitle = LocalizedStrings.getString("Key_Pax_Details_Contact_Information");
                ticketSentMobileText = LocalizedStrings.getString("Key_Pax_Details_Ticket_Sent_Mobile");
                emailHint = LocalizedStrings.getString("Key_Pax_Details_Enter_Email");
            }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener and the three text watchers are attached only on full
            // invalidation. Each watcher passes null for the before, on and after callbacks and
            // supplies only the inverse listener, which feeds typed text back to the view model.
            this.addButton.setOnClickListener(this.callback1);
            TextViewBindingAdapter.setText(this.addButton, continueText);
            BindingAdaptersKt.applyRtlDirection(this.priceLayout);
            TextViewBindingAdapter.setText(this.passengerDetailsText, passengerDetailsTitle);
            TextViewBindingAdapter.setText(this.contactInfoText, contactInfoTitle);
            TextViewBindingAdapter.setText(this.ticketSentText, ticketSentMobileText);
            this.nameInput.setHint(paxDetailCodeString);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            this.mobileInput.setHint(mobileNumberHint);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, mobileInputandroidTextAttrChanged);
            this.emailInput.setHint(emailHint);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The LiveData values are written back into the inputs. TextViewBindingAdapter.setText
            // returns early when the text is unchanged, so the echo from an inverse listener does
            // not rewrite the field the user is typing in.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, viewModelMobileNumberValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailAddressValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The adapter is rebuilt from the item binding and the list; without a view model both
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.paxList, viewModelNameViewModel, viewModelSelectedPaxFields, null, null, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The computed total is boxed because the adapter takes a Double, and the currency may
            // be null when the trip or its price summary is missing.
            BindingAdaptersKt.setFormattedPrice(this.titleView, java.lang.Double.valueOf(totalPrice), tripsItemPriceSummaryCurrency);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        FlightPaxDetailActivity.PaxDetailClickHandler handler = this.handler;


        // A null handler makes the continue click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // validateForm is given the handler's activity, and the review dialog opens only when
            // it returns true, so an invalid form stays on this screen.
            boolean formValid = FlightPaxDetailActivity.validateForm(handler.activity);
            if (formValid) {


                handler.activity.showReviewDialog();
            }
        }
    }

    @Override
    public void setHandler(FlightPaxDetailActivity.PaxDetailClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x40 lies outside every mask in executeBindings, so this rebind request only
            // clears the flag.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(FlightPaxDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in all five data masks, so a new view model re-reads and re-registers
            // every observable slot in the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 20 are accepted; any other id returns false.
        if (2 == variableId) {
            setHandler((FlightPaxDetailActivity.PaxDetailClickHandler) variable);
        }
        else if (20 == variableId) {
            setViewModel((FlightPaxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 replaces any pending bits, which loses nothing because 0x80 already
            // enters every branch.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration order in executeBindings: 0 email, 1 selected
        // fare, 2 passenger list, 3 name, 4 mobile. Each case marks its bit only for field id 0,
        // which the library uses for whole-value changes, and returns true so a rebind is
        // scheduled; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketSent(fieldId);
            case 1 :
                return onChangeNameInput(fieldId);
            case 2 :
                return onChangeMobileInput(fieldId);
            case 3 :
                return onChangeEmailInput(fieldId);
            case 4 :
                return onChangeContactInfo(fieldId);
        }
        return false;
    }
    /**
     * This handles slot 4, the mobile number LiveData; bit 0x10 makes the 0xb0 branch refresh
     * mobileInput.
     */
    public final boolean onChangeContactInfo(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handles slot 1, the selected fare LiveData; bit 0x2 makes the 0xa2 branch recompute the
     * total price.
     */
    public final boolean onChangeNameInput(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handles slot 2, the passenger fields list; bit 0x4 makes the 0xa4 branch rebuild the
     * list adapter.
     */
    public final boolean onChangeMobileInput(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handles slot 3, the name LiveData; bit 0x8 makes the 0xa8 branch refresh nameInput.
     */
    public final boolean onChangeEmailInput(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handles slot 0, the email LiveData; bit 0x1 makes the 0xa1 branch refresh emailInput.
     */
    public final boolean onChangeTicketSent(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
