/*
 * Abstract base for an ID verification form's binding. It keeps two text inputs, a consent
 * checkbox, title and subtitle texts and a fill line, plus the view model and click handler. The
 * constructor stores six of its eight views under new names, and getVerificationprocess looks up
 * one more view in the root on each call.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.aml.ui.IdActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class IdVerificationBaseBinding extends ViewDataBinding  {

    public final TextInputEditText idEdit;
    public final MaterialCheckBox consentCheckBox;
    public final TextInputEditText numberEdit;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View viewFillLine;

    public AmlViewModel viewModel;
    public IdActivity.ClickActions listener;

    /**
     * Pairing is by position: editTextPASS becomes idEdit and rePassEditId becomes numberEdit.
     * headerId and viewDivider are not stored.
     */
    public IdVerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editTextPASS, LinearLayout headerId, MaterialCheckBox isConsentId,
        TextInputEditText rePassEditId, AppCompatTextView textViewCreatePassHeader,
        AppCompatTextView textVieweditTextDetails, View viewDivider, View viewFillLeneId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEdit = editTextPASS;
        this.consentCheckBox = isConsentId;
        this.numberEdit = rePassEditId;
        this.titleText = textViewCreatePassHeader;
        this.subtitleText = textVieweditTextDetails;
        this.viewFillLine = viewFillLeneId;
    }

    public abstract void setListener(IdActivity.ClickActions listener);

    /** The onboarding steps' view (a view with an id of the layout). */
    public View getVerificationprocess() {
        // Searches the root's hierarchy on every call without caching, and returns null if the
        // layout has no view with that id.
        return getRoot().findViewById(com.ralsafen.yougoapp.R.id.verificationprocess);
    }

}
