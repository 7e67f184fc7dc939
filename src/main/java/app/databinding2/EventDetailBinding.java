/*
 * Binds an event detail layout that has no binding expressions; it only resolves a
 * CircleIndicator, a ViewPager and three plain views and hands them to the superclass.
 * executeBindings clears the flags without touching any view, and onFieldChange reports nothing
 * because no observable field is registered.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.event.viewModel.EventDetailViewModel;

import me.relex.circleindicator.CircleIndicator;

public class EventDetailBinding extends PagerIndicatorBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Views found by id take slots 1–5 of the six-slot array; slot 0 is the tagged root
        // LinearLayout read in the constructor.
        sViewsWithIds.put(R.id.toolbarEventDetail, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.viewDivider1, 5);
    }

    public EventDetailBinding(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 6, sIncludes, sViewsWithIds));
    }

    private EventDetailBinding(@Nullable DataBindingComponent bindingParam, View root, Object[] extras) {
        // The local field count of 0 matches onFieldChange always returning false.
        super(bindingParam, root, 0
                , (CircleIndicator) extras[3]
                , (android.view.View) extras[1]
                , (android.view.View) extras[4]
                , (android.view.View) extras[5]
                , (ViewPager) extras[2]
        );
        this.rootLayout = (LinearLayout) extras[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        {
            invalidateAll();
        }
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with nothing to bind, this ends the pending state set by
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here, and any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // A non-null value that is not an EventDetailViewModel throws ClassCastException here.
            EventDetailViewModel viewModel = (EventDetailViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
