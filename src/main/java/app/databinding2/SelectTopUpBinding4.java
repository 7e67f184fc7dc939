/*
 * Abstract binding for the top-up selection screen: two lists, a logo, four dividers, four tab
 * containers and several texts, each reachable under two or three names. The constructor stores
 * each view it keeps under its layout-style name and then under alias names, so backLayout is also
 * tabone and topUpLayout. A concrete subclass supplies the views and implements setHandler, and
 * getHandler reads mTopUpHandler, which is a separate field from mHandler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public abstract class SelectTopUpBinding4 extends ViewDataBinding {
  /**
   * Read by getHandler; a separate field from mHandler below.
   */
  public SelectTopUpActivity.TopUpHandler mTopUpHandler;

  /**
   * A second view model slot besides mViewModel below; nothing in this class links the two.
   */
  public MobileRechargeViewModel mRechargeViewModel;

  public final RecyclerView operatorList;

  public final AppCompatImageView operatorLogo;

  public final View topDivider;

  public final View bottomDivider;

  public final View leftDivider;

  public final View rightDivider;

  public final RecyclerView amountList;

  public final LinearLayout amountContainer;

  public final LinearLayout backLayout;

  public final LinearLayout offerContainer;

  public final LinearLayout priceContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView offerText;

  public final AppCompatTextView offerText1;

  public final AppCompatTextView priceText;

  public final AppCompatTextView footerText;

  public SelectTopUpBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView operatorList, AppCompatImageView operatorLogo, View topDivider,
      View bottomDivider, View leftDivider, View rightDivider, RecyclerView amountList,
      LinearLayout amountContainer, LinearLayout backLayout, LinearLayout offerContainer,
      LinearLayout priceContainer, View separator, AppCompatTextView titleText,
      AppCompatTextView offerText, AppCompatTextView offerText1, AppCompatTextView priceText,
      AppCompatTextView priceText1, AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorList = operatorList;
    this.operatorLogo = operatorLogo;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.amountList = amountList;
    this.amountContainer = amountContainer;
    this.backLayout = backLayout;
    this.offerContainer = offerContainer;
    this.priceContainer = priceContainer;
    this.titleText = titleText;
    this.offerText = offerText;
    this.offerText1 = offerText1;
    this.priceText = priceText;
    this.footerText = footerText;
    // Divider aliases cross over: lineone is the bottom divider, linetwo the right, linethree the
    // left and linefour the top.
    this.lineone = bottomDivider;
    this.linetwo = rightDivider;
    this.linethree = leftDivider;
    this.linefour = topDivider;
    // planlist is the amount list and flexivalue the operator list.
    this.planlist = amountList;
    this.flexivalue = operatorList;
    // tabone and topUpLayout both name backLayout, tabtwo and dataLayout name priceContainer,
    // tabthree and bundleLayout name offerContainer, and tabfour and flexiLayout name
    // amountContainer.
    this.tabone = backLayout;
    this.tabtwo = priceContainer;
    this.tabthree = offerContainer;
    this.tabfour = amountContainer;
    this.topUpLayout = backLayout;
    this.dataLayout = priceContainer;
    this.bundleLayout = offerContainer;
    this.flexiLayout = amountContainer;
    // topUpText is footerText, dataText is titleText, bundleText is priceText, flexiText is
    // offerText and mobileNumberText is offerText1, so text set through either name changes the
    // same view.
    this.topUpText = footerText;
    this.dataText = titleText;
    this.bundleText = priceText;
    this.flexiText = offerText;
    this.mobileNumberText = offerText1;
  }

  /**
   * The concrete subclass decides which handler field this fills.
   */
  public abstract void setHandler(SelectTopUpActivity.TopUpHandler handler);

  // The same views under the ids the top-up screen uses.
  public final View lineone;
  public final View linetwo;
  public final View linethree;
  public final View linefour;
  public final RecyclerView planlist;
  public final RecyclerView flexivalue;
  public final LinearLayout tabone;
  public final LinearLayout tabtwo;
  public final LinearLayout tabthree;
  public final LinearLayout tabfour;
  public final LinearLayout topUpLayout;
  public final LinearLayout dataLayout;
  public final LinearLayout bundleLayout;
  public final LinearLayout flexiLayout;
  public final AppCompatTextView topUpText;
  public final AppCompatTextView dataText;
  public final AppCompatTextView bundleText;
  public final AppCompatTextView flexiText;
  public final AppCompatTextView mobileNumberText;

  /**
   * Returns mTopUpHandler, not mHandler, and nothing in this class assigns either one.
   */
  public SelectTopUpActivity.TopUpHandler getHandler() {
    return mTopUpHandler;
  }

    // The values and handlers the implementation MobileRechargeServicesBinding keeps.
    public SelectTopUpActivity.TopUpHandler mHandler;
    public MobileRechargeViewModel mViewModel;
}
