/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry): OnItemBind, the
 * per-item chooser of variable id and layout for an ItemBinding.
 */
package me.tatarka.bindingcollectionadapter2;

public interface OnItemBind<T> {

    /** Called for each item; must call itemBinding.set(variableId, layoutRes) (or both setters). */
    @SuppressWarnings("rawtypes")
    void onItemBind(ItemBinding itemBinding, int position, T item);
}
