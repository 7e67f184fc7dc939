/*
 * Binds one FAQ entry to a card. The card shows the question and answer texts, and an expanded
 * flag picks the title colour, the arrow drawable and whether the divider and answer show. setItem
 * and setHandler store their variable, mark a dirty bit under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. A tap on the details layout reaches onItemClick, which passes the current item
 * to the handler if one is set.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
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

import app.model2.FaqResponse;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.renlelin.ui.FaqActivity;

public class FaqItemBinding extends FaqBinding3 implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Both tables are null, so mapBindings finds every view the constructor reads through its layout
   * tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks the handler, 0x2 the item and 0x4 a full rebind; the bits from 0x8 to 0x100 are
   * set only inside executeBindings().
   */
  public long mDirtyFlags = -1L;
  // views
  public final CardView cardView;
  public final AppCompatImageView arrowIcon;
  public final AppCompatTextView bodyText;
  public final View divider;
  public final LinearLayout layoutDetails;
  public final AppCompatTextView titleText;
  // listeners
  public final View.OnClickListener detailsClickListener;

  public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the six bound views into an array indexed 0 to 5, which the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (CardView) bindings[0];
    // Each setTag(null) clears the layout tag that marked the view once its reference is stored in
    // a field.
    this.cardView.setTag(null);
    this.layoutDetails = (LinearLayout) bindings[1];
    this.layoutDetails.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.arrowIcon = (AppCompatImageView) bindings[3];
    this.arrowIcon.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    this.bodyText = (AppCompatTextView) bindings[5];
    this.bodyText.setTag(null);

    // Stores this binding on the root under the data binding id so the library can find it from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    detailsClickListener = new PositionedClickListener(this, 1);
    // Replaces the initial -1 with only the full-rebind bit 0x4 and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the same lock the setters use, so a setter running during
    // this pass marks its bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String javaLangStringItemFaqAnswer = null;
    boolean itemExpanded = false;
    FaqResponse.FaqItem item_ = item;
    int ivArrowDownTitleTextAndroidColorColorItemExpandedItem = 0;
    java.lang.String javaLangStringItemFaqQuestion = null;
    Drawable ivArrowUpIvArrowDownItemExpanded = null;
    int titleTextItemExpanded = 0;

    // 0x6 covers a new item (0x2) or a full rebind (0x4). A handler change (0x1) alone skips all
    // view work, because the handler is read only when a click arrives.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null item the texts stay null and itemExpanded stays false, so the card is drawn
        // collapsed.
        if (item_ != null) {
            // read item.faqAnswer
            javaLangStringItemFaqAnswer = item_.getFaqAnswer();
            // read item.faqQuestion
            javaLangStringItemFaqQuestion = item_.getFaqQuestion();
            // read item.expanded
            itemExpanded = item_.isExpanded();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemExpanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read item.expanded ? @color/dark_red : @color/gray_dark
        ivArrowDownTitleTextAndroidColorColorItemExpandedItem = ViewDataBinding.getColorFromResource(titleText, ((itemExpanded) ? (R.color.dark_red) : (R.color.gray_dark)));
        // read item.expanded ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
        ivArrowUpIvArrowDownItemExpanded = ViewDataBinding.getDrawableFromResource(arrowIcon, ((itemExpanded) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down)));
        // read item.expanded ? View.VISIBLE : View.GONE
        titleTextItemExpanded = ((itemExpanded) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: an expanded item gives a dark_red title, ic_arrow_up, and VISIBLE for both divider
    // and answer. A collapsed item gives gray_dark, ic_arrow_down and GONE, which also takes the
    // answer out of the layout.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) javaLangStringItemFaqQuestion);
        this.titleText.setTextColor(ivArrowDownTitleTextAndroidColorColorItemExpandedItem);
        this.arrowIcon.setImageDrawable(ivArrowUpIvArrowDownItemExpanded);
        this.divider.setVisibility(titleTextItemExpanded);
        TextViewBindingAdapter.setText((TextView) this.bodyText, (CharSequence) javaLangStringItemFaqAnswer);
        this.bodyText.setVisibility(titleTextItemExpanded);
    }
    // The listener object never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

        this.layoutDetails.setOnClickListener(this.detailsClickListener);
    }
  }

  /**
   * Reads item and handler at tap time, not at bind time, so a handler set after the last pass is
   * still used; with no handler the tap is ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {

    // item
    FaqResponse.FaqItem item = this.item;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    FaqActivity.ItemObserver handler = this.handler;



    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


        handler.onItemChanged(item);
    }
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

  /**
   * Assigns rather than ORs 0x4. Since 0x4 passes every check in executeBindings, any bits it
   * overwrites are covered anyway.
   */
  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Bit 0x1 starts no view work. Id 2 is the same id that setVariable routes here.
   */
  public void setHandler(FaqActivity.ItemObserver Handler) {

    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Marks 0x2 so the next pass rereads the question, the answer and the expanded flag.
   */
  public void setItem(FaqResponse.FaqItem Item) {

    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setHandler((FaqActivity.ItemObserver) variable);
    }
    else if (18 == variableId) {
      setItem((FaqResponse.FaqItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
