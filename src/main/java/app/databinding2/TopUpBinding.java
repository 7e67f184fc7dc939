/*
 * Abstract data-binding base for a recharge plan item with no stored views. It carries the
 * bindable mHandler and mViewModel slots and, separately, the plain item and listener fields. The
 * two pairs are distinct fields, and nothing here copies one into the other.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.RechargePlanData;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld.PlanSelectHandler;

public abstract class TopUpBinding extends ViewDataBinding {
    @Bindable
    public PlanSelectHandler mHandler;
    @Bindable
    public RechargePlanData mViewModel;

    public TopUpBinding(Object _bindingComponent, View _root, int _localFieldCount ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    // The values and handlers the implementation MobileRechargeItemBinding2 keeps.
    public RechargePlanData item;
    public PlanSelectHandler listener;
}
