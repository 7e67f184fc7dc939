/*
 * Declares an abstract data binding for a coupon layout. It adds no view fields and holds two
 * bindable values, a coupon data item and a coupon listener. Both start null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.CouponData;
import com.ralsafen.yougoapp.coupons.ui.CouponsActivity;

public abstract class CouponsBinding extends ViewDataBinding {

    public CouponsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CouponData couponViewModel;

    @Nullable
    public CouponsActivity.CouponListener couponListener;
}
