/*
 * An abstract binding base for a document-upload layout. It keeps the title, image and divider
 * views and the listener variable, and two getters return stored views under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity;

public abstract class DocumentUploadBinding extends ViewDataBinding {
	public final View divider;
	public final AppCompatImageView image;
	public final AppCompatTextView title;
	/**
	 * A bound variable that stays null until assigned; the subclass implements setListener.
	 */
	public DocumentUploadActivity.ActivityCallback listener;

	public DocumentUploadBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, AppCompatImageView image, View divider_parent, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.image = image;
		this.divider = divider;
	}

	public abstract void setListener(DocumentUploadActivity.ActivityCallback listener);

	/** The document type's title (the view with id doctype). */
	public AppCompatTextView getDoctype() {
		return title;
	}

	/** The onboarding steps' view (the view with id verificationprocess). */
	public View getVerificationprocess() {
		// Returns the view from the constructor's last argument, divider, not the divider_parent
		// argument.
		return divider;
	}
}
