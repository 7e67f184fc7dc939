/*
 * Mapper of the same shape as ComponentBinderMapper: getDataBinder only enforces tags for ids with
 * positive VIEW_TAG_IDS entries and returns null, and id 0 names "_all". Its dependencies add
 * ComponentBinderMapper to the two library mappers.
 */
package app.binding.mapper.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding2.LibraryDataBinderMapper;
import app.binding.mapper.ComponentBinderMapper;

public class ListBinderMapper extends DataBinderMapper {
    public static final SparseIntArray VIEW_TAG_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int id) {
        // An id missing from VIEW_TAG_IDS reads as 0 and passes; a positive value with a null tag
        // throws.
        if (VIEW_TAG_IDS.get(id) > 0 && v.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] v, int id) {
        // The && chain stops before v[0] is read when v is null or empty.
        if (v != null && v.length != 0 && VIEW_TAG_IDS.get(id) > 0 && v[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id other than 0 gives null, since names holds one entry.
        return ViewNames.names.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 for three entries. ComponentBinderMapper also lists LibraryDataBinderMapper
        // and the baseAdapters mapper, so both reach callers twice: directly and through it.
        ArrayList<DataBinderMapper> dataBinders = new ArrayList<>(3);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinders.add(new LibraryDataBinderMapper());
        // Fresh instances are built on every call, so no mapper object is shared between calls.
        dataBinders.add(new ComponentBinderMapper());
        return dataBinders;
    }

    public static class ViewNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
        }
    }
}
