/*
 * Declares the binding for the user profile screen. It keeps a recycler view under two names, the
 * bottom navigation view, the profile image, and the name, contact, email and id texts. It holds
 * two MainViewModel fields and leaves the handler to an abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

public abstract class UserProfileBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerview;
    public final BottomNavigationView navView;
    public final AppCompatImageView profileurl;
    public final AppCompatTextView name;
    public final AppCompatTextView contact;
    public final AppCompatTextView email;
    public final AppCompatTextView id;
    /**
     * mViewModel2 and viewModel are separate fields, and this class sets neither of them.
     */
    public MainViewModel mViewModel2;
    public MainViewModel viewModel;
    /**
     * Assigned from the same recyclerview parameter, so recyclerview and recyclerView are one
     * view.
     */
    public final RecyclerView recyclerView;

    /**
     * The cameraImage, userDetailsContainer and viewView4 parameters are not stored.
     */
    public UserProfileBinding3(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerview
        , BottomNavigationView navView
        , AppCompatImageView profileurl
        , AppCompatImageView cameraImage
        , LinearLayout userDetailsContainer
        , View viewView4
        , AppCompatTextView name
        , AppCompatTextView contact
        , AppCompatTextView email
        , AppCompatTextView id
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
        this.recyclerView = recyclerview;
        this.navView = navView;
        this.profileurl = profileurl;
        this.name = name;
        this.contact = contact;
        this.email = email;
        this.id = id;
    }
    /**
     * No handler field is declared here, so the subclass's implementation decides where the
     * handler is kept.
     */
    public abstract void setHandler(UserProfileActivity.ProfileOptionHandler Handler);
}
