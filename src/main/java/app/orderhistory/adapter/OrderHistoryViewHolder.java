/*
 * RecyclerView holder that keeps a data binding and gives its root view to the base class, so each
 * row view stays paired with the binding that fills it.
 */
package app.orderhistory.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder     {

    public final ViewDataBinding binding;

    public OrderHistoryViewHolder(ViewDataBinding binding)   {
        super(binding.getRoot());
        this.binding = binding;
    }
}
