/*
 * Holds the views of an amount entry screen for a data binding subclass, each view under two field
 * names, together with a view model field and two launcher fields. The constructor stores each
 * view once under its layout name and again under an alias, so both names always refer to the same
 * object. setHandler writes the handler field first and then passes the same launcher to the
 * abstract setActivity, which leaves it to the subclass to fill the activity field or bind from
 * it.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddPointsBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.AppCompatEditText etAmount;
    public final LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView textView52;
    public final androidx.appcompat.widget.AppCompatTextView textView95;
    public final WebView webView2;
    // variables
    public com.ralsafen.yougoapp.yougopoint.viewmodel.AddAmountViewModel viewModel;
    public com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity.NearByMerchantLauncher handler;
    // methods
    public AddPointsBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardMyCurrency, androidx.appcompat.widget.AppCompatEditText etAmount
            , LinearLayout container, androidx.appcompat.widget.AppCompatTextView textView52
            , androidx.appcompat.widget.AppCompatTextView textView95, WebView webView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAmount = etAmount;
        this.container = container;
        this.textView52 = textView52;
        this.textView95 = textView95;
        this.webView2 = webView2;
        // The names the subclass and the screen use for the same views.
        this.amountInput = etAmount;
        this.minimumText = textView52;
        this.proceedButton = textView95;
        this.webView = webView2;
        this.llAddPoints = container;
    }
    /**
     * These final aliases are set only in the constructor, and no second view is ever created, so
     * a caller may read either name.
     */
    public final androidx.appcompat.widget.AppCompatEditText amountInput;
    public final androidx.appcompat.widget.AppCompatTextView minimumText;
    public final androidx.appcompat.widget.AppCompatTextView proceedButton;
    public final WebView webView;
    public final LinearLayout llAddPoints;
    /** The launcher the buttons act for, as the subclass names the handler. */
    public com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity.NearByMerchantLauncher activity;

    /**
     * setHandler calls this with the launcher it has just stored, so an implementation here
     * already sees handler set.
     */
    public abstract void setActivity(com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity.NearByMerchantLauncher activity);
    /**
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(com.ralsafen.yougoapp.yougopoint.viewmodel.AddAmountViewModel viewModel);
    /**
     * @param handler The handler to set.
     */
    public void setHandler(com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity.NearByMerchantLauncher handler) {
        this.handler = handler;
        setActivity(handler);
    }
}
