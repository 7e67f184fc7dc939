/*
 * Binds one coupon row. The constructor maps the row's four views and wraps itself in a click
 * listener. The setters store the coupon or handler and mark dirty bits, and executeBindings
 * copies the coupon's title, code and status into the text views. Bit 1 marks the handler, 2 the
 * coupon and 4 the first binding. A click on the row comes back into onItemClick, which hands the
 * current coupon to the handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.CouponData;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.coupons.ui.CouponsActivity;

public class CouponsBinding2 extends CouponsBinding implements PositionedClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEW_IDS = null;
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView couponCodeText;
    public final AppCompatTextView statusText;
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public CouponsBinding2(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped, indexes 0 to 3 for the layout and its three texts; with
        // SPARSE_VIEW_IDS null, no slot comes from plain view ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.couponCodeText = (AppCompatTextView) bindings[2];
        this.couponCodeText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        // Tags the root so the library can find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new PositionedClickListener(this, 1);
        // Sets only the first-binding bit 4, so the first pass attaches the click listener and,
        // through mask 6, fills the texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String couponCode = null;
        String title = null;
        String status = null;
        final CouponData viewModel = this.couponViewModel;
        // Mask 6 covers a coupon change (2) and the first binding (4); with a null coupon the
        // three strings stay null and the texts are cleared.
        if ((6L & localDirtyFlags) != 0L && viewModel != null) {
            couponCode = viewModel.getCouponCode();
            title = viewModel.getTitle();
            status = viewModel.getStatus();
        }

        // The listener is attached only on a full invalidation, since no setter sets bit 4.
        if ((4L & localDirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((6L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.couponCodeText, couponCode);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    /**
     * The position is ignored. The handler is read at click time and gets the current coupon,
     * which may be null; a null handler makes the click do nothing.
     */
    @Override
    public final void onItemClick(final int position, final View v) {
        final CouponsActivity.CouponListener listener = this.couponListener;
        final CouponData data = this.couponViewModel;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onCouponSelected(data);
        }
    }

    public void setCouponsHandler(final CouponsActivity.CouponListener listener) {
        this.couponListener = listener;
        synchronized (this) {
            // Bit 1 is in neither mask of executeBindings, so changing the handler alone updates
            // no view.
            this.dirtyFlags |= 1L;
        }
        // Id 2 matches the variable id that setVariable() routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setCoupon(final CouponData coupon) {
        this.couponViewModel = coupon;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Id 18 matches the variable id that setVariable() routes to setCoupon.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Routes id 2 to the handler setter and id 18 to the coupon setter and returns false for any
     * other id; an argument of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            setCouponsHandler((CouponsActivity.CouponListener) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setCoupon((CouponData) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
