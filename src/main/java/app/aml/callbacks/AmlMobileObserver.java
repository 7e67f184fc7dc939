/*
 * Observer for the mobile screen: each emitted value is cast to String and, whatever it holds, the
 * view model's qid live data is reset to an empty string.
 */
package app.aml.callbacks;

import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

import androidx.lifecycle.Observer;

public final class AmlMobileObserver<T> implements Observer {

    public final AmlMobileActivity activity;

    public AmlMobileObserver(AmlMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object any) {
        // A non-String value throws ClassCastException here, while null passes the cast.
        String stepName = (String) any;
        ((AmlViewModel) activity.obtainViewModel()).getQid().setValue("");
    }
}
