package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.aml.ui.IdActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

/**
 * Base for the ID verification screen. It reuses the OTP-style field names for two text inputs,
 * with a consent checkbox and header texts.
 */
public abstract class IdVerificationBaseBinding extends ViewDataBinding  {

    public final TextInputEditText editTextFirstOtp;
    public final MaterialCheckBox isConsent;
    public final TextInputEditText secondOtpEdit;
    public final AppCompatTextView titleText;
    public final AppCompatTextView textViewPasswordDesc;
    public final View viewFillLine;

    public AmlViewModel mViewModel;
    public IdActivity.ClickActions mListener;

    /**
     * headerId and viewDivider are accepted but not stored. viewFillLeneId is exposed as
     * viewFillLine.
     */
    public IdVerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editTextPASS, LinearLayout headerId, MaterialCheckBox isConsentId,
        TextInputEditText rePassEditId, AppCompatTextView textViewCreatePassHeader,
        AppCompatTextView textVieweditTextDetails, View viewDivider, View viewFillLeneId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextFirstOtp = editTextPASS;
        this.isConsent = isConsentId;
        this.secondOtpEdit = rePassEditId;
        this.titleText = textViewCreatePassHeader;
        this.textViewPasswordDesc = textVieweditTextDetails;
        this.viewFillLine = viewFillLeneId;
    }

    public abstract void setListener(IdActivity.ClickActions listener);

}
