/*
 * Abstract binding for a document upload screen that keeps one image view and declares abstract
 * setters for a click handler and an AML view model. Of the three views given to the constructor,
 * only imageView is stored as a field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.aml.ui.DocumentUploadNew;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class DocumentUploadBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @Nullable
  public DocumentUploadNew.UploadClickHandler handler;

  public DocumentUploadBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setHandler(@Nullable DocumentUploadNew.UploadClickHandler handler);

  /**
   * No view-model field is declared here, so where the value is kept is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable AmlViewModel viewModel);
}
