/*
 * Abstract binding base for an event category layout that holds only the view model and passes the
 * root view and listener count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

public abstract class EventCategoryBinding extends ViewDataBinding {
    public EventCategoryViewModel viewModel;

    public EventCategoryBinding(Object obj, View view, int i, View divider) {
        super(obj, view, i);
    }
}
