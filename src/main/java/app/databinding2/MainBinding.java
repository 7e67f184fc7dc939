/*
 * Abstract data-binding base for an account screen with a menu list. It keeps the menu
 * RecyclerView, the bottom navigation bar, the profile image and four navigation text views, plus
 * a bindable view-model slot. The second image, the username row and the extra view passed in are
 * not stored. setHandler is left abstract and no handler field is declared here, so the concrete
 * binding decides where the menu click handler lives.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity.MenuClickHandler;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvNavAccount;
    @NonNull
    public final AppCompatTextView tvNavHome;
    @NonNull
    public final AppCompatTextView tvNavOrders;
    @NonNull
    public final AppCompatTextView tvNavWallet;
    @Bindable
    public MainViewModel mViewModel;

    /**
     * Views are assigned by parameter position. ivProfile and iv share a type, as do the four
     * navigation text views, so swapped arguments would compile and silently put a different view
     * in the field.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , BottomNavigationView bottomNavigation
        , AppCompatImageView ivProfile
        , AppCompatImageView iv
        , LinearLayout llUsername
        , View llp
        , AppCompatTextView tvNavAccount
        , AppCompatTextView tvNavHome
        , AppCompatTextView tvNavOrders
        , AppCompatTextView tvNavWallet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.bottomNavigation = bottomNavigation;
        this.ivProfile = ivProfile;
        this.tvNavAccount = tvNavAccount;
        this.tvNavHome = tvNavHome;
        this.tvNavOrders = tvNavOrders;
        this.tvNavWallet = tvNavWallet;
    }

    /**
     * The annotation allows a null handler; the concrete binding decides how it is kept.
     */
    public abstract void setHandler(@Nullable MenuClickHandler Handler);

}
