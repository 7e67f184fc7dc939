/*
 * Binds the top-up service selection screen: the view model's operator logo, operator and amount
 * lists, localized option labels, and click handling for four options. Setters and the observed
 * top-up item list set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and updates only the views tied to them. Each clickable option view gets a
 * PositionedClickListener carrying a small id, and onItemClick maps that id to a handler.select
 * value read at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;
import app.util.TextBindingAdapter;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;
import app.glide.wrap.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements the position click callback itself, so one onItemClick serves all eight click
 * listeners created in the constructor.
 */
public class MobileRechargeServicesBinding extends SelectTopUpBinding4 implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that carry no binding expression to their slots in the bindings array. Slots
     * 13 to 19 hold the toolbar, the mobile-number and recharge-list texts and four line views,
     * while slots 0 to 12 are found through their binding tags.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.toolbar, 13);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.tvmobilenumber, 14);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.tvrechargelist, 15);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.lineone, 16);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linetwo, 17);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linethree, 18);
                sViewsWithIds.put(com.ralsafen.yougoapp.R.id.linefour, 19);
    }
    /**
     * The root LinearLayout from slot 0. RTL direction is applied to it on each full rebind.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The eight click listeners are final and created once in the constructor. They are attached
     * in executeBindings only on a full rebind, since the objects never change.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback14;
    @NonNull
    public final android.view.View.OnClickListener mCallback20;
    @NonNull
    public final android.view.View.OnClickListener mCallback16;
    @NonNull
    public final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final android.view.View.OnClickListener mCallback18;
    @NonNull
    public final android.view.View.OnClickListener mCallback13;
    @NonNull
    public final android.view.View.OnClickListener mCallback19;
    @NonNull
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Bit 0x1 marks a change in the observed top-up items, 0x2 a new view model, 0x4 a new handler
     * and 0x8 a full rebind. The field starts as -1, and invalidateAll in the constructor replaces
     * it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public MobileRechargeServicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns 20 slots, one per mapped id or tagged
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MobileRechargeServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 of that registry is the top-up item
        // list. Each bindings index is cast to the view type the superclass expects, in its
        // parameter order.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[12]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[19]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[17]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (View) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[4]
        );
        // Each captured view's inflation tag is cleared once the view is held in a field.
        // setRootTag below then links the root view to this binding.
        this.operatorList.setTag(null);
        this.operatorLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountList.setTag(null);
        this.flexiLayout.setTag(null);
        this.topUpLayout.setTag(null);
        this.bundleLayout.setTag(null);
        this.dataLayout.setTag(null);
        this.dataText.setTag(null);
        this.flexiText.setTag(null);
        this.mobileNumberText.setTag(null);
        this.bundleText.setTag(null);
        this.topUpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new PositionedClickListener(this, 4);
        // The second argument is the id that onItemClick switches on. The layout and text of one
        // option select the same value: ids 1 and 2 (top-up) give 1, 3 and 4 (data) give 2, 5 and
        // 6 (bundle) give 3, and 7 and 8 (flexi) give 4.
        mCallback20 = new PositionedClickListener(this, 8);
        mCallback16 = new PositionedClickListener(this, 6);
        mCallback12 = new PositionedClickListener(this, 2);
        mCallback18 = new PositionedClickListener(this, 7);
        mCallback13 = new PositionedClickListener(this, 3);
        mCallback19 = new PositionedClickListener(this, 5);
        mCallback15 = new PositionedClickListener(this, 1);
        // Called last so the first executeBindings sees 0x8 and binds everything, including
        // listeners and labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, 0x2 or 0x4 bits. No update is lost,
                // because every block in executeBindings also runs when 0x8 is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 for a handler change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 selects the view model and 2 the handler. Any other id leaves both untouched and
        // returns false, so the caller learns the variable does not belong to this layout.
        if (20 == variableId) {
            setViewModel((MobileRechargeViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((SelectTopUpActivity.TopUpHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MobileRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read the logo and both lists and re-register the top-up
            // item observer.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 20 changed, and
        // requestRebind schedules the view update.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SelectTopUpActivity.TopUpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x4. The handler is read from mHandler inside
            // onItemClick, so a new handler takes effect on the next click without touching any
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top-up item list registered in executeBindings, is observed; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                ObservableArrayList viewModelTopUpItems = (ObservableArrayList) object;
                return onChangeViewModelTopUpItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTopUpItems(int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, so a rebind follows. Any other field id
        // returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelMobileRechargeNumbers = null;
        ItemBinding viewModelOperatorNames = null;
        String stringsGetStringServicesBundle = null;
        String stringsGetStringContactUsMobileNumber = null;
        ObservableArrayList viewModelTopUpItems = null;
        String viewModelOperatorLogo = null;
        String stringsGetStringServicesData = null;
        String stringsGetStringServicesFlexi = null;
        MobileRechargeViewModel viewModel = mViewModel;
        String stringsGetStringServicesTopUp = null;
        // 0xb is 0x8 | 0x2 | 0x1, so a full rebind, a new view model or a change in the top-up
        // items all re-read the lists.
        if ((dirtyFlags & 0xbL) != 0) {


                // Operator logo reads are limited to view model changes and full rebinds. An
                // items-only change (0x1) leaves the logo as it is.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.operatorLogo
                        viewModelOperatorLogo = viewModel.getOperatorLogo();
                    }
                }
                // With a null view model all three values stay null, and both lists are bound with
                // null.
                if (viewModel != null) {
                    // read viewModel.topUpItems
                    viewModelTopUpItems = viewModel.getTopUpItems();
                    // read viewModel.operatorNames
                    viewModelOperatorNames = viewModel.getOperatorNames();
                    // read viewModel.mobileRechargeNumbers
                    viewModelMobileRechargeNumbers = viewModel.getMobileRechargeNumbers();
                }
                // Moves observer slot 0 to the current list so its changes reach onFieldChange.
                // With a null view model, null is passed and the previous list is no longer
                // observed.
                updateRegistration(0, viewModelTopUpItems);
        }
        // Runs on 0x8 only, so the labels come from LocalizedStrings once per full rebind, not on
        // each view model or item change.
        if ((dirtyFlags & 0x8L) != 0) {


                StringKeys.servicesTopUp();
                stringsGetStringServicesTopUp = LocalizedStrings.getString("Key_Services_Top_Up");
                stringsGetStringServicesBundle = LocalizedStrings.getString("Key_Services_Bundle");
                stringsGetStringServicesData = LocalizedStrings.getString("Key_Services_Data");
                stringsGetStringServicesFlexi = LocalizedStrings.getString("Key_Services_Flexi");
                stringsGetStringContactUsMobileNumber = LocalizedStrings.getString("Key_ContactUs_MobileNumber");
        }
        // Both RecyclerViews receive the same top-up item list. They differ only in the item
        // binding: operator names for operatorList, recharge numbers for amountList.
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bind(this.operatorList, viewModelOperatorNames, viewModelTopUpItems, null, null, null, null);
            BindingAdapters.bind(this.amountList, viewModelMobileRechargeNumbers, viewModelTopUpItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The operator logo address is passed as the image source, and ic_default_giftcard is
            // shown as the fallback.
            BindingAdaptersKt.loadImageWithPlaceholder(this.operatorLogo, viewModelOperatorLogo, getDrawableFromResource(this.operatorLogo, com.ralsafen.yougoapp.R.drawable.ic_default_giftcard));
        }
        // Static parts bound only on a full rebind: RTL direction on the root, the eight click
        // listeners, and the four option labels plus the mobile number heading.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.mboundView0);
            this.flexiLayout.setOnClickListener(mCallback18);
            this.topUpLayout.setOnClickListener(mCallback15);
            this.bundleLayout.setOnClickListener(mCallback19);
            this.dataLayout.setOnClickListener(mCallback13);
            this.dataText.setOnClickListener(mCallback14);
            TextBindingAdapter.setText(this.dataText, stringsGetStringServicesData);
            this.flexiText.setOnClickListener(mCallback20);
            TextBindingAdapter.setText(this.flexiText, stringsGetStringServicesFlexi);
            TextBindingAdapter.setText(this.mobileNumberText, stringsGetStringContactUsMobileNumber);
            this.bundleText.setOnClickListener(mCallback16);
            TextBindingAdapter.setText(this.bundleText, stringsGetStringServicesBundle);
            this.topUpText.setOnClickListener(mCallback12);
            TextBindingAdapter.setText(this.topUpText, stringsGetStringServicesTopUp);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {

        // Worked case: tapping dataText fires mCallback14 with id 4, which calls
        // handler.select(2), the same value as tapping dataLayout (id 3). Ids outside 1 to 8 match
        // no case and do nothing.
        switch (sourceViewId) {
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the click a no-op. The same check repeats in every case
                // because the handler can be replaced between clicks.
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 2));
                }
                break;
            }
            // Id 8 is flexiText and selects 4, matching flexiLayout at id 7.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 4));
                }
                break;
            }
            // Id 6 is bundleText and selects 3, like bundleLayout at id 5.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 3));
                }
                break;
            }
            // Id 2 is topUpText and selects 1, like topUpLayout at id 1.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 1));
                }
                break;
            }
            // Id 7 is flexiLayout.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 4));
                }
                break;
            }
            // Id 3 is dataLayout.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 2));
                }
                break;
            }
            // Id 5 is bundleLayout.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 3));
                }
                break;
            }
            // Id 1 is topUpLayout.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SelectTopUpActivity.TopUpHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler
                    handler.select(((int) 1));
                }
                break;
            }
        }
    }
}
