/*
 * Binds a fare summary card. It shows localized headings for air fare, base fare, taxes and
 * baggage, a baggage row shown only for a positive amount, and totals computed from a PriceSummary
 * and passenger counts. Each setter stores its value, sets its own bit in dirtyFlags (0x1 price
 * detail, 0x2 item count, 0x4 amount, 0x8 adults, 0x10 children) and requests a rebind, while
 * invalidateAll sets 0x20. executeBindings snapshots and clears the bits, then updates only the
 * views whose inputs changed. No observable fields are registered, so only setter calls and
 * invalidateAll start a pass.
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

import com.ralsafen.yougoapp.R;

import app.model2.PriceSummary;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class FlightFareBinding2 extends AmountSummaryBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * Slots 9–12 of the view array hold the three barriers and the divider, located by id.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	/**
	 * Starts as all ones. The constructor's invalidateAll replaces it with 0x20, the full-refresh
	 * bit.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.barrierBaseFare, 9);
		viewIdMap.put(R.id.barrierTax, 10);
		viewIdMap.put(R.id.barrierBaggage, 11);
		viewIdMap.put(R.id.viewDivider, 12);
	}

	public FlightFareBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
	}

	private FlightFareBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed local fields, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0,

			(Barrier) bindings[11],
			(Barrier) bindings[9],
			(Barrier) bindings[10],

			(CardView) bindings[0],

			(AppCompatTextView) bindings[7],
			(AppCompatTextView) bindings[1],

			(AppCompatTextView) bindings[3],
			(AppCompatTextView) bindings[5],

			(AppCompatTextView) bindings[8],
			(AppCompatTextView) bindings[6],

			(AppCompatTextView) bindings[2],
			(AppCompatTextView) bindings[4],

			(View) bindings[12]);

		this.cardView.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.labelOneText.setTag(null);
		this.labelTwoText.setTag(null);
		this.labelThreeText.setTag(null);
		this.valueOneText.setTag(null);
		this.valueTwoText.setTag(null);
		this.valueThreeText.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Fields are read once into locals so one pass uses a consistent set even if a setter runs
		// meanwhile.
		PriceSummary priceDetail = this.priceDetail;
		int itemCount = this.itemCount;
		double amount = this.amount;
		int adultCount = this.adultCount;
		int childCount = this.childCount;
		int visibilityValue = 0;
		String baseFareText = null;
		String taxesFeeText = null;
		String airFareText = null;
		String baggageFeeText = null;

		// The baggage fee views are only shown for a positive baggage amount
		long visibilityFlag = dirtyFlags & 0x25L;
		// Computed only when amount changed or on a full refresh (0x24). Example: amount 12.5
		// gives visibility 0 (View.VISIBLE), while 0.0 or a negative amount gives 8 (View.GONE).
		if ((visibilityFlag != 0) && ((dirtyFlags & 0x24L) != 0L)) {
			boolean additionalDetailsVisible = amount > 0.0;
			long flagsToAdd = ((dirtyFlags & 0x24L) != 0L) ? (additionalDetailsVisible ? 128L : 64L) : 0L;
			dirtyFlags |= flagsToAdd;
			visibilityValue = additionalDetailsVisible ? 0 : (int) 8;
		}

		if ((dirtyFlags & 0x20L) != 0L) {
			StringKeys.flightDetailsTaxesFee();

			// Headings are fetched only on full refreshes, so other setters never query the
			// localized strings again.
			baseFareText = LocalizedStrings.getString("Key_Flight_Details_Base_Fare");
			taxesFeeText = LocalizedStrings.getString("Key_Flight_Details_Taxes_Fee");
			airFareText = LocalizedStrings.getString("Key_Flight_Details_Air_Fare");
			baggageFeeText = LocalizedStrings.getString("Key_Flight_Detail_Baggage_Fee");
		}

		if ((dirtyFlags & 0x20L) != 0L) {
			TextViewBindingAdapter.setText((TextView) titleText, (CharSequence) airFareText);
			TextViewBindingAdapter.setText((TextView) subtitleText, (CharSequence) baseFareText);
			TextViewBindingAdapter.setText((TextView) labelOneText, (CharSequence) taxesFeeText);
			TextViewBindingAdapter.setText((TextView) labelTwoText, (CharSequence) baggageFeeText);
		}

		// Hides both the baggage label and the baggage value when amount is not positive. On
		// passes without 0x24 the default 0 is never applied.
		if ((dirtyFlags & 0x24L) != 0L) {
			this.labelTwoText.setVisibility(visibilityValue);
			this.valueOneText.setVisibility(visibilityValue);
		}

		if ((dirtyFlags & 0x25L) != 0L) {
			AppCompatTextView totalView = this.labelThreeText;
			if (priceDetail != null) {
				Double priceTotal = priceDetail.getPriceTotal();
				// The total adds the baggage amount to the price total: 120.0 and 15.0 give
				// "135.0", which setPriceStringText writes together with the selected currency.
				String totalPrice = String.valueOf(priceTotal != null ? Double.valueOf(priceTotal.doubleValue() + amount) : null);
				String fareLabel = priceDetail.getSelectedCurrency();

				BindingAdaptersKt.setPriceStringText(
					totalView,
					totalPrice,
					fareLabel
				);
			}

			AppCompatTextView baggageView = this.valueOneText;
			// Skipped when there is no PriceSummary, so the texts from the last pass stay.
			if (priceDetail != null) {
				BindingAdaptersKt.setPriceStringText(
					baggageView,
					String.valueOf(amount),
					priceDetail.getSelectedCurrency()
				);
			}
		}

		// 0x3b covers price detail, counts and full refresh but not amount, so changing only the
		// baggage amount leaves these two totals as they are.
		if ((dirtyFlags & 0x3bL) != 0L) {
			BindingAdaptersKt.setTotalPriceText(this.valueTwoText, priceDetail, childCount, adultCount, itemCount);
			BindingAdaptersKt.setBaseTotalPriceText(this.valueThreeText, priceDetail, childCount, adultCount, itemCount);
		}
	}

	@Override
	public void setAmount(double amount) {
		this.amount = amount;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// The ids passed to notifyPropertyChanged are the ones setVariable dispatches on: 7
		// amount, 16 price detail, 12 item count, 21 adults, 22 children.
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setPriceDetail(PriceSummary priceDetail) {
		this.priceDetail = priceDetail;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setAdultCount(int adultCount) {
		this.adultCount = adultCount;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setChildCount(int childCount) {
		this.childCount = childCount;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	/**
	 * Values arrive boxed, and the (int) and (double) casts unbox them, so a null or differently
	 * boxed value throws. Example: id 22 with Integer 2 reaches the last branch and sets
	 * childCount to 2.
	 */
	@Override
	public boolean setVariable(int variableId, Object value) {
		if (16 == variableId) {
			setPriceDetail((PriceSummary) value);
		} else if (12 == variableId) {
			int itemCount = (int) value;
			setItemCount(itemCount);
		} else if (7 == variableId) {
			double amount = (double) value;
			setAmount(amount);
		} else if (21 == variableId) {
			int adultCount = (int) value;
			setAdultCount(adultCount);
		} else if (22 != variableId) {
			return false;
		} else {
			int childCount = (int) value;
			setChildCount(childCount);
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		// 0x20 lies in every mask checked in executeBindings, so a full pass recomputes all views.
		synchronized (this) {
			dirtyFlags = 0x20L;
		}
		super.requestRebind();
	}
}
