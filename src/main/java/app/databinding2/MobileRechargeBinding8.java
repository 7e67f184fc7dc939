/*
 * Binds a mobile recharge screen to a MobileRechargeViewModel and a tab selection handler. The
 * constructor locates 23 views through mapBindings, clears their binding tags, creates ten
 * PositionedClickListener objects and calls invalidateAll, which schedules executeBindings.
 * Setters and list changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the parts whose bits were set. One
 * observable list from the view model feeds both recyclers, and clicks on ten views reach
 * onItemClick, which turns each index into a tab number for the handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public class MobileRechargeBinding8 extends LocalRechargeBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 22 of the bindings array. Slots 0 to 12 are views found by
     * their binding tags instead, so the array handed to the super constructor mixes both kinds.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the items list as changed, 2 a new view model, 4 a new listener and 8 a full
     * invalidation. The starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries the number that onItemClick switches on. For example, clickListener7
     * holds 2 and is set on titleText, so a click there calls onTabSelected(1).
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener10;
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.radioBtn1, 15);
        sViewsWithIds.put(R.id.radioBtn2, 16);
        sViewsWithIds.put(R.id.operatorname, 17);
        sViewsWithIds.put(R.id.linefive, 18);
        sViewsWithIds.put(R.id.lineone, 19);
        sViewsWithIds.put(R.id.linetwo, 20);
        sViewsWithIds.put(R.id.linethree, 21);
        sViewsWithIds.put(R.id.linefour, 22);
    }

    public MobileRechargeBinding8(DataBindingComponent e1, View view) {
        // 23 is the size of the slot array and must cover every index up to 22 that the private
        // constructor reads.
        this(e1, view, ViewDataBinding.mapBindings(e1, view, 23, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the real constructor
    private MobileRechargeBinding8(DataBindingComponent e1, View view, Object[] bindings) {
        // The 1 passed to super is the count of observable local fields. The only one, field 0, is
        // the items list registered in executeBindings.
        super(e1, view, 1, (RecyclerView) bindings[12], (View) bindings[18], (View) bindings[22], (View) bindings[19], (View) bindings[21], (View) bindings[20], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2], (RecyclerView) bindings[11], (RadioButton) bindings[15], (RadioButton) bindings[16], (RadioGroup) bindings[14], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (View) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        operatorsRecycler.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        planRecycler.setTag(null);
        prepaidLayout.setTag(null);
        postpaidLayout.setTag(null);
        dataLayout.setTag(null);
        footerLayout.setTag(null);
        bottomLayout.setTag(null);
        amountText.setTag(null);
        validityText.setTag(null);
        detailsText.setTag(null);
        noteText.setTag(null);
        // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding return it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener1 = new PositionedClickListener(this, 5);
        clickListener2 = new PositionedClickListener(this, 3);
        clickListener3 = new PositionedClickListener(this, 1);
        clickListener4 = new PositionedClickListener(this, 9);
        clickListener5 = new PositionedClickListener(this, 6);
        clickListener6 = new PositionedClickListener(this, 4);
        clickListener7 = new PositionedClickListener(this, 2);
        clickListener8 = new PositionedClickListener(this, 10);
        clickListener9 = new PositionedClickListener(this, 8);
        clickListener10 = new PositionedClickListener(this, 7);
        // Sets the flags to 8, which passes both masks in executeBindings, so the first pass sets
        // adapters, direction and listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // therefore leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MobileRechargeViewModel vm = mPresenter;
        ObservableArrayList items = null;
        // 11 is bits 1, 2 and 8, so a list change, a new view model or a full invalidation
        // re-reads the model. A new listener (bit 4) does not, because onItemClick reads mListener
        // at click time.
        long modelFlags = dirtyFlags & 11L;
        ItemBinding planItemBinding;
        ItemBinding operatorItemBinding;
        if (modelFlags != 0L) {
            // With a null view model, the list and both item bindings stay null and are passed on
            // as such.
            if (vm != null) {
                operatorItemBinding = vm.getOperatorItemBinding();
                items = vm.getRechargeItems();
                planItemBinding = vm.getPlanItemBinding();
            } else {
                planItemBinding = null;
                operatorItemBinding = null;
            }
            // Registers the list as local field 0 so its changes come back through onFieldChange.
            // A null list drops any earlier registration.
            updateRegistration(0, items);
        } else {
            planItemBinding = null;
            operatorItemBinding = null;
        }
        if (modelFlags != 0L) {
            // Both recyclers get the same items list and differ only in their ItemBinding. The
            // trailing nulls leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(operatorsRecycler, operatorItemBinding, items, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(planRecycler, planItemBinding, items, null, null, null, null);
        }
        // Direction and click listeners depend on no variable, so they are applied only on a full
        // invalidation and not on later setter calls.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(rootLayout);
            titleText.setOnClickListener(clickListener7);
            prepaidLayout.setOnClickListener(clickListener4);
            postpaidLayout.setOnClickListener(clickListener2);
            dataLayout.setOnClickListener(clickListener3);
            footerLayout.setOnClickListener(clickListener10);
            bottomLayout.setOnClickListener(clickListener1);
            amountText.setOnClickListener(clickListener5);
            validityText.setOnClickListener(clickListener8);
            detailsText.setOnClickListener(clickListener9);
            noteText.setOnClickListener(clickListener6);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        boolean useNestedLabel = false;
        boolean statusOk = false;
        boolean validStatus = false;
        LocalRechargeActivity.TabSelectionHandler handler = null;
        switch (index) {
            case 1:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    int id = 5;
                    handler.onTabSelected(id);
                    return;
                }
                return;
            case 2:
                handler = mListener;
                if (handler != null) {
                    validStatus = true;
                }
                if (validStatus) {
                    handler.onTabSelected(1);
                    return;
                }
                return;
            case 3:
                handler = mListener;
                if (handler != null) {
                    useNestedLabel = true;
                }
                if (useNestedLabel) {
                    handler.onTabSelected(1);
                }
                // Breaking here has the same effect as returning, since nothing follows the
                // switch.
                break;
            case 4:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    int id = 1;
                    handler.onTabSelected(id);
                    return;
                }
                return;
            case 5:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    handler.onTabSelected(2);
                    return;
                }
                return;
            case 6:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    handler.onTabSelected(2);
                }
                break;
            case 7:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    int id = 3;
                    handler.onTabSelected(id);
                    return;
                }
                return;
            case 8:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    int id = 3;
                    handler.onTabSelected(id);
                    return;
                }
                return;
            case 9:
                handler = mListener;
                if (handler != null) {
                    statusOk = true;
                }
                if (statusOk) {
                    int id = 4;
                    handler.onTabSelected(id);
                    return;
                }
                return;
            case 10:
                handler = mListener;
                if (handler != null) {
                    useNestedLabel = true;
                }
                if (useNestedLabel) {
                    handler.onTabSelected(4);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setListener(LocalRechargeActivity.TabSelectionHandler value) {
        mListener = value;
        synchronized (this) {
            // Bit 4 is recorded, but no mask in executeBindings contains it, so the new handler
            // only takes effect on the next click.
            mDirtyFlags |= 4L;
        }
        // 2 is the variable id for the listener, the same id that setVariable(int, Object) accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(MobileRechargeViewModel value) {
        mPresenter = value;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read both item bindings and the list, and
            // re-register the list.
            mDirtyFlags |= 2L;
        }
        // 20 is the variable id for the view model, matching setVariable(int, Object).
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                ObservableArrayList model = (ObservableArrayList) obj;
                // Local field 0 is the items list registered in executeBindings.
                return setModelObservableList(index);
            default:
                return false;
        }
    }

    public final boolean setModelObservableList(int index) {
        // Only index 0 sets bit 1, which lies in mask 11, so the recyclers are re-bound. Any other
        // index is reported as unhandled and leaves the flags alone.
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (20 == variableId) {
            setViewModel((MobileRechargeViewModel) value);
            return true;
        }
        if (2 == variableId) {
            setListener((LocalRechargeActivity.TabSelectionHandler) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter, list change or invalidation has not yet been applied by
        // executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops other pending bits. This is enough, since bit 8
            // alone passes both masks tested in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
