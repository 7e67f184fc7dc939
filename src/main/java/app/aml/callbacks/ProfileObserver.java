/*
 * Observer used by ProfileInformation: on each change it casts the value to String, then clears
 * the AmlViewModel's qid to an empty string without using the value.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.ProfileInformation;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

import androidx.lifecycle.Observer;

public final class ProfileObserver<T> implements Observer {

    public final ProfileInformation profileInformation;

    public ProfileObserver(ProfileInformation profileInformation) {
        this.profileInformation = profileInformation;
    }

    @Override
    public void onChanged(Object any) {
        // A non-String value throws ClassCastException, while null is accepted.
        String stepName = (String) any;
        ((AmlViewModel) profileInformation.obtainViewModel()).getQid().setValue("");
    }
}
