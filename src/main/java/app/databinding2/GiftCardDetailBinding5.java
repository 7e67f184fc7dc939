/*
 * Binds the gift card detail screen. The constructors map 15 views, pass thirteen to the parent
 * binding and keep the rest, and two positioned click listeners route read-more and action clicks
 * back to onItemClick. Setters and list observers set dirty bits, and executeBindings reads the
 * view model only for the branches those bits select. It fills the provider name, description,
 * flag and images, and attaches the country and detail adapters. The two observable lists are
 * watched as local fields 0 and 1, so their changes set bits 1 and 2 through onFieldChange and
 * trigger another pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.commonlibrary.customcontrol.CircleImageView;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel;

import app.model2.DingGiftCardCountryDetails;
import app.model2.DingGiftCardDetailData;
import app.model2.DingGiftCardProviderWithoutCountry;
import app.ui.listeners.PositionedClickListener;
import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class GiftCardDetailBinding5 extends GiftCardDetailBinding4 implements PositionedClickListener.PositionClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * toolbar and giftcardname carry no binding expressions, so their ids are placed at slots 13
     * and 14 of the 15-slot array; slots 0 to 12 come from tagged views.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public final LinearLayout rootLayout;
    public final AppCompatTextView selectCountryText;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 1 means the country list changed, 2 the detail list, 4 the view model, 8 the listener
     * and 16 the first binding. Bits 0x20 to 0x1000 are set only inside executeBindings() to record derived
     * branches.
     */
    public long dirtyFlags = -1L;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(com.ralsafen.yougoapp.R.id.toolbar, 13);
        SPARSE_VIEW_IDS.put(com.ralsafen.yougoapp.R.id.giftcardname, 14);
    }

    public GiftCardDetailBinding5(final DataBindingComponent bindingComponent, final View root) {
        // Maps all 15 slots once; the size must exceed 14, the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, SPARSE_VIEW_IDS));
    }

    // The views are mapped once and handed on, since the parent constructor needs them first
    private GiftCardDetailBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 2 matches the two observables watched in executeBindings(): id 0 for the countries
        // and id 1 for the details.
        super(bindingComponent, root, 2,
            (LinearLayout) bindings[9],
            (RecyclerView) bindings[8],
            (AppCompatTextView) bindings[11],
            (CircleImageView) bindings[10],
            (GridView) bindings[12],
            (AppCompatTextView) bindings[14],
            (AppCompatImageView) bindings[1],
            (LinearLayout) bindings[6],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[2],
            (AppCompatImageView) bindings[5],
            (View) bindings[13]);
        // Clears the binding tag the layout left on each bound view once mapBindings has read it.
        this.loadMoreLayout.setTag(null);
        this.countryRecycler.setTag(null);
        this.instructionsText.setTag(null);
        this.countryFlagImage.setTag(null);
        this.detailGrid.setTag(null);
        this.selectedImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCountryText = (AppCompatTextView) bindings[7];
        this.selectCountryText.setTag(null);
        this.providerDescriptionText.setTag(null);
        this.readMoreText.setTag(null);
        this.providerNameText.setTag(null);
        this.actionButton.setTag(null);
        // Tags the root so the library can find this binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the positions onItemClick switches on; executeBindings attaches the
        // first to readMoreText and the second to actionButton.
        this.firstClickListener = new PositionedClickListener(this, 1);
        this.secondClickListener = new PositionedClickListener(this, 2);
        // Sets only bit 16, which every mask in executeBindings contains, so the first pass binds
        // the whole screen.
        invalidateAll();
    }

    // One click handler handles both buttons via the position parameter
    @Override
    public final void onItemClick(int position, View view) {
        // Handler and view model are read at click time. Position 1 passes the view model's option
        // to onProviderSelected only when both are non-null. Position 2 calls onActionClick when
        // the handler is non-null, and any other position does nothing.
        boolean firstMatch = false;
        switch (position) {
            case 1:
                GiftCardViewModel firstData = viewModel;
                GiftCardDetailNew.GiftCardDetailCallback firstHandler = listener;
                firstMatch = firstHandler != null;
                if (firstMatch && firstData != null) {
                    DingGiftCardProviderWithoutCountry providerInfo = firstData.getOption();
                    firstHandler.onProviderSelected(providerInfo);
                }
                break;
            case 2:
                GiftCardDetailNew.GiftCardDetailCallback secondHandler = listener;
                if (secondHandler != null) {
                    firstMatch = true;
                }
                if (firstMatch) {
                    secondHandler.onActionClick();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by a setter or a list
            // change during this pass survive for the next one.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GiftCardViewModel giftCardViewModel = vm;
        boolean isLoadingMore;
        ItemBinding detailBinding = null;
        DingGiftCardProviderWithoutCountry providerInfo = null;
        String providerName = null;
        String providerDescription = null;
        String truncatedDescription = null;
        int providerNameVisible = 0;
        String instructions = null;
        String titleReadMore = null;
        String countryImage = null;
        ItemBinding countryBinding = null;
        String selectCountryTitle = null;
        String providerImage = null;
        boolean isDescriptionLong = false;
        DingGiftCardCountryDetails dingGiftCardCountryDetails = null;
        int descriptionVisible = 0;
        int detailContentVisible = 0;
        boolean isDescriptionShort = false;
        ObservableArrayList countryOptions = null;
        ObservableArrayList<DingGiftCardDetailData> detailItems = null;

        // 0x17 is bits 1, 2, 4 and 16; the listener bit 8 is in no mask, so a listener change
        // alone binds nothing.
        if ((0x17L & localDirtyFlags) != 0) {
            // The country branch, 0x15, runs on a country list change (1), a new view model (4) or
            // the first binding (16).
            if ((localDirtyFlags & 0x15L) != 0) {
                if (giftCardViewModel != null) {
                    countryBinding = giftCardViewModel.getCountryBinding();
                    countryOptions = giftCardViewModel.getCountryOptions();
                }
                // Watches the list as local field 0; a change calls onFieldChange, which sets bit
                // 1 and leads to a new pass.
                updateRegistration(0, countryOptions);
            }

            // 0x14 means a new view model or the first binding; the single values are read from
            // the view model only then.
            if ((localDirtyFlags & 0x14L) != 0) {
                if (giftCardViewModel != null) {
                    providerImage = giftCardViewModel.getSelectedCode();
                    isLoadingMore = giftCardViewModel.getLoadingMore();
                    providerInfo = giftCardViewModel.getOption();
                    dingGiftCardCountryDetails = giftCardViewModel.getGiftCardInfo();
                } else {
                    // With no view model, loading counts as false, so the provider section shows
                    // and the load-more layout is hidden.
                    isLoadingMore = false;
                }

                // Records the chosen loading branch in the local copy: 0x40 and 0x100 while
                // loading, 0x20 and 0x80 otherwise.
                if ((0x14L & localDirtyFlags) != 0) {
                    if (isLoadingMore) {
                        localDirtyFlags |= 0x40L;
                        localDirtyFlags |= 0x100L;
                    } else {
                        localDirtyFlags |= 0x20L;
                        localDirtyFlags |= 0x80L;
                    }
                }

                // While more is loading the provider section is hidden and the load-more
                // layout is shown. Otherwise the reverse.
                providerNameVisible = isLoadingMore ? View.GONE : View.VISIBLE;
                detailContentVisible = isLoadingMore ? View.VISIBLE : View.GONE;

                if (providerInfo != null) {
                    providerName = providerInfo.getName();
                    providerDescription = providerInfo.getDescription();
                }

                if (dingGiftCardCountryDetails != null) {
                    countryImage = dingGiftCardCountryDetails.getFlagUrl();
                    instructions = dingGiftCardCountryDetails.getInstructions();
                }

                // Descriptions are cut to 79 characters above 80; the read-more text shows from 80 on
                final int len = providerDescription != null ? providerDescription.length() : 0;
                // Length 100 makes both flags true, so the text is cut and read-more shows. Length
                // 80 makes short true and long false, so the full text and read-more both show.
                // Length 50 makes both false, so the full text shows and read-more is gone. A null
                // description counts as 0.
                isDescriptionShort = len >= 80;
                isDescriptionLong = len > 80;

                if ((localDirtyFlags & 0x14L) != 0) {
                    // 0x1000 or 0x800 records the read-more branch, and 0x400 or 0x200 the
                    // truncation branch; 0x400 is the bit tested further down.
                    localDirtyFlags |= isDescriptionShort ? 0x1000L : 0x800L;
                }
                if ((localDirtyFlags & 0x14L) != 0) {
                    localDirtyFlags |= isDescriptionLong ? 0x400L : 0x200L;
                }

                descriptionVisible = isDescriptionShort ? View.VISIBLE : View.GONE;
            }

            if ((localDirtyFlags & 0x16L) != 0) {
                if (giftCardViewModel != null) {
                    detailItems = giftCardViewModel.getDetailItems();
                    detailBinding = giftCardViewModel.getDetailBinding();
                }
                // Watches the detail list as local field 1; its changes set bit 2.
                updateRegistration(1, detailItems);
            }
        }

        if ((localDirtyFlags & 0x10L) != 0) {
            // The gift card string keys are loaded before the lookups, once per full invalidation.
            StringKeys.loadGiftCardStrings();
            titleReadMore = LocalizedStrings.get("Key_Mobile_Recharge_Read_More");
            selectCountryTitle = LocalizedStrings.get("Key_Please_Select_A_Country");
        }

        if ((0x400L & localDirtyFlags) != 0) {
            // 0x400 is set only when the description is longer than 80, so it has the 79
            // characters the substring takes; a 100-character text keeps characters 0 to 78.
            truncatedDescription = providerDescription != null ? providerDescription.substring(0, 79) : null;
        }

        final String finalDescription;
        if ((localDirtyFlags & 0x14L) != 0) {
            // Long descriptions use the cut text and others the full one; outside 0x14 the value
            // goes unused.
            finalDescription = isDescriptionLong ? truncatedDescription : providerDescription;
        } else {
            finalDescription = null;
        }

        // Applies the values from the 0x14 branch. Both images fall back to ic_default_giftcard as
        // a placeholder: the flag comes from the country details and the selected image from the
        // view model's selected code.
        if ((localDirtyFlags & 0x14L) != 0) {
            this.loadMoreLayout.setVisibility(detailContentVisible);
            TextViewBindingAdapter.setText(this.instructionsText, instructions);
            final CircleImageView countryFlagView = this.countryFlagImage;
            BindingAdaptersKt.loadImageWithPlaceholder(countryFlagView, countryImage, ViewDataBinding.getDrawableFromResource(
                countryFlagView, com.ralsafen.yougoapp.R.drawable.ic_default_giftcard));
            final AppCompatImageView selectedView = this.selectedImage;
            BindingAdaptersKt.loadImageWithPlaceholder(selectedView, providerImage, ViewDataBinding.getDrawableFromResource(
                selectedView, com.ralsafen.yougoapp.R.drawable.ic_default_giftcard));
            this.contentLayout.setVisibility(providerNameVisible);
            TextViewBindingAdapter.setText(this.providerDescriptionText, finalDescription);
            this.readMoreText.setVisibility(descriptionVisible);
            TextViewBindingAdapter.setText(this.providerNameText, providerName);
        }

        if ((localDirtyFlags & 0x15L) != 0) {
            // Also runs on bit 1, so a change inside the country list calls setAdapter again with
            // the same list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.countryRecycler, countryBinding,
                countryOptions, null, null, null, null);
        }

        if ((localDirtyFlags & 0x16L) != 0) {
            // The grid adapter is likewise set again on bit 2 after a detail list change.
            BindingListViewAdapters.setAdapter(this.detailGrid, detailBinding,
                null, detailItems, null, 0, null, null);
        }

        if ((localDirtyFlags & 0x10L) != 0) {
            // Runs only when bit 16 is set: direction, localized texts and the two click
            // listeners, none of which depend on the view model.
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText(this.selectCountryText, selectCountryTitle);
            this.readMoreText.setOnClickListener(this.firstClickListener);
            TextViewBindingAdapter.setText(this.readMoreText, titleReadMore);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public void setGiftCardListener(final GiftCardDetailNew.GiftCardDetailCallback listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 8 is in no mask of executeBindings; the listener takes effect when onItemClick
            // reads it.
            this.dirtyFlags |= 8L;
        }
        // Id 2 matches the listener id routed in setVariable().
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(final GiftCardViewModel viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 0x15, 0x14 and 0x16, so a new view model rebinds both lists, the
            // texts, the images and the visibility.
            this.dirtyFlags |= 4L;
        }
        // Id 20 matches the view model id routed in setVariable().
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object, final int fieldId) {
        // Field 0 is the country list and field 1 the detail list, as registered in executeBindings().
        switch (localFieldId) {
            // Only fieldId 0 counts as a change for either list; other ids return false and set no
            // bit. Case 0 sets bit 1 and case 1 sets bit 2.
            case 0:
                final ObservableArrayList option = (ObservableArrayList) object;
                return onChangeObservableField(fieldId);
            case 1:
                final ObservableArrayList vMs = (ObservableArrayList) object;
                return onChangeObservableList(fieldId);
        }
        return false;
    }

    public final boolean onChangeObservableList(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservableField(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 20 goes to setViewModel and id 2 to setGiftCardListener; other ids return false, and
        // an argument of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((GiftCardViewModel) variable);
        } else {
            if (2 == variableId) {
                setGiftCardListener((GiftCardDetailNew.GiftCardDetailCallback) variable);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including bit 8, which no pass acts on.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the first-binding bit. That bit is in every mask in executeBindings(), so
            // the whole screen is rebound.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }
}
