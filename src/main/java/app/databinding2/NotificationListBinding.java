/*
 * Base binding for a notification screen that keeps a container layout and a recycler list, each
 * under two field names, plus a view model field that the abstract setViewModel may fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationListBinding extends ViewDataBinding {
    // fields
    public final LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel viewModel;
    // methods
    public NotificationListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView textView1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        // The names the subclass uses for the same views.
        this.containerLayout = container;
        this.notificationList = recyclerView;
    }
    /**
     * These are declared after the constructor but are still final and set only there; each refers
     * to the same object as container and recyclerView.
     */
    public final LinearLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView notificationList;
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ralsafen.yougoapp.notification.viewModel.NotificationViewModel viewModel);
}
