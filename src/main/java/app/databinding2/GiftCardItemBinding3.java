/*
 * Binds one gift-card list row to a DingGiftCardDetailWithoutCountry, a click callback and a row
 * position. The card's background, the title's text colour and the country-name text follow the
 * item's clicked state whenever a new gift card is set or the whole binding is invalidated. Three
 * PositionedClickListeners, on the card, its inner LinearLayout and the title, each route back to
 * onItemClick, which passes the current item and position to the handler. Setters only set dirty
 * bits and request a rebind; executeBindings consumes them, while the click path reads its fields
 * at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.DingGiftCardDetailWithoutCountry;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public class GiftCardItemBinding3 extends GiftCardDetailBinding6 implements app.ui.listeners.PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings fills the three slots only from
        // binding-tagged views: the card at 0, the LinearLayout at 1 and the title at 2.
        sViewsWithIds = null;
    }

    public GiftCardItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftCardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 3, 1 and 2 go to the title, the card and the inner layout respectively, as
        // attached in executeBindings.
        mCallback4 = new PositionedClickListener(this, 3);
        mCallback2 = new PositionedClickListener(this, 1);
        mCallback3 = new PositionedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCountryName = null;
        app.model2.DingGiftCardDetailWithoutCountry presenter = mPresenter;
        int presenterSelectedMboundView0CardBackgroundColorViewColorDarkredAndroidColorWhite = 0;
        int presenterSelectedTitleViewAndroidColorWhiteTitleViewAndroidColorColorPrimaryDarkAndroidColorWhite = 0;
        boolean presenterSelected = false;

        // 0xc is 0x4 plus 0x8, so colours and text are recomputed only for a new gift card or a
        // full pass; a new position or listener alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null gift card leaves presenterSelected false and the country name null, so
                // the row shows the unselected colours with null text.
                if (presenter != null) {
                    // read presenter.selected
                    presenterSelected = presenter.isClicked();
                    // read presenter.countryName
                    presenterCountryName = presenter.getCountryName();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(presenterSelected) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                        // read presenter.selected ? @color/dark_red : @color/white
                        presenterSelectedMboundView0CardBackgroundColorViewColorDarkredAndroidColorWhite = presenterSelected ? getColorFromResource(this.cardView, R.color.dark_red) : getColorFromResource(this.cardView, R.color.white);

                        // read presenter.selected ? @color/white : @color/colorPrimaryDark
                        presenterSelectedTitleViewAndroidColorWhiteTitleViewAndroidColorColorPrimaryDarkAndroidColorWhite = presenterSelected ? getColorFromResource(this.titleView, R.color.white) : getColorFromResource(this.titleView, R.color.colorPrimaryDark);
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    // Example: a clicked item gives a dark_red card with a white title; an
                    // unclicked one gives a white card with a colorPrimaryDark title.
                    this.cardView.setCardBackgroundColor(presenterSelectedMboundView0CardBackgroundColorViewColorDarkredAndroidColorWhite);
                    TextViewBindingAdapter.setText(this.titleView, presenterCountryName);
                    this.titleView.setTextColor(presenterSelectedTitleViewAndroidColorWhiteTitleViewAndroidColorColorPrimaryDarkAndroidColorWhite);

            }
            // The listeners and RTL direction depend on no variable, so they are attached only on
            // a full pass through invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {

                    this.cardView.setOnClickListener(mCallback2);
                    BindingAdaptersKt.applyRtlDirection(this.cardView);
                    this.titleView.setOnClickListener(mCallback4);
                    this.mboundView1.setOnClickListener(mCallback3);
            }
        }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        GiftCardDetailNew.GiftCardDetailCallback handler = mHandler;
        java.lang.Integer mCount = this.mCount;
        app.model2.DingGiftCardDetailWithoutCountry presenter = mPresenter;
        // All three sources act alike, passing the item and position read when the click happens,
        // so setItemListener and setPosition take effect without a rebind; a null handler drops
        // the click, while a null gift card is still passed on.
        switch(sourceId) {
            case 1:
            {
                if (handler != null && mCount != null) {

                    // Clicks are ignored until setPosition has supplied a non-null position.
                    handler.onItemClicked(presenter, mCount.intValue());
                }
                break;
            }
            case 2:
            {
                if (handler != null && mCount != null) {

                    handler.onItemClicked(presenter, mCount.intValue());
                }
                break;
            }
            case 3:
            {
                if (handler != null && mCount != null) {

                    handler.onItemClicked(presenter, mCount.intValue());
                }
                break;
            }
        }
    }
    public void setItemListener(GiftCardDetailNew.GiftCardDetailCallback ItemListener) {
        this.mHandler = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ids 2, 18 and 6 match those that setVariable routes to these three setters.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setGiftCard(app.model2.DingGiftCardDetailWithoutCountry giftCard) {
        this.mPresenter = giftCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mCount = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered for this row.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 2, 6 or 18; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setItemListener((GiftCardDetailNew.GiftCardDetailCallback) variable);
        }
        else if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setGiftCard((app.model2.DingGiftCardDetailWithoutCountry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including 0x1 or 0x2 alone, which executeBindings
            // then clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks tested in executeBindings (0xc and 0x8), so this one
                // bit drives a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
