/*
 * Abstract data-binding holder for a recharge item view that keeps an image and four text views. A
 * selection callback, a view model and a RechargeData come from the caller through the abstract
 * setters or the public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.mobilerecharge.SelectionListener;
import app.model2.RechargeData;

import com.ralsafen.yougoapp.mobileRecharge.viewModel.MobileRechargeViewModel;

public abstract class MobileRechargeBinding9 extends ViewDataBinding {
    public SelectionListener callback;
    public MobileRechargeViewModel viewModel;
    public RechargeData rechargeHandler;

    public MobileRechargeBinding9(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageRes, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView infoText, AppCompatTextView footerText) {
        super(bindingComponent, view, localFieldCount);

        // imageRes is stored as imageView; callers reach the image through the field name.
        this.imageView = imageRes;
        this.titleText = titleText;
        this.amountText = amountText;

        this.infoText = infoText;

        this.footerText = footerText;
    }

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView footerText;



    public abstract void setCallback(SelectionListener Callback);
    public abstract void setViewModel(MobileRechargeViewModel ViewModel);
    /**
     * The parameter is named Model, but it carries the RechargeData handler. This is abstract, so
     * every concrete subclass must implement it.
     */
    public abstract void setRechargeHandler(RechargeData Model);



    // The values and handlers the implementation MobileRechargeDetailBinding keeps.
    public SelectionListener mCallback;
    /**
     * Each m-prefixed field is separate from its unprefixed twin above: mCallback and callback,
     * mRechargeHandler and rechargeHandler, mViewModel and viewModel. Nothing here copies one to
     * the other.
     */
    public RechargeData mRechargeHandler;
    public MobileRechargeViewModel mViewModel;
}
