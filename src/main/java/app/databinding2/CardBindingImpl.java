/*
 * Holds the data binding for a layout whose only bound view is a card at its root. It declares no
 * variables and sets no view properties, so a rebind only clears the dirty flag. Construction maps
 * that one view, tags the root with this binding and schedules the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBindingImpl extends LayoutBinding {
    public static final SparseIntArray viewIdMap = null;
    public static final ViewDataBinding.IncludedLayouts emptyViewIds = null;

    /**
     * A nonzero value means a rebind is due. Every read and write happens while holding this
     * object's monitor.
     */
    public long dirtyFlags;

    public final CardView cardView;
    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps one view, index 0, which is the card, with no included layouts and no id lookup
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, emptyViewIds, viewIdMap));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything, so each set reports success to the
        // caller.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
