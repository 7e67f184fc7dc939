/*
 * Holds the handles for a sign-up form: a header image, three text inputs and two text labels,
 * along with the view model and listener the form works with. Values arrive through two abstract
 * setters, and their implementations decide how the values reach the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.renlelin.ui.NewsLetter;
import com.ralsafen.yougoapp.renlelin.viewmodel.NewsLetterViewModel;

public abstract class NewsLetterBinding2 extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText messageInput;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public NewsLetterViewModel viewModel;

  /**
   * Public and null until a setter implementation or a caller stores a value, and no getter is
   * declared for it.
   */
  public NewsLetter.NewsLetterListener listener;

  /**
   * The RelativeLayout and the three TextInputLayout wrappers get no field. The edit texts map in
   * order to name, email and message, and the two TextViews map to title and then subtitle.
   */
  public NewsLetterBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, TextInputEditText textInputEditText,
      TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
      RelativeLayout relativeLayout, TextView textView, TextView textView2,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = appCompatImageView;
    this.nameInput = textInputEditText;
    this.emailInput = textInputEditText2;
    this.messageInput = textInputEditText3;
    this.titleLabel = textView;
    this.subtitleLabel = textView2;
  }

  /**
   * Implementations should keep the value in viewModel for the layout expressions.
   */
  public abstract void setNewsLetterViewModel(NewsLetterViewModel viewModel);

  public abstract void setNewsLetterListener(NewsLetter.NewsLetterListener clickHandler);
}
