package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.commonlibrary.customcontrol.CustomViewPager;
import com.ralsafen.yougoapp.R;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the onboarding screen: it localizes the skip and next buttons and mirrors the container
 * for right-to-left layouts.
 */
public class OnBoardingBindingImpl extends OnboardingBinding {

    public static final ViewDataBinding.h sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold the indicator and the button row, which get no bound values.
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.rltvButton, 5);
    }
    public long mDirtyFlags = -1L;
    public OnBoardingBindingImpl(@Nullable r1.m.e ci, @NonNull View view) {
        this(ci, view, ViewDataBinding.a(ci, view, 6, sIncludes, sViewsWithIds));
    }
    private OnBoardingBindingImpl(r1.m.e ci, View root, Object[] bindings) {
        super(ci, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[2]
                , (CircleIndicator) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (CustomViewPager) bindings[1]
        );
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.pager.setTag(null);
        this.container.setTag(null);
        root.setTag(r1.m.p.a.dataBinding, this);
        this.e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        this.f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int variableId
            , @Nullable Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public boolean a(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingSkip = null;
        java.lang.String onboardingNext = null;

        if ((dirtyFlags & 0x1L) != 0) {
            StringKeys.getOnBoardingSkip();
            StringKeys.getOnBoardingNext();
            onboardingSkip = LocalizedStrings.get("Key_OnBoarding_Skip");
            onboardingNext = LocalizedStrings.get("Key_OnBoarding_Next");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            q1.a.a.a.a.a(this.nextButton, onboardingNext);
            q1.a.a.a.a.a(this.skipButton, onboardingSkip);
            // Uses mirrorForRtl here instead of the applyRtlDirection used by the other screens.
            BindingAdaptersKt.mirrorForRtl(this.container);
        }
    }
}
