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
 * A base binding for the testimonial form. Views are nullable because some layout variants may not
 * include them.
 */
public abstract class PostTestimonialsBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatEditText designationEdit;
    @Nullable
    public final AppCompatEditText nameEdit;
    @Nullable
    public final AppCompatEditText mobileEdit;
    @Nullable
    public final AppCompatTextView headerText;
    @Nullable
    public final AppCompatTextView submitButton;
    @Nullable
    public final AppCompatImageView photoView;
    @Nullable
    public final AppCompatEditText titleEdit;
    @Nullable
    public final AppCompatEditText emailEdit;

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
        // The container and the five TextInputLayout arguments are not stored. Only the edit
        // fields, photo, submit button and header are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.mobileEdit = mobileEdit;
        this.designationEdit = designationEdit;
        this.titleEdit = titleEdit;
        this.photoView = photoView;
        this.submitButton = submitButton;
        this.headerText = headerText;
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
