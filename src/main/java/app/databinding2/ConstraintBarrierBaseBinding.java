/*
 * Abstract base for an event detail binding whose only field is an EventAction view data. Its
 * constructor takes the layout's barriers, image views, text views and separator, and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.event.listener.EventAction;

public abstract class ConstraintBarrierBaseBinding extends ViewDataBinding  {

    /**
     * Not set by the constructor, so it is null until a subclass or caller assigns it.
     */
    public EventAction viewData;

    public ConstraintBarrierBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierContactRight, Barrier barrierStart, Barrier beginBarrier,
        AppCompatImageView calendarId, AppCompatImageView eventImageId, AppCompatImageView ivMarkerId,
        AppCompatTextView locationId, AppCompatTextView titleEventId,
        AppCompatTextView tvDateTimeDeatailId, AppCompatTextView tvInvite, AppCompatTextView tvLocation,
        AppCompatTextView tvLocationLabelId, AppCompatTextView viewDateTimeId,
        AppCompatTextView viewHostId, AppCompatTextView viewLocationId, AppCompatTextView viewOrganizerId,
        AppCompatTextView viewOrganizerPhoneId,
        View viewMidSeparate) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
