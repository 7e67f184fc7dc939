/*
 * A concrete binding for an identity-verification layout. The public constructor maps the root's
 * views into eight slots and hands slots 1 to 7 to ContentBaseBinding; the private constructor
 * keeps slot 0 as the root LinearLayout. A dirty bit set by invalidateAll and cleared by
 * executeBindings makes the next binding pass reapply RTL direction to the root layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.BindingAdaptersKt;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public class IdentityVerificationBinding extends ContentBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	static {
		// Each value is a slot index. For example, tvContinue goes to slot 7, which is the third
		// view passed to super.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.ivBanner, 2);
		sViewsWithIds.put(R.id.tvTitleidentity, 3);
		sViewsWithIds.put(R.id.tvDesc, 4);
		sViewsWithIds.put(R.id.tvkyc, 5);
		sViewsWithIds.put(R.id.tvDesc2, 6);
		sViewsWithIds.put(R.id.tvContinue, 7);
	}

	public IdentityVerificationBinding(DataBindingComponent bindingComponent, View root) {
		// The count 8 is the root plus the seven ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
	}

	private IdentityVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (View) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		// Registers this binding on the root view under the library's dataBinding tag.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long temp;
		synchronized(this) {
			// Reading and zeroing the flags under one lock means an invalidateAll that races this
			// pass is kept for the next one.
			temp = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Bit 1 is set by a full invalidation.
		if((temp & (1 << 1)) != 0) {
			BindingAdaptersKt.applyRtlDirection(this.rootLayout);
		}
	}

	@Override
	public boolean onFieldChange(int field, Object globalId, int fieldId) {
		// The super call passes 0 observed fields, so no field change requests a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object data) {
		boolean markDirty = false;

		// Only id 20 is reported as handled. The value is cast to AmlViewModel, so a non-null
		// value of another type throws.
		if(20 == variableId) {
			final AmlViewModel viewModel = (AmlViewModel)data;
			markDirty = true;
		}

		return markDirty;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = (1 << 1);
		}
		requestRebind();
	}
}
