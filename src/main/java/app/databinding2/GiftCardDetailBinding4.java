/*
 * Declares an abstract binding for a gift card detail screen that stores the views passed to it,
 * each under one name and most under a second name as well. Two more views, the title bar text and
 * the provider name, are looked up in the root by id instead of being passed in. The listener and
 * view model are bindable values, and setGiftCardListener is left to the subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlibrary.customcontrol.CircleImageView;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel;

public abstract class GiftCardDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final RecyclerView recyclerView;

    /** The title of the title bar. */
    public final AppCompatTextView tvTitle;

    /** The provider's name. */
    public final AppCompatTextView providerName;

    /**
     * The thirteen views arrive in a fixed order. switchButton is kept only as actionButton, and
     * dateText and logoView get no second name.
     */
    public GiftCardDetailBinding4(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout container
        , @NonNull RecyclerView recyclerView
        , @NonNull AppCompatTextView titleText
        , @NonNull CircleImageView avatarImage
        , @NonNull GridView gridView
        , @NonNull AppCompatTextView priceText
        , @NonNull AppCompatImageView iconView
        , @NonNull LinearLayout footerLayout
        , @NonNull AppCompatTextView nameText
        , @NonNull AppCompatTextView statusText
        , @NonNull AppCompatTextView dateText
        , @NonNull AppCompatImageView logoView
        , @NonNull android.view.View switchButton

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.gridView = gridView;
        this.priceText = priceText;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.logoView = logoView;
        // findViewById searches the inflated root. If the layout has no view with that id, the
        // field stays null, unlike the @NonNull views passed in.
        this.tvTitle = _root.findViewById(com.ralsafen.yougoapp.R.id.tvTitle);
        this.providerName = _root.findViewById(com.ralsafen.yougoapp.R.id.providername);
        this.actionButton = switchButton;
        // From here each second name is the same view object as a field set above. For example,
        // contentLayout is container and readMoreText is statusText, so either name reaches one
        // widget.
        this.contentLayout = container;
        this.countryFlagImage = avatarImage;
        this.countryRecycler = recyclerView;
        this.instructionsText = titleText;
        this.loadMoreLayout = footerLayout;
        this.detailGrid = gridView;
        this.providerDescriptionText = priceText;
        this.providerNameText = nameText;
        this.readMoreText = statusText;
        this.selectedImage = iconView;
    }

    /**
     * Abstract, so how a new listener is stored and whether it triggers a rebind is defined by the
     * subclass.
     */
    public abstract void setGiftCardListener(@Nullable GiftCardDetailNew.GiftCardDetailCallback Listener);

    @Nullable
    public GiftCardDetailNew.GiftCardDetailCallback listener;
    /**
     * viewModel and vm are separate fields of the same type, and neither is assigned by the
     * constructor.
     */
    @Nullable
    public GiftCardViewModel viewModel;

    // The values and handlers the implementation GiftCardDetailBinding5 keeps.
    public GiftCardViewModel vm;

    // The same views under the names the implementation GiftCardDetailBinding5 uses.
    public final android.view.View actionButton;
    public final LinearLayout contentLayout;
    public final CircleImageView countryFlagImage;
    public final RecyclerView countryRecycler;
    public final AppCompatTextView instructionsText;
    public final LinearLayout loadMoreLayout;
    public final GridView detailGrid;
    public final AppCompatTextView providerDescriptionText;
    public final AppCompatTextView providerNameText;
    public final AppCompatTextView readMoreText;
    public final AppCompatImageView selectedImage;
}
