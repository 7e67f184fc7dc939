/*
 * Abstract data-binding holder for a document upload form. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps six text inputs and
 * seven text views in final fields. A slot-selector listener and a view model are set through the
 * abstract setters or the public fields, which start null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.UploadDocuments;
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.UploadDocumentsViewModel;

public abstract class UploadDocumentsBinding extends ViewDataBinding {

    /**
     * The six inputs share one type and the seven text views another, so argument order is the
     * only link between a field and its view, and a swapped pair compiles and binds the wrong
     * view. The five TextInputLayout arguments get no field here.
     */
    public UploadDocumentsBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText nameEdit, TextInputEditText numberEdit, TextInputEditText addressEdit, TextInputEditText panEdit, TextInputEditText gstEdit, TextInputEditText aadhaarEdit, TextView headingText, TextView uploadText, TextView fileNameText, TextView errorText, TextView helpText, TextView noteText, TextView submitText, TextInputLayout nameTitleLayout, TextInputLayout nameLayout, TextInputLayout pinLayout, TextInputLayout addressLayout, TextInputLayout panLayout, TextInputLayout gstLayout) {
        super(bindingComponent, view, localFieldCount);

        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
        this.addressEdit = addressEdit;
        this.panEdit = panEdit;
        this.gstEdit = gstEdit;
        this.aadhaarEdit = aadhaarEdit;

        this.headingText = headingText;
        this.uploadText = uploadText;
        this.fileNameText = fileNameText;
        this.errorText = errorText;
        this.helpText = helpText;
        this.noteText = noteText;
        this.submitText = submitText;
    }


    public final TextInputEditText nameEdit;
    public final TextInputEditText numberEdit;
    public final TextInputEditText addressEdit;
    public final TextInputEditText panEdit;
    public final TextInputEditText gstEdit;
    public final TextInputEditText aadhaarEdit;

    public final TextView headingText;
    public final TextView uploadText;
    public final TextView fileNameText;
    public final TextView errorText;
    public final TextView helpText;
    public final TextView noteText;
    public final TextView submitText;

    public UploadDocuments.DocumentSlotSelector listener;
    public UploadDocumentsViewModel viewModel;

    /**
     * Abstract, so every concrete subclass must implement both setters; writing listener or
     * viewModel directly does not call them.
     */
    public abstract void setListener(UploadDocuments.DocumentSlotSelector Listener);
    public abstract void setViewModel(UploadDocumentsViewModel ViewModel);
}
