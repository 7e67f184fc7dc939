/*
 * Abstract data-binding base for a coupon list screen. It holds the coupon RecyclerView and the
 * empty-state layout, and stores each twice under two names so code using either naming reaches
 * the same view. The bindable mViewModel and the plain viewModel field are separate fields, and
 * the constructor sets neither.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.coupons.ui.CouponsActivity.CouponSelectionListener;
import com.ralsafen.yougoapp.coupons.viewmodel.CouponsViewmodel;

public abstract class CouponsBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @Bindable
    public CouponsViewmodel mViewModel;
    @NonNull
    public final RecyclerView rvCoupons;

    public CouponsBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCoupons
        , LinearLayout llEmpty
        , View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoupons = rvCoupons;
        this.llEmpty = llEmpty;
        this.emptyLayout = llEmpty;
        this.recyclerView = rvCoupons;
    }

    /**
     * The concrete binding implements this and decides how the selection listener is stored; the
     * annotation allows null.
     */
    public abstract void setListener(@Nullable CouponSelectionListener CouponSelectionListener);


    // The values and handlers the implementation CouponsBinding4 keeps.
    public CouponsViewmodel viewModel;

    // The same views under the names the implementation CouponsBinding4 uses.
    public final View emptyLayout;
    public final RecyclerView recyclerView;
}
