/*
 * Binds one testimonial to a card. The card shows the poster name, the formatted posting date, a
 * description passed with the selected flag to a truncating text setter, and a read-more row for
 * long texts. It also has like and dislike buttons, of which only one shows. setItem marks 0x1,
 * setHandler 0x2, and invalidateAll sets 0x4. Item data is reread on 0x1 or 0x4, and the two click
 * listeners are attached only on 0x4. Taps come back through onItemClick, which calls the handler
 * with true or false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;
import app.model2.TestimonialData;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.renlelin.ui.TestimonialsActivity;

public class TestimonialItemBinding extends TestimonialsBinding3 implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_row is located by id into slot 7 and handed to the parent as a LinearLayout. It was not
    // found through a tag, so its tag is left alone.
    sViewsWithIds.put(R.id.rl_row, 7);
  }

  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout readMoreLayout;
  // listeners
  public final View.OnClickListener likeClickListener;
  public final View.OnClickListener dislikeClickListener;

  public TestimonialItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots are filled: 0 to 6 from layout tags and 7 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TestimonialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4], (LinearLayout) bindings[7], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
    this.cardView.setTag(null);
    this.dislikeButton.setTag(null);
    this.likeButton.setTag(null);
    // readMoreLayout is the only view held in this class's own field.
    this.readMoreLayout = (LinearLayout) bindings[3];
    this.readMoreLayout.setTag(null);
    this.dateText.setTag(null);
    this.posterNameText.setTag(null);
    this.descriptionText.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    likeClickListener = new PositionedClickListener(this, 1);
    // The ids 1 and 2 given to the two listeners are the case labels that onItemClick switches on.
    dislikeClickListener = new PositionedClickListener(this, 2);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the setters' lock, so a change made during this pass waits
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int itemSelectedItemSelectedGoneVisibleInt8Int0 = 0;
    boolean itemFurther80Characters = false;
    boolean itemSelected = false;
    int itemSelectedGoneVisibleInt8 = 0;
    java.lang.String javaLangStringItemPostedDateTextAndroidContentContextGetStringR1002149808 = null;
    TestimonialData item_ = this.item;
    int readMoreLayoutFurther80CharactersInt0Int8 = 0;
    java.lang.String itemPostedDate = null;
    java.lang.String itemPosterName = null;
    java.lang.String itemTestimonialDescription = null;

    // 0x5 covers a new item or a full rebind. A handler change (0x2) alone updates no view,
    // because the handler is read on tap.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves the texts null and selected false. Like then shows, dislike hides,
        // and read-more hides because a null description counts as length 0.
        if (item_ != null) {
            // read item.postedDate
            itemPostedDate = item_.getPostedDate();
            // read item.selected
            itemSelected = item_.isSelected();
            // read item.posterName
            itemPosterName = item_.getPosterName();
            // read item.testimonialDescription
            itemTestimonialDescription = item_.getTestimonialDescription();
        }
        // These bits record the selected branch; no later check in executeBindings() reads them.
        if ((dirtyFlags & 0x5L) != 0) {
            if(itemSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read item.postedDate
        javaLangStringItemPostedDateTextAndroidContentContextGetStringR1002149808 = DialogHolder.formatDate(itemPostedDate, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
        // read item.selected ? View.GONE : View.VISIBLE
        itemSelectedItemSelectedGoneVisibleInt8Int0 = ((itemSelected) ? (View.GONE) : (View.VISIBLE));
        // read item.selected ? View.VISIBLE : View.GONE
        itemSelectedGoneVisibleInt8 = ((itemSelected) ? (View.VISIBLE) : (View.GONE));
        // read (item.testimonialDescription != null ? item.testimonialDescription.length() : 0) >= 80
        itemFurther80Characters = (((itemTestimonialDescription != null) ? itemTestimonialDescription.length() : 0)) >= 80;
        // Example: a 79-character description gives false and GONE for the read-more row; 80
        // characters or more gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            if(itemFurther80Characters) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read further80Characters ? View.VISIBLE : View.GONE
        readMoreLayoutFurther80CharactersInt0Int8 = ((itemFurther80Characters) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: a selected item hides like and shows dislike; an unselected item does the reverse.
    if ((dirtyFlags & 0x5L) != 0) {

        this.dislikeButton.setVisibility(itemSelectedGoneVisibleInt8);
        this.likeButton.setVisibility(itemSelectedItemSelectedGoneVisibleInt8Int0);
        this.readMoreLayout.setVisibility(readMoreLayoutFurther80CharactersInt0Int8);
        TextViewBindingAdapter.setText((TextView) this.dateText, (CharSequence) javaLangStringItemPostedDateTextAndroidContentContextGetStringR1002149808);
        TextViewBindingAdapter.setText((TextView) this.posterNameText, (CharSequence) itemPosterName);
        BindingAdaptersKt.setTruncatedText(this.descriptionText, itemSelected, itemTestimonialDescription);
    }
    // The listener objects never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

        this.dislikeButton.setOnClickListener(this.dislikeClickListener);
        this.likeButton.setOnClickListener(this.likeClickListener);
    }
  }

  /**
   * Source 1, the like listener, calls selectTestimonial with true, and source 2, the dislike
   * listener, calls it with false. Any other id does nothing. Item and handler are read at tap
   * time, and a null handler drops the tap.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {

      switch(sourceId) {
        case(1) : {


            // item
            TestimonialData item = this.item;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            TestimonialsActivity.ClickHandler handler = this.handler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.selectTestimonial(item, true);
            }
            break;
        }
        case(2) : {


            // item
            TestimonialData item = this.item;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            TestimonialsActivity.ClickHandler handler = this.handler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.selectTestimonial(item, false);
            }
            break;
        }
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
   * Bit 0x2 starts no view work. Id 2 is the same id that setVariable routes here.
   */
  public void setHandler(TestimonialsActivity.ClickHandler Handler) {

    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Marks 0x1 so the next pass rereads the name, the date, the selected flag and the description.
   */
  public void setItem(TestimonialData Item) {

    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setItem((TestimonialData) variable);
    }
    else if (2 == variableId) {
      setHandler((TestimonialsActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
