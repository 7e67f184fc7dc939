/*
 * Binds a profile menu row that shows an icon and a title from a MyAccountsItem and forwards a
 * click on the row to a handler with that item. setItem and setListener store their values, set
 * dirty bits and request a rebind. executeBindings takes the bits under the lock, updates the icon
 * and title when the item bit or the full-rebind bit is set, and on a full rebind attaches the row
 * listener and applies the RTL helpers. The handler and the item are both read at click time, not
 * when the rows are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model.MyAccountsItem;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;

public class ProfileMenuItemBinding extends UserProfileHeaderBaseBinding implements PositionedClickListener.PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView profileImage;
    public final AppCompatTextView profileName;
    public final View.OnClickListener rowClickListener;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the container 0, the profile image 1, the name 2 and the avatar 3. The
        // container and avatar go to the base binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (AppCompatImageView)bindings[3]);
        this.dirtyFlags = -1L;
        // The container and avatar belong to the base class, so their tags are cleared here, after
        // super has set them.
        this.container.setTag(null);
        this.profileImage = (AppCompatImageView)bindings[1];
        this.profileImage.setTag(null);
        this.profileName = (AppCompatTextView)bindings[2];
        this.profileName.setTag(null);
        this.avatar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only id, which is why onItemClick ignores sourceId.
        this.rowClickListener = new PositionedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MyAccountsItem menuItem = this.viewModel;
        // With no item, the icon stays 0 and the title stays null, so a null item clears the text
        // and gives setImageResource 0.
        int icon = 0;
        String title = null;
        // bit 2: item changed, bit 4: full rebind
        long itemChanged = 6L & pendingFlags;
        int iconRes;
        // Example: setItem sets bit 2, 6 & 2 = 2, so the title and icon are read from the item; a
        // listener-only change (bit 1) gives 0, and the views are left as they are.
        if (itemChanged != 0L) {
            if (menuItem != null) {
                title = menuItem.title;
                icon = menuItem.icon;
            }

            iconRes = icon;
        } else {
            iconRes = 0;
        }

        // These three calls run only on a full rebind, since the container and avatar do not
        // depend on the item.
        if ((pendingFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.rowClickListener);
            BindingAdaptersKt.applyRtlDirection(this.container);
            BindingAdaptersKt.mirrorForRtl(this.avatar);
        }

        if (itemChanged != 0L) {
            // The icon field is used directly as a drawable resource id.
            this.profileImage.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.profileName, title);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both values are read when the click happens, so the latest setItem and setListener calls
        // apply even if no rebind has run since.
        UserProfileActivity.ProfileOptionHandler handler = this.listener;
        MyAccountsItem menuItem = this.viewModel;
        boolean hasListener = handler != null;
        if (hasListener) {
            handler.handleMenuItem(menuItem);
        }

    }

    public void setListener(@Nullable UserProfileActivity.ProfileOptionHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 is not in the item mask, so this only schedules a pass that updates no views.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(@Nullable MyAccountsItem item) {
        this.viewModel = item;
        synchronized(this) {
            // Bit 2 makes the next pass rebind the icon and title.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 2 routes to setListener and id 18 to setItem; other ids return false.
        if (2 == variableId) {
            this.setListener((UserProfileActivity.ProfileOptionHandler)variable);
        } else {
            if (18 != variableId) {
                handled = false;
                return handled;
            }

            this.setItem((MyAccountsItem)variable);
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 both attaches the listener and rebinds the item, because 6 & 4 is not 0.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
