/*
 * Watches an unread-count string and swaps the image of the view cached under
 * ViewIds.ivEndOptional in NotificationActivity between a bell with a notification mark and a
 * plain bell.
 */
package app.notification.badge;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;

import kotlin.text.StringsKt;

public final class BadgeObserver<T> implements Observer<String>
{
    public BadgeObserver(NotificationActivity notificationActivity)
    {
        this.activity = notificationActivity;
    }

    // Shows the bell with a badge only when the unread count is a non-zero number.
    @Override
    public void onChanged(String it)
    {
        Integer intValue;
        if (it != null)
        {
            // toIntOrNull gives null for text that is not a whole base-10 number or exceeds int
            // range, such as "12.5" or "abc", so such input falls through to the plain bell.
            intValue = StringsKt.toIntOrNull(it);
        } else
        {
            intValue = null;
        }

        // Worked cases: "5" gives 5 and the marked bell; "-2" is also non-zero and shows the mark;
        // "0", null and "abc" all reach the plain bell below.
        if (intValue != null && intValue.intValue() != 0)
        {
            ((AppCompatImageView) this.activity.findCachedViewById(ViewIds.ivEndOptional)).setImageResource(R.drawable.ic_bell_with_notification_grey);
            return;
        }
        ((AppCompatImageView) this.activity.findCachedViewById(ViewIds.ivEndOptional)).setImageResource(R.drawable.ic_bell_grey);
    }

    public final NotificationActivity activity;
}
