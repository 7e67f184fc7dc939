/*
 * Binds the event listing screen's RecyclerView to the view model's sections and item binding.
 * Only two dirty bits exist: 0x1 when setViewModel is called and 0x2 from invalidateAll. Either
 * bit makes executeBindings reload the adapter. Nothing is observed, so onFieldChange always
 * returns false, and changes inside the view model's section list never trigger a rebind from this
 * class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.event.viewModel.EventListingViewModel;

import java.util.ArrayList;

public class EventListingBinding2 extends EventListingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarEventListing, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        // Slots 2 to 4 of the mapped array hold the toolbar, search row and search field, which
        // the parent class receives; slots 0 and 1 are the tagged root and list.
        sViewsWithIds.put(R.id.etSearch, 4);
    }

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    // Bit set of pending binding updates
    public long mDirtyFlags;

    public EventListingBinding2(DataBindingComponent paramBindingComponent, View paramView) {
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private EventListingBinding2(DataBindingComponent paramBindingComponent, View paramView, Object[] bindings) {
        // A count of 0 observable fields matches onFieldChange never handling any id.
        super(paramBindingComponent, paramView, 0,
                (AppCompatEditText) bindings[4],
                (LinearLayout) bindings[3],
                (View) bindings[2]);
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2, so the first pass loads the adapter.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventListingViewModel vm = eventListingViewModel;
        ArrayList sections = null;
        ItemBinding binding = null;

        // With no view model, sections and binding stay null, and the adapter is still set below
        // with a null list.
        if ((l & 3L) != 0L && vm != null) {
            sections = vm.getSections();
            binding = vm.getItemBinding();
        }
        if ((l & 3L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, binding, sections, null, null, null, null);
        }
    }

    public void setViewModel(EventListingViewModel vm) {
        eventListingViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 20 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (20 == variableId) {
            setViewModel((EventListingViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this class's own flags are checked, since it holds no included bindings.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
