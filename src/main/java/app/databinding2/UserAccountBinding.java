/*
 * Abstract data-binding base for an account menu row. It keeps the row layout and its image view,
 * each also reachable under a second name, plus bindable slots for the row's MyAccountsItem and
 * its MenuClickHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MyAccountsItem;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity.MenuClickHandler;

public abstract class UserAccountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatImageView ivIcon;
    /**
     * Both bindable slots start null, and nothing in this class assigns them.
     */
    @Bindable
    public MenuClickHandler mHandler;
    @Bindable
    public MyAccountsItem mViewModel;

    /**
     * Both pairs of names are final, so itemLayout stays llRoot and arrowImage stays ivIcon for
     * the binding's whole life.
     */
    public UserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, AppCompatImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivIcon = ivIcon;
        // The names the subclass uses for the row and its arrow.
        this.itemLayout = llRoot;
        this.arrowImage = ivIcon;
    }

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final AppCompatImageView arrowImage;

}
