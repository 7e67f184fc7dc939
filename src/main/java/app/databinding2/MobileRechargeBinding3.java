/*
 * Base binding for a mobile recharge form that keeps four text views, four edit texts under alias
 * names only, and a handler field. Handler setting has two entry points, setHandler and
 * setListener, and both go through the abstract setHandler. setViewModel is abstract too and no
 * view model field exists here, so the subclass holds the model.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MobileRechargeBinding3 extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final androidx.appcompat.widget.AppCompatTextView textView0;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    // variables
    public com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity.RechargeActions handler;
    // methods
    public MobileRechargeBinding3(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatEditText etSelectOperator, androidx.appcompat.widget.AppCompatEditText etSelectState
            , androidx.appcompat.widget.AppCompatEditText etSelectPlanCategory, androidx.appcompat.widget.AppCompatEditText etSelectPlan
            , androidx.appcompat.widget.AppCompatTextView textView, androidx.appcompat.widget.AppCompatTextView textView0
            , androidx.appcompat.widget.AppCompatTextView textView1, androidx.appcompat.widget.AppCompatTextView textView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // The aliases take the edit text parameters in order: amountLabel gets etSelectOperator,
        // mobileLabel gets etSelectState, operatorLabel gets etSelectPlanCategory and
        // selectTopUpView gets etSelectPlan.
        this.amountLabel = etSelectOperator;
        this.mobileLabel = etSelectState;
        this.operatorLabel = etSelectPlanCategory;
        this.selectTopUpView = etSelectPlan;
    }
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel viewModel);
    /**
     * @param handler The handler to set.
     */
    public abstract void setHandler(com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity.RechargeActions handler);

    /**
     * Lets callers that use the listener name reach the same abstract setHandler implementation.
     */
    public void setListener(com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity.RechargeActions listener) {
        setHandler(listener);
    }

    // The same views under the names the implementation MobileRechargeBinding4 uses.
    public final androidx.appcompat.widget.AppCompatEditText amountLabel;
    public final androidx.appcompat.widget.AppCompatEditText mobileLabel;
    public final androidx.appcompat.widget.AppCompatEditText operatorLabel;
    public final androidx.appcompat.widget.AppCompatEditText selectTopUpView;
}
