/*
 * Binds one recharge plan card: plan amount, recharge type and plan title go into text views, and
 * a read-more button appears for long titles. Three click listeners report the plan back to a
 * PlanSelectHandler. setItem() and setListener() store values and set dirty bits, and
 * executeBindings() applies texts and visibility. onItemClick() reads the current item and
 * listener at click time, so clicks use the latest values set. Localized button labels, the
 * direction helper and click listeners are applied only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.RechargePlanData;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld.PlanSelectHandler;

/**
 * Binds a recharge plan row. Dirty bits: 1 = item changed, 2 = listener changed, 4 = full rebind
 * requested by invalidateAll(). Bits 8, 16, 32 and 64 are only set on the local copy inside executeBindings() and never
 * stored.
 */
public class MobileRechargeItemBinding2 extends TopUpBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final LinearLayout itemLayout;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView readMoreButton;
    public final AppCompatTextView selectButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * The three click listeners are created once in the constructor and attached during full
     * rebinds, so the same objects are reused for the life of the binding.
     */
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener readMoreClickListener;
    public final View.OnClickListener selectClickListener;
    /**
     * Starts at -1 (all bits set) until invalidateAll() in the constructor replaces it with 4, so the first
     * pass binds everything.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MobileRechargeItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MobileRechargeItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observable fields; the seven mapped views in slots 0 to 6 are assigned
        // below.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        this.itemLayout = (LinearLayout) objArr[1];
        this.itemLayout.setTag(null);
        this.titleView = (AppCompatTextView) objArr[2];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) objArr[3];
        this.subtitleView.setTag(null);
        this.selectButton = (AppCompatTextView) objArr[4];
        this.selectButton.setTag(null);
        this.descriptionView = (AppCompatTextView) objArr[5];
        this.descriptionView.setTag(null);
        this.readMoreButton = (AppCompatTextView) objArr[6];
        this.readMoreButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1, 3 and 2 given here are the ones onItemClick(int, View) switches on: 1 for the
        // whole item, 2 for the select button, 3 for read more.
        this.itemClickListener = new PositionedClickListener(this, 1);
        this.readMoreClickListener = new PositionedClickListener(this, 3);
        this.selectClickListener = new PositionedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        long j;
        boolean z;
        String rechargeTypeTitle;
        String str5;
        String str6;
        int visibilityReadMore;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on one value even if
        // setItem() runs meanwhile.
        RechargePlanData rechargePlanData = this.item;
        if ((j & 4) != 0) {
            StringKeys.mobileRechargeReadMore();
            str = LocalizedStrings.getString("Key_Mobile_Recharge_Read_More");
            str2 = LocalizedStrings.getString("Key_Mobile_Recharge_Select");
        } else {
            str2 = null;
            str = null;
        }
        // Mask 5 covers bit 1 (item changed) and bit 4 (full rebind); with a null item all three
        // texts stay null and the title length counts as 0.
        if ((j & 5) != 0) {
            if (rechargePlanData != null) {
                str5 = rechargePlanData.getPlanTitle();
                String rechargeTypeTitle2 = rechargePlanData.getRechargeTypeTitle();
                String planAmount = rechargePlanData.getPlanAmount();
                rechargeTypeTitle = rechargeTypeTitle2;
                str6 = planAmount;
            } else {
                str5 = null;
                rechargeTypeTitle = null;
                str6 = null;
            }
            // Two thresholds: z2 (over 80) decides shortening, z3 (80 or more) shows read more.
            // Example: a length of 80 shows the full text with read more visible; 81 shows the
            // first 79 characters with read more; 50 shows all text with read more GONE.
            boolean z2 = (str5 != null ? str5.length() : 0) > 80;
            boolean z3 = (str5 != null ? str5.length() : 0) >= 80;
            if ((j & 5) != 0) {
                if (z2) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if ((j & 5) != 0) {
                j |= z3 ? 64 : 32;
            }
            visibilityReadMore = z3 ? View.VISIBLE : View.GONE;
            z = z2;
        } else {
            visibilityReadMore = 0;
            str5 = null;
            rechargeTypeTitle = null;
            str6 = null;
            z = false;
        }
        // Titles longer than 80 characters are shown shortened
        String description = (j & 16) != 0 && str5 != null ? str5.substring(0, 79) : null;
        // Bit 16 is set on this pass only when z2 is true, so the substring is taken only for
        // titles over 80; otherwise the full title replaces it.
        if ((j & 5) != 0) {
            if (!z) {
                description = str5;
            }
        } else {
            description = null;
        }
        // Listeners and labels never depend on the item, so they are set only on a full rebind and
        // stay attached afterwards.
        if ((j & 4) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.cardView);
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.selectButton.setOnClickListener(this.selectClickListener);
            TextViewBindingAdapter.setText((TextView) this.selectButton, (CharSequence) str2);
            TextViewBindingAdapter.setText((TextView) this.readMoreButton, (CharSequence) str);
            this.readMoreButton.setOnClickListener(this.readMoreClickListener);
        }
        if ((j & 5) != 0) {
            // The plan amount, not the title, goes to titleView through the price formatter; the
            // plan title feeds descriptionView.
            BindingAdaptersKt.setPriceStringText(this.titleView, str6, null);
            TextViewBindingAdapter.setText((TextView) this.subtitleView, (CharSequence) rechargeTypeTitle);
            TextViewBindingAdapter.setText((TextView) this.descriptionView, (CharSequence) description);
            this.readMoreButton.setVisibility(visibilityReadMore);
        }
    }

    /**
     * Ids 1 and 2 both call finishWithPlan and id 3 calls onPlanClicked; with no listener set a
     * click does nothing, and a null item is passed on as it is.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        if (callbackId == 1) {
            PlanSelectHandler planSelectHandler = this.listener;
            RechargePlanData rechargePlanData = this.item;
            if (planSelectHandler != null) {
                planSelectHandler.finishWithPlan(rechargePlanData);
            }
        } else if (callbackId == 2) {
            PlanSelectHandler planSelectHandler = this.listener;
            RechargePlanData rechargePlanData = this.item;
            if (planSelectHandler == null) {
                return;
            }
            planSelectHandler.finishWithPlan(rechargePlanData);
        } else if (callbackId == 3) {
            PlanSelectHandler planSelectHandler = this.listener;
            RechargePlanData rechargePlanData = this.item;
            if (planSelectHandler == null) {
                return;
            }
            planSelectHandler.onPlanClicked(rechargePlanData);
        }
    }

    /**
     * Sets bit 2 and requests a rebind, though executeBindings() binds no view from bit 2 alone.
     */
    public void setListener(PlanSelectHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks bit 1 so the next executeBindings() redoes the texts and read-more visibility;
     * notifies property 18, the id setVariable() maps here.
     */
    public void setItem(RechargePlanData item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    /**
     * Returns false for any id but 18 (item) and 2 (listener), telling the caller the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (18 == variableId) {
            setItem((RechargePlanData) variable);
        } else if (2 == variableId) {
            setListener((PlanSelectHandler) variable);
        } else {
            z = false;
        }
        return z;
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
     * Assigns 4, which alone matches both masks (4 and 5) in executeBindings(), so every view is
     * rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
