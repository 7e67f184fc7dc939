/*
 * Abstract data-binding holder for a contact form with six text inputs and two text views. It also
 * holds a listener and a view model, which are set through the abstract setters or the public
 * fields and start null.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.contactus.ui.ContactUs;
import com.ralsafen.yougoapp.contactus.viewmodel.ContactUsViewModel;

public abstract class ContactUsBinding extends ViewDataBinding {

    public final TextInputEditText addressInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText messageInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText subjectInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView footerText;

    public ContactUs.BindingListener listener;
    public ContactUsViewModel viewModel;

    /**
     * Arguments arrive as name, email, phone, subject, message and address, then two other views,
     * then the title and footer texts. All six inputs share one type, so a swapped argument still
     * compiles and binds the wrong view.
     */
    public ContactUsBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText subjectInput, TextInputEditText messageInput, TextInputEditText addressInput, AppCompatImageView postImage, RelativeLayout mainLayout, AppCompatTextView titleText, AppCompatTextView footerText) {
        super(bindingComponent, view, localFieldCount);

        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.subjectInput = subjectInput;
        this.messageInput = messageInput;
        this.addressInput = addressInput;

        this.titleText = titleText;
        this.footerText = footerText;
    }

    /**
     * Abstract; assigning the public listener or viewModel field directly does not go through
     * these setters.
     */
    public abstract void setListener(ContactUs.BindingListener Listener);
    public abstract void setViewModel(ContactUsViewModel ViewModel);
}
