/*
 * Binds one order-history card. The customer reference and updated date go to two text views, and
 * the order's detail lines fill a nested RecyclerView through a new OrderItemAdapter that carries
 * the click handler. setHandler sets bit 0x2, and setViewModel stores the order in item and sets
 * bit 0x4; both request a rebind. invalidateAll sets 0x8 for a full refresh. executeBindings reads
 * only the parts of the order that its dirty bits need, then applies the card direction, the texts
 * and the list.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import com.ralsafen.yougoapp.orderhistory.viewModel.OrderHistoryViewModel;

import java.util.ArrayList;

import app.glide.wrap.BindingAdaptersKt;
import app.model2.OrderHistoryData;
import app.model2.OrderHistoryDetailData;
import app.orderhistory.adapter.OrderItemAdapter;

public class OrderHistoryItemBindingImpl extends OrderHistoryBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist; every slot holds a view that is bound or tagged.
        sViewsWithIds = null;
    }
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public long mDirtyFlags = -1L;
    public OrderHistoryItemBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // Four slots: 0 the card, 1 the title, 2 the subtitle, 3 the nested list.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 4, sIncludes, sViewsWithIds));
    }
    private OrderHistoryItemBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        super(ci, root, 0
                , (CardView) bindings[0]
                , (RecyclerView) bindings[3]
        );
        this.orderCard.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.orderDetailsList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit, and it reaches every branch in executeBindings because
            // the 0xc and 0xe masks both include it.
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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

    @Override
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        // Id 2 routes to setHandler and id 18 to setViewModel; any id other than 20, 2 or 18
        // returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            OrderHistoryViewModel viewModel = (OrderHistoryViewModel) variable;
        } else if (2 == variableId) {
            setHandler((com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler) variable);
        } else if (18 == variableId) {
            setViewModel((OrderHistoryData) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    public void setHandler(@Nullable com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 matters only to the nested list, since the handler is handed to each new
            // OrderItemAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OrderHistoryData ViewModel) {
        this.item = ViewModel;

        synchronized(this) {
            // 0x4 drives both the texts and the list, because both come from item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity.OrderHistoryHandler handler = this.handler;
        app.model2.OrderHistoryData item = this.item;
        // item.orderDetails
        java.util.ArrayList<app.model2.OrderHistoryDetailData> itemOrderDetails = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.updatedDate
        java.lang.String itemUpdatedDate = null;
        // item.customerReference
        java.lang.String itemCustomerReference = null;

        // 0xe covers the handler, item and full-refresh bits. For example, setHandler alone gives
        // 0x2, so the 0xc branch is skipped and the texts keep their values while the list is
        // rebuilt with the new handler.
        if ((dirtyFlags & 0xeL) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // The texts depend only on item or a full refresh, so they are read just for the
                // 0x4 and 0x8 bits.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (itemJavaLangObjectNull) {
                            // read item.updatedDate
                            itemUpdatedDate = item.getUpdatedDate();
                            // read item.customerReference
                            itemCustomerReference = item.getCustomerReference();
                    }
                }
            if (itemJavaLangObjectNull) {
                    // read item.orderDetails
                    itemOrderDetails = item.getOrderDetails();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The direction is applied only on a full refresh, not when the item or handler
            // changes.
            BindingAdaptersKt.applyRtlDirection(this.orderCard);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null item both strings stay null, which clears the two text views.
            TextViewBindingAdapter.setText(this.titleText, itemCustomerReference);
            TextViewBindingAdapter.setText(this.subtitleText, itemUpdatedDate);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RecyclerView orderDetailsList = this.orderDetailsList;
            // With no detail list, the adapter already on the RecyclerView is left in place.
            if (itemOrderDetails != null) {
                // A fresh adapter is built on each qualifying pass, so it always holds the handler
                // read at the start of this pass.
                ListAdapter adapter = new OrderItemAdapter(handler);
                adapter.submitList(itemOrderDetails);
                orderDetailsList.setAdapter(adapter);
            }
        }
    }
}
