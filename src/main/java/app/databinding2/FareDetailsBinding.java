/*
 * Binds a fare summary card from five values: a PriceSummary, a base fare, and adult, child and
 * infant counts. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * asks for a rebind. setVariable routes generic variable ids to those setters. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose inputs have a
 * set bit. Bit 0x20 marks a full rebind; the constructor sets it through invalidateAll, so the
 * first pass fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.PriceSummary;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import com.ralsafen.yougoapp.R;

public class FareDetailsBinding extends FareSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three barrier ids at slots 7 to 9 of the 10-slot array that mapBindings fills; the
     * other slots hold the views handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrierBaseFare, 7);
        sViewsWithIds.put(R.id.barrierTax, 8);
        sViewsWithIds.put(R.id.barrierBaggage, 9);
    }

    public FareDetailsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private FareDetailsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (Barrier) bindings[9], (Barrier) bindings[7], (Barrier) bindings[8],
                (CardView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);
        // Clears the tags that mapBindings read on each bound view, then tags the root with this
        // binding under the data binding id so the binding can be looked up from its view.
        this.summaryCard.setTag(null);
        this.headerLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.adultsLabel.setTag(null);
        this.childrenLabel.setTag(null);
        this.infantsLabel.setTag(null);
        this.totalLabel.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bits are 0x1 fare details, 0x2 infant count, 0x4 base fare, 0x8 adult count, 0x10 child
     * count and 0x20 full rebind. The field starts at all ones and becomes 0x20 when the
     * constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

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
            // This assigns rather than ORs, so pending variable bits are replaced; every view test
            // in executeBindings includes 0x20, so that bit alone redraws everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setFareDetails(PriceSummary FareDetails) {
        this.fareDetails = FareDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setInfantCount(int InfantCount) {
        this.infantCount = InfantCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setBaseFare(double BaseFare) {
        this.totalAmount = BaseFare;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdultCount(int AdultCount) {
        this.adultCount = AdultCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setChildCount(int ChildCount) {
        this.childCount = ChildCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unlisted id changes nothing and returns false. For the numeric ids, a null value
        // throws NullPointerException when it is unboxed for the primitive setter.
        boolean variableSet = true;
        if (16 == variableId) {
            setFareDetails((PriceSummary) variable);
        } else if (12 == variableId) {
            setInfantCount((Integer) variable);
        } else if (7 == variableId) {
            setBaseFare((Double) variable);
        } else if (21 == variableId) {
            setAdultCount((Integer) variable);
        } else if (22 == variableId) {
            setChildCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String baseFareText = null;
        String taxesText;
        String baggageText;

        int baggageVisibility;

        synchronized (this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceSummary fareDetails = this.fareDetails;
        int infantCount = this.infantCount;
        double totalAmount = this.totalAmount;
        int adultCount = this.adultCount;
        int childCount = this.childCount;

        if ((dirtyFlags & 0x25L) != 0 && (dirtyFlags & 0x24L) != 0) {
            boolean totalAmountPositive = totalAmount > 0.0D;
            if ((dirtyFlags & 0x24L) != 0) {
                if (totalAmountPositive) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // A base fare of zero or less hides both labels; for example, 0.0 hides
            // them and 12.5 shows them.
            baggageVisibility = totalAmountPositive ? View.VISIBLE : View.GONE;
        } else {
            baggageVisibility = 0;
        }

        // Label texts are fetched from LocalizedStrings by key only on a full rebind; a variable
        // change alone leaves them as they are.
        if ((dirtyFlags & 0x20L) != 0) {
            StringKeys.flightDetailsFare();
            baseFareText = LocalizedStrings.getString("Key_Flight_Details_Base_Fare");
            taxesText = LocalizedStrings.getString("Key_Flight_Details_Taxes_Fee");
            baggageText = LocalizedStrings.getString("Key_Flight_Detail_Baggage_Fee");
        } else {
            taxesText = null;
            baggageText = null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.headerLabel, (CharSequence) baseFareText);
            TextViewBindingAdapter.setText((TextView) this.subtitleLabel, (CharSequence) taxesText);
            TextViewBindingAdapter.setText((TextView) this.adultsLabel, (CharSequence) baggageText);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.adultsLabel.setVisibility(baggageVisibility);
            this.childrenLabel.setVisibility(baggageVisibility);

        }
        // Mask 0x25 covers the fare details, the base fare and a full rebind. The fare goes out
        // through String.valueOf, so 12.5 is shown as "12.5" and 100 as "100.0", with the
        // PriceSummary's currency. With no PriceSummary, childrenLabel keeps its old text.
        if ((dirtyFlags & 0x25L) != 0) {
            AppCompatTextView baseFareView = this.childrenLabel;
            if (fareDetails != null) {
                BindingAdaptersKt.setPriceWithCurrency(baseFareView, String.valueOf(totalAmount),
                        fareDetails.getSelectedCurrency());
            }
        }

        // Mask 0x3b is every bit except the base fare (0x4): 0x20, 0x10, 0x8, 0x2 and 0x1. Both
        // totals use only the PriceSummary and the three counts, so a base fare change alone
        // doesn't recompute them.
        if ((dirtyFlags & 0x3bL) != 0) {
            BindingAdaptersKt.setTotalPriceText(this.infantsLabel, fareDetails, childCount, adultCount, infantCount);
            BindingAdaptersKt.setBaseTotalPriceText(this.totalLabel, fareDetails, childCount, adultCount, infantCount);

        }

    }


}
