/*
 * Binds the gift card screen: a GridView filled from the view model's observable gift card list,
 * and a country label set from localized strings. Bit 0x1 marks a change inside the observed list,
 * 0x2 a new view model and 0x8 a full invalidate. Mask 0xB is their union and drives the grid,
 * while the label and RTL direction refresh only on 0x8. The handler setter accepts a value but
 * stores nothing and sets no bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.DingGiftCardData;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel;

public class GiftCardBinding2 extends GiftCardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llDirect, 4);
        sViewsWithIds.put(R.id.etCcountry, 5);
    }

    public final LinearLayout container;
    public final AppCompatTextView countryLabel;
    // Bit set of pending binding updates
    public long mDirtyFlags;

    public GiftCardBinding2(DataBindingComponent paramBindingComponent, View paramView) {
        // Six slots: 0 to 2 are tagged views, and 3 to 5 come from the id map for the toolbar, the
        // row and the country field.
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private GiftCardBinding2(DataBindingComponent paramBindingComponent, View paramView, Object[] bindings) {
        // The 1 is the single observed field, local id 0, which is the gift card list registered
        // in executeBindings.
        super(paramBindingComponent, paramView, 1,
                (AppCompatAutoCompleteTextView) bindings[5],
                (GridView) bindings[2],
                (LinearLayout) bindings[4],
                (View) bindings[3]);
        mDirtyFlags = -1;
        giftCardGrid.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        countryLabel = (AppCompatTextView) bindings[1];
        countryLabel.setTag(null);
        paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftCardViewModel vm = giftCardViewModel;
        ObservableArrayList<DingGiftCardData> cards = null;
        String label = null;
        ItemBinding binding = null;

        // Example: an item added to the observed list raises bit 0x1, so l is 0x1; the grid
        // adapter is reset with the current list, while the 0x8 label block is skipped.
        if ((l & 0xBL) != 0L) {
            if (vm != null) {
                binding = vm.getGiftCardBinding();
                cards = vm.getGiftCardItems();
            }
            // Registering null when there is no view model removes the observer on any previously
            // bound list.
            updateRegistration(0, cards);
        }
        if ((l & 0x8L) != 0L) {
            StringKeys.generalSearchCountry();
            label = LocalizedStrings.get("Key_General_Search_Country");
        }
        if ((l & 0xBL) != 0L) {
            // Runs even when the view model is null, handing the grid a null binding and list.
            BindingListViewAdapters.setAdapter(giftCardGrid, binding, null, cards, null, 0, null, null);
        }
        if ((l & 0x8L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(container);
            TextViewBindingAdapter.setText((TextView) countryLabel, (CharSequence) label);
        }
    }

    /**
     * Accepts the handler without storing it, so setVariable with id 2 still reports the variable
     * as handled.
     */
    @Override
    public void setGiftCardHandler(GiftCardActivity.GiftCardHandler handler) {
        // This layout does not use the handler
    }

    public void setViewModel(GiftCardViewModel vm) {
        giftCardViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local id 0 is the only registration, the gift card list; other ids are ignored.
            return onChangeModelCountry(fieldId);
        }
        return false;
    }

    public final boolean onChangeModelCountry(int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (20 == variableId) {
            setViewModel((GiftCardViewModel) value);
        } else if (2 == variableId) {
            setGiftCardHandler((GiftCardActivity.GiftCardHandler) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xB and 0x8 checks, so a full invalidate refreshes the
            // grid and the label.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
