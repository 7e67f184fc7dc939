/*
 * Binds a loading screen with an image and two text views, filling both texts from localized
 * string lookups and applying right-to-left handling to the root. There are no variables or
 * observed fields, so the only trigger for a pass is invalidateAll's bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;

public class FlightLoadingBindingImpl extends ImageTextBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 3 is the image, found by id; slots 1 and 2 are the text views and slot 0 is the root
   * ConstraintLayout, which gives the 4-slot array below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivSearchFlight, 3);
  }

  public final ConstraintLayout clRoot;

  public long mDirtyFlags = -1L;
  public FlightLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FlightLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.subtitleText.setTag(null);
    super.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id without storing anything.
      return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loadingMessage = null;
    java.lang.String loadingTitle = null;

    // Only bit 0x1 counts, and invalidateAll is what sets it, so the texts are looked up again
    // only on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        StringKeys.flightListingLoadingMessage();
        // Both texts come from LocalizedStrings.get with fixed keys, so a changed language shows
        // only after the next invalidateAll.
        loadingMessage = LocalizedStrings.get("Key_Flight_Listing_Loading_Message");
        loadingTitle = LocalizedStrings.get("Key_Flight_Listing_Loading_Title");
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, (CharSequence) loadingMessage);
        // Runs on the root in the same pass, after the first text is set.
        BindingAdaptersKt.applyRtlDirection(this.clRoot);
        TextViewBindingAdapter.setText((TextView) this.subtitleText, (CharSequence) loadingTitle);
    }
  }
}
