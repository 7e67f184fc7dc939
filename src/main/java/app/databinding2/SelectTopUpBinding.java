/*
 * Abstract binding for a top-up plan row that exposes an icon, four text views, the plan data and
 * a plan-select handler. The concrete subclass must implement setListener.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.RechargePlanData;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;

public abstract class SelectTopUpBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvAction;
    public RechargePlanData mPresenter;
    public SelectTopUpActivityOld.PlanSelectHandler mListener;

    /**
     * tvTax is accepted but not stored; the other five views become public fields.
     */
    public SelectTopUpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
                                    AppCompatTextView tvAmount, AppCompatTextView tvTax, AppCompatTextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvAction = tvAction;
    }
    /**
     * No body here; each concrete binding supplies its own handling of the plan-select handler.
     */
    public abstract void setListener(SelectTopUpActivityOld.PlanSelectHandler listener);
}
