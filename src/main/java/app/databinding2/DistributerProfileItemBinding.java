/*
 * Binds one profile-menu row: a MyAccountsItem supplies the icon and title, and a tap on the row
 * layout goes through a PositionedClickListener into onItemClick, which hands the item to the
 * ProfileItemHandler. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * invalidateAll, called at the end of construction, sets only bit 0x4, so the first pass wires the
 * click listener and text direction as well as the item views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model.MyAccountsItem;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;

public class DistributerProfileItemBinding extends DistributerProfileBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The todetail view is placed in slot 3 of the bindings array, which the private
        // constructor passes to the superclass as an AppCompatImageView.
        sViewsWithIds.put(R.id.todetail, 3);
    }

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View.OnClickListener rowClickListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public DistributerProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a four-slot array: slots 0 to 2 come from tagged views
        // and slot 3 from the todetail id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DistributerProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[3]);
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.avatarLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        rowClickListener = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the pending bits under the lock means a setter running during this
        // pass marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAccountsItem viewModel = item;
        String viewModelTitle = null;
        int viewModelIcon = 0;

        // 0x6 is the item bit 0x2 plus the invalidate bit 0x4; with a null item the title stays
        // null and the icon id stays 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.icon
                viewModelIcon = viewModel.icon;
            }
        }
        // Only a full invalidate rewires the listener and reapplies RTL direction; a changed item
        // alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarLayout.setOnClickListener(rowClickListener);
            BindingAdaptersKt.applyRtlDirection(this.avatarLayout);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setImageResource(viewModelIcon);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Handler and item are read at tap time, so a row rebound to a new item reports the new
        // one; with no handler the tap is dropped.
        DistributerProfileActivity.ProfileItemHandler listener = mCallback;
        MyAccountsItem viewModel = item;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.navigateTo(viewModel);
        }
    }

    /**
     * Marks bit 0x1 and notifies property id 2; the handler is only read in onItemClick, so no
     * view depends on it.
     */
    public void setListener(@Nullable DistributerProfileActivity.ProfileItemHandler Listener) {
        this.mCallback = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(@Nullable MyAccountsItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the listener and 18 the item, the same ids the setters notify; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setListener((DistributerProfileActivity.ProfileItemHandler) variable);
        }
        else if (18 == variableId) {
            setItem((MyAccountsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with 0x4; since 0x6 includes 0x4,
            // the item views are rebound too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
