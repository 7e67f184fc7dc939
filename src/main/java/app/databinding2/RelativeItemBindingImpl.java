package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound views beyond the root; a() only clears its flags.
 */
public class RelativeItemBindingImpl extends SimpleBinding2 {

    public static final ViewDataBinding.h sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;
    public RelativeItemBindingImpl(@Nullable r1.m.e ci, @NonNull View view) {
        this(ci, view, ViewDataBinding.a(ci, view, 1, sIncludes, sViewsWithIds));
    }
    private RelativeItemBindingImpl(r1.m.e ci, View root, Object[] bindings) {
        super(ci, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(r1.m.p.a.dataBinding, this);
        this.e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 18 is reported as set, and its value is ignored.
        return 18 == variableId;
    }

    @Override
    public boolean a(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
