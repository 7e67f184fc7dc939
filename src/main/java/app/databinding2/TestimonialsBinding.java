/*
 * Base binding for a testimonials screen that keeps one recycler list, plus view model and handler
 * fields whose abstract setters leave storage to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TestimonialsBinding extends ViewDataBinding {
    // fields
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public com.ralsafen.yougoapp.renlelin.viewmodel.TestimonialsViewModel viewModel;
    /**
     * The abstract setter for this field is named setListener, not setHandler.
     */
    public com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity.ClickHandler handler;
    // methods
    public TestimonialsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView6
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field is named recyclerView, but it takes the recyclerView6 argument, which follows
        // the container in the parameter list.
        this.recyclerView = recyclerView6;
    }
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ralsafen.yougoapp.renlelin.viewmodel.TestimonialsViewModel viewModel);
    /**
     * @param handler The handler to set.
     */
    public abstract void setListener(com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity.ClickHandler handler);
}
