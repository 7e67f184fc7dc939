/*
 * Abstract base for an event search form's binding. It keeps the cancel and search buttons and the
 * destination field, each under two field names, plus a date picker handler and a view model. Of
 * the constructor's views only those three are stored, and subclasses supply setListener.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.ui.FindEventActivity;
import com.ralsafen.yougoapp.event.viewModel.FindEventViewModel;

public abstract class FindEventBaseBinding extends ViewDataBinding  {

    public final AppCompatButton buttonCancel;
    public final AppCompatButton buttonSearch;
    public final AppCompatEditText editTextDestination;
    // The same views under the names the binding implementation uses.
    public final AppCompatButton cancelButton;
    public final AppCompatButton searchButton;
    public final AppCompatEditText destinationEdit;

    /**
     * The constructor sets neither the handler nor the view model, so both stay null until
     * assigned.
     */
    public FindEventActivity.DatePickerHandler listener;
    public FindEventViewModel viewModel;

    /**
     * Parameters follow the layout's views; btnCancel, btnSearch and edtSearch are the three that
     * are kept.
     */
    public FindEventBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier arrivalDateBarrier, Barrier barrier, AppCompatButton btnCancel,
        AppCompatButton btnSearch, AppCompatCheckBox checkBoxDate,
        AppCompatCheckBox checkBoxEventTime, AppCompatCheckBox checkBoxEventType,
        AppCompatCheckBox checkBoxTransactionType, AppCompatEditText edtSearch, View fillId,
        AppCompatTextView textViewChooseAVenue, AppCompatTextView txtEVentName,
        AppCompatTextView txtEventCategory, View viewSep1, View viewSep2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = btnCancel;
        this.buttonSearch = btnSearch;
        this.editTextDestination = edtSearch;
        // The second names copy the fields just set, so those assignments must come first. Each
        // pair then points at one view.
        this.cancelButton = this.buttonCancel;
        this.searchButton = this.buttonSearch;
        this.destinationEdit = this.editTextDestination;
    }

    public abstract void setListener(FindEventActivity.DatePickerHandler listener);
}
