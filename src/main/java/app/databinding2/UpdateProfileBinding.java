/*
 * Declares the views of a profile edit form, with public slots for its binding handler and
 * UpdateProfileViewModel, and adds a second set of names for some of them. Most aliases copy
 * references from the constructor arguments. passportExpiryText and genderText are instead found
 * inside root by id, and passportInput reuses the first lookup. A concrete subclass implements
 * setHandler and setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile;
import com.ralsafen.yougoapp.userModule.viewModel.UpdateProfileViewModel;

public abstract class UpdateProfileBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText nameInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText mobileInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText addressInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText qidInput;
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profileImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cameraIcon;
  @NonNull
  public final android.widget.RelativeLayout headerLayout;
  @NonNull
  public final android.widget.LinearLayout formLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView photoLabel;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout mobileLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addressLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout qidLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mobileLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emailLabel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addressLabel;

  /**
   * Public and mutable; nothing in this class assigns these slots, so each reads null until set.
   * The view model field is named viewModel, without the m prefix the handler field uses.
   */
  public UpdateUserProfile.BindingHandler mHandler;

  public UpdateProfileViewModel viewModel;

  /**
   * The five edit fields and the label views share types, so a call that swaps two of them
   * compiles but binds the wrong widget.
   */
  public UpdateProfileBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, android.widget.LinearLayout mainLayout,
      com.google.android.material.textfield.TextInputEditText nameInput,
      com.google.android.material.textfield.TextInputEditText mobileInput,
      com.google.android.material.textfield.TextInputEditText emailInput,
      com.google.android.material.textfield.TextInputEditText addressInput,
      com.google.android.material.textfield.TextInputEditText qidInput,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.appcompat.widget.AppCompatImageView profileImage,
      androidx.appcompat.widget.AppCompatImageView cameraIcon,
      android.widget.RelativeLayout headerLayout,
      android.widget.LinearLayout formLayout, androidx.appcompat.widget.AppCompatTextView photoLabel,
      com.google.android.material.textfield.TextInputLayout nameLayout,
      com.google.android.material.textfield.TextInputLayout mobileLayout,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputLayout addressLayout,
      com.google.android.material.textfield.TextInputLayout qidLayout,
      androidx.appcompat.widget.AppCompatTextView nameLabel,
      androidx.appcompat.widget.AppCompatTextView mobileLabel,
      androidx.appcompat.widget.AppCompatTextView emailLabel,
      androidx.appcompat.widget.AppCompatTextView addressLabel) {
    // super must run first; the view assignments follow, each exactly once, as Java requires for
    // final fields.
    super(bindingComponent, root, localFieldCount);
    this.nameInput = nameInput;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.qidInput = qidInput;
    this.bottomNavigation = bottomNavigation;
    this.profileImage = profileImage;
    this.cameraIcon = cameraIcon;
    this.headerLayout = headerLayout;
    this.formLayout = formLayout;
    this.photoLabel = photoLabel;
    this.nameLayout = nameLayout;
    this.mobileLayout = mobileLayout;
    this.emailLayout = emailLayout;
    this.addressLayout = addressLayout;
    this.qidLayout = qidLayout;
    this.nameLabel = nameLabel;
    this.mobileLabel = mobileLabel;
    this.emailLabel = emailLabel;
    this.addressLabel = addressLabel;
    // The names the subclass uses: each field's text and its hint and error show on one edit view.
    this.nameText = addressInput;
    // nameText holds the view passed as addressInput, and mobileText the one passed as emailInput.
    this.mobileText = emailInput;
    // qidText and qidExpiryInput both hold qidInput, so text set through one shows through the
    // other.
    this.qidText = qidInput;
    this.qidExpiryInput = qidInput;
    // Not from the constructor: the view with id et_passport is looked up under root. findViewById
    // returns null if no view has that id, and its implied cast throws ClassCastException if the
    // view found is not an EditText.
    this.passportExpiryText = root.findViewById(com.ralsafen.yougoapp.R.id.et_passport);
    // Reuses the looked-up reference instead of a second search, so both names are null or both
    // hold the same view.
    this.passportInput = this.passportExpiryText;
    // Found by id tv_gender like the passport field, with the same null and cast rules.
    this.genderText = root.findViewById(com.ralsafen.yougoapp.R.id.tv_gender);
    // editProfileButton and changePasswordButton widen the two image views to View, exposing only
    // View methods such as click listeners.
    this.editProfileButton = cameraIcon;
    this.changePasswordButton = profileImage;
    // submitButton is the view passed as nameLabel, held as a TextView.
    this.submitButton = nameLabel;
    // profileContainer is headerLayout widened to View.
    this.profileContainer = headerLayout;
  }

  public final android.widget.EditText nameText;
  public final android.widget.EditText mobileText;
  public final android.widget.EditText qidText;
  public final android.widget.EditText qidExpiryInput;
  public final android.widget.EditText passportExpiryText;
  public final android.widget.EditText passportInput;
  public final android.widget.TextView genderText;
  public final android.view.View editProfileButton;
  public final android.view.View changePasswordButton;
  public final android.widget.TextView submitButton;
  public final android.view.View profileContainer;

  /**
   * Implemented by the concrete binding; null is allowed for either setter.
   */
  public abstract void setHandler(@Nullable UpdateUserProfile.BindingHandler handler);

  public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);
}
