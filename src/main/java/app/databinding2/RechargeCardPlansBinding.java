/*
 * Abstract binding base with no view fields, carrying a PlanHandler variable and DthPlanData
 * variables for a plan layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;
import app.model2.DthPlanData;

public abstract class RechargeCardPlansBinding extends ViewDataBinding {

    // variables
    public RechargeCardPlansActivity.PlanHandler handler;
    public DthPlanData plan;

    /**
     * Hands ViewDataBinding only the component, root and local field count.
     */
    public RechargeCardPlansBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, AppCompatImageView errorIcon) {
        super(bindingComponent, root, localFieldCount);
    }


    // The values and handlers the implementation RechargeCardPlansBinding3 keeps.
    public DthPlanData planModel;
}
