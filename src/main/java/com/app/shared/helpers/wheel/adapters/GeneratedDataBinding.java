/*
 * The wheel asks for getItemsCount and getItemText for each row. Values are read from the array
 * given at construction, which is held by reference, so changes to its elements show on the next
 * read.
 */
package com.app.shared.helpers.wheel.adapters;

import android.content.Context;
import android.graphics.Color;

/**
 * Items of a {@link com.ralsafen.yougoapp.utils.wheelview.WheelVerticalView}: an array of values
 * shown by their text, in one text colour (the array wheel adapter of android-spinnerwheel).
 */
public class GeneratedDataBinding<T> {

    private final Context context;
    private final T[] items;
    private int textColor = Color.BLACK;

    public GeneratedDataBinding(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        // An index outside 0 to count minus 1 gives null, while a null element inside that range
        // gives an empty string.
        if (index < 0 || index >= getItemsCount()) return null;
        T item = items[index];
        return item == null ? "" : item.toString();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public Context getContext() {
        return context;
    }
}
