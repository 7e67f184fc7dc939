/*
 * Callback receiving an ItemBinding, a position and the item there.
 */
package app.binding2;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface IndexedCallback<T> {

    void onChanged(ItemBinding range, int position, T item);
}
