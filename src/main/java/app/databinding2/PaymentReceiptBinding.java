/*
 * Abstract binding for a payment receipt, with two images and four text views as fields. It
 * declares a ReceiptDataResponse variable and two ReceiptActionHandler variables, listener and
 * handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.ReceiptDataResponse;

import com.ralsafen.yougoapp.payment.ui.PaymentReceiptActivity;

public abstract class PaymentReceiptBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView methodText;

    public final AppCompatTextView referenceText;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView statusImage;

    public ReceiptDataResponse receiptModel;

    public PaymentReceiptActivity.ReceiptActionHandler listener;

    /** The row actions as the implementation keeps them. */
    public PaymentReceiptActivity.ReceiptActionHandler handler;

    /**
     * Text arguments become amountText, dateText, referenceText and methodText in that order; the
     * two LinearLayout arguments are not stored.
     */
    public PaymentReceiptBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        // The first image is the logo and the second is the status icon.
        this.logoImage = appCompatImageView;
        this.statusImage = appCompatImageView2;
        this.amountText = appCompatTextView;
        this.dateText = appCompatTextView2;
        this.referenceText = appCompatTextView3;
        this.methodText = appCompatTextView4;
    }
}
