/*
 * Abstract base for a top-up plan row binding. It keeps the row container together with the bound
 * plan data and its handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model2.DingRechargePlanData;
import com.ralsafen.yougoapp.mobileRecharge.ui.SelectTopUpActivity;

public abstract class TopUpBaseBinding extends ViewDataBinding  {

    public final LinearLayout container;

    /**
     * The constructor sets neither field, so both are null until a subclass assigns them.
     */
    public DingRechargePlanData mItem;
    public SelectTopUpActivity.TopUpHandler mListener;

    public TopUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LinearLayout amountLayout, AppCompatImageView planImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
