/*
 * Binds a mobile top-up plan card. The plan's send value and display text fill the title and
 * amount views, a description view shows the display text (cut when it is long), and a read-more
 * button appears for long texts. setItem sets bit 0x1, setHandler 0x2 and invalidateAll 0x4;
 * executeBindings also sets bits 0x8 to 0x40 in its local copy to record which length case
 * applies. Localized button texts, the RTL direction and the three click listeners are applied
 * only on a full rebind. Clicks on the button row or the select button pick the plan, and
 * read-more asks the handler's activity to show the full text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapter;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.DingRechargePlanData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public class SelectTopUpBinding5 extends TopUpBinding2 implements PositionedClickListener.PositionClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView readMoreButton;

  @Nullable
  public final View.OnClickListener selectClickListener;

  @Nullable
  public final View.OnClickListener cardClickListener;

  @Nullable
  public final View.OnClickListener readMoreClickListener;

  public long mDirtyFlags = -1L;

  public SelectTopUpBinding5(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, 0 to 6, all located by layout tag, since no id map is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SelectTopUpBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.buttonRow = (LinearLayout) bindings[1];
    this.buttonRow.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.amountText = (AppCompatTextView) bindings[3];
    this.amountText.setTag(null);
    this.selectButton = (AppCompatTextView) bindings[4];
    this.selectButton.setTag(null);
    this.descriptionText = (AppCompatTextView) bindings[5];
    this.descriptionText.setTag(null);
    this.readMoreButton = (AppCompatTextView) bindings[6];
    this.readMoreButton.setTag(null);
    setRootTag(root);
    // listeners
    this.selectClickListener = new PositionedClickListener(this, 2);
    this.cardClickListener = new PositionedClickListener(this, 1);
    this.readMoreClickListener = new PositionedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      setItem((DingRechargePlanData) variable);
    }
    else if (2 == variableId) {
      setHandler((SelectTopUpActivity.TopUpHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable DingRechargePlanData Item) {
    this.topUpModel = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void setHandler(@Nullable SelectTopUpActivity.TopUpHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      // No branch of executeBindings tests 0x2, so a new handler changes no view; clicks read
      // whatever handler is current.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
    DingRechargePlanData topUpModel = this.topUpModel;
    String concatMobileRechargeReadMore;
    String concatMobileRechargeSelect;
    if ((dirtyFlags & 0x4L) != 0) {
        StringKeys.prepareTopUpStrings();
        concatMobileRechargeReadMore = LocalizedStrings.get("Key_Mobile_Recharge_Read_More");
        concatMobileRechargeSelect = LocalizedStrings.get("Key_Mobile_Recharge_Select");
    }
    else {
        concatMobileRechargeReadMore = null;
        concatMobileRechargeSelect = null;
    }
    // 0x5 means the item changed or a full rebind is due.
    long itemDirtyFlags = dirtyFlags & 0x5L;
    String displayText;
    String stringSendValue;
    boolean isLongText;
    int readMoreVisibility;
    if (itemDirtyFlags != 0) {
        if (topUpModel != null) {
            // read topUpModel.getDisplayText()
            displayText = topUpModel.getDisplayText();
            // read topUpModel.getSendValue()
            stringSendValue = topUpModel.getSendValue();
        }
        else {
            stringSendValue = null;
            displayText = null;
        }
        int length;
        if (displayText != null) {
            length = displayText.length();
        }
        else {
            length = 0;
        }
        // The two tests differ at exactly 80 characters. Length 80 shows read-more but keeps the
        // full text. Length 100 shows read-more and cuts the text. Length 50, or a null text
        // (length 0), hides read-more and keeps the text.
        boolean showReadMore = length >= 80;
        isLongText = length > 80;
        if (itemDirtyFlags != 0) {
            // In this local copy only, bits 0x20 and 0x40 record the read-more case and 0x8 and
            // 0x10 the cut case; later code reads only 0x10.
            dirtyFlags |= showReadMore ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (isLongText) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        readMoreVisibility = showReadMore ? View.VISIBLE : View.GONE;
    }
    else {
        stringSendValue = null;
        // These defaults are never applied, because the description branch below runs only when
        // the same 0x5 bits are set.
        readMoreVisibility = 0;
        displayText = null;
        isLongText = false;
    }
    // texts longer than 80 characters are shown cut to their first 79
    String stringSubstringDisplayText0791 = (dirtyFlags & 0x10L) != 0 && displayText != null ? displayText.substring(0, 79) : null;
    long descriptionDirtyFlags = dirtyFlags & 0x5L;
    // For texts of 80 characters or fewer, the description shows the whole text; the cut value
    // from above is used only when 0x10 was set.
    if (descriptionDirtyFlags != 0) {
        if (!isLongText) {
            stringSubstringDisplayText0791 = displayText;
        }
    }
    else {
        stringSubstringDisplayText0791 = null;
    }
    // Done only on a full rebind. The listeners read the current handler and item when clicked, so
    // they need no re-attachment after setter calls.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdaptersKt.applyRtlDirection(this.cardView);
        this.buttonRow.setOnClickListener(this.cardClickListener);
        this.selectButton.setOnClickListener(this.selectClickListener);
        TextBindingAdapter.setText((TextView) this.selectButton, (CharSequence) concatMobileRechargeSelect);
        TextBindingAdapter.setText((TextView) this.readMoreButton, (CharSequence) concatMobileRechargeReadMore);
        this.readMoreButton.setOnClickListener(this.readMoreClickListener);
    }
    if (descriptionDirtyFlags != 0) {
        // titleText shows the formatted send value and amountText shows the display text; the
        // read-more visibility computed above is applied in the same step.
        BindingAdaptersKt.setPriceStringText(this.titleText, stringSendValue, null);
        TextBindingAdapter.setText((TextView) this.amountText, (CharSequence) displayText);
        TextBindingAdapter.setText((TextView) this.descriptionText, (CharSequence) stringSubstringDisplayText0791);
        this.readMoreButton.setVisibility(readMoreVisibility);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View callbackArg1) {
    // handler
    SelectTopUpActivity.TopUpHandler handler = this.handler;
    // topUpModel
    DingRechargePlanData topUpModel = this.topUpModel;

    // Positions 1 and 2 both select the plan, and 3 opens the read-more view. With no handler, any
    // click is ignored; a null item is passed on unchanged.
    switch(position) {
        case 1: {
            if (handler != null) {
                // invoke handler.onPlanSelected(topUpModel)
                handler.onPlanSelected(topUpModel);
            }
            break;
        }
        case 2: {
            if (handler != null) {
                // invoke handler.onPlanSelected(topUpModel)
                handler.onPlanSelected(topUpModel);
            }
            break;
        }
        case 3: {
            if (handler != null) {
                // invoke handler.activity.showReadMore(topUpModel)
                handler.activity.showReadMore(topUpModel);
            }
            break;
        }
        default: {
            break;
        }
    }
  }
}
