package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity;
import com.ralsafen.yougoapp.auth.viewModel.KycDocumentUploadViewModel;

/**
 * Layout binding base with six text views plus handler and view-model slots; subclasses supply the
 * concrete setHandler and refresh logic.
 */
public abstract class KycUploadBinding extends ViewDataBinding {
  public final AppCompatTextView fifthText;

  public final AppCompatTextView firstText;

  public final AppCompatTextView fourthText;

  public KycDocumentUploadActivity.DatePickerDialogs mHandler;

  public KycDocumentUploadViewModel mViewModel;

  public final AppCompatTextView secondText;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView thirdText;

  /**
   * The text views arrive in the order fifth, first, fourth, second, sixth, third, so any caller
   * must pass them in that same order.
   */
  public KycUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fifthText, AppCompatTextView firstText, AppCompatTextView fourthText,
      AppCompatTextView secondText, AppCompatTextView sixthText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
  }

  /**
   * Implementations store the handler and schedule a rebind so click wiring picks it up.
   */
  public abstract void setHandler(KycDocumentUploadActivity.DatePickerDialogs handler);
}
