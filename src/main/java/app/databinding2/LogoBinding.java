/*
 * Loads a partner's logo image into a card item, with a grey logo drawable as placeholder.
 * setLogo() stores the PartnerDataItem and marks bit 1, and invalidateAll() marks bit 2.
 * executeBindings() clears the flags and reloads the image when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.model2.PartnerDataItem;
import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.R;

public class LogoBinding extends ItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView logoCard;
    /**
     * Bit 1 means a new logo item and bit 2 a full rebind; the -1 set in the constructor is
     * replaced with 2 by invalidateAll().
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LogoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LogoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observable fields are tracked, which is why onFieldChange() always
        // returns false; slot 1 of the mapped views is the logo image.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1]);
        this.mDirtyFlags = -1;
        this.logoImage.setTag(null);
        this.logoCard = (CardView) objArr[0];
        this.logoCard.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j2;
        String str = null;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartnerDataItem partnerDataItem = this.mViewModel;
        // Mask 3 covers both bits; with no item set the image URL stays null and the loader call
        // below still runs with the placeholder.
        if ((j2 & 3) != 0 && partnerDataItem != null) {
            str = partnerDataItem.getPartnerImage();
        }
        if ((j2 & 3) != 0) {
            BindingAdaptersKt.loadImageWithPlaceholder(this.logoImage, str, ViewDataBinding.getDrawableFromResource(this.logoImage, R.drawable.ic_logo_gray));
        }
    }

    /**
     * Notifies property 18, the id setVariable() accepts for this setter.
     */
    public void setLogo(PartnerDataItem logo) {
        this.mViewModel = logo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    /**
     * Any id other than 18 returns false and the value is left unused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        setLogo((PartnerDataItem) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind; the next executeBindings() call sees bit 2 and reloads the image.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
