package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import app.model.MyAccountsItem;

import app.glide.wrap.BindingAdaptersKt;
import app.ui.listeners.PositionedClickListener;

/**
 * Binding for one account menu row. Five views each forward clicks to the handler with the current
 * item.
 */
public class UserAccountItemBinding extends UserAccountBinding implements PositionedClickListener.PositionClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout container;

  public final CardView card;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  /**
   * Each listener carries its own position, 1 to 5. All positions lead to the same handler call,
   * so a tap anywhere on the row acts the same.
   */
  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback1;

  // bit 0x1: handler changed, bit 0x2: item changed, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public UserAccountItemBinding(DataBindingComponent b, View root) {
    this(b, root, ViewDataBinding.mapBindings(b, root, 6, sIncludes, sViewsWithIds));
  }

  private UserAccountItemBinding(DataBindingComponent b, View root, Object[] bindings) {
    super(b, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[5]);
    this.itemLayout.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    this.card = (CardView) bindings[2];
    this.card.setTag(null);
    this.icon = (AppCompatImageView) bindings[3];
    this.icon.setTag(null);
    this.label = (AppCompatTextView) bindings[4];
    this.label.setTag(null);
    this.arrowImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners must exist before invalidateAll, because the first bind attaches them.
    mCallback4 = new PositionedClickListener(this, 4);
    mCallback5 = new PositionedClickListener(this, 5);
    mCallback2 = new PositionedClickListener(this, 2);
    mCallback3 = new PositionedClickListener(this, 3);
    mCallback1 = new PositionedClickListener(this, 1);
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
      mDirtyFlags = 0x4L;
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
    java.lang.String viewModelA4 = null;
    int viewModelB = 0;
    MyAccountsItem viewModel = mViewModel;
    // Mask 0x6 covers an item change (0x2) or a full rebind (0x4); a handler change alone does not
    // reread the item. With a null item the icon gets resource 0 and the label gets null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelA4 = viewModel.title;
        viewModelB = viewModel.iconRes;
      }
    }
    // Listeners and RTL mirroring are set only on a full rebind. The listeners read mHandler when
    // clicked, so a later setHandler needs no rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.itemLayout.setOnClickListener(mCallback1);
      BindingAdaptersKt.applyRtlDirection(itemLayout);
      this.container.setOnClickListener(mCallback2);
      this.card.setOnClickListener(mCallback3);
      this.label.setOnClickListener(mCallback4);
      BindingAdaptersKt.mirrorForRtl(arrowImage);
      this.arrowImage.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.icon.setImageResource(viewModelB);
      TextViewBindingAdapter.setText((TextView) label, (CharSequence) viewModelA4);
    }
  }

  public void setHandler(UserAccountActivity.MenuClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setItem(MyAccountsItem Item) {
    this.mViewModel = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The item uses id 18 and the handler uses id 2, matching setVariable.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setHandler((UserAccountActivity.MenuClickHandler) variable);
    }
    else if (18 == variableId) {
      setItem((MyAccountsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onItemClick(int position, View view) {
    switch (position) {
      case 1: {
        // localize variables for thread safety
        UserAccountActivity.MenuClickHandler handler = mHandler;
        MyAccountsItem item = mViewModel;

        if (handler != null) {
          handler.handleMenuItem(item);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        UserAccountActivity.MenuClickHandler handler = mHandler;
        MyAccountsItem item = mViewModel;

        if (handler != null) {
          handler.handleMenuItem(item);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        UserAccountActivity.MenuClickHandler handler = mHandler;
        MyAccountsItem item = mViewModel;

        if (handler != null) {
          handler.handleMenuItem(item);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        UserAccountActivity.MenuClickHandler handler = mHandler;
        MyAccountsItem item = mViewModel;

        if (handler != null) {
          handler.handleMenuItem(item);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        UserAccountActivity.MenuClickHandler handler = mHandler;
        MyAccountsItem item = mViewModel;

        if (handler != null) {
          handler.handleMenuItem(item);
        }
        break;
      }
    }
  }
}
