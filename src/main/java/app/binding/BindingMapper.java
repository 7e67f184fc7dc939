/*
 * Turns the root view of an inflated layout into the matching generated binding for three dialog
 * layouts, and names the binding variable ids it knows. A static block fills layoutIds from each
 * R.layout id to a private index 1 to 3. getDataBinder looks up that index, checks the root view's
 * tag against the expected "layout/..._0" string and builds UploadPhotoBinding, UploadDocBinding
 * or UploadPhotoDocBinding. Unknown layout ids give null, and collectDependencies lists the base
 * adapters mapper as a dependency.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.R;

import app.ui.databinding.UploadDocBinding;
import app.ui.databinding.UploadPhotoBinding;
import app.ui.databinding.UploadPhotoDocBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    private static final int LAYOUT_DIALOGEDITPHOTO = 1;
    private static final int LAYOUT_DIALOGONLYDOC = 2;
    private static final int LAYOUT_DIALOGPHOTODOC = 3;
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why 0 is never used as a LAYOUT_
     * index and lookups test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent $component, View $view, int $layoutId) {
        // For example, R.layout.dialog_only_doc maps to 2, so the view's tag must equal
        // "layout/dialog_only_doc_0" to yield an UploadDocBinding. Any layout id not in the table
        // maps to 0 and falls through to null.
        int localizedLayoutId = layoutIds.get($layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = $view.getTag();
            // A known layout whose root view has no tag cannot be matched, so it throws rather
            // than returning null.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGEDITPHOTO: {
                    if ("layout/dialog_edit_photo_0".equals(tag)) return new UploadPhotoBinding($component, $view);
                    // A known layout with the wrong tag throws instead of returning null, so a
                    // mismatch between the inflated view and the requested layout is reported at
                    // once.
                    throw new IllegalArgumentException("The tag for dialog_edit_photo is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGONLYDOC: {
                    if ("layout/dialog_only_doc_0".equals(tag)) return new UploadDocBinding($component, $view);
                    throw new IllegalArgumentException("The tag for dialog_only_doc is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPHOTODOC: {
                    if ("layout/dialog_photo_doc_0".equals(tag)) return new UploadPhotoDocBinding($component, $view);
                    throw new IllegalArgumentException("The tag for dialog_photo_doc is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent $component, View[] $views, int $layoutId) {
        // Returns null for a null or empty array and for unknown layouts. For known layouts it
        // only requires the first view to carry a tag, then still returns null, so none of the
        // three layouts is bound here from several root views.
        if ($views == null || $views.length == 0 || layoutIds.get($layoutId) <= 0) return null;
        if (null == $views[0].getTag()) throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public String convertBrIdToString(int $localizedId) {
        // Only id 0, "_all", is registered, and SparseArray.get yields null for any other id.
        return KeyNames.names.get($localizedId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Lists the base adapters mapper so that bindings from that library are reachable through
        // this mapper's dependencies.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class KeyNames {
        /**
         * The capacity of 2 is only an initial size; the static block stores a single entry.
         */
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
        }

    }

    static {
        // Runs when the class is initialized, so layoutIds is filled before getDataBinder can be
        // called on any instance.
        layoutIds.put(R.layout.dialog_edit_photo, LAYOUT_DIALOGEDITPHOTO);
        layoutIds.put(R.layout.dialog_only_doc, LAYOUT_DIALOGONLYDOC);
        layoutIds.put(R.layout.dialog_photo_doc, LAYOUT_DIALOGPHOTODOC);
    }

}
