/*
 * Binds the one-way flight search screen, including three included layouts whose bindings it
 * drives alongside its own views. The constructor maps fourteen view slots, passes them to the
 * base binding, wires the back button to onItemClick and sets the initial-binding flag. Setters
 * and observed lists or LiveData set dirty bits, which executeBindings turns into adapter, text
 * and listener updates before running the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the three included bindings, so they stay in step with this
 * one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrap.BindingAdapters;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew;
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneWayFlightBinding2 extends OneWayFlightSearchBaseBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds three includes: load_flight, remove_filter and no_flight fill
        // array slots 7, 8 and 9. Views found only by id take slot 6 and slots 10 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"load_flight", "remove_filter", "no_flight"}
            , new int[] {7, 8, 9}
            , new int[] {R.layout.load_flight, R.layout.remove_filter, R.layout.no_flight});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.clFlightData, 10);
        sViewsWithIds.put(R.id.sortcontainer, 11);
        sViewsWithIds.put(R.id.sortspinner, 12);
        sViewsWithIds.put(R.id.bottomspace, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView backButton;
    // listeners
    @NonNull
    public final View.OnClickListener backClickListener;

    public OneWayFlightBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OneWayFlightBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed-field slots: 0, 2 and 4 hold the lists and LiveData registered in
        // executeBindings, and onFieldChange treats 1, 3 and 5 as the three included bindings.
        super(bindingComponent, root, 6
                ,(LinearLayout) bindings[13]
                ,(ConstraintLayout) bindings[10]
                ,(ImageTextBinding) bindings[7]
                ,(SingleTextBinding) bindings[9]
                ,(ConfirmDialogBinding) bindings[8]
                ,(RecyclerView) bindings[1]
                ,(RecyclerView) bindings[5]
                ,(AppCompatTextView) bindings[2]
                ,(RelativeLayout) bindings[11]
                ,(AppCompatSpinner) bindings[12]
                ,(View) bindings[6]
                ,(AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // backButton is held here rather than in the base; it and the other bound views have their
        // mapping tags cleared once mapped.
        this.backButton = (AppCompatImageView) bindings[3];
        this.backButton.setTag(null);
        this.resultsList.setTag(null);
        this.returnList.setTag(null);
        this.fromText.setTag(null);
        this.toText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 1 is the only position registered, and onItemClick does not look at the
        // position.
        this.backClickListener = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100; every mask in executeBindings includes 0x100, so a full pass
                // follows.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so their own views refresh when executeBindingsOn
        // runs them at the end of the pass.
        this.includedForm.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one, so callers waiting
        // on hasPendingBindings also wait for the includes.
        if (this.includedForm.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 2 route to the view model and listener setters; other ids return false and
        // leave state unchanged.
        if (19 == variableId) {
            setViewModel((OneWayFlightViewModel) variable);
        }
        else if (2 == variableId) {
            setListener((OneWayFlightSearchActivityNew.FlightListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which masks 0x181, 0x184 and 0x190 all include, so a new model re-registers and
     * rebinds the flight list, the date options and the search text together.
     */
    public void setViewModel(@Nullable OneWayFlightViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OneWayFlightSearchActivityNew.FlightListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observers start and stop with
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedForm.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10 and 5→0x20. For instance, slot 2 is
        // registered with the date options list and sets 0x4 through onChangeFlightList.
        switch (localFieldId) {
            case 0 : {
                ObservableList flightList = (ObservableList) object;
                return onChangeFilter(fieldId);
            }
            case 1 : {
                ImageTextBinding flightLoading = (ImageTextBinding) object;
                return onChangeFlightLoading(fieldId);
            }
            case 2 : {
                ObservableList dateOptions = (ObservableList) object;
                return onChangeFlightList(fieldId);
            }
            case 3 : {
                SingleTextBinding sortBy = (SingleTextBinding) object;
                return onChangeSortBy(fieldId);
            }
            case 4 : {
                MutableLiveData<?> searchText = (MutableLiveData<?>) object;
                return onChangeNoFlight(fieldId);
            }
            case 5 : {
                ConfirmDialogBinding loadingState = (ConfirmDialogBinding) object;
                return onChangeLoadingState(fieldId);
            }
        }
        return false;
    }

    /**
     * The handlers below differ only in the bit they set. Each reacts to fieldId 0 alone and
     * returns false otherwise, which keeps the library from scheduling a rebind.
     */
    public final boolean onChangeFilter(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 0x2; a pass it starts only reaches the
     * executeBindingsOn calls for the includes.
     */
    public final boolean onChangeFlightLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 matches mask 0x184, which rebuilds the resultsList adapter from the date options.
     */
    public final boolean onChangeFlightList(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 matches mask 0x190, which re-reads the search text LiveData into toText.
     */
    public final boolean onChangeNoFlight(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 0x8; a pass it starts only runs the included bindings.
     */
    public final boolean onChangeSortBy(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 0x20 either; a pass it starts only runs the included
     * bindings.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        OneWayFlightSearchActivityNew.FlightListener handler = this.listener;
        if (handler != null) {
            handler.onPassengersChanged();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so bits set during this pass start
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneWayFlightSearchActivityNew.FlightListener listener = this.listener;
        OneWayFlightViewModel viewModel = this.viewModel;
        String flightListingSortBy = null;
        ItemBinding viewModelGetFlightItemBindingNew = null;
        ObservableList viewModelGetFlightList = null;
        ObservableList viewModelGetDateOptions = null;
        ItemBinding viewModelGetDateItemBinding = null;
        String handlerSearchText = null;

        // The sort-by label is resolved from localized strings by key only on the initial pass.
        if ((dirtyFlags & 0x100L) != 0) {
            StringKeys.flightListingSortBy();
            flightListingSortBy = LocalizedStrings.getString("Key_Flight_Listing_Sort_By");
        }
        // 0x195 is the union of the three read masks below (0x181|0x184|0x190). This block skips
        // all reads unless a flight list, date options, search text, view model or initial bit is
        // set.
        if ((dirtyFlags & 0x195L) != 0) {

            // Example: a flight list change sets 0x1, and 0x1 & 0x181 is nonzero, so the list and
            // its item binding are fetched and returnList gets a new adapter. Masks 0x184 and
            // 0x190 do not match, so resultsList and toText are left as they are.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelGetFlightItemBindingNew = viewModel.getFlightItemBindingNew();
                        viewModelGetFlightList = viewModel.getFlightList();
                    }
                // Registration runs even when the model is null; a null list drops the slot-0
                // observer.
                updateRegistration(0, viewModelGetFlightList);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelGetDateOptions = viewModel.getDateOptions();
                        viewModelGetDateItemBinding = viewModel.getDateItemBindingNew();
                    }
                updateRegistration(2, viewModelGetDateOptions);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelGetSearchText = null;
                    if (viewModel != null) {
                        viewModelGetSearchText = viewModel.getSearchText();
                    }
                // The LiveData is observed under slot 4, so later value changes set 0x10; only its
                // current value is copied into handlerSearchText.
                updateLiveDataRegistration(4, viewModelGetSearchText);

                if (viewModelGetSearchText != null) {
                    handlerSearchText = viewModelGetSearchText.getValue();
                }
            }
        }
        // Initial pass only: RTL direction, the back listener, outline clipping on returnList and
        // the sort label do not depend on any variable.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            this.backButton.setOnClickListener(this.backClickListener);
            this.returnList.setClipToOutline(true);
            TextViewBindingAdapter.setText(this.fromText, flightListingSortBy);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The included header receives the listener whenever the listener bit or the initial
            // bit is set.
            this.includedHeader.setViewModel(listener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // resultsList is bound to the date options and their item binding, not to the flight
            // list.
            BindingAdapters.setAdapter(this.resultsList, viewModelGetDateItemBinding, viewModelGetDateOptions, null, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setAdapter(this.returnList, viewModelGetFlightItemBindingNew, viewModelGetFlightList, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.toText, handlerSearchText);
        }
        // Included bindings run after this binding's own views on every pass, whatever bits were
        // set, so their pending changes are applied here.
        executeBindingsOn(this.includedForm);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedCard);
    }

    // dirty flags: 0x1 flight list, 0x2 load_flight include, 0x4 date options, 0x8 no_flight include,
    // 0x10 search text, 0x20 remove_filter include, 0x40 listener, 0x80 viewModel, 0x100 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
