/*
 * Declares an abstract binding for a distributor profile row. It keeps an optional container
 * layout and avatar image, and holds nullable profile item and handler values for a subclass to
 * fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.MyAccountsItem;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;

public abstract class DistributerProfileBinding extends ViewDataBinding {

    @Nullable
    public MyAccountsItem viewModel;
    @Nullable
    public DistributerProfileActivity.ProfileItemHandler listener;

    @Nullable
    public final LinearLayout container;
    public final LinearLayout avatarLayout;
    public final AppCompatImageView avatar;
    /**
     * item and viewModel share the MyAccountsItem type but are separate fields, as are mCallback
     * and listener. The constructor sets none of them, so all start null.
     */
    @Nullable
    public MyAccountsItem item;
    @Nullable
    public DistributerProfileActivity.ProfileItemHandler mCallback;

    public DistributerProfileBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable LinearLayout container
        , @Nullable AppCompatImageView avatar

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // avatarLayout gets the same LinearLayout as container, so both fields name one view, and
        // both are null when container is passed as null.
        this.avatarLayout = container;
        this.avatar = avatar;
    }
}
