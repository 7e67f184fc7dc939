/*
 * Binds a gift-card row that shows the card provider's logo and name, and makes four of its views
 * clickable. setGiftCard and setListener store their values and mark dirty bits. executeBindings
 * copies and clears those bits under the lock, reads the provider name and logo URL when the card
 * or a full rebind is pending, and pushes them into the icon and title. Each of the four click
 * listeners carries its own source id, and onItemClick sends every one of them to the same
 * onGiftCardClick call with the current card.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.DingGiftCardData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;

public class GiftCardItemBinding2 extends GiftCardBaseBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Carries source id 1 and is attached to the root layout.
     */
    public final View.OnClickListener fourthClickListener;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleText;
    /**
     * Carries source id 4 and is attached to the title text.
     */
    public final View.OnClickListener itemClickListener;
    /**
     * Carries source id 2 and is attached to the content layout.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Carries source id 3 and is attached to the icon.
     */
    public final View.OnClickListener thirdClickListener;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GiftCardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout 0, the content layout 1, the icon 2 (passed to the base
        // binding) and the title 3. No views are mapped by id, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftCardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2]);
        this.dirtyFlags = -1L;
        // The icon field comes from the base constructor, so its tag can only be cleared after
        // super returns.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (AppCompatTextView)bindings[3];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.itemClickListener = new PositionedClickListener(this, 4);
        this.secondClickListener = new PositionedClickListener(this, 2);
        this.thirdClickListener = new PositionedClickListener(this, 3);
        this.fourthClickListener = new PositionedClickListener(this, 1);
        // Sets only bit 4, which makes the first pass both attach the listeners and load the card,
        // because the item mask includes 4.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The card is read once per pass; a null card with its bit set leaves the name and URL
        // null, so the title is cleared and the loader gets a null URL.
        DingGiftCardData giftCard = this.item;
        // bit 2: gift card changed, bit 4: full rebind
        long itemChanged = 6L & pendingFlags;

        String providerName = null;
        String logoUrl = null;
        // A null card skips the getters rather than throwing.
        if (itemChanged != 0L && giftCard != null) {
            providerName = giftCard.getProviderName();
            logoUrl = giftCard.getLogoUrl();
        }

        // The listeners read their target at click time, so they are attached only on a full
        // rebind.
        if ((pendingFlags & 4L) != 0L) {
            this.icon.setOnClickListener(this.thirdClickListener);
            this.rootLayout.setOnClickListener(this.fourthClickListener);
            this.contentLayout.setOnClickListener(this.secondClickListener);
            this.titleText.setOnClickListener(this.itemClickListener);
        }

        if (itemChanged != 0L) {
            AppCompatImageView iconView = this.icon;
            // The placeholder drawable is resolved on each pass with a card change and handed to
            // the loader together with the URL. Example: setGiftCard sets bit 2, so 6 & 2 is not 0
            // and this call runs.
            BindingAdaptersKt.loadImageWithPlaceholder(iconView, logoUrl, ViewDataBinding.getDrawableFromResource(iconView, R.drawable.ic_default_giftcard));
            TextViewBindingAdapter.setText(this.titleText, providerName);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasListener = false;
        DingGiftCardData giftCard;
        GiftCardActivity.GiftCardClickListener clickListener;
        // All four cases do the same thing. The click reaches the listener only when one is set,
        // and the card passed on may be null if setGiftCard was never called.
        switch(sourceId) {
            case 1:
                clickListener = this.listener;
                giftCard = this.item;
                hasListener = clickListener != null;
                if (hasListener) {
                    clickListener.onGiftCardClick(giftCard);
                }
                break;
            case 2:
                clickListener = this.listener;
                giftCard = this.item;
                hasListener = clickListener != null;
                if (hasListener) {
                    clickListener.onGiftCardClick(giftCard);
                }
                break;
            case 3:
                clickListener = this.listener;
                giftCard = this.item;
                hasListener = clickListener != null;
                if (hasListener) {
                    clickListener.onGiftCardClick(giftCard);
                }
                break;
            case 4:
                clickListener = this.listener;
                giftCard = this.item;
                hasListener = clickListener != null;
                if (hasListener) {
                    clickListener.onGiftCardClick(giftCard);
                }
        }

    }

    public void setListener(@Nullable GiftCardActivity.GiftCardClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 is outside both masks that executeBindings tests, so changing the listener
            // updates no views; the next click reads it directly.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setGiftCard(@Nullable DingGiftCardData giftCard) {
        this.item = giftCard;
        synchronized(this) {
            // Bit 2 falls inside the 6 mask, so the next pass reloads the logo and title.
            this.dirtyFlags |= 2L;
        }

        // 18 is the card's variable id, matching the branch in setVariable.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 2 sets the listener and id 18 sets the card. A value of the wrong type throws
        // ClassCastException, and other ids return false.
        if (2 == variableId) {
            this.setListener((GiftCardActivity.GiftCardClickListener)variable);
        } else {
            if (18 != variableId) {
                handled = false;
                return handled;
            }

            this.setGiftCard((DingGiftCardData)variable);
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 4. That still covers the card, because 6 & 4 is not 0.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
