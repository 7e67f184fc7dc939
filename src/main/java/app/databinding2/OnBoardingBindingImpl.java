/*
 * Binds the onboarding screen. On a full refresh it looks up localized texts for the skip and next
 * buttons and mirrors the container for right-to-left layouts. The view fields live in the
 * superclass and are filled from a six-slot binding array. No variable feeds the layout, so the
 * only dirty bit is 0x1, which invalidateAll sets and executeBindings consumes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.commonlibrary.customcontrol.CustomViewPager;
import com.ralsafen.yougoapp.R;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import me.relex.circleindicator.CircleIndicator;

public class OnBoardingBindingImpl extends OnboardingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and the button row have ids but no expressions, so they land in slots 4
        // and 5 and are only passed to the superclass.
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.rltvButton, 5);
    }
    public long mDirtyFlags = -1L;
    public OnBoardingBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 6, sIncludes, sViewsWithIds));
    }
    private OnBoardingBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        // The superclass takes the views in its own declaration order, not slot order, so a change
        // here must keep each cast matched to the view type in that slot.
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
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x1, the single bit executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a rebind requested during this
            // pass set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingSkip = null;
        java.lang.String onboardingNext = null;

        if ((dirtyFlags & 0x1L) != 0) {
            StringKeys.getOnBoardingSkip();
            StringKeys.getOnBoardingNext();
            // The texts are read at bind time, so they reflect the language active when the last
            // full refresh ran.
            onboardingSkip = LocalizedStrings.get("Key_OnBoarding_Skip");
            onboardingNext = LocalizedStrings.get("Key_OnBoarding_Next");
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.nextButton, onboardingNext);
            TextViewBindingAdapter.setText(this.skipButton, onboardingSkip);
            // The mirroring runs together with the text updates, so each later invalidateAll
            // applies it to the container again.
            BindingAdaptersKt.mirrorForRtl(this.container);
        }
    }
}
