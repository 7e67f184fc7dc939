package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

/**
 * Base binding for the mobile recharge form: number, operator, amount, plan list and submit
 * button.
 */
public abstract class MobileRechargeBinding extends ViewDataBinding {

    public final AppCompatEditText amountInput;

    public final AppCompatButton rechargeButton;

    public final RecyclerView planRecyclerView;

    public final AppCompatTextView planInfoText;

    public final AppCompatTextView planTitleText;

    public final AppCompatEditText mobileNumberInput;

    public final AppCompatAutoCompleteTextView operatorInput;

    public final AppCompatSpinner operatorSpinner;

    public final LinearLayout suggestionList;

    public MobileRechargeViewModel viewModel;

    public MobileRechargeActivity.RechargeActions listener;

    /**
     * The first edit text is the mobile number and the second is the amount; swapping arguments
     * swaps those fields.
     */
    public MobileRechargeBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, AppCompatEditText appCompatEditText2, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.mobileNumberInput = appCompatEditText;
        this.operatorInput = appCompatAutoCompleteTextView;
        this.amountInput = appCompatEditText2;
        this.suggestionList = linearLayout;
        this.planRecyclerView = recyclerView;
        this.operatorSpinner = appCompatSpinner;
        this.planTitleText = appCompatTextView;
        this.planInfoText = appCompatTextView2;
        this.rechargeButton = appCompatButton;
    }

    public abstract void setListener(MobileRechargeActivity.RechargeActions rechargeActions);

    public abstract void setViewModel(MobileRechargeViewModel mobileRechargeViewModel);
}
