/*
 * Gives the data-binding framework a mapper that matches no layout: every lookup answers null, or
 * 0 for a tag.
 */
package app.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the app's common library module (dialogs, toasts, dates, permissions).
 * That module has no data-binding layouts, so it binds nothing.
 */
public class CommonDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the answer for an unknown tag, so no tag ever resolves to a layout of this module.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
