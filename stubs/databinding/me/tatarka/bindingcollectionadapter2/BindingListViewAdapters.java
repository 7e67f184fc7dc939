/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry):
 * BindingListViewAdapters.setAdapter, the static generated bindings call for
 * app:itemBinding / app:items on an AdapterView (the app's gift card GridView).
 */
package me.tatarka.bindingcollectionadapter2;

import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.List;

public class BindingListViewAdapters {

    private BindingListViewAdapters() {
    }

    /**
     * Shows {@code items} in {@code adapterView} through a BindingListViewAdapter: the given
     * {@code adapter}, else the one already set, else a new one with {@code itemTypeCount} view
     * types (1 when null). With a null {@code itemBinding} nothing is changed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> void setAdapter(AdapterView adapterView, ItemBinding<? super T> itemBinding,
                                      Integer itemTypeCount, List<T> items, BindingListViewAdapter<T> adapter,
                                      int dropDownItemLayout, BindingListViewAdapter.ItemIds<? super T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<? super T> itemIsEnabled) {
        if (itemBinding == null) {
            return;
        }
        // Only a BindingListViewAdapter set directly is found here. One wrapped by a
        // WrapperListAdapter, as a ListView with headers does, is replaced by a new adapter, while
        // the library unwraps such adapters first.
        Adapter current = adapterView.getAdapter();
        BindingListViewAdapter<T> existing = current instanceof BindingListViewAdapter
                ? (BindingListViewAdapter<T>) current : null;
        if (adapter == null) {
            adapter = existing != null ? existing
                    : new BindingListViewAdapter<T>(itemTypeCount == null ? 1 : itemTypeCount);
        }
        adapter.setItemBinding(itemBinding);
        adapter.setDropDownItemLayout(dropDownItemLayout);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setItemIsEnabled(itemIsEnabled);
        if (adapter != current) {
            adapterView.setAdapter(adapter);
        }
    }
}
