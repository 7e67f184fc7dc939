/*
 * Shows a benefits item's title and details in two text views. setItem marks bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears both under the lock and, when either is set,
 * writes both texts, which are null when no item is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.model2.BenefitsDataItem;

public class SimpleRowBinding extends ItemBinding
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public long dirtyFlags;
    
    @Override
    public void setItem(final BenefitsDataItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String benefitsTitle = null;
        String benefitsDetails = null;
        final BenefitsDataItem item = this.item;
        // Reading the item only under the mask keeps both strings null when no item is set, so the
        // rows are cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            benefitsTitle = item.getBenefitsTitle();
            benefitsDetails = item.getBenefitsDetails();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextBindingAdapter.setText((TextView)this.titleText, (CharSequence)benefitsTitle);
            TextBindingAdapter.setText((TextView)this.subtitleText, (CharSequence)benefitsDetails);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is within the 0x3 mask, so a full rebind rewrites both texts even with no item.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 18 is the only variable in this layout; other ids return false.
        if (18 == n) {
            this.setItem((BenefitsDataItem)o);
            return b;
        }
        b = false;
        return b;
    }
    
    static {
        includes = null;
        // No views are looked up by id; all three slots come from binding tags.
        viewIdMap = null;
    }
    
    public SimpleRowBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    
    private SimpleRowBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        // 0 observable local fields, so onFieldChange is never reached with a real change.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)mapBindings[0]).setTag(null);
        (this.titleText = (androidx.appcompat.widget.AppCompatTextView)mapBindings[1]).setTag(null);
        (this.subtitleText = (androidx.appcompat.widget.AppCompatTextView)mapBindings[2]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
