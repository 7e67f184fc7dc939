/*
 * Abstract binding base for a notification row that holds a card and two text views, with
 * cardlayout and dateText as second names for the card and the subtitle.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.NotificationData;

import com.ralsafen.yougoapp.notification.ui.NotificationActivity;

public abstract class NotificationBinding extends ViewDataBinding {
    public NotificationActivity.NotificationItemListener notificationHandler;
    /**
     * This field is separate from NotificationViewModel below. The names differ only in case, so
     * Java keeps two fields, and setting one leaves the other unchanged.
     */
    public NotificationData notificationViewModel;
    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public NotificationBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final CardView cardView, final AppCompatTextView titleText,
        final AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The names the row binding uses for the same views.
        this.cardlayout = cardView;
        this.dateText = subtitleText;
    }

    /**
     * Declared after the constructor but still assigned in it, as Java requires of final fields.
     */
    public final CardView cardlayout;
    public final AppCompatTextView dateText;
    /** The row's notification, as the row binding names it. */
    public NotificationData NotificationViewModel;
}
