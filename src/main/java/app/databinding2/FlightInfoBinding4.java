/*
 * Abstract data-binding base for a flight information list. It keeps the one RecyclerView and a
 * bindable view-model slot that the concrete binding fills through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.flight.viewModel.FlightInfoViewModel;

public abstract class FlightInfoBinding4 extends ViewDataBinding {
    @Bindable
    public FlightInfoViewModel mViewModel;
    @NonNull
    public final RecyclerView rvFlightInfo;

    public FlightInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFlightInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFlightInfo = rvFlightInfo;
    }

    /**
     * The annotation allows a null model; storing it is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable FlightInfoViewModel FlightInfoViewModel);

}
