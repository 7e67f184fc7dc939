/*
 * Abstract binding base for a KYC document upload layout. For each of the commercial, company and
 * trade license documents it keeps one expiry text view and one view-document button. It also
 * holds public handler and view model fields that a subclass binds against. Subclasses must supply
 * setHandler to receive the date picker handler.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;
import com.ralsafen.yougoapp.auth.viewModel.KycDocumentUploadViewModel;

public abstract class KycUploadBinding extends ViewDataBinding {
  public final AppCompatTextView commercialDocExpiredText;

  public final AppCompatTextView commercialViewDocButton;

  public final AppCompatTextView companyDocExpiredText;

  /**
   * This constructor does not set the handler or the view model, so both stay null until something
   * assigns them.
   */
  public KycDocumentUploadActivity.DatePickerDialogs handler;

  public KycDocumentUploadViewModel viewModel;

  public final AppCompatTextView companyViewDocButton;

  public final AppCompatTextView tradeLicenseDocExpiredText;

  public final AppCompatTextView tradeLicenseViewDocButton;

  public KycUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commercialDocExpiredText, AppCompatTextView commercialViewDocButton, AppCompatTextView companyDocExpiredText,
      AppCompatTextView companyViewDocButton, AppCompatTextView tradeLicenseDocExpiredText, AppCompatTextView tradeLicenseViewDocButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commercialDocExpiredText = commercialDocExpiredText;
    this.commercialViewDocButton = commercialViewDocButton;
    this.companyDocExpiredText = companyDocExpiredText;
    this.companyViewDocButton = companyViewDocButton;
    this.tradeLicenseDocExpiredText = tradeLicenseDocExpiredText;
    this.tradeLicenseViewDocButton = tradeLicenseViewDocButton;
  }

  public abstract void setHandler(KycDocumentUploadActivity.DatePickerDialogs handler);
}
