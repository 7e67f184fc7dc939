/*
 * Holds the views of one top-up plan entry, plus the plan data and click handler that a subclass
 * binds through setItem. getItem returns the viewModel field, so callers read back whatever the
 * subclass stored there.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingRechargePlanData;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public abstract class SelectTopUpBinding3 extends ViewDataBinding {
    // fields
    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvAmount;

    public final AppCompatTextView tvLabel;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    /**
     * A plain public field with no change notification in this class; getItem returns it as is.
     */
    public DingRechargePlanData viewModel;
    public SelectTopUpActivity.TopUpHandler handler;

    public SelectTopUpBinding3(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivIcon,
            AppCompatTextView tvAmount,
            AppCompatTextView tvLabel,
            AppCompatTextView tvTitle,
            AppCompatTextView tvDetail,
            AppCompatTextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public DingRechargePlanData getItem() {
        return viewModel;
    }

    /**
     * Abstract here; the subclass decides how the plan reaches the fields and views.
     */
    public abstract void setItem(DingRechargePlanData item);

    // The values and handlers the implementation SelectTopUpBindingImpl keeps.
    public SelectTopUpActivity.TopUpHandler mHandler;
}
