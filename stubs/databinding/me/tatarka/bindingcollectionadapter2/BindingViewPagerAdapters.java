/*
 * Stand-in for bindingcollectionadapter2 (4.x is not served by any registry):
 * BindingViewPagerAdapters.setAdapter, the static generated bindings call for
 * app:itemBinding / app:items on a ViewPager, and its adapter.
 */
package me.tatarka.bindingcollectionadapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BindingViewPagerAdapters {

    private BindingViewPagerAdapters() {
    }

    /**
     * Shows {@code items} as the pages of {@code viewPager} through the adapter already set, else a
     * new one; with a null {@code itemBinding} nothing is changed.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager viewPager, ItemBinding<? super T> itemBinding, List<T> items) {
        if (itemBinding == null) {
            return;
        }
        PagerAdapter current = viewPager.getAdapter();
        Adapter<T> adapter = current instanceof Adapter ? (Adapter<T>) current : new Adapter<T>();
        adapter.itemBinding = itemBinding;
        // Only the list reference is stored and no ObservableList callback is registered, unlike
        // the library's pager adapter, so later changes to an ObservableList reach the pages only
        // when setAdapter runs again.
        adapter.items = items;
        if (adapter != current) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /** One page per item: its layout inflated with DataBindingUtil, the item and extras bound. */
    public static class Adapter<T> extends PagerAdapter {
        ItemBinding<? super T> itemBinding;
        List<T> items;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            T item = items.get(position);
            itemBinding.onItemBind(position, item);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    itemBinding.layoutRes(), container, false);
            if (itemBinding.bind(binding, item)) {
                binding.executePendingBindings();
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // This always returns POSITION_NONE, whereas PagerAdapter's default is
            // POSITION_UNCHANGED. As a result, the notifyDataSetChanged call in setAdapter
            // rebuilds every page.
            return POSITION_NONE;
        }
    }
}
