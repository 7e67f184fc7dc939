/*
 * An abstract binding base for a profile-information layout. It keeps the name input, the gender
 * spinner and two labels, and it holds three bound variables: the listener, the view model and the
 * display model.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.AppSession;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.aml.ui.ProfileInformation;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class ProfileInformationBinding extends ViewDataBinding {
	public final TextInputEditText nameInput;
	public final AppCompatTextView labelTwo;
	public final AppCompatTextView labelOne;
	public final AppCompatSpinner genderSpinner;
	public ProfileInformation.Listener listener;
	/**
	 * No setter is declared for the view model here, so it stays null until assigned.
	 */
	public AmlViewModel viewModel;
	/**
	 * Holds the AmlDisplayModel that setModel takes, unlike AmlBinding's model field, which holds
	 * the whole AppSession.
	 */
	public AppSession.AmlDisplayModel model;

	public ProfileInformationBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameInput, AppCompatImageView avatar, LinearLayout nameLayout, AppCompatSpinner genderSpinner, AppCompatTextView labelOne, AppCompatTextView labelTwo) {
		super(bindingComponent, root, localFieldCount);
		this.nameInput = nameInput;
		this.genderSpinner = genderSpinner;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
	}

	public abstract void setListener(ProfileInformation.Listener listener);
	public abstract void setModel(AppSession.AmlDisplayModel model);
}
