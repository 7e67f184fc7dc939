/*
 * Binds the points screen. On a full refresh it fills six labels with localized strings, applies
 * the RTL direction to the root and attaches click listeners to the add-money, more and
 * request-money views. Each listener is built with this binding and a number from 1 to 3.
 * onItemClick maps those numbers to the handler's more, request-money and add-money actions.
 * setHandler stores the handler in mHandler, which the callbacks read at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.ui.listeners.PositionedClickListener;

public class ShowYouGoPointBindingImpl extends ShowYouGoPointBinding implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card, the points text, the history list, the bottom bar and the navigation have ids
        // but no expressions, so they fill slots 7 to 11 and are only handed to the superclass.
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.tv_point, 8);
        sViewsWithIds.put(R.id.rv_transaction_history, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.navigation, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Held here rather than in the superclass; it receives only the wallet-balance label, not an
     * amount.
     */
    @NonNull
    public final AppCompatTextView walletBalanceText;
    // listeners
    public final android.view.View.OnClickListener requestMoneyClickListener;
    /**
     * The listeners are built once in the constructor, reused across rebinds and attached only on
     * a full refresh.
     */
    public final android.view.View.OnClickListener moreClickListener;
    public final android.view.View.OnClickListener addMoneyClickListener;
    /**
     * Starts with all bits set so the first pass refreshes everything; invalidateAll() then narrows it to the
     * 0x4 bit.
     */
    public long mDirtyFlags = -1L;
    public ShowYouGoPointBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // Twelve slots: 0 the root, 1 the wallet balance, 2 to 6 the superclass views that get
        // texts or listeners, and 7 to 11 the id-only views.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 12, sIncludes, sViewsWithIds));
    }
    private ShowYouGoPointBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        // The arguments follow the superclass's declaration order, not slot order, so each cast
        // must stay matched to its slot.
        super(ci, root, 0
                , (CardView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[10]
                , (BottomNavigationView) bindings[11]
                , (RecyclerView) bindings[9]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatButton) bindings[5]
        );
        this.emptyText.setTag(null);
        this.historyTitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletBalanceText = (AppCompatTextView) bindings[1];
        this.walletBalanceText.setTag(null);
        this.addMoneyText.setTag(null);
        this.moreText.setTag(null);
        this.requestMoneyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.requestMoneyClickListener = new PositionedClickListener(this, 2);
        // The numbers given to these three listeners must match the cases in onItemClick: 1 is
        // more, 2 is request money, 3 is add money.
        this.moreClickListener = new PositionedClickListener(this, 1);
        this.addMoneyClickListener = new PositionedClickListener(this, 3);
        // invalidateAll runs after the listener fields are set, because a binding pass attaches
        // them to views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the refresh-everything bit; only it drives the labels, the RTL direction and
            // the listener wiring in executeBindings().
            mDirtyFlags = 0x4L;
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
        // Id 2 routes to setHandler and id 19 to setViewModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct.PointsActions) variable);
        } else if (19 == variableId) {
            setViewModel((com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel ViewModel) {
    }
    @Override
    public void setHandler(@Nullable com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct.PointsActions Handler) {
        // The handler is read in onItemClick when a click arrives, not during executeBindings, so
        // a new handler takes effect for the next click.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings() redraws nothing for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter running during this pass set
        // fresh bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yougopointsGetMoreMoney = null;
        java.lang.String yougopointsMyTransactionHistory = null;
        java.lang.String tvNoTransaction = null;
        java.lang.String homeWalletBalance = null;
        java.lang.String tvRequestMoney = null;
        java.lang.String tvAddMoney = null;

        // The strings are looked up only on a full refresh, so a language change shows up only
        // after invalidateAll() runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            StringKeys.getMyTransactionMore();
            StringKeys.getSidemenuTransactionHistory();
            yougopointsGetMoreMoney = LocalizedStrings.get("Key_My_Transaction_More");
            yougopointsMyTransactionHistory = LocalizedStrings.get("Key_Sidemenu_Transaction_History");
            tvNoTransaction = LocalizedStrings.get("Key_No_Record_Found");
            homeWalletBalance = LocalizedStrings.get("Key_Home_Wallet_Balance");
            tvAddMoney = LocalizedStrings.get("Key_Common_Add_Money");
            tvRequestMoney = LocalizedStrings.get("Key_Common_Request_Money");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, tvNoTransaction);
            TextViewBindingAdapter.setText(this.historyTitleText, yougopointsMyTransactionHistory);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText(this.walletBalanceText, homeWalletBalance);
            TextViewBindingAdapter.setText(this.addMoneyText, tvAddMoney);
            TextViewBindingAdapter.setText(this.moreText, yougopointsGetMoreMoney);
            TextViewBindingAdapter.setText(this.requestMoneyText, tvRequestMoney);

            // Attaching the listeners only on a full refresh is enough, because they are fixed
            // objects and a new handler reaches them through mHandler.
            this.addMoneyText.setOnClickListener(addMoneyClickListener);
            this.moreText.setOnClickListener(moreClickListener);
            this.requestMoneyText.setOnClickListener(requestMoneyClickListener);

        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId, View view) {
        // The case numbers are the ones given to the listeners in the constructor; an unknown
        // number does nothing.
        switch(viewId) {
            // Number 1 comes from moreClickListener, which is attached to moreText.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // With no handler set, the click is ignored instead of throwing.
                handlerJavaLangObjectNull = (mHandler) != (null);
                // handler.onMoreClick()
                if (handlerJavaLangObjectNull) {
                    mHandler.onMoreClick();
                }
                break;
            }
            // Number 2 comes from requestMoneyClickListener, which is attached to
            // requestMoneyText.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (mHandler) != (null);
                // handler.onRequestMoneyClick()
                if (handlerJavaLangObjectNull) {
                    mHandler.onRequestMoneyClick();
                }
                break;
            }
            // Number 3 comes from addMoneyClickListener, which is attached to addMoneyText.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (mHandler) != (null);
                // handler.onAddMoneyClick()
                if (handlerJavaLangObjectNull) {
                    mHandler.onAddMoneyClick();
                }
                break;
            }
        }
    }
}
