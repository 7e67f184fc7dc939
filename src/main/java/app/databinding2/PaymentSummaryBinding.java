/*
 * Abstract binding base for a voucher summary row with two text views, each stored under two
 * names: summaryLabel and textView6 hold the first argument, and summaryValue and textView5 hold
 * the second. mItem holds the voucher for the implementation to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.VoucherCode;

public abstract class PaymentSummaryBinding extends ViewDataBinding {

    public VoucherCode mItem;
    public final AppCompatTextView summaryLabel;
    public final AppCompatTextView summaryValue;
    /** The code and its type, under the names the implementation uses. */
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView5;

    public PaymentSummaryBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.summaryLabel = appCompatTextView;
        this.summaryValue = appCompatTextView2;
        this.textView6 = appCompatTextView;
        this.textView5 = appCompatTextView2;
    }
}
