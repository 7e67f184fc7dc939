/*
 * Declares the views of one purchase line in the order history detail list, plus two public slots
 * for the line's OrderHistoryDetailData and the order history handler. A concrete subclass
 * implements the two abstract setters. Callers build an instance through inflate, set the handler
 * and view model, and read them back through the getters. The image and text fields are final and
 * assigned once in the constructor, so they cannot be swapped after binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderHistoryDetailData;

public abstract class DetailPurchaseItemBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFirst;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageSecond;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFirst;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSecond;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textThird;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFourth;

  /**
   * Public and mutable; nothing in this class assigns it, so getHandler returns null until the
   * subclass or a caller stores a handler.
   */
  public com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler mHandler;

  public OrderHistoryDetailData mViewModel;

  /**
   * Views arrive in a fixed positional order and several share a type, so a call that swaps two of
   * them still compiles but binds text to the wrong widget.
   */
  public DetailPurchaseItemBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageFirst, androidx.appcompat.widget.AppCompatImageView imageSecond,
      android.widget.LinearLayout ll,
      androidx.appcompat.widget.AppCompatTextView textFirst, androidx.appcompat.widget.AppCompatTextView textSecond,
      android.widget.LinearLayout linearLayout4,
      androidx.appcompat.widget.AppCompatTextView textThird, androidx.appcompat.widget.AppCompatTextView textFourth) {
    super(bindingComponent, root, localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public abstract void setHandler(@Nullable com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler);

  public abstract void setViewModel(@Nullable OrderHistoryDetailData viewModel);

  /** The bound line and handler, read back as the adapter's properties. */
  public OrderHistoryDetailData getViewModel() {
    return mViewModel;
  }

  public com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detail_purchase_item with the default binding component; the cast succeeds only
    // because that layout's binding class extends this type. With attachToRoot false, root only
    // supplies layout parameters.
    return (DetailPurchaseItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.ralsafen.yougoapp.R.layout.detail_purchase_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
