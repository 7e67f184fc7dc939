/*
 * Abstract data-binding holder for a list screen that keeps one RecyclerView and a public
 * FaqViewModel field, mViewModel, which starts null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.renlelin.viewmodel.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    public FaqViewModel mViewModel;

    public FaqBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    /**
     * Abstract; assigning mViewModel directly does not call this setter.
     */
    public abstract void setViewModel(FaqViewModel ViewModel);

}
