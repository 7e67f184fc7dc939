/*
 * Binds the home fragment's layout and wires its lists and links. Setters store the view model,
 * the session display model or the fragment actions, set a dirty bit and request a rebind. The
 * view model's statusData is observed as the binding's one field, and its changes set bit 0x10
 * through onFieldChange. executeBindings takes and clears the bits once, then masks them to choose
 * what to redo. The choices are the service tiles, the home-details sections read from
 * statusData's current value, and the click handlers that forward to the actions.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.glide.wrap.AppSession;
import app.home.landing.LandingPageFragment;
import app.model2.HomeDataResponse;
import com.ralsafen.yougoapp.home.viewModel.LandingPageViewModel;
import me.relex.circleindicator.CircleIndicator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapters;

/**
 * Binding of landing_page, the home fragment. It maps the page's sections and holds the view model,
 * the session display model and the fragment's actions.
 */
public class HomeBinding2 extends LandingPageBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /** Dirty bits: 1 mViewModel, 2 mPresenter, 4 mListener; 8 a full rebind; 0x10 the view model's statusData. */
    public long mDirtyFlags = -1L;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        // 72 slots: the root at index 0 and the 71 views handed to the base in its parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the layout root; the views the base keeps follow in its parameter order. The one
        // observed field is the view model's statusData, the home details.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.HorizontalScrollView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (CircleIndicator) bindings[15]
                , (CircleIndicator) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.core.widget.NestedScrollView) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (com.commonlibrary.customcontrol.HeightWrappingViewPager) bindings[38]
                , (com.commonlibrary.customcontrol.HeightWrappingViewPager) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (android.widget.GridView) bindings[50]
                , (android.widget.GridView) bindings[51]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[52]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
                , (androidx.appcompat.widget.AppCompatButton) bindings[54]
                , (androidx.appcompat.widget.AppCompatButton) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
                , (androidx.appcompat.widget.AppCompatButton) bindings[60]
                , (androidx.appcompat.widget.AppCompatButton) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
                , (androidx.appcompat.widget.AppCompatButton) bindings[66]
                , (androidx.appcompat.widget.AppCompatButton) bindings[67]
                , (androidx.appcompat.widget.AppCompatButton) bindings[68]
                , (androidx.appcompat.widget.AppCompatButton) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[71]);
        // Index 40 is also passed to the base as one of its RecyclerViews; this keeps the same
        // view object under its own name for the featured DTH list.
        this.featuredDthRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[40];
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets bit 8, which falls in all three of executeBindings' masks, so the first pass wires
        // everything.
        invalidateAll();
    }

    /** The featured DTH operators' list, a view the base does not keep. */
    private final androidx.recyclerview.widget.RecyclerView featuredDthRecycler;

    @Override
    public void setViewModel(LandingPageViewModel viewModel) {
        // Assigned before the bit is set, so the pass the bit triggers reads this view model and
        // registers its statusData.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in masks 0x9 and 0x19, so a new view model redoes the service tiles and the
            // sections but not the clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AppSession.AmlDisplayModel presenter) {
        // Sends no property notification and has no id in setVariable, so the display model is set
        // only by a direct call.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setListener(LandingPageFragment.LandingActions listener) {
        // Assigned first, so the lambdas built on the next pass capture this listener.
        this.mListener = listener;
        synchronized (this) {
            // Bit 4 is only in the 0xc mask, so a new listener rewires the links without touching
            // any list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 goes to setViewModel and id 2 to setListener; no id reaches setPresenter. A
        // wrongly typed value throws at the cast.
        if (20 == variableId) {
            setViewModel((LandingPageViewModel) variable);
        } else if (2 == variableId) {
            setListener((LandingPageFragment.LandingActions) variable);
        } else {
            // Unknown ids return false and store nothing.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8; since 8 is in 0x9, 0x19 and 0xc, everything is redone on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the ids, only statusData is registered, so any change marks the sections bit
        // 0x10.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Returning true makes the base schedule a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taken and zeroed in one locked step, so bits set by a concurrent setter wait for the
        // next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied to locals so the whole pass, and the click lambdas, use the values present when
        // it started.
        LandingPageViewModel viewModel = mViewModel;
        final LandingPageFragment.LandingActions listener = mListener;
        // The service tiles follow the view model's list.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null && servicesRecycler != null) {
            // Example: after only setListener the flags are 4; 4 & 0x9 = 0, so the tiles are left
            // alone. The tiles are also skipped when there is no view model or no services list.
            BindingRecyclerViewAdapters.setAdapter(servicesRecycler, viewModel.getServicesBinding(),
                    viewModel.getServiceItems(), null, null, null, null);
        }
        // The home details' sections: banners, promotions, popular destinations, featured gift cards
        // and DTH operators, each with the view model's row binding.
        if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
            // Registers statusData as observed field 0, replacing any earlier registration. Later
            // values then reach onFieldChange, but LiveData is only observed while the binding has
            // a lifecycle owner.
            updateLiveDataRegistration(0, viewModel.getStatusData());
            // Example: a statusData change alone gives 0x10, and 0x10 & 0x19 = 0x10, so only this
            // block runs. Until a value arrives, getValue() is null and each section gets null for
            // its items.
            HomeDataResponse details = viewModel.getStatusData().getValue();
            BindingViewPagerAdapters.setAdapter(bannerPager, viewModel.getBannerBinding(),
                    details == null ? null : details.getBannerData());
            BindingRecyclerViewAdapters.setAdapter(voucherRecycler, viewModel.getPromoBinding(),
                    details == null ? null : details.getPromotionList(), null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(popularRecycler, viewModel.getPopularDestinationBinding(),
                    details == null ? null : details.getPopularDestination(), null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(featuredRecycler, viewModel.getFeaturedGiftBinding(),
                    details == null ? null : details.getFeaturedGiftcard(), null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(featuredDthRecycler, viewModel.getFeaturedDthBinding(),
                    details == null ? null : details.getFeaturedDth(), null, null, null, null);
        }
        // The page's links go to the fragment's actions.
        if ((dirtyFlags & 0xcL) != 0) {
            // The links are looked up by id from the root on each pass rather than held as fields.
            // 0xc is bit 4 (actions) plus bit 8 (full rebind).
            View root = getRoot();
            // With no actions set, each link gets a null listener, which removes any handler set
            // before.
            click(root, com.ralsafen.yougoapp.R.id.cvYouGoBalance, listener == null ? null : v -> listener.onBalanceLoginClick());
            click(root, com.ralsafen.yougoapp.R.id.tvAddPoints, listener == null ? null : v -> listener.onAddPointsClick());
            click(root, com.ralsafen.yougoapp.R.id.tvRequestPoint, listener == null ? null : v -> listener.onRequestPointsClick());
            // onShowQrClick and onScanQrClick receive the clicked view; the other actions are
            // called with no argument.
            click(root, com.ralsafen.yougoapp.R.id.tvShowQr, listener == null ? null : listener::onShowQrClick);
            click(root, com.ralsafen.yougoapp.R.id.tvScanQr, listener == null ? null : listener::onScanQrClick);
            click(root, com.ralsafen.yougoapp.R.id.tvNearbyPay, listener == null ? null : v -> listener.onNearbyClick());
            click(root, com.ralsafen.yougoapp.R.id.tvNearbyRecharge, listener == null ? null : v -> listener.onNearbyRechargeClick());
        }
    }

    private static void click(View root, int id, View.OnClickListener listener) {
        // Searches the whole layout under the root for the id.
        View view = root.findViewById(id);
        // An id that is missing from this layout is skipped, so the pass goes on without throwing.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
