/*
 * Declares the binding for the distributor profile screen. It keeps a recycler view and five
 * header views and holds two MainViewModel fields. Setting the handler is left to an abstract
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.retailer_distributor_module.ui.DistributerProfileActivity;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

public abstract class DistributorProfileBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatImageView email;
    public final AppCompatTextView name;
    public final AppCompatTextView email4;
    public final AppCompatTextView referenceno;
    public final AppCompatTextView company;
    /**
     * mViewModel2 and viewModel are independent fields, and no setter is declared for either in
     * this class.
     */
    public MainViewModel mViewModel2;
    public MainViewModel viewModel;

    /**
     * Parameters land in differently named fields: avatar is stored as email, name4 as name, email
     * as email4, and edit as company. The cameraImage, userDetailsContainer and companyLogo
     * parameters are not stored.
     */
    public DistributorProfileBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , AppCompatImageView avatar
        , AppCompatImageView cameraImage
        , LinearLayout userDetailsContainer
        , View companyLogo
        , AppCompatTextView name4
        , AppCompatTextView email
        , AppCompatTextView referenceno
        , AppCompatTextView edit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.email = avatar;
        this.name = name4;
        this.email4 = email;
        this.referenceno = referenceno;
        this.company = edit;
    }
    /**
     * This class declares no handler field, so where the handler is kept is decided by the
     * subclass's implementation.
     */
    public abstract void setHandler(DistributerProfileActivity.ProfileItemHandler Handler);
}
