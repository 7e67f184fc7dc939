/*
 * Shows one popular DTH operator as a tappable card: its logo, loaded with a default gift card
 * drawable as the placeholder, and its provider name. Taps on the inner container are passed to
 * the presenter. Setters store the presenter and the item in inherited fields, mark their bit and
 * request a rebind. executeBindings refreshes the image and title when the item or a full
 * invalidation is pending, and attaches the click listener only on a full invalidation. The
 * presenter's bit updates no view, because onItemClick reads the presenter at tap time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.home.landing.LandingPageFragment.PopularDthHandler;
import app.model2.PopularDthItem;
import app.ui.listeners.PositionedClickListener;
import app.ui.listeners.PositionedClickListener.PositionClickCallback;
import com.ralsafen.yougoapp.R;

/**
 * Binds a featured DTH operator and its click handler to a card item. Bit 1 marks the presenter, bit 2 the
 * gift card and bit 4 a full invalidation.
 */
public class GiftCardBinding extends CardItemBinding implements PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout giftCardContainer;
    /**
     * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener mCallback1;

    public GiftCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the card is 0, the container 1, the image 2 and the title 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GiftCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the image from slot 2 and the title from slot 3, with zero
        // observable field slots.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.giftCardContainer = (LinearLayout) bindings[1];
        this.giftCardContainer.setTag(null);
        this.cardImage.setTag(null);
        this.cardTitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        this.mCallback1 = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. A full invalidation covers everything the item and
            // presenter bits cover.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 2 is the presenter and id 18 the gift card, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (2 == i) {
            setPresenter((PopularDthHandler) obj);
        } else if (18 != i) {
            return false;
        } else {
            setGiftCard((PopularDthItem) obj);
        }
        return true;
    }

    public void setPresenter(@Nullable PopularDthHandler giftCardClickHandler) {
        this.presenter = giftCardClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies under the same id that setVariable maps to the presenter, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setGiftCard(@Nullable PopularDthItem giftCardItem) {
        this.model = giftCardItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.ui.listeners.PositionedClickListener.PositionClickCallback
    public final void onItemClick(int i, View view) {
        // The presenter and item are read at tap time. With no presenter the tap does nothing,
        // otherwise the clicked view and the possibly null item are passed on.
        PopularDthHandler giftCardClickHandler = this.presenter;
        PopularDthItem giftCardItem = this.model;
        boolean z2 = giftCardClickHandler != null;
        if (z2) {
            giftCardClickHandler.onPopularDthClick(view, giftCardItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str3 = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PopularDthItem giftCardItem = this.model;
        // j3 is non-zero when the gift card changed or everything was invalidated.
        long j3 = 6 & j;
        // When a pass is due but the item is null, both values stay null. The title is cleared and
        // the image adapter gets a null URL with the placeholder.
        if (j3 != 0 && giftCardItem != null) {
            str3 = giftCardItem.getProviderName();
            str = giftCardItem.getLogoUrl();
        } else {
            str = null;
        }
        // Only a full invalidation attaches the listener, and it goes on the inner container, not
        // on cardView.
        if ((4 & j) != 0) {
            this.giftCardContainer.setOnClickListener(this.mCallback1);
        }
        if (j3 != 0) {
            AppCompatImageView cardImage = this.cardImage;
            // getDrawableFromResource resolves ic_default_giftcard through the image view's
            // context before the load starts.
            BindingAdaptersKt.loadImageWithPlaceholder(cardImage, str, getDrawableFromResource(cardImage, R.drawable.ic_default_giftcard));
            TextViewBindingAdapter.setText(this.cardTitle, str3);
        }
    }
}
