/*
 * Binds the checkout screen: a cart list in a RecyclerView, a submit button labelled from
 * localized strings, and a button row whose visibility follows the view model's loading LiveData.
 * Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes just the views whose masks
 * match. Bit 0x1 is the loading LiveData, 0x2 the observed cart list, 0x4 a new view model, 0x8 a
 * new cart handler and 0x10 a full invalidate. Clicks on the submit button reach onItemClick,
 * which reads cartHandler at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.payment.ui.CartActivity;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public class CompletePaymentBinding3 extends CompletePaymentBinding2 implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the mapped-views array holds the toolbar; slots 0 to 3 come from tagged views
        // in the layout.
        sViewsWithIds.put(R.id.completePaymentToolbar, 4);
    }

    public final LinearLayout container;
    public final LinearLayout buttonContainer;
    public final View.OnClickListener clickListener;
    // Bit set of pending binding updates
    public long mDirtyFlags;

    public CompletePaymentBinding3(DataBindingComponent paramBindingComponent, View paramView) {
        // mapBindings is sized 5 to cover slots 0 through 4, so the private constructor can index
        // bindings[4] for the toolbar.
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private CompletePaymentBinding3(DataBindingComponent paramBindingComponent, View paramView, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for the loading LiveData and id 1
        // for the cart list, matching the cases in onFieldChange.
        super(paramBindingComponent, paramView, 2, (View) bindings[4], (RecyclerView) bindings[2], (AppCompatButton) bindings[3]);
        mDirtyFlags = -1;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        buttonContainer = (LinearLayout) bindings[1];
        buttonContainer.setTag(null);
        itemsRecycler.setTag(null);
        submitButton.setTag(null);
        // Registering this binding as the root view's tag lets the data binding library find it
        // from that view later.
        paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to onItemClick as the position argument, which that callback
        // ignores.
        clickListener = new PositionedClickListener(this, 1);
        // Replaces the initial -1 with just the full-invalidate bit 0x10, so the first pass runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        // Copying and clearing the flags under the lock means bits set by setters while this pass
        // runs survive for the next pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompletePaymentViewModel vm = paymentViewModel;
        ItemBinding recyclerItemBinding = null;
        int loadVisibility = 0;
        String label = null;
        ObservableArrayList cartedItems = null;

        // 0x17 is the union of the 0x16 and 0x15 masks below. For example, after only setViewModel
        // (l = 0x4) both the list branch and the loading branch run, but the 0x10 blocks are
        // skipped, so the label and click listener are not reapplied.
        if ((l & 0x17L) != 0L) {
            if ((l & 0x16L) != 0L) {
                if (vm != null) {
                    recyclerItemBinding = vm.getItemBinding();
                    cartedItems = vm.getCartItems();
                }
                // Re-registers under local id 1 even when cartedItems is null, which drops the
                // observer on any previously bound list.
                updateRegistration(1, cartedItems);
            }
            if ((l & 0x15L) != 0L) {
                LiveData<Boolean> loadingLiveData = vm != null ? vm.getLoading() : null;
                updateLiveDataRegistration(0, loadingLiveData);
                boolean isLoading = ViewDataBinding.safeUnbox((loadingLiveData != null ? loadingLiveData.getValue() : null));
                if ((l & 0x15L) != 0L) {
                    l |= isLoading ? 0x40L : 0x20L;
                }
                // The button row shows only while loading is true; a null LiveData or a null value
                // unboxes to false and hides it.
                loadVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        if ((l & 0x10L) != 0L) {
            StringKeys.cartCheckout();
            label = LocalizedStrings.get("Key_Cart_Checkout");
        }
        // Bit 0x10 is set only by invalidateAll, so the RTL direction, click listener and
        // localized label are applied on the first pass and after each full invalidate, not on
        // view model or data changes.
        if ((l & 0x10L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(container);
            submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText((TextView) submitButton, (CharSequence) label);
        }
        if ((l & 0x15L) != 0L) {
            buttonContainer.setVisibility(loadVisibility);
        }
        if ((l & 0x16L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(itemsRecycler, recyclerItemBinding, cartedItems, null, null, null, null);
        }
    }

    /**
     * Ignores position and view; with no cart handler set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        CartActivity.PaymentNavigator navigator = cartHandler;
        boolean handled = navigator != null;
        if (handled) {
            navigator.openCompletePayment();
        }
    }

    @Override
    public void setCartHandler(CartActivity.PaymentNavigator handler) {
        cartHandler = handler;
        synchronized (this) {
            // Bit 0x8 falls outside every mask in executeBindings; no view needs refreshing
            // because onItemClick reads cartHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(CompletePaymentViewModel vm) {
        paymentViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 20 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Maps the local ids given to updateLiveDataRegistration (0) and updateRegistration (1) to
     * their dirty bits; returning true tells the library a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading(fieldId);
            case 1:
                return onChangeModelData(fieldId);
        }
        return false;
    }

    public final boolean onChangeModelLoading(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (20 == variableId) {
            setViewModel((CompletePaymentViewModel) value);
        } else if (2 == variableId) {
            setCartHandler((CartActivity.PaymentNavigator) value);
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
            // Assigning rather than OR-ing discards other pending bits, but 0x10 alone passes the
            // 0x16, 0x15 and 0x10 checks, so every branch still runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
