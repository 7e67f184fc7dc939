/*
 * Holds one text label for a terms screen and declares an abstract setter for its view model. The
 * second text view passed to the constructor gets no field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.auth.viewModel.TermsViewModel;

public abstract class TermsBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleLabel;

  public TermsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = appCompatTextView;
  }

  public abstract void setViewModel(TermsViewModel viewModel);
}
