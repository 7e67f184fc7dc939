/*
 * Keeps references to the views of a plans screen: two lists, a header image, tab and filter rows,
 * two divider views and the plan text fields, plus public slots for a view model and a handler.
 * Several views are also exposed under a second field name, so both names refer to one object. A
 * subclass implements setPlansHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;
import com.ralsafen.yougoapp.dthrecharge.viewmodel.DthViewModel;

public abstract class DthPlansBinding extends ViewDataBinding {
  public final RecyclerView rvPlans;

  public final AppCompatImageView ivHeader;

  public final View viewDivider;

  public final View viewSeparator;

  public final RecyclerView rvOperators;

  public final LinearLayout llTabs;

  public final LinearLayout llFilters;

  public final AppCompatTextView tvPlanTitle;

  public final AppCompatTextView tvPlanPrice;

  public final AppCompatTextView tvPlanValidity;

  public final AppCompatTextView tvPlanDesc;

  public final AppCompatTextView tvPlanCount;

  /**
   * Independent of plansHandler below; writing one field leaves the other unchanged.
   */
  public DthPlansActivity.DthPlanHandler mPlansHandler;

  public DthViewModel mDthViewModel;

  /**
   * Arguments are matched by position, so the subclass's super call must list the views in this
   * order; swapping two views of the same type there would still compile but bind the wrong view.
   */
  public DthPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlans, AppCompatImageView ivHeader, View divider, View iconBackground,
      RecyclerView rvOperators, LinearLayout llTabs, LinearLayout llFilters, View iconView,
      AppCompatTextView tvPlanTitle, AppCompatTextView tvPlanPrice, AppCompatTextView tvPlanValidity,
      AppCompatTextView tvPlanDesc, AppCompatTextView tvPlanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlans = rvPlans;
    this.ivHeader = ivHeader;
    this.viewDivider = divider;
    this.viewSeparator = iconBackground;
    this.rvOperators = rvOperators;
    this.llTabs = llTabs;
    this.llFilters = llFilters;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanValidity = tvPlanValidity;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanCount = tvPlanCount;
    // These five assignments make tabone, tabtow, lineone, linefour and planlist point at the same
    // objects as llTabs, llFilters, viewSeparator, viewDivider and rvOperators.
    this.tabone = llTabs;
    this.tabtow = llFilters;
    this.lineone = iconBackground;
    this.linefour = divider;
    this.planlist = rvOperators;
  }

  public abstract void setPlansHandler(DthPlansActivity.DthPlanHandler plansHandler);

  // The same views under the ids the screen code uses.
  public final LinearLayout tabone;
  public final LinearLayout tabtow;
  public final View lineone;
  public final View linefour;
  public final RecyclerView planlist;

    // The values and handlers the implementation DthRechargeBinding keeps.
    public DthPlansActivity.DthPlanHandler plansHandler;
}
