/*
 * Gathers the handles for a passenger detail screen: a card, three icons, eighteen text labels and
 * a list, together with a view model and a click handler. Data enters through two abstract setters
 * that a concrete subclass implements. getHandler, setHandler and getViewModel are extra names
 * over the same state: setHandler forwards to setPassengerHandler, and both getters read the
 * public fields directly. Whether a set changes those fields depends on the subclass, since
 * nothing shown here assigns them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel;

public abstract class FlightPaxDetailBinding7 extends ViewDataBinding {
  public final CardView paxCard;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView paxIcon;

  public final AppCompatImageView removeIcon;

  public final AppCompatTextView nameLabel;

  public final AppCompatTextView genderLabel;

  public final AppCompatTextView dobLabel;

  public final AppCompatTextView passportLabel;

  public final AppCompatTextView nationalityLabel;

  public final AppCompatTextView mealLabel;

  public final AppCompatTextView seatLabel;

  public final AppCompatTextView baggageLabel;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView ageLabel;

  public final AppCompatTextView fareLabel;

  public final AppCompatTextView taxLabel;

  public final AppCompatTextView totalLabel;

  public final AppCompatTextView docLabel;

  public final AppCompatTextView emailLabel;

  public final AppCompatTextView phoneLabel;

  public final AppCompatTextView extraLabel;

  public final AppCompatTextView noteLabel;

  public final RecyclerView recyclerView;

  /**
   * Public and null until assigned; getViewModel returns it as is.
   */
  public FlightPaxDetailViewModel mViewModel;

  /**
   * Read by getHandler, and null until a setter implementation or a caller stores a handler.
   */
  public FlightPaxDetailActivity.PaxDetailClickHandler mPassengerHandler;

  /**
   * The seven barriers, the second CardView and the two trailing plain Views get no field; only
   * paxCard is kept as the card. The eighteen text views map in argument order, from
   * appCompatTextView to nameLabel through appCompatTextView18 to noteLabel, so callers must pass
   * them in exactly that sequence.
   */
  public FlightPaxDetailBinding7(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, Barrier barrier3, Barrier barrier4,
      Barrier barrier5, Barrier barrier6, Barrier barrier7, CardView paxCard, CardView card,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11,
      AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15,
      AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView18, RecyclerView recyclerView, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paxCard = paxCard;
    this.closeIcon = appCompatImageView;
    this.paxIcon = appCompatImageView2;
    this.removeIcon = appCompatImageView3;
    this.nameLabel = appCompatTextView;
    this.genderLabel = appCompatTextView2;
    this.dobLabel = appCompatTextView3;
    this.passportLabel = appCompatTextView4;
    this.nationalityLabel = appCompatTextView5;
    this.mealLabel = appCompatTextView6;
    this.seatLabel = appCompatTextView7;
    this.baggageLabel = appCompatTextView8;
    this.titleLabel = appCompatTextView9;
    this.ageLabel = appCompatTextView10;
    this.fareLabel = appCompatTextView11;
    this.taxLabel = appCompatTextView12;
    this.totalLabel = appCompatTextView13;
    this.docLabel = appCompatTextView14;
    this.emailLabel = appCompatTextView15;
    this.phoneLabel = appCompatTextView16;
    this.extraLabel = appCompatTextView17;
    this.noteLabel = appCompatTextView18;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FlightPaxDetailViewModel viewModel);

  public abstract void setPassengerHandler(FlightPaxDetailActivity.PaxDetailClickHandler passengerHandler);

  /**
   * Returns the stored field rather than anything passed to setHandler. A get right after
   * setHandler shows the new handler only if setPassengerHandler writes mPassengerHandler.
   */
  public FlightPaxDetailActivity.PaxDetailClickHandler getHandler() {
    return mPassengerHandler;
  }

  /**
   * Delegates instead of assigning, so any extra work in the subclass's setPassengerHandler also
   * runs on this path.
   */
  public void setHandler(FlightPaxDetailActivity.PaxDetailClickHandler handler) {
    setPassengerHandler(handler);
  }

  /**
   * Returns null before the view model is set.
   */
  public FlightPaxDetailViewModel getViewModel() {
    return mViewModel;
  }
}
