/*
 * Abstract view binding for the complete-payment screen. A subclass passes every view of the
 * layout into the one constructor, which keeps final references to eight of them and passes over
 * the rest. The view model and retry handler slots start null and are left for a subclass to fill.
 * Three extra final fields point at views already kept under other names, so text set through
 * either name lands on the same widget.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew;
import com.ralsafen.yougoapp.payment.viewModel.CompletePaymentViewModel;

public abstract class CompletePaymentBinding7 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView passengersList;

  public final AppCompatButton payButton;

  public final AppCompatTextView amountText;

  public final AppCompatTextView fareText;

  public final AppCompatTextView taxText;

  public final AppCompatTextView totalText;

  public CompletePaymentViewModel mViewModel;

  public CompletePaymentActivityNew.RetryPaymentAction mHandler;

  /**
   * The views arrive in a fixed order that the subclass must match. The base class receives only
   * the binding component, the root view and the count of observable fields it should track.
   */
  public CompletePaymentBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, AppCompatTextView titleText, AppCompatCheckBox checkBox,
      View view1, View view2, View view3, AppCompatTextView subtitleText, LinearLayout layout1,
      AppCompatImageView view4, LinearLayout layout2, CardView view5, LinearLayout layout3,
      AppCompatTextView view6, RecyclerView passengersList, AppCompatButton payButton,
      AppCompatTextView amountText, LinearLayout layout4, AppCompatTextView view8,
      AppCompatTextView view9, AppCompatTextView view10, AppCompatTextView view11,
      AppCompatTextView view12, AppCompatTextView view13, AppCompatTextView fareText,
      AppCompatTextView taxText, AppCompatTextView totalText, AppCompatTextView view17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passengersList = passengersList;
    this.payButton = payButton;
    this.amountText = amountText;
    this.fareText = fareText;
    this.taxText = taxText;
    this.totalText = totalText;
    // These are the same objects as amountText, totalText and taxText, not copies of them. Final
    // fields must be set in every constructor, and this is the only one, so the aliases are
    // assigned here.
    this.avoidChargesNoteText = amountText;
    this.mboundView3 = totalText;
    this.selectOptionText = taxText;
  }
    // The same views under the names the implementation uses.
    public final AppCompatTextView avoidChargesNoteText;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView selectOptionText;

    // The values and handlers the implementation CompletePaymentBinding8 keeps.
    public CompletePaymentActivityNew.RetryPaymentAction mListener;
}
