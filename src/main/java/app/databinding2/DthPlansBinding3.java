/*
 * Declares the binding for a DTH plan item. It keeps the pack container, a card and an edit text,
 * and several of these views can also be reached under a second field name. It holds the recharge
 * plan, the selected index and the plan handler under both m-prefixed and plain field names.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.DthPlanData;

import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;

public abstract class DthPlansBinding3 extends ViewDataBinding {

    public final LinearLayout dthPackContainer;
    public final CardView imageButton;
    public final AppCompatEditText hme;
    public DthPlanData mRechargeModel;
    /**
     * This is a boxed Integer, so null is a possible value and is distinct from index 0.
     */
    public java.lang.Integer mSelectedIndex;
    public DthPlansActivity.DthPlanHandler mPlanHandler;

    /**
     * The constructor fills final fields that are declared further down. amountInput is the same
     * edit text as hme. The cardView field holds the rootContainer parameter, and the
     * rootContainer field holds dthPackContainer. The dthLogoImage parameter is not stored.
     */
    public DthPlansBinding3(Object bindingComponent, View root, int localFieldCount
        , LinearLayout dthPackContainer
        , CardView imageButton
        , AppCompatEditText hme
        , LinearLayout rootContainer
        , AppCompatImageView dthLogoImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dthPackContainer = dthPackContainer;
        this.imageButton = imageButton;
        this.hme = hme;
        this.amountInput = hme;
        this.cardView = rootContainer;
        this.rootContainer = dthPackContainer;
    }

    // The values and handlers the implementation DthPlansBinding4 keeps.
    public DthPlansActivity.DthPlanHandler planHandler;
    public DthPlanData rechargeModel;
    public Integer selectedIndex;

    // The same views under the names the implementation DthPlansBinding4 uses.
    public final AppCompatEditText amountInput;
    public final LinearLayout cardView;
    public final LinearLayout rootContainer;
}
