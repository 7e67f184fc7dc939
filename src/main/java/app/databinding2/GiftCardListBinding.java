/*
 * Abstract binding base for a gift card list screen that keeps the search input and card grid and
 * leaves setting the handler to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel;

public abstract class GiftCardListBinding extends ViewDataBinding {
    public GiftCardViewModel giftCardViewModel;
    public final AppCompatAutoCompleteTextView searchInput;
    /** The same field under the id the screen code uses. */
    public final AppCompatAutoCompleteTextView etCcountry;
    public final GridView giftCardGrid;

    public GiftCardListBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatAutoCompleteTextView searchInput,
        final GridView giftCardGrid, final LinearLayout emptyStateLayout,
        final View loadMoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        // searchInput and etCcountry hold the same view, so code using either name reaches it; the
        // empty-state and load-more views are taken but not kept.
        this.etCcountry = searchInput;
        this.giftCardGrid = giftCardGrid;
    }

    public abstract void setGiftCardHandler(final GiftCardActivity.GiftCardHandler handler);
}
