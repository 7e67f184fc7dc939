/*
 * Base binding for a document check screen that keeps two image previews and one divider, plus
 * view model and handler fields. The handler setter is abstract, so whether the handler gets
 * stored is up to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentVerificationBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatImageView passportPreview;
    public final androidx.appcompat.widget.AppCompatImageView qidPreview;
    public final View divider43;
    // variables
    public com.ralsafen.yougoapp.aml.viewModel.AmlViewModel viewModel;
    /**
     * Nothing in this class writes this field, so it stays null unless the subclass's setHandler
     * assigns it.
     */
    public com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity.AboutUserLauncher handler;
    // methods
    public DocumentVerificationBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView passportPreview, androidx.appcompat.widget.AppCompatImageView qidPreview
            , View divider42, View divider43
    ) {
        super(bindingComponent, root, localFieldCount);
        this.passportPreview = passportPreview;
        this.qidPreview = qidPreview;
        this.divider43 = divider43;
    }
    /**
     * @param handler The handler to set.
     */
    public abstract void setHandler(com.ralsafen.yougoapp.aml.ui.DocumentVerificationActivity.AboutUserLauncher handler);
}
