/*
 * Base binding for a recharge list screen that keeps a recycler list and one text view, the text
 * view under two names, plus a view model field that has no setter here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MobileRechargeListBinding extends ViewDataBinding {
    // fields
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    // variables
    public com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel viewModel;
    // methods
    public MobileRechargeListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        // emptyText and textView are assigned from the same parameter, so they are one object.
        this.emptyText = textView;
    }

    // The same views under the names the implementation MobileRechargeBinding5 uses.
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
}
