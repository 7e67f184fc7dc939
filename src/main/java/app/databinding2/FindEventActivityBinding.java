/*
 * Binds the find-event screen. The constructor maps the layout's views into an array, hands them
 * to the base binding and wires three click listeners that route through onItemClick by position.
 * A view model and a date-picker handler are set through setVariable or their setters, each of
 * which sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits,
 * re-registers the view model's date LiveData under local field 0 and writes the formatted date
 * into destinationEdit. Later changes to that LiveData come back through onFieldChange and set the
 * date bit.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.ui.FindEventActivity;
import com.ralsafen.yougoapp.event.viewModel.FindEventViewModel;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

import java.util.Calendar;

public class FindEventActivityBinding extends FindEventBaseBinding implements PositionedClickListener.PositionClickCallback {

    /**
     * Nothing is included from other layouts; sViewsWithIds assigns array slots 4 to 15 to views
     * found by id, while slots 0 to 3, used below, are not listed here.
     */
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.findEventToolbar, 4);
        sViewsWithIds.put(R.id.lblDepartureDate, 5);
        sViewsWithIds.put(R.id.lblPriceRange, 6);
        sViewsWithIds.put(R.id.cbRange1, 7);
        sViewsWithIds.put(R.id.cbRange2, 8);
        sViewsWithIds.put(R.id.barrierRange, 9);
        sViewsWithIds.put(R.id.cbRange3, 10);
        sViewsWithIds.put(R.id.cbRange4, 11);
        sViewsWithIds.put(R.id.barrierRange1, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.lblOr, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    public final View.OnClickListener categoryClickListener, dateClickListener, resetClickListener;

    public FindEventActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per mapped view, indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FindEventActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed-field slot, index 0, which executeBindings
        // uses for the view model's date LiveData.
        super(bindingComponent, root, 1
                ,(Barrier) bindings[9]
                ,(Barrier) bindings[12]
                ,(AppCompatButton) bindings[2]
                ,(AppCompatButton) bindings[3]
                ,(AppCompatCheckBox) bindings[7]
                ,(AppCompatCheckBox) bindings[8]
                ,(AppCompatCheckBox) bindings[10]
                ,(AppCompatCheckBox) bindings[11]
                ,(AppCompatEditText) bindings[1]
                ,(View) bindings[4]
                ,(AppCompatTextView) bindings[5]
                ,(AppCompatTextView) bindings[14]
                ,(AppCompatTextView) bindings[6]
                ,(View) bindings[13]
                ,(View) bindings[15]
        );
        // Views matched through layout tags have those tags cleared once mapped; rootLayout is
        // handled the same way below.
        this.cancelButton.setTag(null);
        this.searchButton.setTag(null);
        this.destinationEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding id, so the library can find
        // the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Positions tie each listener to an onItemClick case: 1 shows the date picker, while 2 and
        // 3 both open the event category screen.
        this.categoryClickListener = new PositionedClickListener(this, 2);
        this.dateClickListener = new PositionedClickListener(this, 3);
        this.resetClickListener = new PositionedClickListener(this, 1);
        // Starts with only the initial-binding bit set, so the first executeBindings assigns the
        // click listeners and the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x8 alone still drives a full pass because both
        // masks in executeBindings include it (0xb = 0x8|0x2|0x1).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20 and 2 route to setViewModel and setListener; any other id returns false
        // without storing anything.
        if (20 == variableId) {
            setViewModel((FindEventViewModel) variable);
        }
        else if (2 == variableId) {
            setListener((FindEventActivity.DatePickerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next executeBindings re-reads the date LiveData from the new model and
     * rewrites the text. With a null model, formatDate receives a null date.
     */
    public void setViewModel(@Nullable FindEventViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable FindEventActivity.DatePickerHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the date LiveData registered in executeBindings; other ids return
        // false, so the library schedules no rebind for them.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelDate = (MutableLiveData<?>) object;
                return onChangeHandler(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeHandler(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the date bit 0x1, and returning true is what leads the library to
                        // request a rebind; fieldIds other than 0 are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                FindEventActivity.DatePickerHandler handler = this.listener;
                if (handler != null) {
                    handler.showDatePicker();
                }
                break;
            }
            case 2: {
                FindEventActivity.DatePickerHandler handler = this.listener;
                if (handler != null) {
                    // The category screen is started from the handler's activity field. Case 3
                    // repeats this exact step, so both cancelButton and searchButton open it.
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, EventCategoryActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            case 3: {
                FindEventActivity.DatePickerHandler handler = this.listener;
                if (handler != null) {
                    Activity activity = handler.activity;
                    Intent intent = new Intent(activity, EventCategoryActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set while this pass runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindEventViewModel viewModel = this.viewModel;
        String viewModelDateText = null;

        // 0xb covers the date, view model and initial bits. For example, a LiveData update sets
        // 0x1; 0x1 & 0xb is nonzero, so the date is re-read and re-formatted.
        if ((dirtyFlags & 0xbL) != 0) {
                LiveData<Calendar> viewModelGetDate = null;
                if (viewModel != null) {
                    viewModelGetDate = viewModel.getDate();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData;
                // passing null drops the previous registration.
                updateLiveDataRegistration(0, viewModelGetDate);

                // selected date as text, formatted from a null date when nothing is selected
                viewModelDateText = DialogHolder.formatDate(viewModelGetDate != null ? viewModelGetDate.getValue() : null, DateFormat.DD_MMM_YYYY);
        }
        // Click listeners are set only on the initial pass, because the listener objects are final
        // and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(this.categoryClickListener);
            this.searchButton.setOnClickListener(this.dateClickListener);
            this.destinationEdit.setOnClickListener(this.resetClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the read above, so viewModelDateText is always computed
            // before it is written.
            TextViewBindingAdapter.setText(this.destinationEdit, viewModelDateText);
        }
    }

    // dirty flags: 0x1 date, 0x2 viewModel, 0x4 listener, 0x8 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
