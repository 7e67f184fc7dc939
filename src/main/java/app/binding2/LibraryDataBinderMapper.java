/*
 * Leaf mapper in this chain: its only dependency is the baseAdapters mapper, and both other
 * mappers list it. Like them, getDataBinder applies the tag rule from VIEW_TAG_IDS and returns
 * null.
 */
package app.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class LibraryDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray VIEW_TAG_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View v, int id2) {
        // A value of 0, the default for an absent id, means no tag is required.
        int ids = VIEW_TAG_IDS.get(id2);
        if (ids > 0) {
            if (v.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] v, int id2) {
        // For an array, only element 0 is checked, and a null or empty array passes untouched.
        if (v != null && v.length != 0) {
            int ids = VIEW_TAG_IDS.get(id2);
            if (ids > 0) {
                if (v[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id2) {
        // names holds only key 0 ("_all"), so other ids return null.
        return ViewNames.names.get(id2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds one new baseAdapters mapper on each call.
        ArrayList<DataBinderMapper> dataBinders = new ArrayList<>(1);
        dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinders;
    }

    public static class ViewNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
        }
    }
}
