/*
 * Gives screen code final references to a layout's operator and plan lists, four state views, a
 * radio group, five linear layouts and several text views. It also holds a tab selection handler
 * and a MobileRechargeViewModel. Six of these widgets are also reachable under a second name,
 * assigned in the constructor to the same objects. Those names are interchangeable, so showing or
 * hiding a view through either one affects the same widget.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public abstract class LocalRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView operatorsRecycler;

  /**
   * The four state views are typed as plain View, so whatever widget the layout places there can
   * be shown or hidden without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View errorView;

  @NonNull
  public final View retryView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final LinearLayout prepaidLayout;

  @NonNull
  public final LinearLayout postpaidLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The only radio control kept as a field. Its checked state has to be read through the group.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Nothing here assigns it. The abstract setListener below is the declared entry point, and the
   * field may be null.
   */
  public LocalRechargeActivity.TabSelectionHandler mListener;

  /**
   * Read by binding expressions. No setter is declared in this class.
   */
  public MobileRechargeViewModel mPresenter;

  public LocalRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView operatorsRecycler, View operatorList, View emptyView, View loadingView,
      View errorView, View retryView, AppCompatTextView headerText, AppCompatTextView titleText,
      RecyclerView planRecycler, RadioButton prepaidRadio, RadioButton postpaidRadio,
      RadioGroup typeGroup, LinearLayout prepaidLayout, LinearLayout postpaidLayout,
      LinearLayout dataLayout, LinearLayout footerLayout, LinearLayout bottomLayout, View divider,
      AppCompatTextView amountText, AppCompatTextView validityText,
      AppCompatTextView detailsText, AppCompatTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorsRecycler = operatorsRecycler;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.retryView = retryView;
    this.titleText = titleText;
    this.planRecycler = planRecycler;
    this.typeGroup = typeGroup;
    this.prepaidLayout = prepaidLayout;
    this.postpaidLayout = postpaidLayout;
    this.dataLayout = dataLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.amountText = amountText;
    this.validityText = validityText;
    this.detailsText = detailsText;
    this.noteText = noteText;
    // The alias names do not follow the primary names. lineone is loadingView, linetwo is
    // retryView, linethree is errorView, linefour is emptyView, planlist is planRecycler and
    // flexivalue is operatorsRecycler. They must be set here because they are final.
    this.lineone = loadingView;
    this.linetwo = retryView;
    this.linethree = errorView;
    this.linefour = emptyView;
    this.planlist = planRecycler;
    this.flexivalue = operatorsRecycler;
  }

  /**
   * Null is accepted. The implementing class handles storing the handler and rebinding.
   */
  public abstract void setListener(
      @Nullable LocalRechargeActivity.TabSelectionHandler listener);

  // The same views under the ids the local recharge screen uses.
  public final View lineone;
  public final View linetwo;
  public final View linethree;
  public final View linefour;
  public final RecyclerView planlist;
  public final RecyclerView flexivalue;
}
