/*
 * Stand-in for RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget, not served by any
 * registry): callbacks from the stand-in RangeSeekBar.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /**
     * The selection changed to [leftValue, rightValue]; isFromUser is true when it was dragged,
     * false when set through setProgress.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** A drag started on the left (isLeft) or right thumb. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The drag on the left (isLeft) or right thumb ended. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
