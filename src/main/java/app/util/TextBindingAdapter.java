/*
 * The first five methods pass their arguments unchanged to TextViewBindingAdapter or
 * CompoundButtonBindingAdapter, so they behave exactly as those androidx adapters do. Only
 * setTextStyle and setTextSizes have logic of their own. The class holds no state, and its private
 * constructor keeps it from being instantiated.
 */
package app.util;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data-binding text adapters under one name: the androidx TextView and CompoundButton adapters,
 * plus text style and auto-sizing setters.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                                      TextViewBindingAdapter.OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        // textAttrChanged is the event two-way binding listens to; on each change it reads the new
        // text back through getTextString.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                                    InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    /** Applies a Typeface style (Typeface.BOLD, ITALIC...) to the view's current typeface. */
    public static void setTextStyle(TextView view, int style) {
        Typeface current = view.getTypeface();
        // Passing the current typeface keeps the view's font family and applies only the style on
        // top of it.
        view.setTypeface(current, style);
    }

    /**
     * Lets the text shrink to fit between {@code minSize} and {@code maxSize} in steps of
     * {@code step}, all in {@code unit} (a TypedValue.COMPLEX_UNIT_* value, e.g. 2 for sp).
     */
    public static void setTextSizes(TextView view, int minSize, int maxSize, int step, int unit) {
        // TextViewCompat takes these values in the given unit. Invalid values, such as a step of
        // zero or a max not above the min, make it throw IllegalArgumentException.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, minSize, maxSize, step, unit);
    }
}
