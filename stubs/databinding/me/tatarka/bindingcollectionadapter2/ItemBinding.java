/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry): ItemBinding, which
 * says for each list item which layout to inflate and which BR variable receives the item, plus
 * extra variables bound to every item.
 */
package me.tatarka.bindingcollectionadapter2;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

public final class ItemBinding<T> {

    /** Variable id meaning "do not bind the item to a variable". */
    public static final int VAR_NONE = 0;
    private static final int VAR_UNSET = -1;
    private static final int LAYOUT_UNSET = 0;

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;
    private SparseArray<Object> extras;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    /** One layout for every item, the item going to {@code variableId}. */
    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<T>(null).set(variableId, layoutRes);
    }

    /** Variable and layout chosen per item by {@code onItemBind}. */
    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        if (onItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        return new ItemBinding<T>(onItemBind);
    }

    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBinding<T> variableId(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public ItemBinding<T> layoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    /** Binds {@code value} to {@code variableId} in every item layout (ignored by layouts without it). */
    public ItemBinding<T> bindExtra(int variableId, Object value) {
        if (extras == null) {
            extras = new SparseArray<Object>(1);
        }
        extras.put(variableId, value);
        return this;
    }

    /**
     * Lets the OnItemBind (if any) choose variable and layout for the item at {@code position}.
     * Throws if it leaves either unset.
     */
    public void onItemBind(int position, T item) {
        if (onItemBind == null) {
            return;
        }
        variableId = VAR_UNSET;
        layoutRes = LAYOUT_UNSET;
        onItemBind.onItemBind(this, position, item);
        if (variableId == VAR_UNSET) {
            throw new IllegalStateException("OnItemBind did not set a variableId for position " + position);
        }
        if (layoutRes == LAYOUT_UNSET) {
            throw new IllegalStateException("OnItemBind did not set a layoutRes for position " + position);
        }
    }

    /**
     * Sets the item and the extras on {@code binding}. Throws when the layout has no variable
     * {@code variableId}; returns false when the item is not bound (VAR_NONE).
     */
    public boolean bind(ViewDataBinding binding, T item) {
        boolean bound = variableId != VAR_NONE;
        if (bound && !binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Binding " + binding.getClass().getName()
                    + " (layout 0x" + Integer.toHexString(layoutRes) + ") has no variable with id " + variableId);
        }
        // In this stub the extras are set even when the item itself is not bound. The library's
        // bind returns false at once for VAR_NONE and sets no extras.
        if (extras != null) {
            for (int i = 0; i < extras.size(); i++) {
                binding.setVariable(extras.keyAt(i), extras.valueAt(i));
            }
        }
        return bound;
    }
}
