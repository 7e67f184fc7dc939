/*
 * Abstract binding base for an onboarding screen with a view pager, a page indicator and skip and
 * next buttons. The constructor stores each view once, and the getters return those same final
 * references, so a getter and its field always name one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.commonlibrary.customcontrol.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final AppCompatButton skipButton;
    public final AppCompatButton nextButton;

    public final ConstraintLayout rootLayout;
    public final CustomViewPager pager;
    public final CircleIndicator indicator;
    public final RelativeLayout container;

    /**
     * The argument order differs from the field order: the indicator comes before the root layout,
     * and the bottom layout before the pager.
     */
    public OnboardingBinding(Object obj, View view, int i, AppCompatButton skipButton, AppCompatButton nextButton, CircleIndicator circleIndicator, ConstraintLayout rootLayout, RelativeLayout bottomLayout, CustomViewPager pager) {
        super(obj, view, i);
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.indicator = circleIndicator;
        // The bottom layout argument is kept under the name container.
        this.container = bottomLayout;
    }

    /* The views under the ids the screen knows them by. */
    public CustomViewPager getViewPager() {
        return pager;
    }

    public AppCompatButton getBtnNext() {
        return nextButton;
    }

    public AppCompatButton getBtnSkip() {
        return skipButton;
    }

    public ConstraintLayout getMainView() {
        return rootLayout;
    }
}
