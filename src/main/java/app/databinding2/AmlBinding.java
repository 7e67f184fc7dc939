/*
 * An abstract data-binding base for a personal-details and address form. It holds the form's text
 * inputs, spinners, labels, card and divider, plus the bound variables: listener, view model,
 * session and display model. A generated subclass passes the views to the constructor, which
 * stores most of them and also looks up ten more by id on the root. Subclasses supply setListener
 * and setModel, and no setter for viewModel or postData is declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.AppSession;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.AboutUserActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public abstract class AmlBinding extends ViewDataBinding {
	public final View divider;
	/**
	 * A bound variable; the constructor leaves it null until something assigns it.
	 */
	public AboutUserActivity.ContactNavigator listener;
	public final TextInputEditText nameInput;
	public final LinearLayout container;
	public final TextInputEditText addressInput;
	public final TextInputEditText cityInput;
	public final TextInputEditText stateInput;
	public final TextInputEditText zipInput;
	public final TextInputEditText phoneInput;
	public final TextInputEditText emailInput;
	public final TextInputEditText dobInput;
	public final TextInputEditText ssnInput;
	public final TextInputEditText noteInput;
	public final MaterialCheckBox agreeCheckBox;
	public final AppCompatSpinner countrySpinner;
	public final AppCompatSpinner stateSpinner;
	public final AppCompatSpinner genderSpinner;
	public final AppCompatSpinner typeSpinner;
	public final AppCompatSpinner idSpinner;
	public final CardView card;
	public final AppCompatTextView labelThree;
	public final AppCompatTextView labelTwo;
	public final AppCompatTextView labelOne;
	public final AppCompatTextView title;
	public final AppCompatTextView agreeLabel;
	/**
	 * The bound view model; no abstract setter is declared for it here, so it stays null unless
	 * assigned directly.
	 */
	public AmlViewModel viewModel;
	/**
	 * The session bound to the layout. Its type differs from postData, which holds the session's
	 * AmlDisplayModel.
	 */
	public AppSession model;
	/** The session the layout shows (the screen sets the session's companion). */
	public AppSession.AmlDisplayModel postData;
	/** The views with ids that the screen reaches directly: the spinners and texts of the
	 * address (state, country) and of the residence, and the onboarding steps. */
	public final AppCompatSpinner spinnerstate;
	public final AppCompatSpinner spinnerCC;
	public final AppCompatSpinner spinnerstateres;
	public final AppCompatSpinner spinnerCCRes;
	public final AppCompatSpinner spinnerCCEdit;
	public final TextInputEditText etstate;
	public final TextInputEditText etCC;
	public final TextInputEditText etstateres;
	public final TextInputEditText etCCRes;
	public final View verificationprocess;

	/**
	 * localFieldCount goes to ViewDataBinding as the number of observable fields the binding
	 * tracks. The view arguments come from the subclass that mapped the layout.
	 */
	public AmlBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, CardView card, TextInputEditText nameInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText dobInput, LinearLayout city, LinearLayout firstLayout, LinearLayout stateLayout, LinearLayout container, TextInputEditText ssnInput, TextInputEditText noteInput, MaterialCheckBox agreeCheckBox, AppCompatTextView agreeLabel, AppCompatSpinner countrySpinner, AppCompatSpinner stateSpinner, AppCompatSpinner genderSpinner, AppCompatSpinner typeSpinner, AppCompatSpinner idSpinner, View line, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.card = card;
		this.nameInput = nameInput;
		this.addressInput = addressInput;
		this.cityInput = cityInput;
		this.stateInput = stateInput;
		this.zipInput = zipInput;
		this.phoneInput = phoneInput;
		this.emailInput = emailInput;
		this.dobInput = dobInput;
		this.container = container;
		this.ssnInput = ssnInput;
		this.noteInput = noteInput;
		this.agreeCheckBox = agreeCheckBox;
		this.agreeLabel = agreeLabel;
		this.countrySpinner = countrySpinner;
		this.stateSpinner = stateSpinner;
		this.genderSpinner = genderSpinner;
		this.typeSpinner = typeSpinner;
		this.idSpinner = idSpinner;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.divider = divider;
		// findViewById returns null when the root has no view with that id, so each of these ten
		// fields is null in a layout without it. A view of another type fails the implicit cast
		// with ClassCastException.
		this.spinnerstate = root.findViewById(R.id.spinnerstate);
		this.spinnerCC = root.findViewById(R.id.spinnerCC);
		this.spinnerstateres = root.findViewById(R.id.spinnerstateres);
		this.spinnerCCRes = root.findViewById(R.id.spinnerCCRes);
		this.spinnerCCEdit = root.findViewById(R.id.spinnerCCEdit);
		this.etstate = root.findViewById(R.id.etstate);
		this.etCC = root.findViewById(R.id.etCC);
		this.etstateres = root.findViewById(R.id.etstateres);
		this.etCCRes = root.findViewById(R.id.etCCRes);
		this.verificationprocess = root.findViewById(R.id.verificationprocess);
	}

	/**
	 * Declared abstract, so the generated subclass decides how the navigator reaches the layout.
	 */
	public abstract void setListener(AboutUserActivity.ContactNavigator listener);
	/**
	 * Takes the whole AppSession, not the AmlDisplayModel that postData holds.
	 */
	public abstract void setModel(AppSession model);
}
