/*
 * Binds a category screen whose only data-driven view is a RecyclerView. The view model supplies a
 * section list and an item binding, and BindingRecyclerViewAdapters turns these into the list's
 * adapter. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the view
 * model's data to the list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

import java.util.ArrayList;

public class EventCategoryBindingImpl extends EventCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so it is mapped into slot 2 and only
        // handed to the superclass.
        sViewsWithIds.put(R.id.toolbarEventCategory, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;
    public EventCategoryBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root, slot 1
        // the list and slot 2 the toolbar named in sViewsWithIds.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 3, sIncludes, sViewsWithIds));
    }
    private EventCategoryBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        super(ci, root, 0
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root under the data binding tag id, so the binding can be
        // found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-refresh bit 0x4, which the 0x5 tests in
            // executeBindings cover.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel) variable);
        } else if (2 == variableId) {
            EventCategoryActivity.ViewAllHandler handler = (EventCategoryActivity.ViewAllHandler) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    public void setViewModel(@Nullable com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized(this) {
            // Bit 0x1 marks a new view model; it triggers the same list update as a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel viewModel = this.viewModel;
        ItemBinding itemBinding = null;
        ArrayList viewModelGetSections = null;

        // 0x5 is 0x1 or 0x4, so either a new view model or a full refresh reloads the list; with a
        // null view model both values stay null.
        if ((dirtyFlags & 0x5L) != 0) {




                if (viewModel != null) {
                    // read viewModel.getSections()
                    viewModelGetSections = viewModel.getSections();
                    // read viewModel.getItemBinding()
                    itemBinding = viewModel.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The trailing nulls leave the library's optional arguments unset, so only the item
            // binding and the section list drive the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelGetSections, null, null, null, null);
        }
    }
}
