/*
 * Abstract binding for a passenger-details screen that holds an add button, a passenger
 * RecyclerView and a title, plus public handler and view-model slots. The constructor stores only
 * those three views, not the bottom container or the total-payable text it receives. Setting the
 * handler is left to the subclass through setHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.ui.FlightPaxDetailActivity;
import com.ralsafen.yougoapp.flight.viewModel.FlightPaxDetailViewModel;

public abstract class FlightPaxDetailBinding3 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final RecyclerView paxList;

  @NonNull
  public final AppCompatTextView titleView;

  @Nullable
  public FlightPaxDetailActivity.PaxDetailClickHandler handler;

  /**
   * No setter is declared for this slot here, so only a direct field write or a subclass can fill
   * it.
   */
  @Nullable
  public FlightPaxDetailViewModel viewModel;

  public FlightPaxDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, ConstraintLayout bottomContainer, RecyclerView paxList,
      AppCompatTextView titleView, AppCompatTextView totalPayable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.paxList = paxList;
    this.titleView = titleView;
  }

  public abstract void setHandler(@Nullable FlightPaxDetailActivity.PaxDetailClickHandler handler);
}
