/*
 * Declares the views of the landing screen layout for a data-binding subclass, along with three
 * bound slots: the landing view model, a session display model and the fragment's action listener.
 * The constructor stores the views it receives by position, then looks up ten more inside root by
 * resource id. The setters are abstract; setAppSession forwards to setPresenter and getAppSession
 * reads mPresenter, so app session and presenter are one property under two names. The getters
 * return the public fields as stored, without triggering a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.AppSession;
import app.home.landing.LandingPageFragment;
import com.ralsafen.yougoapp.home.viewModel.LandingPageViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class LandingPageBinding2 extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView bannerCard;
  @NonNull
  public final androidx.cardview.widget.CardView servicesCard;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesRecycler;
  @NonNull
  public final android.widget.LinearLayout featuredGiftLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
  @NonNull
  public final android.widget.HorizontalScrollView categoryScroll;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serviceTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serviceSubtitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView featuredTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView featuredSubtitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView popularTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView popularSubtitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dthTitle;
  @NonNull
  public final android.widget.LinearLayout popularLayout;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.LinearLayout featuredDthLayout;
  @NonNull
  public final android.widget.LinearLayout vouchersLayout;
  /**
   * Nothing in this class sets adapters or items on the pagers, the recyclers or the grid; it only
   * keeps the references.
   */
  @NonNull
  public final com.commonlibrary.customcontrol.HeightWrappingViewPager promoPager;
  @NonNull
  public final com.commonlibrary.customcontrol.HeightWrappingViewPager bannerPager;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popularRecycler;
  @NonNull
  public final android.widget.LinearLayout shimmerLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView voucherRecycler;
  @NonNull
  public final android.widget.LinearLayout dthLayout;
  @NonNull
  public final android.widget.LinearLayout giftLayout;
  @NonNull
  public final android.widget.LinearLayout footerLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featuredRecycler;
  /**
   * servicesGrid is a GridView while the other lists are RecyclerViews, so it takes a ListAdapter
   * rather than a RecyclerView adapter.
   */
  @NonNull
  public final android.widget.GridView servicesGrid;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton seeAllButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton retryButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView balanceText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bookNowButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton viewAllButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton callButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton rechargeButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton payButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Stored from the constructor argument spelled youtubePlayer; the youTubePlayerView field
   * further down is filled by an id lookup instead.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayer;

  /**
   * The three bound slots are public and mutable, and nothing in this class assigns them, so each
   * reads null until the subclass or a caller stores a value.
   */
  public LandingPageViewModel mViewModel;

  public AppSession.AmlDisplayModel mPresenter;

  public LandingPageFragment.LandingActions mListener;

  /**
   * Takes every view of the layout in a fixed order; most parameters share a handful of types, so
   * passing two views in swapped positions still compiles and silently binds the wrong widget.
   */
  public LandingPageBinding2(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, android.widget.RelativeLayout imageBselaLayout,
      android.widget.RelativeLayout emptyStateLayout,
      androidx.cardview.widget.CardView bannerCard, android.widget.LinearLayout bannerContainer,
      androidx.cardview.widget.CardView featuredCard,
      androidx.cardview.widget.CardView servicesCard,
      androidx.recyclerview.widget.RecyclerView servicesRecycler,
      androidx.recyclerview.widget.RecyclerView categoryRecycler,
      android.widget.LinearLayout featuredGiftLayout,
      android.widget.LinearLayout dthCategoryLayout,
      androidx.constraintlayout.widget.ConstraintLayout bannerLayout,
      android.widget.HorizontalScrollView categoryScroll,
      androidx.appcompat.widget.AppCompatImageView bannerImage,
      androidx.appcompat.widget.AppCompatImageView emptyStateImage,
      CircleIndicator circularIndicator,
      CircleIndicator circularIndicatorTop,
      androidx.appcompat.widget.AppCompatTextView servicesLabel,
      androidx.appcompat.widget.AppCompatTextView servicesSubtitle,
      androidx.appcompat.widget.AppCompatTextView serviceTitle,
      androidx.appcompat.widget.AppCompatTextView serviceDetailText,
      androidx.appcompat.widget.AppCompatTextView serviceSubtitle,
      androidx.appcompat.widget.AppCompatTextView featuredTitle,
      androidx.appcompat.widget.AppCompatTextView featuredSubtitle,
      androidx.appcompat.widget.AppCompatTextView popularTitle,
      androidx.appcompat.widget.AppCompatTextView popularDetailText,
      androidx.appcompat.widget.AppCompatTextView popularSubtitle,
      androidx.appcompat.widget.AppCompatTextView dthTitle,
      android.widget.LinearLayout popularLayout, android.widget.LinearLayout promoSection,
      android.widget.LinearLayout offersLayout, android.widget.LinearLayout dthProviderIcon,
      android.widget.LinearLayout servicesLayout,
      androidx.cardview.widget.CardView popularCard,
      androidx.cardview.widget.CardView dthCard,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.LinearLayout featuredDthLayout,
      android.widget.LinearLayout vouchersLayout,
      com.commonlibrary.customcontrol.HeightWrappingViewPager promoPager,
      com.commonlibrary.customcontrol.HeightWrappingViewPager bannerPager,
      androidx.recyclerview.widget.RecyclerView categoryList,
      androidx.recyclerview.widget.RecyclerView popularRecycler,
      androidx.cardview.widget.CardView promoCard, android.widget.LinearLayout shimmerLayout,
      androidx.recyclerview.widget.RecyclerView voucherRecycler,
      android.widget.LinearLayout dthLayout,
      android.widget.LinearLayout dthProviderRecycler,
      android.widget.LinearLayout giftLayout, android.widget.LinearLayout footerLayout,
      androidx.recyclerview.widget.RecyclerView featuredRecycler,
      android.widget.GridView servicesGrid, android.widget.GridView providersGrid,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrame,
      androidx.appcompat.widget.AppCompatButton seeAllButton,
      androidx.appcompat.widget.AppCompatButton retryButton,
      androidx.appcompat.widget.AppCompatTextView balanceTitle,
      androidx.appcompat.widget.AppCompatTextView balanceSubtitle,
      androidx.appcompat.widget.AppCompatTextView balanceText,
      androidx.appcompat.widget.AppCompatTextView promoPointsLabel,
      androidx.appcompat.widget.AppCompatButton bookNowButton,
      androidx.appcompat.widget.AppCompatButton viewAllButton,
      androidx.appcompat.widget.AppCompatTextView pointsText,
      androidx.appcompat.widget.AppCompatTextView promoPointsValue,
      androidx.appcompat.widget.AppCompatTextView dateText,
      androidx.appcompat.widget.AppCompatTextView promoFooterText,
      androidx.appcompat.widget.AppCompatButton callButton,
      androidx.appcompat.widget.AppCompatButton rechargeButton,
      androidx.appcompat.widget.AppCompatButton payButton,
      androidx.appcompat.widget.AppCompatButton loginButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer) {
    // super must come first in the constructor; it records the binding component, the root view
    // and the number of observable local fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    // Each final field is assigned exactly once here; Java rejects the constructor if any declared
    // final field is left unassigned on some path.
    this.bannerCard = bannerCard;
    this.servicesCard = servicesCard;
    this.servicesRecycler = servicesRecycler;
    this.featuredGiftLayout = featuredGiftLayout;
    this.bannerLayout = bannerLayout;
    this.categoryScroll = categoryScroll;
    this.bannerImage = bannerImage;
    this.serviceTitle = serviceTitle;
    this.serviceSubtitle = serviceSubtitle;
    this.featuredTitle = featuredTitle;
    this.featuredSubtitle = featuredSubtitle;
    this.popularTitle = popularTitle;
    this.popularSubtitle = popularSubtitle;
    this.dthTitle = dthTitle;
    this.popularLayout = popularLayout;
    this.scrollView = scrollView;
    this.featuredDthLayout = featuredDthLayout;
    this.vouchersLayout = vouchersLayout;
    this.promoPager = promoPager;
    this.bannerPager = bannerPager;
    this.popularRecycler = popularRecycler;
    this.shimmerLayout = shimmerLayout;
    this.voucherRecycler = voucherRecycler;
    this.dthLayout = dthLayout;
    this.giftLayout = giftLayout;
    this.footerLayout = footerLayout;
    this.featuredRecycler = featuredRecycler;
    this.servicesGrid = servicesGrid;
    this.swipeRefresh = swipeRefresh;
    this.shimmerFrame = shimmerFrame;
    this.seeAllButton = seeAllButton;
    this.retryButton = retryButton;
    this.balanceText = balanceText;
    this.bookNowButton = bookNowButton;
    this.viewAllButton = viewAllButton;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.callButton = callButton;
    this.rechargeButton = rechargeButton;
    this.payButton = payButton;
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    // The argument youtubePlayer lands in youTubePlayer; the two names differ only in case, so
    // keep them apart when editing.
    this.youTubePlayer = youtubePlayer;
    // Views the fragment and its observers reach by the layout's ids.
    this.shimmer = root.findViewById(com.ralsafen.yougoapp.R.id.shimmer);
    // findViewById is generic, so each assignment carries an implied cast to the field's type; if
    // the view found under an id has another type, the constructor throws ClassCastException.
    this.cvQrOption = root.findViewById(com.ralsafen.yougoapp.R.id.cvQrOption);
    this.tvPoints = root.findViewById(com.ralsafen.yougoapp.R.id.tvPoints);
    this.recycleFlightDestinations = root.findViewById(com.ralsafen.yougoapp.R.id.recycleFlightDestinations);
    this.ivOutlet = root.findViewById(com.ralsafen.yougoapp.R.id.ivOutlet);
    this.tvAddPoints = root.findViewById(com.ralsafen.yougoapp.R.id.tvAddPoints);
    this.tvRequestPoint = root.findViewById(com.ralsafen.yougoapp.R.id.tvRequestPoint);
    this.youTubePlayerView = root.findViewById(com.ralsafen.yougoapp.R.id.youTubePlayerView);
    this.homebeforeloading = root.findViewById(com.ralsafen.yougoapp.R.id.homebeforeloading);
    this.whileloading = root.findViewById(com.ralsafen.yougoapp.R.id.whileloading);
  }

  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  public final View cvQrOption;
  public final android.widget.TextView tvPoints;
  public final androidx.recyclerview.widget.RecyclerView recycleFlightDestinations;
  public final android.widget.ImageView ivOutlet;
  public final View tvAddPoints;
  public final View tvRequestPoint;
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView;
  /**
   * homebeforeloading and whileloading are held as plain View, so only View methods such as
   * setVisibility reach them without a cast.
   */
  public final View homebeforeloading;
  public final View whileloading;

  /** The bound view model, actions and session, read back as the fragment's properties. */
  public LandingPageViewModel getViewModel() {
    // Returns the field as it stands, with no null check or rebind; null until something assigns
    // mViewModel.
    return mViewModel;
  }

  public LandingPageFragment.LandingActions getListener() {
    // Same as getViewModel for the listener slot; null until mListener is assigned.
    return mListener;
  }

  public AppSession.AmlDisplayModel getAppSession() {
    // There is no separate app-session field: this returns mPresenter, the slot the presenter and
    // app-session names share.
    return mPresenter;
  }

  public void setAppSession(@Nullable AppSession.AmlDisplayModel appSession) {
    // Forwards to the abstract setPresenter, so the subclass decides how the value is stored and
    // rebound; a null argument goes through unchanged.
    setPresenter(appSession);
  }

  public abstract void setViewModel(@Nullable LandingPageViewModel viewModel);

  public abstract void setPresenter(@Nullable AppSession.AmlDisplayModel presenter);

  /**
   * Implemented by the concrete binding; the listener may be null.
   */
  public abstract void setListener(@Nullable LandingPageFragment.LandingActions listener);
}
