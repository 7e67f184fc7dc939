/*
 * Abstract base for a profile header binding. It keeps an amount box layout and a profile image,
 * each also exposed as container and avatar, plus an account item and an option handler under
 * m-prefixed and plain names.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.MyAccountsItem;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;

public abstract class UserProfileHeaderBaseBinding extends ViewDataBinding  {

    public final LinearLayout amountBox;
    public final AppCompatImageView ivProfile;

    /**
     * Both item/handler pairs are separate fields, and the constructor leaves all of them null.
     */
    public MyAccountsItem mViewModel;
    public UserProfileActivity.ProfileOptionHandler mListener;
    public final LinearLayout container;
    public final AppCompatImageView avatar;
    public MyAccountsItem viewModel;
    public UserProfileActivity.ProfileOptionHandler listener;

    public UserProfileHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout amountBox, AppCompatImageView ivProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountBox = amountBox;
        this.ivProfile = ivProfile;
        // container and avatar are the same objects as amountBox and ivProfile.
        this.container = amountBox;
        this.avatar = ivProfile;
    }
}
