/*
 * Binds the coupons screen: coupons from a CouponsViewmodel go into a RecyclerView, an empty-state
 * layout shows while that list is empty, and localized texts fill the title, labels and empty
 * message. Setters and list-change callbacks record work as bits in mDirtyFlags and request a
 * rebind. executeBindings() then takes and clears those bits and updates only the views they
 * cover. Bit 1 marks a change inside the observed list, bit 2 a new view model and bit 8 a full
 * rebind; any of the three refreshes the list and empty state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.coupons.ui.CouponsActivity.CouponSelectionListener;
import com.ralsafen.yougoapp.coupons.viewmodel.CouponsViewmodel;

public class CouponsBinding4 extends CouponsBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar id to slot 7 of the array built by mapBindings, so the toolbar is found and
     * handed to the superclass without being bound here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView codeLabel;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView emptyView;
    /**
     * Starts at -1 and is overwritten with 8 by invalidateAll() at the end of the constructor;
     * bits 16 and 32 are only ever set on the local copy in executeBindings().
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 7);
    }

    public CouponsBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CouponsBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed local fields; field 0 is the coupon list registered in
        // executeBindings().
        super(bindingComponent, view, 1, (RecyclerView) objArr[4], (LinearLayout) objArr[5], (View) objArr[7]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.layout = (LinearLayout) objArr[0];
        this.layout.setTag(null);
        this.titleView = (AppCompatTextView) objArr[1];
        this.titleView.setTag(null);
        this.codeLabel = (AppCompatTextView) objArr[2];
        this.codeLabel.setTag(null);
        this.statusLabel = (AppCompatTextView) objArr[3];
        this.statusLabel.setTag(null);
        this.emptyView = (AppCompatTextView) objArr[6];
        this.emptyView.setTag(null);
        this.emptyLayout.setTag(null);
        // Attaches this binding to the root view under the data binding tag; the setTag(null)
        // calls above clear each bound view's own tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i = View.VISIBLE;
        String str;
        String str2 = null;
        ItemBinding itemBinding;
        String str3;
        ObservableArrayList coupons;
        String str5;
        long j;
        boolean z2;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CouponsViewmodel couponsViewmodel = this.viewModel;
        // Bits 1, 2 and 8 (mask 11) all mean the list or the model may differ, so the list is
        // reread from the current model; with a null model both list and item binding stay null.
        if ((j & 11) != 0) {
            if (couponsViewmodel != null) {
                coupons = couponsViewmodel.getCoupons();
                itemBinding = couponsViewmodel.getItemBinding();
            } else {
                itemBinding = null;
                coupons = null;
            }
            // Registers the current list as observed field 0, so later list changes reach onFieldChange(int,
            // Object, int) and set bit 1.
            updateRegistration(0, coupons);
            // A null list counts as size 0. Example: 3 coupons give z2 true and the empty layout
            // GONE; 0 coupons or no model leave it VISIBLE.
            if ((coupons != null ? coupons.size() : 0) > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if ((j & 11) != 0) {
                if (z2) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // The empty state is hidden as soon as there are coupons
            if (z2) {
                // i stays View.VISIBLE for an empty or null list.
                i = View.GONE;
            }
        } else {
            itemBinding = null;
            coupons = null;
        }
        // Only a full rebind (bit 8) reloads the localized strings, so setting a new view model
        // alone never refreshes the texts.
        long j2 = j & 8;
        if (j2 != 0) {
            StringKeys.myCouponsCode();
            str = LocalizedStrings.getString("Key_My_Coupons_Code");
            str3 = LocalizedStrings.getString("Key_My_Coupons_Status");
            str5 = LocalizedStrings.getString("Key_No_Record_Found");
            str2 = LocalizedStrings.getString("Key_My_Coupons_Title");
        } else {
            str = null;
            str3 = null;
            str5 = null;
        }
        if ((j & 11) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, coupons, null, null, null, null);
            this.emptyLayout.setVisibility(i);
        }
        if (j2 != 0) {
            BindingAdaptersKt.applyRtlDirection(this.layout);
            TextViewBindingAdapter.setText((TextView) this.titleView, (CharSequence) str2);
            TextViewBindingAdapter.setText((TextView) this.codeLabel, (CharSequence) str);
            TextViewBindingAdapter.setText((TextView) this.statusLabel, (CharSequence) str3);
            TextViewBindingAdapter.setText((TextView) this.emptyView, (CharSequence) str5);
        }
    }

    @Override
    public void setListener(CouponSelectionListener listener) {
    }

    /**
     * Stores the model, marks bit 2 and notifies property 20, the same id setVariable() maps to
     * this setter; the views update only when executeBindings() runs.
     */
    public void setViewModel(CouponsViewmodel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableArrayList observableList = (ObservableArrayList) obj;
        return onChangeViewModel(i);
    }

    /**
     * Change id 0 marks bit 1 and returns true, which makes the data binding base class schedule a
     * rebind; any other id changes nothing and returns false.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 routes to setViewModel(); id 2 returns true; any other id returns false, telling the
     * caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setViewModel((CouponsViewmodel) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            CouponSelectionListener listener = (CouponSelectionListener) variable;
        }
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

    /**
     * Assigns 8 rather than OR-ing it in, because bit 8 alone already falls inside both masks
     * executeBindings() checks (11 and 8).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
