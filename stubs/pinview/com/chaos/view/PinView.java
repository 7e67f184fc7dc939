/*
 * Stand-in for PinView (com.chaos.view, ChaosLeung's pinview; not served by any registry): an
 * EditText for a PIN/OTP of a fixed number of digits. It accepts digits only (unless the layout
 * sets its own android:inputType) and at most getItemCount() characters. The digit count comes
 * from app:itemCount in the layout (default 4) or setItemCount(). It draws as a plain EditText,
 * not as separate boxes.
 */
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class PinView extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_ITEM_COUNT = 4;

    private int itemCount;

    public PinView(Context context) {
        super(context);
        init(null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int count = DEFAULT_ITEM_COUNT;
        boolean inputTypeFromLayout = false;
        if (attrs != null) {
            // In this stub only a value written directly on the layout tag is read. The library
            // reads app:itemCount through its styled attributes, so a style or theme can also set
            // it.
            count = attrs.getAttributeIntValue(APP_NS, "itemCount", DEFAULT_ITEM_COUNT);
            inputTypeFromLayout = attrs.getAttributeValue(ANDROID_NS, "inputType") != null;
        }
        if (!inputTypeFromLayout) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setMaxLines(1);
        setItemCount(count > 0 ? count : DEFAULT_ITEM_COUNT);
    }

    /** Number of characters the PIN holds. */
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Sets how many characters the PIN holds. The length limit is enforced by an input filter that
     * replaces any earlier length limit; text already longer than the new count is cut.
     */
    public void setItemCount(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("itemCount must be at least 1, was " + count);
        }
        itemCount = count;
        List<InputFilter> filters = new ArrayList<>();
        InputFilter[] current = getFilters();
        if (current != null) {
            for (InputFilter f : current) {
                if (!(f instanceof InputFilter.LengthFilter)) {
                    filters.add(f);
                }
            }
        }
        filters.add(new InputFilter.LengthFilter(count));
        setFilters(filters.toArray(new InputFilter[0]));
        CharSequence text = getText();
        if (text != null && text.length() > count) {
            setText(text.subSequence(0, count));
            setSelection(count);
        }
    }
}
