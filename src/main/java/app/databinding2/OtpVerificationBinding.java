/*
 * Holds the views of a PIN entry screen and binds no data. Its only work is to mirror the PinView
 * for right-to-left layouts on the first pass and after each invalidateAll. The superclass
 * receives eleven views from the inflated layout: nine are found by id, while the root and the
 * PinView come from binding tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.BindingAdaptersKt;
import com.chaos.view.PinView;
import com.ralsafen.yougoapp.R;

public class OtpVerificationBinding extends PinEntryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 10 are found by id, so none of those views has its tag cleared.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.tvcodesent, 3);
        viewsWithIds.put(R.id.llrecentcontainer, 4);
        viewsWithIds.put(R.id.tvnotreceive, 5);
        viewsWithIds.put(R.id.tvrequestagain, 6);
        viewsWithIds.put(R.id.tvrecent, 7);
        viewsWithIds.put(R.id.llbuttoncontainer, 8);
        viewsWithIds.put(R.id.cancel, 9);
        viewsWithIds.put(R.id.confirmotp, 10);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the PinView at 1, and the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, so the argument order here is fixed by
        // the layout.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[4], (PinView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the PinView were located by tag, so only their tags are cleared.
        this.pinView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so mirroring runs on the first pass and again after
        // each later invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.mirrorForRtl(this.pinView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so a caller sees every variable as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is built with 0 observed fields, so no field change leads to a rebind.
        return false;
    }
}
