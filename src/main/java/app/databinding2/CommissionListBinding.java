/*
 * Base binding for a commission list screen that keeps a container, a recycler view and an
 * empty-state text view, and leaves binding of a commission list view model to a subclass through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.CommissionListViewModel;

public abstract class CommissionListBinding extends ViewDataBinding {

    public CommissionListViewModel commissionListViewModel;

    public CommissionListBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout listContainer, RecyclerView commissionRecycler, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.commissionRecycler = commissionRecycler;
        this.emptyText = emptyText;
    }

    /**
     * Left to the subclass; nothing in this class assigns commissionListViewModel, so it stays
     * null unless a subclass or caller sets it.
     */
    public abstract void setViewModel(CommissionListViewModel viewModel);

    public final RelativeLayout listContainer;
    public final RecyclerView commissionRecycler;
    public final AppCompatTextView emptyText;
}
