/*
 * Keeps references to the views of a mobile recharge form, including two nested layout bindings
 * for plan tabs and a plan list. It also offers a callback getter and setter that go through the
 * handler slot. The constructor registers the nested bindings with this one. Public slots hold a
 * handler and a view model, and a second, separate pair is declared below.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public abstract class MobileRechargeBinding6 extends ViewDataBinding {
  public final AppCompatButton btnRecharge;

  public final AppCompatEditText etNumber;

  public final AppCompatEditText etAmount;

  /**
   * A nested binding, not a view: its own fields reach the views of the included layout.
   */
  public final MobileRechargeBinding planTabs;

  public final MobileRechargeBinding3 planList;

  public final LinearLayout llPlans;

  public final LinearLayout llHeader;

  public final RecyclerView rvPlans;

  public final AppCompatSpinner spinnerOperator;

  public final AppCompatTextView tvOperator;

  public final AppCompatTextView tvCircle;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvError;

  public MobileRechargeActivity.RechargeActions mRechargeHandler;

  public MobileRechargeViewModel mMobileRechargeViewModel;

  public MobileRechargeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRecharge, AppCompatButton btnRecharge, AppCompatEditText etNumber,
      AppCompatEditText etAmount, Group groupPlans, Guideline guidelineQuickPlans, Guideline guidelineViewPlans,
      MobileRechargeBinding planTabs, MobileRechargeBinding3 planList, LinearLayout llPlans,
      LinearLayout llHeader, LinearLayout llFilterCircle, RecyclerView rvPlans,
      AppCompatSpinner spinnerOperator, View view1, AppCompatTextView tvOperator,
      AppCompatTextView tvCircle, AppCompatTextView tvBalance, AppCompatTextView tvHint,
      AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etNumber = etNumber;
    this.etAmount = etAmount;
    this.planTabs = planTabs;
    // includeInternational is the same object as planTabs, so both names reach one nested binding.
    this.includeInternational = this.planTabs;
    // setContainedBinding makes this binding the container of the nested one, so the nested
    // binding's rebind requests are forwarded here.
    setContainedBinding(this.planTabs);
    this.planList = planList;
    setContainedBinding(this.planList);
    this.llPlans = llPlans;
    this.llHeader = llHeader;
    this.rvPlans = rvPlans;
    this.spinnerOperator = spinnerOperator;
    this.tvOperator = tvOperator;
    this.tvCircle = tvCircle;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
    this.tvError = tvError;
  }

  public abstract void setRechargeHandler(MobileRechargeActivity.RechargeActions rechargeHandler);

  /** The international recharge part, under the name the screen uses. */
  public final MobileRechargeBinding includeInternational;

  /**
   * Reads mRechargeHandler directly; it shows a value passed to setCallback only where
   * setRechargeHandler stores into that field.
   */
  public MobileRechargeActivity.RechargeActions getCallback() {
    return mRechargeHandler;
  }

  public void setCallback(MobileRechargeActivity.RechargeActions callback) {
    // Goes through the abstract setter, so the subclass decides what storing the callback
    // involves.
    setRechargeHandler(callback);
  }

    // The values and handlers the implementation MobileRechargeBinding7 keeps.
    public MobileRechargeViewModel mobileRechargeViewModel;
    /**
     * Independent of mRechargeHandler above, which getCallback reads; writing one leaves the other
     * as it was.
     */
    public MobileRechargeActivity.RechargeActions rechargeHandler;
}
