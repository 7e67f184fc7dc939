/*
 * Abstract binding base for a points screen. The constructor stores the balance and points texts,
 * the transaction list, the bottom navigation and two buttons, then assigns the same views to
 * alias fields, so several views are reachable under two or three names. The handler and view
 * model setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;
import com.ralsafen.yougoapp.yougopoint.viewmodel.ShowPointViewModel;

public abstract class ShowYouGoPointBinding extends ViewDataBinding {

    public final AppCompatTextView balanceLabel;
    public ShowYouGoPointAct.PointsActions mHandler;

    /**
     * The card and linear layout arguments are stored in no field.
     */
    public ShowYouGoPointBinding(Object obj, View view, int i, CardView cardView, AppCompatTextView balanceText, AppCompatTextView pointsText, LinearLayout linearLayout, BottomNavigationView bottomNavigationView, RecyclerView transactionList, AppCompatButton addPointsButton, AppCompatTextView balanceLabel, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton2) {
        super(obj, view, i);
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.bottomNav = bottomNavigationView;
        this.transactionList = transactionList;
        this.addPointsButton = addPointsButton;
        this.balanceLabel = balanceLabel;
        this.statusText = appCompatTextView;
        this.requestButton = appCompatButton2;
        // The names the screen, its observers and the subclass use for the same views.
        this.historyTitleText = balanceText;
        // Alias map: balanceText is also historyTitleText and lblTransHistory, pointsText is also
        // emptyText and lblNoRecord, balanceLabel is also moreText and tvMore, and tvPoint is
        // statusText.
        this.emptyText = pointsText;
        this.moreText = balanceLabel;
        // Both money aliases are buttons: addMoneyText is the add points button and
        // requestMoneyText the request button.
        this.addMoneyText = addPointsButton;
        this.requestMoneyText = appCompatButton2;
        this.tvPoint = appCompatTextView;
        this.rvTransactionHistory = transactionList;
        this.lblNoRecord = pointsText;
        this.lblTransHistory = balanceText;
        this.tvMore = balanceLabel;
    }

    public final AppCompatTextView historyTitleText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView moreText;
    public final AppCompatButton addMoneyText;
    public final AppCompatButton requestMoneyText;
    public final AppCompatTextView tvPoint;
    public final RecyclerView rvTransactionHistory;
    public final AppCompatTextView lblNoRecord;
    public final AppCompatTextView lblTransHistory;
    public final AppCompatTextView tvMore;

    public abstract void setHandler(ShowYouGoPointAct.PointsActions pointsActions);

    public abstract void setViewModel(ShowPointViewModel showPointViewModel);

    public final AppCompatButton addPointsButton;

    public final AppCompatTextView balanceText;

    public final BottomNavigationView bottomNav;

    public final AppCompatTextView pointsText;
    public final AppCompatButton requestButton;
    public final AppCompatTextView statusText;
    public final RecyclerView transactionList;
}
