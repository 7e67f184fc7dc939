/*
 * Abstract binding for a mobile recharge screen. It holds nine views under two sets of names, and
 * declares view model and handler variables for the subclass. Every alias is assigned from the
 * same constructor argument as its counterpart, so both names reach one view object. setListener
 * forwards to the abstract setRechargeHandler, so both names set the same handler in the
 * implementation.
 */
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

    /**
     * Declared alongside mMobileRechargeViewModel; the abstract setViewModel is the setter.
     */
    public MobileRechargeViewModel viewModel;

    public MobileRechargeActivity.RechargeActions listener;

    public MobileRechargeBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, AppCompatEditText appCompatEditText2, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatButton appCompatButton) {
        super(obj, view, i);
        // The first edit text is both mobileNumberInput and etCC, and the second is both
        // amountInput and etMobile.
        this.mobileNumberInput = appCompatEditText;
        this.operatorInput = appCompatAutoCompleteTextView;
        this.amountInput = appCompatEditText2;
        this.suggestionList = linearLayout;
        this.planRecyclerView = recyclerView;
        this.operatorSpinner = appCompatSpinner;
        this.planTitleText = appCompatTextView;
        this.planInfoText = appCompatTextView2;
        this.rechargeButton = appCompatButton;
        this.etCC = appCompatEditText;
        this.etMobile = appCompatEditText2;
        // The one auto-complete view has three names: operatorInput, etCcountry and countryList.
        this.etCcountry = appCompatAutoCompleteTextView;
        this.countryList = appCompatAutoCompleteTextView;
        this.spinnerCC = appCompatSpinner;
        this.rvCountries = recyclerView;
        this.mobilecontainer = linearLayout;
        // tvMobile is the second text view, planInfoText; planTitleText has no alias.
        this.tvMobile = appCompatTextView2;
        this.viewplans = appCompatButton;
    }

    /**
     * A listener passed under this name reaches the same abstract setter as setRechargeHandler.
     */
    public void setListener(MobileRechargeActivity.RechargeActions rechargeActions) {
        setRechargeHandler(rechargeActions);
    }

    /** The screen's actions, which the implementation keeps in mRechargeHandler. */
    public abstract void setRechargeHandler(MobileRechargeActivity.RechargeActions rechargeActions);

    public MobileRechargeActivity.RechargeActions mRechargeHandler;

    public MobileRechargeViewModel mMobileRechargeViewModel;

    public abstract void setViewModel(MobileRechargeViewModel mobileRechargeViewModel);

    // The same views under the ids the mobile recharge screen uses.
    public final AppCompatEditText etCC;
    public final AppCompatEditText etMobile;
    public final AppCompatAutoCompleteTextView etCcountry;
    public final AppCompatAutoCompleteTextView countryList;
    public final AppCompatSpinner spinnerCC;
    public final RecyclerView rvCountries;
    public final LinearLayout mobilecontainer;
    public final AppCompatTextView tvMobile;
    public final AppCompatButton viewplans;
}
