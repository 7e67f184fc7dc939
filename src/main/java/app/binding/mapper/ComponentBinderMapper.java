/*
 * Data binding mapper that produces no bindings itself. Both getDataBinder overloads only check a
 * view tag and return null. BR id 0 maps to "_all". collectDependencies gives the framework the
 * baseAdapters mapper and LibraryDataBinderMapper to consult.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding2.LibraryDataBinderMapper;

/**
 * 数据绑定映射
 */
public class ComponentBinderMapper extends DataBinderMapper {
    public static final SparseIntArray VIEW_TAG_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int id) {
        // SparseIntArray.get yields 0 for an absent id, so with no entries in VIEW_TAG_IDS nothing
        // throws; a positive entry makes a view without a tag fail.
        if (VIEW_TAG_IDS.get(id) > 0 && v.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] v, int id) {
        // A null or empty array skips the check, and only the first view's tag is tested.
        if (v != null && v.length != 0 && VIEW_TAG_IDS.get(id) > 0 && v[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        return ViewNames.names.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinders = new ArrayList<>(2);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinders.add(new LibraryDataBinderMapper());
        return dataBinders;
    }

    public static class ViewNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
        }
    }
}
