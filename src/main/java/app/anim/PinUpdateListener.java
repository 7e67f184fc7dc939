/*
 * On each animation frame, scales the text size and alpha set on the pin view's v by the animated
 * Float value, e.g. 0.5 gives half of getTextSize() and alpha 127, then requests a redraw.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.chaos.view.PinView;

public class PinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinView pinView;

    public PinUpdateListener(PinView pinView) {
        this.pinView = pinView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        pinView.v.setTextSize(pinView.getTextSize() * value);
        pinView.v.setAlpha((int) (255 * value));
        pinView.postInvalidate();
    }
}
