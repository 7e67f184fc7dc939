/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry):
 * BindingRecyclerViewAdapter, a RecyclerView adapter that inflates each item's layout with
 * DataBindingUtil, binds the item and the ItemBinding's extras, and follows an ObservableList.
 */
package me.tatarka.bindingcollectionadapter2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Stable ids for the items. */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Creates the ViewHolder for a freshly inflated item binding. */
    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private ItemBinding<? super T> itemBinding;
    private List<T> items;
    private ItemIds<? super T> itemIds;
    private ViewHolderFactory viewHolderFactory;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private ListForwarder<T> forwarder;

    public BindingRecyclerViewAdapter() {
    }

    public void setItemBinding(ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<? super T> getItemBinding() {
        return itemBinding;
    }

    /** Shows {@code items}; an ObservableList is followed while the adapter is attached. */
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (recyclerView != null) {
            stopFollowing();
        }
        this.items = items;
        if (recyclerView != null) {
            startFollowing();
        }
        notifyDataSetChanged();
    }

    public T getAdapterItem(int position) {
        return items.get(position);
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            if (!hasObservers()) {
                setHasStableIds(itemIds != null);
            }
        }
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    /** The view type is the item's layout. */
    @Override
    public int getItemViewType(int position) {
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.layoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The binding gets no rebind callback in this stub. The library adds one that cancels a
        // binding's own rebind and calls notifyItemChanged with a data-invalidation payload
        // instead, so the rebind runs in RecyclerView's bind pass.
        ViewDataBinding binding = onCreateBinding(inflater, layoutRes, parent);
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(binding);
        }
        return new BindingViewHolder(binding.getRoot());
    }

    /**
     * A layout without a binding throws IllegalStateException in this stub, while the library's
     * onCreateBinding returns whatever DataBindingUtil.inflate gives, null included.
     */
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        if (binding == null) {
            throw new IllegalStateException("Layout 0x" + Integer.toHexString(layoutRes)
                    + " has no data binding (no mapper returned a binding for it)");
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        T item = items.get(position);
        itemBinding.onItemBind(position, item);
        onBindBinding(binding, itemBinding.variableId(), itemBinding.layoutRes(), position, item);
    }

    /** Binds the item and extras, gives the binding a lifecycle owner, and runs its bindings now. */
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        if (binding.getLifecycleOwner() == null) {
            LifecycleOwner owner = findLifecycleOwner();
            if (owner != null) {
                binding.setLifecycleOwner(owner);
            }
        }
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
            startFollowing();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            stopFollowing();
        }
        this.recyclerView = null;
    }

    @SuppressWarnings("unchecked")
    private void startFollowing() {
        if (items instanceof ObservableList) {
            forwarder = new ListForwarder<T>(this);
            ((ObservableList<T>) items).addOnListChangedCallback(forwarder);
        }
    }

    @SuppressWarnings("unchecked")
    private void stopFollowing() {
        if (forwarder != null && items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(forwarder);
        }
        forwarder = null;
    }

    /** The owner of the nearest enclosing binding that has one, else the context if it is an owner. */
    private LifecycleOwner findLifecycleOwner() {
        if (recyclerView == null) {
            return null;
        }
        for (View view = recyclerView; view != null; ) {
            ViewDataBinding enclosing = DataBindingUtil.getBinding(view);
            if (enclosing != null && enclosing.getLifecycleOwner() != null) {
                return enclosing.getLifecycleOwner();
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        Context context = recyclerView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static final class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Forwards list changes to the adapter; holds the adapter weakly. */
    private static final class ListForwarder<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        ListForwarder(BindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<BindingRecyclerViewAdapter<T>>(adapter);
        }

        /**
         * List changes from any thread reach the adapter here, while the library's callback first
         * checks that it runs on the main thread and throws otherwise.
         */
        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
