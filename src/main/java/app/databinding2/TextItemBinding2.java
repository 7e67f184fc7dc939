/*
 * Binds a single text row that shows a flight layover description. setItem stores a
 * TripLayoverDetail, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the
 * constructor calls it, so the first executeBindings always runs. executeBindings clears the bits
 * under the lock and, when either bit is set, copies the item's layoverData into the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import app.flight.booking.TripLayoverDetail;

public class TextItemBinding2 extends ItemBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView label;

  public long mDirtyFlags = -1L;

  public TextItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root container and 1 for the label, both located by layout tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TextItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.label = (AppCompatTextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, separate from the item bit 0x1, and executeBindings handles
        // both through the same mask.
        mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setItem((TripLayoverDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable TripLayoverDetail Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TripLayoverDetail item = this.item;
    String stringLayoverData = null;

    // 0x3 covers a new item or a full rebind. A null item leaves the text null, and null is what
    // gets passed to the label.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.layoverData
            stringLayoverData = item.layoverData;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText((TextView) this.label, (CharSequence) stringLayoverData);
    }
  }
}
