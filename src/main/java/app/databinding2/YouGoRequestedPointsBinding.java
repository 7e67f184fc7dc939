/*
 * Abstract binding base for a requested-points list. It holds a recycler and a text view, each
 * also under a second name, and declares handler and view model setters that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.YouGoRequestedPointsViewModel;

public abstract class YouGoRequestedPointsBinding extends ViewDataBinding {
    public YouGoRequestedPointsViewModel requestedPointsViewModel;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public YouGoRequestedPointsBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final RecyclerView recyclerView,
        final AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // The names the subclass uses for the list and its "no record" text.
        this.requestedPointsList = recyclerView;
        // requestedPointsList and emptyText point at the same views as recyclerView and titleText,
        // so either name reaches the same view.
        this.emptyText = titleText;
    }
    public final RecyclerView requestedPointsList;
    public final AppCompatTextView emptyText;
    public abstract void setPointListHandler(final YouGoRequestedPointList.PaymentRequestHandler handler);
    public abstract void setRequestedPointsViewModel(final YouGoRequestedPointsViewModel requestedPointsViewModel);
}
