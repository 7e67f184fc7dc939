/*
 * Abstract base binding for a mobile recharge layout. It holds the layout's views as final fields
 * set once in the constructor, plus a listener and view model for a subclass to fill. Each view it
 * stores is also kept under a second alias field assigned the same instance, so either name
 * reaches one view. Subclasses pass the views they located in the order of the constructor's
 * parameters and implement setListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsafen.yougoapp.mobileRecharge.ui.LocalRechargeActivityOld;
import com.ralsafen.yougoapp.mobileRecharge.viewModel.LocalRechargeViewModelOld;

public abstract class LocalRechargeBinding3 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText mobileInput;
    public final Group group;
    /**
     * Holds the errorLayout argument, the same view as evoucherLayout.
     */
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner operatorSpinner;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView balanceLabel;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView footerLabel;

    /**
     * Both stay null until a subclass assigns them; this class only declares them.
     */
    public LocalRechargeActivityOld.RechargeActions listener;
    public LocalRechargeViewModelOld viewModel;

    /**
     * Arguments are matched by position, so a subclass must pass each view in exactly this order.
     * Swapping two views of the same type still compiles but binds the wrong view.
     */
    public LocalRechargeBinding3(
            java.lang.Object bindingComponent,
            View root,
            int localFieldCount,
            CardView submitButtonWrapper,
            AppCompatButton submitButton,
            AppCompatEditText amountInput,
            AppCompatEditText mobileInput,
            Group group,
            Guideline amountGuideline,
            Guideline dropdownGuideline,
            LinearLayout errorLayout,
            LinearLayout errorContainer,
            RecyclerView recyclerView,
            AppCompatSpinner operatorSpinner,
            View topDivider,
            AppCompatTextView titleLabel,
            AppCompatTextView subtitleLabel,
            AppCompatTextView balanceLabel,
            AppCompatTextView errorLabel,
            AppCompatTextView footerLabel
    ) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.mobileInput = mobileInput;
        this.group = group;
        this.container = errorLayout;
        this.recyclerView = recyclerView;
        this.operatorSpinner = operatorSpinner;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.balanceLabel = balanceLabel;
        this.errorLabel = errorLabel;
        this.footerLabel = footerLabel;
        // Each alias repeats an argument stored above. For example, spinnerOperator and
        // operatorSpinner hold the same spinner, and historyTitle and titleLabel the same text
        // view.
        this.spinnerOperator = operatorSpinner;
        this.groupRechargeHistory = group;
        this.tvmore = footerLabel;
        this.eVoucherProceed = submitButton;
        this.operatorInput = mobileInput;
        this.evoucherLayout = errorLayout;
        this.rvRechargeHistory = recyclerView;
        this.historyTitle = titleLabel;
        this.amountLabel = subtitleLabel;
        this.operatorLabel = balanceLabel;
        this.selectEvoucherText = errorLabel;
        this.moreText = footerLabel;
    }

    public abstract void setListener(LocalRechargeActivityOld.RechargeActions listener);

    // The same views under the ids the screen code uses.
    public final AppCompatSpinner spinnerOperator;
    public final Group groupRechargeHistory;
    public final AppCompatTextView tvmore;
    public final AppCompatButton eVoucherProceed;
    public final AppCompatEditText operatorInput;
    public final LinearLayout evoucherLayout;
    public final RecyclerView rvRechargeHistory;
    public final AppCompatTextView historyTitle;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView operatorLabel;
    public final AppCompatTextView selectEvoucherText;
    public final AppCompatTextView moreText;
}
