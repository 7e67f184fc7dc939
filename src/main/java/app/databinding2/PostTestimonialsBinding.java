package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.renlelin.ui.PostTestimonials;
import com.ralsafen.yougoapp.renlelin.viewmodel.PostTestimonialViewModel;

/**
 * A base binding for the testimonial form. The parameter names do not match the views: nameEdit is
 * the captcha input, emailEdit the comment, mobileEdit the e-mail, designationEdit the mobile number,
 * titleEdit the name, photoView the captcha refresh, submitButton the captcha text and headerText
 * the post button; the fields carry the views' own names.
 */
public abstract class PostTestimonialsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText mobileInput;
    @NonNull
    public final AppCompatEditText captchaInput;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatTextView postButton;
    @NonNull
    public final AppCompatTextView tvCaptcha;
    @NonNull
    public final AppCompatImageView postCaptchaRefresh;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText commentInput;

    public PostTestimonialsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable AppCompatEditText nameEdit
        , @Nullable AppCompatEditText emailEdit
        , @Nullable AppCompatEditText mobileEdit
        , @Nullable AppCompatEditText designationEdit
        , @Nullable AppCompatEditText titleEdit
        , @Nullable AppCompatImageView photoView
        , @Nullable RelativeLayout container
        , @Nullable AppCompatTextView submitButton
        , @Nullable AppCompatTextView headerText
        , @Nullable TextInputLayout nameInputLayout
        , @Nullable TextInputLayout emailInputLayout
        , @Nullable TextInputLayout mobileInputLayout
        , @Nullable TextInputLayout designationInputLayout
        , @Nullable TextInputLayout titleInputLayout

    ) {
        // The container and the five TextInputLayout arguments are not stored. Only the inputs,
        // the captcha text and refresh, and the post button are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaInput = nameEdit;
        this.commentInput = emailEdit;
        this.emailInput = mobileEdit;
        this.mobileInput = designationEdit;
        this.nameInput = titleEdit;
        this.postCaptchaRefresh = photoView;
        this.tvCaptcha = submitButton;
        this.postButton = headerText;
    }

    /**
     * The concrete binding stores the value in viewModel or listener and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PostTestimonialViewModel ViewModel);
    public abstract void setListener(@Nullable PostTestimonials.BindingListener Listener);

    @Nullable
    public PostTestimonials.BindingListener listener;
    @Nullable
    public PostTestimonialViewModel viewModel;
}
