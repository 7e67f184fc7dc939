package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.event.ui.EventCategoryActivity;
import com.ralsafen.yougoapp.event.viewModel.EventCategoryViewModel;

/**
 * Item binding with no bound values; a() only clears its dirty flags.
 */
public class EventCategoryItemBindingImpl extends PlainBinding {

    public static final ViewDataBinding.h sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view besides the root gets a slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public EventCategoryItemBindingImpl(@Nullable r1.m.e ci, @NonNull View view) {
        this(ci, view, ViewDataBinding.a(ci, view, 1, sIncludes, sViewsWithIds));
    }
    private EventCategoryItemBindingImpl(r1.m.e ci, View root, Object[] bindings) {
        super(ci, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(r1.m.p.a.dataBinding, this);
        this.e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 2 and 18 are accepted and reported as set, but the value is cast and then discarded;
        // a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            EventCategoryActivity.ViewAllHandler handler = (EventCategoryActivity.ViewAllHandler) variable;
        } else if (18 == variableId) {
            EventCategoryViewModel.CategorySection section = (EventCategoryViewModel.CategorySection) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean a(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void a() {
        // Clears the flags so d() reports no pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
