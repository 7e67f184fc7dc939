/*
 * Binds one service tile, an icon and a title taken from a ServiceItem, and forwards taps on the
 * tile to a ServiceItemHandler. Setters store their value, set a bit in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and refreshes the image and
 * text when the item bit (0x2) or the full-refresh bit (0x4) is set. onItemClick reads the current
 * handler and item at the moment of the tap.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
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

import app.home.landing.LandingPageFragment.ServiceItemHandler;
import app.home.model.ServiceItem;
import app.ui.listeners.PositionedClickListener;

public class ImageTextItemBinding extends ImageTextBinding2 implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all three views are found through binding tags, so none is looked up by id.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // 0x1: listener, 0x2: item, 0x4: click listener
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout itemRoot;

    @Nullable
    public final View.OnClickListener clickCallback;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three slots: the root LinearLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.itemRoot = (LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new PositionedClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass attaches the click listener and
        // fills the image and text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String mImageItemTitle = null;
        Drawable mImageItemIcon = null;
        ServiceItem mImageItem;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mImageItem = this.imageItem;
        // Mask 6 is item or full refresh. A null item sets both the drawable and the title to
        // null.
        if ((dirtyFlags & 6) != 0) {
            if (mImageItem != null) {
                mImageItemTitle = mImageItem.title;
                mImageItemIcon = mImageItem.icon;
            }
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached at construction and again
        // after any later invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.itemRoot.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            this.image.setImageDrawable(mImageItemIcon);
            TextViewBindingAdapter.setText(this.text, mImageItemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to the listener and id 18 to the item; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setListener((ServiceItemHandler) variable);
        } else if (18 == variableId) {
            setItem((ServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is tested by no group in executeBindings, because the handler is only read when a
     * tap arrives.
     */
    public void setListener(@Nullable ServiceItemHandler listener) {
        this.itemViewModel = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(@Nullable ServiceItem item) {
        this.imageItem = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, @NonNull View clickedView) {
        // A null handler ignores the tap. Otherwise the tapped view and the current item, which
        // may be null, are passed on; the position is unused.
        final ServiceItemHandler itemViewModel = this.itemViewModel;
        final ServiceItem imageItem = this.imageItem;
        final boolean viewModelNonNull = itemViewModel != null;
        if (viewModelNonNull) {
            itemViewModel.onServiceItemClick(clickedView, imageItem);
        }
    }
}
