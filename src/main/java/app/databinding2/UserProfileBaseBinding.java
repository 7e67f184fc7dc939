/*
 * Abstract base for a user profile screen binding. It keeps the bottom navigation view and four
 * text views for name, email, mobile number and address, plus a profile navigator held under two
 * field names. Subclasses implement setListener, and the constructor assigns neither navigator
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.userModule.ui.UserProfileAct;

public abstract class UserProfileBaseBinding extends ViewDataBinding  {

    public final BottomNavigationView bottomNav;
    public final AppCompatTextView textViewUserName;
    public final AppCompatTextView textViewEmail;
    public final AppCompatTextView textViewMobileNumber;
    public final AppCompatTextView textViewAddress;

    /**
     * Two independent fields of the same type. Setting one does not set the other, so code reading
     * mListener and code reading listener can see different values.
     */
    public UserProfileAct.ProfileNavigator mListener;
    public UserProfileAct.ProfileNavigator listener;

    /**
     * Parameters come in layout order. Only bottomNav and the four info text views are stored,
     * each under its parameter's own name.
     */
    public UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout frameLayoutF, LinearLayout linearLayoutUserInfo,
        LinearLayout linearLayoutBasicInfo, LinearLayout linearLayoutEdit,
        BottomNavigationView bottomNav, CircularImageView imageViewImageUser,
        AppCompatImageView imageViewFabIdEdit, LinearLayout llBasicInfo, View shadowView,
        AppCompatTextView textViewUserName, AppCompatTextView textViewPersonalInfo,
        AppCompatTextView textViewEmail, AppCompatTextView textViewMobileNumber,
        AppCompatTextView textViewAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.textViewUserName = textViewUserName;
        this.textViewEmail = textViewEmail;
        this.textViewMobileNumber = textViewMobileNumber;
        this.textViewAddress = textViewAddress;
    }

    public abstract void setListener(UserProfileAct.ProfileNavigator listener);
}
