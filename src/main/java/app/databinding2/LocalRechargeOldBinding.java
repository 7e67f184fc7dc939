/*
 * Abstract binding base for a recharge screen that holds one text view under two names and leaves
 * the plan-select handler setter to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivityOld;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld;

public abstract class LocalRechargeOldBinding extends ViewDataBinding {
    public LocalRechargeViewModelOld rechargeViewModel;
    public final AppCompatTextView rechargeText;
    /** The same view, under the name the implementation uses. */
    public final AppCompatTextView noRecordText;

    public LocalRechargeOldBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatTextView rechargeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeText = rechargeText;
        // Both fields point at the same view, so a change made through noRecordText shows in
        // rechargeText.
        this.noRecordText = rechargeText;
    }
    public abstract void setRechargeHandler(final SelectTopUpActivityOld.PlanSelectHandler handler);
}
