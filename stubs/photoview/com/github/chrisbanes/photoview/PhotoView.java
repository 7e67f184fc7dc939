/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, Chris Banes' PhotoView; not served by
 * any registry): an ImageView whose picture can be zoomed by pinching (1x to 3x), zoomed to 2x or
 * back by double-tapping, and panned while zoomed. setScaleType chooses how the picture is fitted
 * at 1x (default FIT_CENTER); internally the view draws with an image matrix. A single tap
 * performs the view's click.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    // No field initializers: ImageView's constructor calls setScaleType/setImageDrawable before
    // they would run, and the values set there must survive.
    private ScaleType fitType;
    private Matrix baseMatrix;
    private Matrix zoomMatrix;
    private Matrix drawMatrix;
    private RectF tmpRect;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private boolean ready;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (fitType == null) {
            fitType = ScaleType.FIT_CENTER;
        }
        baseMatrix = new Matrix();
        zoomMatrix = new Matrix();
        drawMatrix = new Matrix();
        tmpRect = new RectF();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                zoomTo(getScale() * factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                applyMatrix();
                ViewParent parent = getParent();
                if (parent != null) {
                    // While the picture is zoomed, the parent is kept from intercepting for the
                    // rest of the gesture, even when the picture is dragged against its edge. The
                    // library's PhotoView hands the gesture back to the parent, such as a
                    // ViewPager, at the edge.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // This toggles between 1x and 2x and jumps there at once. The library steps
                // through three levels on successive double taps (1, 1.75 and 3 by default) and
                // animates each change.
                float target = getScale() < DOUBLE_TAP_SCALE - 0.01f ? DOUBLE_TAP_SCALE : MIN_SCALE;
                zoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        ready = true;
        updateBaseMatrix();
    }

    /** Current zoom relative to the fitted picture (1 = not zoomed). */
    public float getScale() {
        if (!ready) {
            return MIN_SCALE;
        }
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to the given scale (clamped to 1..3) around the view centre. */
    public void setScale(float scale) {
        // This stub clamps an out-of-range value into 1..3. The library's setScale throws
        // IllegalArgumentException for a scale outside its minimum and maximum.
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f);
    }

    /** How the picture is fitted at 1x. MATRIX is not supported and is ignored. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // This stub silently ignores MATRIX and null. The library throws IllegalStateException for
        // MATRIX, which it reports as unsupported.
        if (scaleType == null || scaleType == ScaleType.MATRIX) {
            return;
        }
        fitType = scaleType;
        if (ready) {
            updateBaseMatrix();
        } else {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public ScaleType getScaleType() {
        return fitType != null ? fitType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoomAndFit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoomAndFit();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetZoomAndFit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (ready) {
            updateBaseMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || getDrawable() == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void resetZoomAndFit() {
        if (!ready) {
            return;
        }
        zoomMatrix.reset();
        updateBaseMatrix();
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        if (!ready) {
            return;
        }
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float current = getScale();
        if (current <= 0f) {
            return;
        }
        float factor = target / current;
        zoomMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        keepInBounds();
        applyMatrix();
    }

    /** Recomputes the 1x fit for the current drawable, view size and fit type. */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        int dw = d == null ? 0 : d.getIntrinsicWidth();
        int dh = d == null ? 0 : d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0 || vw <= 0 || vh <= 0) {
            // Nothing to fit yet: let ImageView handle the fit type itself.
            super.setScaleType(fitType);
            return;
        }
        baseMatrix.reset();
        RectF src = new RectF(0, 0, dw, dh);
        RectF dst = new RectF(0, 0, vw, vh);
        switch (fitType) {
            case FIT_XY:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            case FIT_START:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case CENTER:
                baseMatrix.setTranslate((vw - dw) / 2f, (vh - dh) / 2f);
                break;
            case CENTER_CROP: {
                float s = Math.max(vw / dw, vh / dh);
                baseMatrix.setScale(s, s);
                baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                float s = Math.min(1f, Math.min(vw / dw, vh / dh));
                baseMatrix.setScale(s, s);
                baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
                break;
            }
            case FIT_CENTER:
            default:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
        keepInBounds();
        applyMatrix();
    }

    /**
     * Shifts the zoom so a zoomed picture does not leave gaps at the edges, and a picture smaller
     * than the view stays where its 1x fit put it.
     */
    private void keepInBounds() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        tmpRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(tmpRect);
        RectF fitted = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        baseMatrix.mapRect(fitted);

        float dx = 0f;
        float dy = 0f;
        if (tmpRect.width() <= vw) {
            // Narrower than the view: align it the way the 1x fit did (start, centre or end).
            dx = alignedOffset(fitted.left, fitted.right, vw, tmpRect.width()) - tmpRect.left;
        } else if (tmpRect.left > 0) {
            dx = -tmpRect.left;
        } else if (tmpRect.right < vw) {
            dx = vw - tmpRect.right;
        }
        if (tmpRect.height() <= vh) {
            dy = alignedOffset(fitted.top, fitted.bottom, vh, tmpRect.height()) - tmpRect.top;
        } else if (tmpRect.top > 0) {
            dy = -tmpRect.top;
        } else if (tmpRect.bottom < vh) {
            dy = vh - tmpRect.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
    }

    /**
     * Where a picture of the given size should start along one axis when it fits inside the view:
     * at the start, end or centre, following where the 1x fit put it.
     */
    private static float alignedOffset(float fitStart, float fitEnd, float viewSize, float size) {
        float epsilon = 0.5f;
        if (fitStart <= epsilon && fitEnd < viewSize - epsilon) {
            return 0f;
        }
        if (fitEnd >= viewSize - epsilon && fitStart > epsilon) {
            return viewSize - size;
        }
        return (viewSize - size) / 2f;
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(drawMatrix);
    }
}
