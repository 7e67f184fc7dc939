/*
 * Implements a top-up plan detail layout's binding with two click callbacks, localized labels and
 * plan text taken from a RechargePlanData. The setters store a variable, set its dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and writes only
 * the views whose inputs changed. Clicks arrive in onItemClick with the position each
 * PositionedClickListener was built with. They read mListener at click time, so a new listener
 * needs no view update.
 */
package app.databinding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.RechargePlanData;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;

public class SelectTopUpBinding2 extends SelectTopUpBinding implements PositionedClickListener.PositionClickCallback {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled in the static block with one entry. The view at slot 7 is located by its id rather
     * than by a binding tag.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The outer LinearLayout at slot 0. It receives the RTL direction on each full rebind.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The button at slot 6. It shows the select label and carries mCallback73.
     */
    @NonNull
    public final AppCompatButton mboundView6;
    // listener callbacks
    @Nullable
    public final View.OnClickListener mCallback73;
    /**
     * Built with position 1 and attached to ivIcon, so an icon tap reaches case 1.
     */
    @Nullable
    public final View.OnClickListener mCallback74;
    // variables
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.lblTopupValidity, 7);
    }

    public SelectTopUpBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots in the bindings array, indices 0 to 7, which the casts below
        // index into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectTopUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // -1 sets every bit until invalidateAll at the end of the constructor overwrites it with
        // 0x4.
        this.mDirtyFlags = -1L;
        // Clears the layout tags on the mapped views after mapBindings has used them to fill the
        // array.
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root under the data binding tag id, so that
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback73 = new PositionedClickListener(this, 2);
        this.mCallback74 = new PositionedClickListener(this, 1);
        // Must stay last. It schedules the first executeBindings, which attaches the two
        // callbacks, so they have to exist by then.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Case 2 is the select button and hands the plan to the listener. Case 1 is the icon and
        // dismisses a progress dialog. Any other position does nothing.
        switch(position) {
            case 2: {
                // listener presenter
                RechargePlanData presenter = mPresenter;
                // listener listener
                SelectTopUpActivityOld.PlanSelectHandler listener = mListener;
                // listener listener != null
                boolean javaLangObjectNull = false;

                // With no listener set, the tap is ignored. mPresenter is passed even when null,
                // so finishWithPlan can receive null.
                javaLangObjectNull = (listener) != (null);
                if (javaLangObjectNull) {
                    listener.finishWithPlan(presenter);
                }
                break;
            }
            case 1: {
                // listener listener
                SelectTopUpActivityOld.PlanSelectHandler listener = mListener;
                // listener listener != null
                boolean javaLangObjectNull = false;

                javaLangObjectNull = (listener) != (null);
                if (javaLangObjectNull) {
                    // Dismisses the dialog only if the listener's activity returns one. A null
                    // dialog leaves this tap with no effect.
                    Dialog dialog = listener.activity.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and the clear happen together under the lock. A setter that runs during this
        // pass therefore marks a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // state presenter
        RechargePlanData presenter = mPresenter;

        // labels and click listeners are only bound on invalidateAll
        long dirtyLabels = dirtyFlags & 0x4L;
        // state lblSelect
        String lblSelect;
        // state lblTopUpDetail
        String lblTopUpDetail;
        // Labels are looked up only on a full invalidate. Otherwise both stay null and are never
        // applied, because the block near the end tests the same bit.
        if (dirtyLabels != 0L) {
            LocalizedStrings.ensureLoaded();
            lblSelect = StringKeys.get("Key_Mobile_Recharge_Select");
            lblTopUpDetail = StringKeys.get("Key_Mobile_Recharge_Top_Up_Detail");
        } else {
            lblSelect = null;
            lblTopUpDetail = null;
        }

        // The 0x6 mask covers an item change and a full invalidate. After setTopUpItem the flags
        // are 0x2, giving 0x2 & 0x6 = 2, so the plan text refreshes, while 0x2 & 0x4 = 0 leaves
        // the labels alone. A listener-only change, 0x1, matches neither mask.
        long dirtyPresenter = dirtyFlags & 0x6L;
        // state presenter.planTitle
        String presenterPlanTitle;
        // state planTypeTitle
        String planTypeTitle;
        // state planAmount
        String planAmount;
        // A null item with its bit set produces three nulls. These are still written below, which
        // blanks the plan text.
        if (dirtyPresenter != 0L && presenter != null) {
            presenterPlanTitle = presenter.getPlanTitle();
            planTypeTitle = presenter.getPlanTypeTitle();
            planAmount = presenter.getPlanAmount();
        } else {
            presenterPlanTitle = null;
            planTypeTitle = null;
            planAmount = null;
        }

        // Click listeners are attached only here, on a full invalidate. A later setListener has no
        // need to re-attach them.
        if (dirtyLabels != 0L) {
            this.ivIcon.setOnClickListener(mCallback74);
            TextBindingAdapter.setText(this.tvTitle, lblTopUpDetail);
            BindingAdaptersKt.applyRtlDirection(this.mboundView0);
            this.mboundView6.setOnClickListener(mCallback73);
            TextBindingAdapter.setText(this.mboundView6, lblSelect);
        }
        if (dirtyPresenter != 0L) {
            TextBindingAdapter.setText(this.tvSubtitle, presenterPlanTitle);
            TextBindingAdapter.setText(this.tvAmount, planTypeTitle);
            // The price goes through its own adapter with null as the third argument, unlike the
            // two plain text views above it.
            BindingAdaptersKt.setPriceStringText(this.tvAction, planAmount, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which drops any pending 0x1 or 0x2.
                // No update is lost, because 0x4 also satisfies the 0x6 item mask.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1 alone, even though executeBindings then
            // changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 2 and 18 match those passed to notifyPropertyChanged by the two setters. Any
            // other id returns false so the caller knows the variable was not taken.
            if (2 == variableId) {
                setListener((SelectTopUpActivityOld.PlanSelectHandler) variable);
            } else if (18 == variableId) {
                setTopUpItem((RechargePlanData) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SelectTopUpActivityOld.PlanSelectHandler Listener) {
        // Sets bit 0x1 only. The new listener takes effect on the next click, since onItemClick
        // reads the field when it runs.
        this.mListener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTopUpItem(@Nullable RechargePlanData TopUpItem) {
        // Stored in mPresenter, which executeBindings and the position-2 click both read. Bit 0x2
        // then drives the plan text refresh.
        this.mPresenter = TopUpItem;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. With zero observed local fields there is never a field change to react to.
        return false;
    }
}
