/*
 * Observes a count that arrives as a string and sets the ShowQrCode screen's ivEndOptional image:
 * the marked bell for any nonzero integer and the plain bell otherwise.
 */
package app.qr.ui;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ViewIds;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

// Updates the top-bar notification bell icon from the unread count.

public final class NotificationBellObserver<T> implements Observer {

    public final ShowQrCode showQrCode;

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // A null value or non-integer text such as "5a" becomes null here and shows the plain
        // bell, while "-2" parses and shows the marked one.
        Integer it = str != null ? StringsKt.toIntOrNull(str) : null;
        if (it == null || it.intValue() == 0) {
            ((AppCompatImageView) showQrCode.findView(ViewIds.ivEndOptional)).setImageResource(R.drawable.ic_bell_grey);
        } else {
            ((AppCompatImageView) showQrCode.findView(ViewIds.ivEndOptional)).setImageResource(R.drawable.ic_bell_with_notification_grey);
        }
    }

    public NotificationBellObserver(ShowQrCode showQrCode) {
        this.showQrCode = showQrCode;
    }

}
