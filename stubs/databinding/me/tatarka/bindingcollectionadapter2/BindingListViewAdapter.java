/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry):
 * BindingListViewAdapter, a BaseAdapter for AdapterViews (GridView, ListView, Spinner) that
 * inflates each item's layout with DataBindingUtil, binds the item and the ItemBinding's extras,
 * and follows an ObservableList.
 */
package me.tatarka.bindingcollectionadapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BindingListViewAdapter<T> extends BaseAdapter {

    /** Stable ids for the items. */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Whether an item can be selected/clicked. */
    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }

    private final int itemTypeCount;
    private final List<Integer> layouts = new ArrayList<Integer>();
    private ItemBinding<? super T> itemBinding;
    private List<T> items;
    private int dropDownItemLayout;
    private ItemIds<? super T> itemIds;
    private ItemIsEnabled<? super T> itemIsEnabled;
    private LayoutInflater inflater;
    private ListForwarder<T> forwarder;

    /** @param itemTypeCount the number of different item layouts the ItemBinding can choose */
    public BindingListViewAdapter(int itemTypeCount) {
        this.itemTypeCount = itemTypeCount;
    }

    public void setItemBinding(ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<? super T> getItemBinding() {
        return itemBinding;
    }

    /** Shows {@code items}; an ObservableList is followed (the adapter is held weakly). */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (forwarder != null && this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(forwarder);
        }
        forwarder = null;
        this.items = items;
        if (items instanceof ObservableList) {
            forwarder = new ListForwarder<T>(this);
            ((ObservableList<T>) items).addOnListChangedCallback(forwarder);
        }
        notifyDataSetChanged();
    }

    public void setDropDownItemLayout(int layoutRes) {
        this.dropDownItemLayout = layoutRes;
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemIsEnabled(ItemIsEnabled<? super T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return itemIds != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    @Override
    public int getViewTypeCount() {
        return itemTypeCount;
    }

    /**
     * Each distinct layout gets the next type number; layouts beyond getViewTypeCount() are not
     * recycled.
     */
    @Override
    public int getItemViewType(int position) {
        itemBinding.onItemBind(position, items.get(position));
        int type = layouts.indexOf(itemBinding.layoutRes());
        if (type < 0) {
            layouts.add(itemBinding.layoutRes());
            type = layouts.size() - 1;
        }
        return type < itemTypeCount ? type : AdapterView.ITEM_VIEW_TYPE_IGNORE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        itemBinding.onItemBind(position, item);
        return bindView(itemBinding.layoutRes(), position, item, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dropDownItemLayout == 0) {
            return super.getDropDownView(position, convertView, parent);
        }
        T item = items.get(position);
        itemBinding.onItemBind(position, item);
        return bindView(dropDownItemLayout, position, item, convertView, parent);
    }

    private View bindView(int layoutRes, int position, T item, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = onCreateBinding(inflater, layoutRes, parent);
        }
        onBindBinding(binding, itemBinding.variableId(), layoutRes, position, item);
        return binding.getRoot();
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

    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    /** Forwards any list change as notifyDataSetChanged; holds the adapter weakly. */
    private static final class ListForwarder<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingListViewAdapter<T>> adapterRef;

        ListForwarder(BindingListViewAdapter<T> adapter) {
            adapterRef = new WeakReference<BindingListViewAdapter<T>>(adapter);
        }

        /**
         * Changes from any thread reach notifyDataSetChanged here, while the library's callback
         * first checks that it runs on the main thread and throws otherwise.
         */
        private void changed(ObservableList<T> sender) {
            BindingListViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            changed(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            changed(sender);
        }
    }
}
