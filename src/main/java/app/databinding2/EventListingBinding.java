/*
 * Abstract binding base for an event list that declares only the view model field; the constructor
 * hands just the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.viewModel.EventListingViewModel;

public abstract class EventListingBinding extends ViewDataBinding {
    public EventListingViewModel eventListingViewModel;

    public EventListingBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatEditText etSearch,
        final LinearLayout emptyStateLayout, final View loadMoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
