/*
 * Binds a flight sort panel made of four radio buttons (cheapest, fastest, early take-off, late
 * take-off), a title and a clickable container. Setters store the chosen sort type or callback,
 * raise a dirty bit and request a rebind. executeBindings then reads and clears the bits. On a
 * full rebind it sets localized labels and click listeners, and whenever the sort type changes it
 * checks the matching button and gives only that button the red end drawable. Clicks pass through
 * PositionedClickListener instances back into onItemClick, which forwards them to the callback by
 * id.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.flight.booking.FlightSearchCallback;
import app.flight.booking.FlightSortType;
import app.glide.wrap.LocalizedStrings;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;

public class FlightSortBinding extends RadioGroupBinding implements PositionedClickListener.PositionClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps the two views that are found by resource id rather than by layout tag onto binding slots
   * 6 and 7, after the tagged views in slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.rbDepartureSort, 7);
  }
  // views
  public final AppCompatRadioButton cheapestRadio;
  public final AppCompatRadioButton earlyTakeOffRadio;
  public final AppCompatRadioButton fastestRadio;
  public final RelativeLayout containerLayout;
  public final AppCompatRadioButton lateTakeOffRadio;
  // listeners
  public final View.OnClickListener resetListener;
  public final View.OnClickListener fastestListener;
  public final View.OnClickListener lateListener;
  public final View.OnClickListener cheapestListener;
  public final View.OnClickListener earlyListener;

  /**
   * Dirty bits are 0x1 for a changed callback, 0x2 for a changed sort type and 0x4 for a full
   * rebind. The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FlightSortBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: six views located through their layout tags plus the two id-only views listed
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
  }

  private FlightSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding registers, which is why onFieldChange
    // never has anything to handle.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (RadioGroup) bindings[7]
        , (AppCompatTextView) bindings[1]
        );
    this.containerLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that was used to locate the view, leaving the tag free for other use.
    this.containerLayout.setTag(null);
    this.cheapestRadio = (AppCompatRadioButton) bindings[2];
    this.cheapestRadio.setTag(null);
    this.fastestRadio = (AppCompatRadioButton) bindings[3];
    this.fastestRadio.setTag(null);
    this.earlyTakeOffRadio = (AppCompatRadioButton) bindings[4];
    this.earlyTakeOffRadio.setTag(null);
    this.lateTakeOffRadio = (AppCompatRadioButton) bindings[5];
    this.lateTakeOffRadio.setTag(null);
    this.sortTitle.setTag(null);
    // Stores the binding on the root view so it can be fetched again from that view, for example
    // by DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    resetListener = new PositionedClickListener(this, 1);
    fastestListener = new PositionedClickListener(this, 3);
    lateListener = new PositionedClickListener(this, 5);
    cheapestListener = new PositionedClickListener(this, 2);
    earlyListener = new PositionedClickListener(this, 4);
    // Starts with a full rebind so labels, listeners and checked states are all set on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing the flags under the lock means a setter called while views are
    // being updated sets fresh bits and schedules another pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cheapestKeyLabel = null;
    java.lang.String sortByKeyLabel = null;
    java.lang.String fastestKeyLabel = null;
    java.lang.String fastestKeyKey = null;
    java.lang.String earlyTakeOff = null;
    java.lang.String earlyTakeOffKeyLabel = null;
    boolean sortTypeEnum0 = false;
    java.lang.String cheapestKeyKey = null;
    java.lang.String lateTakeOffKeyLabel = null;
    boolean sortTypeEnum1 = false;
    boolean sortType1 = false;
    boolean sortType0 = false;
    Drawable sortType = null;
    java.lang.String lateTakeOffKeyKey = null;
    Drawable sortType2 = null;
    Drawable sort = null;
    Drawable sort1 = null;
    // Read once into a local so that all four comparisons below see the same sort type, even if
    // setSortType runs meanwhile.
    FlightSortType viewModel = this.viewModel;

    // 0x4 marks a full rebind: texts and listeners
    if ((dirtyFlags & 0x4L) != 0) {

        // Each button's label is looked up with its own enum constant's key, which keeps the
        // visible label paired with the sort type that onItemClick reports for that button.
        cheapestKeyKey = FlightSortType.CHEAPEST.key;
        earlyTakeOff = FlightSortType.EARLY_TAKE_OFF.key;
        fastestKeyKey = FlightSortType.FASTEST.key;
        lateTakeOffKeyKey = FlightSortType.LATE_TAKE_OFF.key;
        cheapestKeyLabel = LocalizedStrings.get(cheapestKeyKey);
        sortByKeyLabel = LocalizedStrings.get("Key_Flight_Listing_Sort_By");
        fastestKeyLabel = LocalizedStrings.get(fastestKeyKey);
        earlyTakeOffKeyLabel = LocalizedStrings.get(earlyTakeOff);
        lateTakeOffKeyLabel = LocalizedStrings.get(lateTakeOffKeyKey);
    }
    // Runs on a sort type change (0x2) or a full rebind (0x4). A callback change alone (0x1)
    // enters neither branch, because the callback is only read when a click arrives.
    if ((dirtyFlags & 0x6L) != 0) {

        // These are identity comparisons against the enum constants. A null sort type makes all
        // four false, so every button ends unchecked with no end drawable.
        sortTypeEnum0 = FlightSortType.EARLY_TAKE_OFF == viewModel;
        sortTypeEnum1 = FlightSortType.LATE_TAKE_OFF == viewModel;
        sortType1 = FlightSortType.CHEAPEST == viewModel;
        sortType0 = FlightSortType.FASTEST == viewModel;
        // record which branch of each selection was taken
        if((dirtyFlags & 0x6L) != 0) {
            if(sortTypeEnum0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(sortTypeEnum1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(sortType1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(sortType0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Example: with FASTEST only sortType0 is true, so only fastestRadio gets ic_selected_red.
        // The other three drawables stay null, which clears any marker left over from a previous
        // choice.
        sort = sortTypeEnum0 ? ViewDataBinding.getDrawableFromResource(earlyTakeOffRadio, R.drawable.ic_selected_red) : null;
        sort1 = sortTypeEnum1 ? ViewDataBinding.getDrawableFromResource(lateTakeOffRadio, R.drawable.ic_selected_red) : null;
        sortType2 = sortType1 ? ViewDataBinding.getDrawableFromResource(cheapestRadio, R.drawable.ic_selected_red) : null;
        sortType = sortType0 ? ViewDataBinding.getDrawableFromResource(fastestRadio, R.drawable.ic_selected_red) : null;
    }

    if ((dirtyFlags & 0x4L) != 0) {

        this.containerLayout.setOnClickListener(resetListener);
        this.cheapestRadio.setOnClickListener(cheapestListener);
        TextViewBindingAdapter.setText((TextView) this.cheapestRadio, (CharSequence) cheapestKeyLabel);
        this.fastestRadio.setOnClickListener(fastestListener);
        TextViewBindingAdapter.setText((TextView) this.fastestRadio, (CharSequence) fastestKeyLabel);
        this.earlyTakeOffRadio.setOnClickListener(earlyListener);
        TextViewBindingAdapter.setText((TextView) this.earlyTakeOffRadio, (CharSequence) earlyTakeOffKeyLabel);
        this.lateTakeOffRadio.setOnClickListener(lateListener);
        TextViewBindingAdapter.setText((TextView) this.lateTakeOffRadio, (CharSequence) lateTakeOffKeyLabel);
        TextViewBindingAdapter.setText((TextView) this.sortTitle, (CharSequence) sortByKeyLabel);
    }
    // Checked state and end drawable are applied together for each button, and only here. A click
    // alone does not move the red marker; that happens only once setSortType is called with the
    // new type.
    if ((dirtyFlags & 0x6L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.cheapestRadio, sortType1);
        TextViewBindingAdapter.setDrawableEnd(this.cheapestRadio, sortType2);
        CompoundButtonBindingAdapter.setChecked(this.fastestRadio, sortType0);
        TextViewBindingAdapter.setDrawableEnd(this.fastestRadio, sortType);
        CompoundButtonBindingAdapter.setChecked(this.earlyTakeOffRadio, sortTypeEnum0);
        TextViewBindingAdapter.setDrawableEnd(this.earlyTakeOffRadio, sort);
        CompoundButtonBindingAdapter.setChecked(this.lateTakeOffRadio, sortTypeEnum1);
        TextViewBindingAdapter.setDrawableEnd(this.lateTakeOffRadio, sort1);
    }
  }

  @Override
  public void setSortListener(FlightSearchCallback Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSortType(FlightSortType ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch(variableId) {
        case 2 : {
          setSortListener((FlightSearchCallback) variable);
          return true;
        }
        case 4 : {
          setSortType((FlightSortType) variable);
          return true;
        }
      }
      return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
    }

  @Override
  public final void onItemClick(int buttonId, View view) {
      switch(buttonId) {
        case 1 : {
          boolean handlerInstanceVar = handler != null;
          if (handlerInstanceVar) {
            handler.onDateChanged();
          }
          break;
        }
        case 3 : {
          boolean handlerInstanceVar2 = handler != null;
          if (handlerInstanceVar2) {
            handler.onSortChanged(FlightSortType.FASTEST);
          }
          break;
        }
        case 5 : {
          boolean handlerInstanceVar3 = handler != null;
          if (handlerInstanceVar3) {
            handler.onSortChanged(FlightSortType.LATE_TAKE_OFF);
          }
          break;
        }
        case 4 : {
          boolean handlerInstanceVar4 = handler != null;
          if (handlerInstanceVar4) {
            handler.onSortChanged(FlightSortType.EARLY_TAKE_OFF);
          }
          break;
        }
        case 2 : {
          boolean handlerInstanceVar5 = handler != null;
          if (handlerInstanceVar5) {
            handler.onSortChanged(FlightSortType.CHEAPEST);
          }
          break;
        }
      }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
        }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
