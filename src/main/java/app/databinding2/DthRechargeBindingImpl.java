/*
 * Binds a recharge list screen: a recycler list fed by DthViewModel, a submit button and localized
 * texts. Setters and list changes set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings then takes and clears all bits in one step and reruns only the blocks those bits
 * select. Bit 0x1 marks a change inside the item list, 0x2 a new view model, 0x4 a new handler and
 * 0x8 a full invalidation. A tap on submitButton reaches onItemClick through mCallback and is
 * passed on to whatever handler is current at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class DthRechargeBindingImpl extends RechargeCardBinding implements app.ui.listeners.PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives three views found by id the slots 6, 7 and 8 in the bindings array; the constructor
     * casts those slots to the toolbar view, the country container and the country field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.countrycontainer, 7);
        sViewsWithIds.put(R.id.etCcountry, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout mRootLayout;
    public final androidx.core.widget.NestedScrollView mScrollView;
    public final android.view.View.OnClickListener mCallback;

    public DthRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DthRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
                , (View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, once each one is stored in
        // its field.
        this.operatorList.setTag(null);
        this.submitButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        this.errorText.setTag(null);
        this.infoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once, with this binding as the callback and id 1; executeBindings gives it to
        // submitButton.
        this.mCallback = new PositionedClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and this call replaces that with 0x8 before any
        // pass runs.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and notifies id 20, the same id that setVariable routes here, so the next pass
     * rebinds the list from the new model.
     */
    public void setViewModel(DthViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x4, which neither mask in executeBindings (0xb, 0x8) includes, so no view is
     * rebound; the new handler still takes effect because onItemClick reads the field at tap time.
     */
    @Override
    public void setHandler(RechargeCardActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x8 instead of adding it; 0x8 is in both masks of executeBindings, so every block
     * runs in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is watched, which is the item list registered in executeBindings; any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableArrayList viewModelDthItems = (ObservableArrayList) object;
                return onChangeViewModel(fieldId);
            default :
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 so the list adapter is rebound; other ids report no change.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 goes to setViewModel and id 2 to setHandler; each cast throws if the object has
     * another type, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel(((DthViewModel) object));
        } else if (2 == variableId) {
            setHandler(((RechargeCardActivity.ClickHandler) object));
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelRechargeCardBinding = null;
        ObservableArrayList viewModelDthItems = null;
        java.lang.String amlViewModelAboutUser = null;
        java.lang.String stringKeysGeneralcountryStr = null;
        com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel viewModel = this.viewModel;
        java.lang.String infoStr = null;

        // For example, after setViewModel the flags are 0x2: 0x2 & 0xb is nonzero, so the list is
        // bound again, but 0x2 & 0x8 is zero, so the texts and the click listener stay as they
        // were.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rechargeCardBinding
                    viewModelRechargeCardBinding = viewModel.getRechargeCardBinding();
                    // read viewModel.dthItems
                    viewModelDthItems = viewModel.getDthItems();
                }
                // Registers local field 0 on the current list, so later changes to that list come
                // back through onFieldChange; with a null view model, null is passed here and to
                // the adapter.
                updateRegistration(0, viewModelDthItems);


        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {



                StringKeys.generalCountry();
                stringKeysGeneralcountryStr = LocalizedStrings.get("Key_General_Country");
        amlViewModelAboutUser = LocalizedStrings.get("Key_View_Plans");
        infoStr = LocalizedStrings.get("Key_International_Dth_Recharge");
    }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

                    BindingRecyclerViewAdapters.setAdapter(this.operatorList, viewModelRechargeCardBinding, viewModelDthItems, null, null, null, null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                    // The listener and texts are set only on a full invalidation, because none of
                    // them depends on the view model or the list.
                    this.submitButton.setOnClickListener(mCallback);
                    TextViewBindingAdapter.setText((TextView) this.submitButton, (CharSequence) amlViewModelAboutUser);
                    app.glide.wrap.BindingAdaptersKt.applyRtlDirection(this.mRootLayout);
                    app.glide.wrap.BindingAdaptersKt.applyRtlDirection(this.mScrollView);
                    TextViewBindingAdapter.setText((TextView) this.errorText, (CharSequence) stringKeysGeneralcountryStr);
                    TextViewBindingAdapter.setText((TextView) this.infoText, (CharSequence) infoStr);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // handler
        RechargeCardActivity.ClickHandler adapterListener = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Reads handler once into a local, so the null check and the call use one reference;
        // position and view are ignored, and a tap does nothing when no handler is set.
        handlerJavaLangObjectNull = (adapterListener) != (null);
        if (handlerJavaLangObjectNull) {




            adapterListener.onClick();
        }
    }

}
