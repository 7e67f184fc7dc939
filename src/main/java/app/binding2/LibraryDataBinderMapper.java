package app.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * SparseIntArray gives 0 for an unmapped id, so a tag is demanded only for ids mapped to a
 * positive value.
 */
public class LibraryDataBinderMapper extends r1.m.c {
    public static final SparseIntArray VIEW_TAG_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding a(r1.m.e bindingComponent, View v, int id2) {
        int ids = VIEW_TAG_IDS.get(id2);
        if (ids > 0) {
            if (v.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null for every id, whether or not the tag check ran.
        return null;
    }

    @Override
    public ViewDataBinding a(r1.m.e bindingComponent, View[] v, int id2) {
        // A null or empty array skips the check, and only the first view's tag is tested.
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
    public String a(int id2) {
        // SparseArray gives null for any id other than 0.
        return ViewNames.names.get(id2);
    }

    @Override
    public List<r1.m.c> a() {
        ArrayList<r1.m.c> dataBinders = new ArrayList<>(1);
        dataBinders.add(new r1.m.p.b.a());
        return dataBinders;
    }

    public static class ViewNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
        }
    }
}
