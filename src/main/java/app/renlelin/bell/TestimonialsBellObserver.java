/*
 * Observes an unread-count string and sets the TestimonialsActivity's ivEndOptional image to a
 * grey bell, marked only when the count parses to a non-zero integer.
 */
package app.renlelin.bell;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class TestimonialsBellObserver<T> implements Observer {
    public final TestimonialsActivity activity;

    public TestimonialsBellObserver(TestimonialsActivity activity) {
        this.activity = activity;
    }

    // Shows the notification bell when the unread count is a non-zero number.
    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException when the observed value is not a String.
        String count = (String) o;
        Integer unread;
        if (count != null) {
            // toIntOrNull does not trim whitespace, so " 3" with a leading space gives null and
            // therefore the plain bell.
            unread = StringsKt.toIntOrNull(count);
        } else {
            unread = null;
        }
        AppCompatImageView bell;
        int icon;
        // Example: "3" shows ic_bell_with_notification_grey, while "0" shows ic_bell_grey.
        if (unread != null && unread.intValue() != 0) {
            bell = (AppCompatImageView) this.activity.findCachedView(ViewIds.ivEndOptional);
            icon = R.drawable.ic_bell_with_notification_grey;
        } else {
            bell = (AppCompatImageView) this.activity.findCachedView(ViewIds.ivEndOptional);
            icon = R.drawable.ic_bell_grey;
        }
        bell.setImageResource(icon);
    }
}
