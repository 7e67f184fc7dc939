/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget, Jay Goo's RangeSeekBar; not served by any
 * registry): a horizontal bar with two thumbs selecting [left, right] inside [min, max].
 * setRange sets the bounds (and an optional minimum gap between the thumbs); setProgress sets the
 * selection and tells the listener (isFromUser = false); dragging a thumb tells it with
 * isFromUser = true, bracketed by onStartTrackingTouch/onStopTrackingTouch.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class RangeSeekBar extends View {

    private static final int NO_THUMB = 0;
    private static final int LEFT_THUMB = 1;
    private static final int RIGHT_THUMB = 2;

    private float minValue;
    private float maxValue;
    private float minInterval;
    private float leftValue;
    private float rightValue;

    private OnRangeChangedListener listener;
    private int draggedThumb;

    private Paint trackPaint;
    private Paint rangePaint;
    private Paint thumbPaint;
    private float thumbRadius;
    private float trackHeight;

    public RangeSeekBar(Context context) {
        super(context);
        init();
    }

    /**
     * The attrs reach only View here, so XML settings are ignored and the bar always starts at 0
     * to 100 with no gap, unlike the library's RangeSeekBar, which reads its own attributes such
     * as rsb_min and rsb_max.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The attrs and defStyleAttr reach only View here, so the library's XML attributes are ignored
     * in this stub too.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        minValue = 0f;
        maxValue = 100f;
        minInterval = 0f;
        leftValue = minValue;
        rightValue = maxValue;
        draggedThumb = NO_THUMB;

        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10f * density;
        trackHeight = 3f * density;

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangePaint.setColor(accentColor());
        rangePaint.setStrokeWidth(trackHeight);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(accentColor());
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF3F51B5;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the bounds with no minimum gap between the thumbs. */
    public void setRange(float min, float max) {
        setRange(min, max, 0f);
    }

    /**
     * Sets the bounds and the minimum gap between the two thumbs. A selection that covered the
     * whole old range covers the whole new one; any other selection is clamped into the new
     * bounds. This only reconfigures the bar, so the listener is not called; use setProgress to
     * place the thumbs and notify.
     */
    public void setRange(float min, float max, float minInterval) {
        if (Float.isNaN(min) || Float.isNaN(max) || max < min) {
            throw new IllegalArgumentException("invalid range: min=" + min + ", max=" + max);
        }
        boolean wasFull = leftValue <= minValue && rightValue >= maxValue;
        this.minValue = min;
        this.maxValue = max;
        this.minInterval = Math.max(0f, Math.min(minInterval, max - min));
        float[] sel = wasFull ? new float[]{min, max} : normalize(leftValue, rightValue, LEFT_THUMB);
        leftValue = sel[0];
        rightValue = sel[1];
        invalidate();
    }

    /** Places the thumbs (clamped into the range) and notifies the listener. */
    public void setProgress(float left, float right) {
        applySelection(left, right, LEFT_THUMB, false);
    }

    public float getMinProgress() {
        return minValue;
    }

    public float getMaxProgress() {
        return maxValue;
    }

    public float getMinInterval() {
        return minInterval;
    }

    /** Current value of the left thumb. */
    public float getLeftProgress() {
        return leftValue;
    }

    /** Current value of the right thumb. */
    public float getRightProgress() {
        return rightValue;
    }

    private void applySelection(float left, float right, int anchor, boolean fromUser) {
        float[] sel = normalize(left, right, anchor);
        boolean changed = sel[0] != leftValue || sel[1] != rightValue;
        leftValue = sel[0];
        rightValue = sel[1];
        if (changed) {
            invalidate();
        }
        // A drag reports only real changes; setProgress always reports.
        if (listener != null && (changed || !fromUser)) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    /**
     * Clamps both values into [min, max], orders them and keeps them at least minInterval apart;
     * when they must be pushed apart, the thumb named by anchor stays put if it can.
     */
    private float[] normalize(float left, float right, int anchor) {
        float l = clamp(left);
        float r = clamp(right);
        if (l > r) {
            float t = l;
            l = r;
            r = t;
        }
        if (r - l < minInterval) {
            if (anchor == RIGHT_THUMB) {
                l = Math.max(minValue, r - minInterval);
                r = l + minInterval;
            } else {
                r = Math.min(maxValue, l + minInterval);
                l = r - minInterval;
            }
        }
        return new float[]{l, r};
    }

    private float clamp(float v) {
        if (Float.isNaN(v)) {
            return minValue;
        }
        return Math.max(minValue, Math.min(maxValue, v));
    }

    // ---- geometry ----

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0f ? 0f : (value - minValue) / span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0f ? 0f : (x - trackStart()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = (int) Math.ceil(8 * thumbRadius) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float lx = valueToX(leftValue);
        float rx = valueToX(rightValue);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        canvas.drawLine(lx, cy, rx, cy, rangePaint);
        canvas.drawCircle(lx, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(rx, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dl = Math.abs(x - valueToX(leftValue));
                float dr = Math.abs(x - valueToX(rightValue));
                if (dl == dr) {
                    // Overlapping thumbs: pick by the side the touch is on.
                    draggedThumb = x < valueToX(leftValue) ? LEFT_THUMB : RIGHT_THUMB;
                } else {
                    draggedThumb = dl < dr ? LEFT_THUMB : RIGHT_THUMB;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggedThumb == LEFT_THUMB);
                }
                moveDraggedThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != NO_THUMB) {
                    moveDraggedThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (draggedThumb != NO_THUMB) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveDraggedThumb(x);
                    }
                    boolean wasLeft = draggedThumb == LEFT_THUMB;
                    draggedThumb = NO_THUMB;
                    setPressed(false);
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, wasLeft);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveDraggedThumb(float x) {
        float value = xToValue(x);
        if (draggedThumb == LEFT_THUMB) {
            // The left thumb may not pass the right one while dragging.
            applySelection(Math.min(value, rightValue - minInterval), rightValue, LEFT_THUMB, true);
        } else {
            applySelection(leftValue, Math.max(value, leftValue + minInterval), RIGHT_THUMB, true);
        }
    }
}
