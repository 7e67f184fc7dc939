/*
 * Keeps references to the views of a recharge card plans screen: two lists, a banner image and two
 * texts, plus a public slot for a view model; a subclass supplies setCardPlansHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardPlansActivity;

public abstract class RechargeCardPlansBinding2 extends ViewDataBinding {
  public final RecyclerView rvCards;

  public final AppCompatImageView ivBanner;

  public final RecyclerView rvPlanGroups;

  public final AppCompatTextView tvCardTitle;

  public final AppCompatTextView tvCardDesc;

  /**
   * Independent of dthViewModel below; writing one leaves the other unchanged.
   */
  public DthViewModel mDthViewModel;

  /**
   * Arguments are matched by position, so the two RecyclerViews must be passed in exactly this
   * order.
   */
  public RechargeCardPlansBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCards, AppCompatImageView ivBanner, RecyclerView rvPlanGroups, View card,
      AppCompatTextView tvCardTitle, AppCompatTextView tvCardDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCards = rvCards;
    this.ivBanner = ivBanner;
    this.rvPlanGroups = rvPlanGroups;
    this.tvCardTitle = tvCardTitle;
    this.tvCardDesc = tvCardDesc;
  }

  /**
   * No handler field is declared here, so keeping the handler is left to the subclass.
   */
  public abstract void setCardPlansHandler(RechargeCardPlansActivity.RechargeCardPlansActions cardPlansHandler);

    // The values and handlers the implementation DthRechargeBinding2 keeps.
    public DthViewModel dthViewModel;
}
