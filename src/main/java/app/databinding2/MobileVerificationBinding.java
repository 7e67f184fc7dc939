/*
 * Keeps final references to a PIN input view and four text views of a verification layout. It also
 * holds a back-press handler and an AmlViewModel for binding expressions. The handler has an
 * abstract setter. The view model is a plain field with no setter here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ralsafen.yougoapp.aml.ui.MobileVerification;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class MobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView resendText;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Null until assigned. setBackPressHandler below is the declared way to set it.
   */
  public MobileVerification.BackPressHandler mBackPressHandler;

  public AmlViewModel mViewModel;

  public MobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerRow, PinView pinView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView resendText, AppCompatTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinView = pinView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resendText = resendText;
    this.timerText = timerText;
  }

  /**
   * Takes a nullable handler. The implementation decides how it is stored and whether the layout
   * rebinds.
   */
  public abstract void setBackPressHandler(@Nullable MobileVerification.BackPressHandler listener);
}
