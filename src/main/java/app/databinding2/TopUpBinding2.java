/*
 * Declares a binding for a top-up plan item. It keeps no views and holds the plan data and the
 * selection handler in two pairs of public fields, one m-prefixed and one plain.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.DingRechargePlanData;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public abstract class TopUpBinding2 extends ViewDataBinding {

    /**
     * These are independent of handler and topUpModel below, and nothing in this class copies one
     * pair into the other.
     */
    public DingRechargePlanData mTopUpModel;
    public SelectTopUpActivity.TopUpHandler mHandler;

    public TopUpBinding2(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    // The values and handlers the implementation SelectTopUpBinding5 keeps.
    public SelectTopUpActivity.TopUpHandler handler;
    public DingRechargePlanData topUpModel;
}
