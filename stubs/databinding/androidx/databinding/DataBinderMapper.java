/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): DataBinderMapper,
 * the base of the per-module classes that turn a tagged layout root into its generated binding.
 * Only getDataBinder(component, View, layoutId) must be written by a mapper; the app's mappers do
 * not implement getLayoutId, so it and the other members have defaults here.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout whose single root is {@code view}, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout with several roots, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public int getLayoutId(String tag) {
        // In androidx, getLayoutId, convertBrIdToString and the View[] getDataBinder are abstract;
        // here they fall back to 0 or null.
        return 0;
    }

    /** The name of a BR variable id, or null. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
