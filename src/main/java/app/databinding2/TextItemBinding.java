package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.TripLayoverDetail;

/**
 * Binding for a single text row that shows a layover's text.
 */
public class TextItemBinding extends LayoverBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout container;

  public final AppCompatTextView textView;

  // bit 0x1: label changed, bit 0x2: full rebind
  public long mDirtyFlags = -1L;

  public TextItemBinding(DataBindingComponent b, View root) {
    // There is no id map, so the container (slot 0) and the text view (slot 1) are both found by
    // tag.
    this(b, root, ViewDataBinding.mapBindings(b, root, 2, sIncludes, sViewsWithIds));
  }

  private TextItemBinding(DataBindingComponent b, View root, Object[] bindings) {
    super(b, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String xLayoverData = null;
    TripLayoverDetail label = this.label;
    // Mask 0x3 covers a label change (0x1) or a full rebind (0x2). A null label sets null text on
    // the view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (label != null) {
        xLayoverData = label.layoverData;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText((TextView) textView, (CharSequence) xLayoverData);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 18 is accepted; it is the layover detail named label here.
    if (18 == variableId) {
      setLabel((TripLayoverDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(TripLayoverDetail Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
}
