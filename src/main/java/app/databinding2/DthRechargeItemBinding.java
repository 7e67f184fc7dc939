/*
 * Binds one DTH recharge card row: it shows the item's logo and product name, switches background,
 * title color and title size by the item's clicked state, and routes clicks on five views to the
 * listener. Setters store the position, item or listener, set a dirty bit and request a rebind.
 * executeBindings then copies and clears the bits under the lock and updates only the views those
 * bits cover. Each clickable view has its own PositionedClickListener carrying an id from 1 to 5;
 * the id comes back through onItemClick, where a switch calls onItemSelected with the current item
 * and position.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.DingGiftCardData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;

public class DthRechargeItemBinding extends DthRechargeBaseBinding
     implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout cardLayout;
    public final AppCompatTextView titleText;
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener selectClickListener;
    public final View.OnClickListener buyClickListener;
    public final View.OnClickListener detailsClickListener;
    public final View.OnClickListener rootClickListener;

    public DthRechargeItemBinding(DataBindingComponent bindingComponent, View root) {
       // Five slots, read by the casts below: 0 container, 1 card layout, 2 background, 3 icon, 4
       // title.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DthRechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 0, 3 and 2 as container, icon and background.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, and then setRootTag marks the root view.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.backgroundView.setTag(null);
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Ids per view, as attached in executeBindings: container 1, card layout 2, background 3,
        // icon 4, title 5. onItemClick switches on this id.
        itemClickListener = new PositionedClickListener(this, 4);
        selectClickListener = new PositionedClickListener(this, 2);
        buyClickListener = new PositionedClickListener(this, 5);
        detailsClickListener = new PositionedClickListener(this, 3);
        rootClickListener = new PositionedClickListener(this, 1);
        // Sets the invalidate-all bit 0x8, which is the only bit that makes executeBindings attach
        // the click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0xa and 0x8 both include 0x8, so a full pass rebinds the item views
                // and also reattaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Data binding variable ids: 6 is position, 18 is item and 2 is listener, the same ids
        // each setter passes to notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setItem((DingGiftCardData) variable);
        }
        else if (2 == variableId) {
            setListener((DthRechargeActivity.DthRechargeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(DingGiftCardData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and zeroes mDirtyFlags
            // in one synchronized block.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the item change, then requestRebind schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is in neither mask executeBindings tests, so a new position alone changes no
            // view; onItemClick reads mPosition at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(DthRechargeActivity.DthRechargeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is likewise untested in executeBindings; the listener is read directly by
            // onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable backgroundViewBgDthBgSelectedBgDthBg = null;
        float titleTextResourcesDimension_12sspTitleTe = 0f;
        boolean itemClicked = false;
        int titleTextColor = 0;
        String itemProductName = null;
        String itemLogoUrl = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DingGiftCardData item = mItem;

        // 0xa is item (0x2) or invalidate-all (0x8). For example, when only setPosition ran, the
        // flags are 0x1, 0x1 & 0xa is 0, and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, the name and URL stay null and clicked stays false, so the
                // unselected drawable, the accent color and the 10ssp size are used.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                    // read item.clicked
                    itemClicked = item.isClicked();
                }
            // The branch bits 0x10 to 0x200 go into the local copy only, not into mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemClicked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // getDimension gives a pixel value, from 12ssp when clicked and from 10ssp
                // otherwise.
                titleTextResourcesDimension_12sspTitleTe = titleText.getResources().getDimension(itemClicked ? R.dimen._12ssp : R.dimen._10ssp);
                // Clicked selects dth_bg_selected and otherwise dth_bg; the title color below
                // follows the same test, using colorPrimary or colorAccent.
                backgroundViewBgDthBgSelectedBgDthBg = itemClicked ? getDrawableFromResource(backgroundView, R.drawable.dth_bg_selected) : getDrawableFromResource(backgroundView, R.drawable.dth_bg);
                titleTextColor = itemClicked ? getColorFromResource(titleText, R.color.colorPrimary) : getColorFromResource(titleText, R.color.colorAccent);
        }
        // The listener objects are final, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(rootClickListener);
            this.icon.setOnClickListener(itemClickListener);
            this.backgroundView.setOnClickListener(detailsClickListener);
            this.cardLayout.setOnClickListener(selectClickListener);
            this.titleText.setOnClickListener(buyClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Loads the logo URL into the icon, with the default gift-card drawable as the
            // placeholder.
            BindingAdaptersKt.loadImageWithPlaceholder(this.icon, itemLogoUrl, getDrawableFromResource(this.icon, R.drawable.ic_default_giftcard));
            // setBackground is called only when the build SDK level is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.backgroundView.setBackground(backgroundViewBgDthBgSelectedBgDthBg);
            }

            TextViewBindingAdapter.setText(this.titleText, itemProductName);

            this.titleText.setTextColor(titleTextColor);
            // The adapter applies the size in pixels, which matches the pixel value getDimension
            // returned.
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextResourcesDimension_12sspTitleTe);
        }
    }
    // every clickable view reports the bound item and position to the listener
    @Override
    public final void onItemClick(int position, View view) {
        // Listener and item are read from the fields at click time, so a click sees the latest set
        // values even if no rebind has run since.
        final int callbackArg_0 = position;
        DthRechargeActivity.DthRechargeListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        DthRechargeActivity.DthRechargeListener listener1 = mListener;
        DingGiftCardData item = mItem;
        boolean listenerJavaLangObjectNull1 = false;
        DthRechargeActivity.DthRechargeListener listener2 = mListener;
        DingGiftCardData item1 = mItem;
        boolean listenerJavaLangObjectNull2 = false;
        DthRechargeActivity.DthRechargeListener listener3 = mListener;
        DingGiftCardData item2 = mItem;
        boolean listenerJavaLangObjectNull3 = false;
        DthRechargeActivity.DthRechargeListener listener4 = mListener;
        DingGiftCardData item3 = mItem;
        boolean listenerJavaLangObjectNull4 = false;

        // Every case with a non-null listener calls onItemSelected with the item and mPosition. A
        // null listener, or an id outside 1 to 5, does nothing.
        switch(callbackArg_0) {
            case 5: {
                listenerJavaLangObjectNull4 = (listener4) != (null);
                if (listenerJavaLangObjectNull4) {
                    listener4.onItemSelected(item3, mPosition);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {
                    listener2.onItemSelected(item1, mPosition);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener1.onItemSelected(item, mPosition);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull3 = (listener3) != (null);
                if (listenerJavaLangObjectNull3) {
                    listener3.onItemSelected(item2, mPosition);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemSelected(item, mPosition);
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
        flags 4-9 (0x10L-0x200L): branches of item.clicked
    flag mapping end*/
}
