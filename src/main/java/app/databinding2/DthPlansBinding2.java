/*
 * Base binding for a DTH plan list that keeps one plan list container under two names and exposes
 * two pairs of handler and plan-data fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.DthPlanData;
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;

public abstract class DthPlansBinding2 extends ViewDataBinding {

    /**
     * The pairs dthPlansHandler/mHandler and dthPlansViewModel/mViewModel share types but are
     * independent; assigning one does not update the other.
     */
    public DthPlansActivity.DthPlanHandler dthPlansHandler;
    public DthPlanData dthPlansViewModel;

    public DthPlansBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout planListContainer, LinearLayout addPlanContainer,
            AppCompatImageView backNavIcon) {
        super(bindingComponent, root, localFieldCount);
        // planListContainer is stored as both plansContainer and planContainer, so either name
        // reaches the same layout.
        this.plansContainer = planListContainer;
        this.planContainer = planListContainer;
    }

    public final LinearLayout plansContainer;

    // The values and handlers the implementation DthPlanBinding keeps.
    public DthPlansActivity.DthPlanHandler mHandler;
    public DthPlanData mViewModel;

    // The same views under the names the implementation DthPlanBinding uses.
    public final LinearLayout planContainer;
}
