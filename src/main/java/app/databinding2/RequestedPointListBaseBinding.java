/*
 * Abstract base for a requested-points row binding with no view fields. It holds a payment request
 * handler and the row's point data, each under an m-prefixed and an unprefixed name, and all four
 * are null after construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.RequestedPointData;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;

public abstract class RequestedPointListBaseBinding extends ViewDataBinding  {

    public YouGoRequestedPointList.PaymentRequestHandler mListener;
    public RequestedPointData mPointData;

    /** The row's handler and request, as the subclass stores them. */
    public YouGoRequestedPointList.PaymentRequestHandler listener;
    public RequestedPointData pointData;

    public RequestedPointListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
