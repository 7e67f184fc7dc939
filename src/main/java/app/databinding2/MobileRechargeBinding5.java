/*
 * Binds a list screen to a MobileRechargeViewModel: a RecyclerView fed from the view model's
 * history ObservableArrayList and item binding, plus an empty-state text. The constructor maps
 * three slots, clears tags and calls invalidateAll. setViewModel, a list change reported through
 * onFieldChange, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. For any bit,
 * executeBindings then re-reads the list, registers it as local field 0 and resets the adapter; it
 * sets the localized empty text and the layout direction only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class MobileRechargeBinding5 extends MobileRechargeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views

    public final LinearLayout containerLayout;

    // Dirty Flags: 0x1 history items, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public MobileRechargeBinding5(DataBindingComponent bindingComponent, View root) {
        // Slot 0 becomes containerLayout, 1 the RecyclerView and 2 the empty text view, as cast in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MobileRechargeBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the history list registered in executeBindings.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the view model, the same id setViewModel passes to notifyPropertyChanged; other
        // ids return false.
        if (20 == variableId) {
            setViewModel((MobileRechargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, dropping pending bits; 0x4 on its own reaches every block in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Handles local field 0, which is the history list: a list change with fieldId 0 sets 0x1 and
     * returns true so the library requests a rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is covered by 0x7, so a new view model re-reads and re-registers the list and
     * rebinds the adapter, but leaves the empty text alone.
     */
    public void setViewModel(MobileRechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyMessage = null;
        MobileRechargeViewModel viewModel = this.viewModel;
        ObservableArrayList viewModelGetHistoryItems = null;
        ItemBinding viewModelGetHistoryBinding = null;

        // 0x7 is all three bits. With a null view model the list and item binding stay null, and
        // updateRegistration drops the observer on the previous list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelGetHistoryItems = viewModel.getHistoryItemsLive();
                viewModelGetHistoryBinding = viewModel.getHistoryBinding();
            }
            updateRegistration(0, viewModelGetHistoryItems);
        }

        // The empty message is looked up only on a full rebind, so changed strings appear after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            StringKeys.initNoRecordStrings();
            emptyMessage = LocalizedStrings.get("Key_No_Record_Found");
        }

        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.applyLayoutDirection(containerLayout);
            TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
        }
        // For instance, an item added to the list sets only 0x1: this block rebinds the adapter,
        // while the 0x4 blocks skip the empty text and the layout direction.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelGetHistoryBinding, viewModelGetHistoryItems, null, null, null, null);
        }
    }
}
