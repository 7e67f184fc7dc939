/*
 * A vertical item picker built on the platform's NumberPicker: setViewAdapter copies each adapter
 * item's text into the picker's displayed values and resets the choice to the first item. The
 * picker's value is always an index from 0, so getCurrentItem and setCurrentItem read and write
 * item positions directly.
 */
package com.ralsafen.yougoapp.utils.wheelview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.app.shared.helpers.wheel.adapters.GeneratedDataBinding;

/**
 * A vertical wheel that picks one of its adapter's items (the android-spinnerwheel widget the
 * language picker was made with), drawn by the platform's NumberPicker.
 */
public class WheelVerticalView extends NumberPicker {

    private GeneratedDataBinding<?> viewAdapter;

    public WheelVerticalView(Context context) {
        super(context);
        init();
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Blocks focus to the picker's own text field, so that field cannot take focus and be
        // typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The first and last items are hard stops rather than neighbours.
        setWrapSelectorWheel(false);
    }

    public void setViewAdapter(GeneratedDataBinding<?> adapter) {
        this.viewAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // There is always at least one entry, so the range is never empty: a null or empty adapter
        // gives a single blank item (range 0 to 0), and three items give a range of 0 to 2.
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            texts[i] = text == null ? "" : text.toString();
        }
        // The displayed values must never be shorter than the range, so the range shrinks first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        // NumberPicker.setTextColor exists only from API 29, so older devices keep the theme's
        // colour.
        if (adapter != null && Build.VERSION.SDK_INT >= 29) {
            setTextColor(adapter.getTextColor());
        }
    }

    public GeneratedDataBinding<?> getViewAdapter() {
        return viewAdapter;
    }

    /** The index of the selected item. */
    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        // With wrapping off, NumberPicker clamps out-of-range values, so asking for index 5 of 3
        // items selects index 2.
        setValue(index);
    }
}
