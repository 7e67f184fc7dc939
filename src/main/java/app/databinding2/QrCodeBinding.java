/*
 * Shows a localized note on a QR code card and passes the container to applyRtlDirection; the
 * card's image, profile and user views go to the superclass but are not bound here. No variables
 * or observed fields exist, so the only dirty bit is 1, set by invalidateAll(). executeBindings()
 * reloads the note and direction only when that bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;

public class QrCodeBinding extends CardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five views are found by id into slots 2 to 6 of the mapped array; they carry no bindings and
     * are handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final AppCompatTextView noteView;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.withLogin_view, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_mobile, 5);
        sViewsWithIds.put(R.id.qr_image, 6);
    }

    public QrCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observable fields, which is why onFieldChange() always returns false.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (LinearLayout) objArr[2]);
        // Replaced by 1 in invalidateAll() before the first bind.
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.noteView = (AppCompatTextView) objArr[1];
        this.noteView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String showQrNote = null;
        long j2;
        // Flags are taken and cleared under the lock, so an invalidateAll() during this pass sets
        // bit 1 again for the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j2 & 1) != 0) {
            StringKeys.showQrNote();
            showQrNote = LocalizedStrings.getString("Key_Show_Qr_Note");
        }
        if ((j2 & 1) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.container);
            TextViewBindingAdapter.setText((TextView) this.noteView, (CharSequence) showQrNote);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No variables are held: every id returns true and the value is dropped.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class reads, so assigning it requests the full bind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
