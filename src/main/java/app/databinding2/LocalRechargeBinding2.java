/*
 * Abstract binding base for a local recharge plan row that holds the tab selection handler and the
 * plan item, which the implementation binds and hands back on click.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model2.LocalDataResponse;

import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivity;

public abstract class LocalRechargeBinding2 extends ViewDataBinding {

    public LocalRechargeActivity.TabSelectionHandler mHandler;

    public LocalDataResponse mItem;

    public LocalRechargeBinding2(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
    }
}
