/*
 * Abstract data-binding holder that keeps no views of its own, only a public handler field,
 * mListener, which stays null until a caller assigns it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;

public abstract class EventCategoryBinding2 extends ViewDataBinding {
    public EventCategoryActivity.ViewAllHandler mListener;

    public EventCategoryBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);

    }
}
