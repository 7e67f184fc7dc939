/*
 * Binds a testimonial record into a list header, filling three text views with its posted date,
 * poster name and description. setCoupon or setVariable stores the record, sets a dirty bit and
 * requests a rebind, and executeBindings later writes the text. Bit 0x1 marks a new record and bit
 * 0x2 marks a full invalidation, and executeBindings reacts to either through the mask 3.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.TestimonialData;

import com.ralsafen.yougoapp.R;

public class CouponDetailBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This view has an id but no binding expression, so mapBindings puts it in slot 4; the
        // private constructor passes that slot to the parent as the LinearLayout.
        sViewsWithIds.put(R.id.ll_coupon_bottom_detail, 4);
    }

    public CouponDetailBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's tagged views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        // mapBindings only needs these tags to locate the views, so they are cleared once the
        // views are held in fields.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the flags with 0x2, so the first pass writes all three texts even
        // before any record is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TestimonialData dataModel = this.dataModel;

        java.lang.String postedDate = null;
        java.lang.String posterName = null;
        java.lang.String testimonialDescription = null;

        if ((dirtyFlags & 3) != 0) {
            // A null record leaves all three strings null, so each view is given null text rather
            // than keeping the previous record's values.
            if (dataModel != null) {
                posterName = dataModel.getPosterName();
                postedDate = dataModel.getPostedDate();
                testimonialDescription = dataModel.getTestimonialDescription();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The posted date goes to titleView, the poster name to subtitleView and the
            // description to actionView.
            TextViewBindingAdapter.setText(this.titleView, postedDate);
            TextViewBindingAdapter.setText(this.subtitleView, posterName);
            TextViewBindingAdapter.setText(this.actionView, testimonialDescription);
        }
    }

    public void setCoupon(TestimonialData coupon) {
        this.dataModel = coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 18 is the same variable id that setVariable dispatches to setCoupon.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 returns false, so the caller learns that this layout has no such
        // variable.
        if (18 == variableId) {
            setCoupon((TestimonialData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
