/*
 * A caller fills the public fields directly or through the setters, then calls show. show picks
 * the text, builds a Toast, swaps in a rounded TextView when any color or icon is set, and places
 * the toast by gravity or by position. Nothing is reset after showing, so a later call repeats the
 * same toast unless fields change. showToast, build and itemView are other names for show.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds and shows a short message toast. Fields are set directly or through the chained setters,
 * then show() (or one of its other names) displays it; the builder can be shown again.
 *
 * A color or icon makes the toast use its own rounded view; without them the system toast is
 * shown. Zero means "not set" for the colors, so a fully transparent black cannot be asked for.
 */
public class ToastBuilder {

    /** Default background of the custom view: the dark grey of the system toast. */
    private static final int DEFAULT_BACKGROUND = 0xE6323232;

    public final Context context;
    /** The text shown; when null, {@link #text} is shown instead. */
    public String message;
    /**
     * Fallback text, read only when message is null; an empty message does not fall back to it and
     * shows nothing.
     */
    public String text;
    /** Toast.LENGTH_LONG for a long toast; any other value gives a short one. */
    public int duration;
    /** Gravity flags for the toast's place; zero or less keeps the system's place. */
    public int gravity;
    /** Vertical distance from the gravity edge, in pixels, when a gravity is set. */
    public int offset;
    /** Place when no gravity is set: 1 centers the toast, 2 puts it at the top. */
    public int position;
    public int textColor;
    public int backgroundColor;
    /** Drawable resource shown before the text; zero or less for none. */
    public int icon;
    /** Look of the toast; 0 is the only look, the plain one. */
    public int type;

    public ToastBuilder(Context context) {
        this.context = context;
    }

    public ToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ToastBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToastBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ToastBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Shows the toast; an empty message shows nothing. */
    public void show() {
        CharSequence shown = message != null ? message : text;
        if (shown == null || shown.length() == 0) {
            return;
        }
        // Any duration other than LENGTH_LONG, including a custom number of milliseconds, becomes
        // LENGTH_SHORT.
        Toast toast = Toast.makeText(context, shown,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (backgroundColor != 0 || textColor != 0 || icon > 0) {
            toast.setView(customView(shown));
        }
        // gravity wins over position. For example, gravity 0 with position 2 gives TOP |
        // CENTER_HORIZONTAL, and position values other than 1 or 2 leave the system's place.
        int place = gravity > 0 ? gravity
                : position == 1 ? Gravity.CENTER
                : position == 2 ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                : 0;
        if (place > 0) {
            // A centered toast ignores offset. Any other place moves the toast offset pixels from
            // its gravity edge, with no horizontal shift.
            toast.setGravity(place, 0, place == Gravity.CENTER ? 0 : offset);
        }
        toast.show();
    }

    public void showToast() {
        show();
    }

    public void build() {
        show();
    }

    public void itemView() {
        show();
    }

    private TextView customView(CharSequence shown) {
        TextView view = new TextView(context);
        view.setText(shown);
        // Padding and corner radius are given in dp and converted to pixels, so the toast keeps
        // its look on every screen density.
        int horizontal = dp(16);
        int vertical = dp(10);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(24));
        background.setColor(backgroundColor != 0 ? backgroundColor : DEFAULT_BACKGROUND);
        view.setBackground(background);
        // Without a text color the text contrasts with the background: black on a chosen color,
        // white on the default dark grey.
        view.setTextColor(textColor != 0 ? textColor : backgroundColor != 0 ? Color.BLACK : Color.WHITE);
        if (icon > 0) {
            // A relative start drawable, so the icon sits before the text in both left-to-right
            // and right-to-left layouts.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
            view.setCompoundDrawablePadding(dp(8));
        }
        return view;
    }

    private int dp(int value) {
        // Math.round turns the float size into whole pixels; for example, 16dp at density 2.0
        // gives 32.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
