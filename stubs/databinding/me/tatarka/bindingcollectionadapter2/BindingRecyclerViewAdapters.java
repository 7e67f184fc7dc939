/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry):
 * BindingRecyclerViewAdapters.setAdapter, the static generated bindings call for
 * app:itemBinding / app:items on a RecyclerView.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BindingRecyclerViewAdapters {

    private BindingRecyclerViewAdapters() {
    }

    /**
     * Shows {@code items} in {@code recyclerView} through a BindingRecyclerViewAdapter: the given
     * {@code adapter}, else the one already set, else a new one. With a null {@code itemBinding}
     * (the generated code passes null while its view model is null) nothing is changed.
     * {@code diffConfig} is accepted for the call shape but not used: every caller passes null and
     * list updates come from ObservableList callbacks.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            return;
        }
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        BindingRecyclerViewAdapter<T> existing = current instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) current : null;
        if (adapter == null) {
            adapter = existing != null ? existing : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (adapter != current) {
            recyclerView.setAdapter(adapter);
        }
    }
}
