/*
 * Holds the root layout, an amount card and an amount input for choosing a top-up, plus a recharge
 * plan record, a selected index and a handler. Each value has two public fields, an m-prefixed one
 * and a plain one, and no setter is declared, so callers choose which to write.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingRechargePlanData;

import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public abstract class SelectTopUpBinding6 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final CardView amountCard;

  public final AppCompatEditText amountInput;

  public DingRechargePlanData mTopUpOperator;

  /**
   * A boxed Integer, so it can be null as well as an index; unboxing it to int while null throws
   * NullPointerException.
   */
  public Integer mSelectedIndex;

  public SelectTopUpActivity.TopUpHandler mTopUpHandler;

  public SelectTopUpBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, CardView card,
      AppCompatEditText appCompatEditText, LinearLayout linearLayout2,
      AppCompatImageView appCompatImageView) {
    // The second LinearLayout and the image view are accepted but get no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = linearLayout;
    this.amountCard = card;
    this.amountInput = appCompatEditText;
  }

    // The values and handlers the implementation TopUpSummaryBinding keeps.
    public Integer selectedIndex;
    public SelectTopUpActivity.TopUpHandler topUpHandler;
    public DingRechargePlanData topUpOperator;
}
