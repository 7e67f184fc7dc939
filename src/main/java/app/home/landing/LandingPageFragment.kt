/*
 * Builds the home screen. The fragment inflates a data-bound layout, gets a LandingPageViewModel
 * scoped to the fragment in onCreate, and binds that model, the session object and a set of inner
 * click-handler classes into the layout. onViewCreated fills the model's six service entries and
 * binds handlers for banners, gifts, destinations, DTH items and promotions. It also starts a
 * five-second pager timer and begins observing vouchers and home status, while onResume refreshes
 * the balance card and vouchers each time the screen returns. Most visibility and navigation
 * choices depend on whether the session token is blank and on the session's userType, and three
 * connectivity checks decide between loading data and showing an offline alert. The inner handlers
 * turn clicks into Intents for the matching service activity and send logged-out users to
 * AmlMobileActivity, usually after a confirm dialog.
 */
package app.home.landing

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.DialogHelper
import app.databinding2.LandingPageBinding2
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isStepWithinFirstThree
import app.glide.wrap.isStepWithinFirstTwo
import app.config2.BundleKeys
import app.home.model.ServiceItem
import app.home.model.ServiceType
import app.model2.FeaturedItem
import app.model2.PopularAirportInfoData
import app.model2.PopularDestination
import app.model2.PopularDthItem
import app.model2.PromotionList
import com.commonlibrary.customcontrol.HeightWrappingViewPager
import com.google.firebase.iid.FirebaseInstanceId
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew
import com.ralsafen.yougoapp.home.ui.ViewNearByMerchantActivity
import com.ralsafen.yougoapp.home.viewModel.LandingPageViewModel
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.qrCode.ui.ShowQrCode
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import com.ralsafen.yougoapp.yougopoint.ui.AddPointsActivity
import com.ralsafen.yougoapp.yougopoint.ui.RequestForPoints
import player.options.PlayerOptions
import unnamed.ContactClickListener
import unnamed.PagerIndicatorTask
import java.util.Timer

class LandingPageFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every later lifecycle callback and handler reads it, so none of
     * them may run before the view is inflated.
     */
    lateinit var binding: LandingPageBinding2
    /**
     * Set in onCreate, which the framework calls before onCreateView, so the binding can receive
     * it there.
     */
    lateinit var viewModel: LandingPageViewModel
    /**
     * Written only by the flight branch of onPopularItemClick, just before it is put into the
     * Intent.
     */
    private var popularDestination: PopularDestination? = null
    var isLoaded = false
    private lateinit var swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    /**
     * Created in onViewCreated and cancelled and cleared in onDestroyView, so each view gets its
     * own timer and no timer outlives its view.
     */
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.landing_page, container, false)
        val networkContext = context!!
        // Any failure counts as offline, including a null activeNetworkInfo hitting the !!
        // operator. In that case the shimmer stays idle and nothing crashes.
        val isConnected = try {
            (networkContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
            false
        }
        if (isConnected) binding.shimmer.startShimmer()
        // Making the fragment the lifecycle owner lets LiveData referenced in the layout update
        // the views.
        binding.lifecycleOwner = this
        binding.listener = LandingActions()
        // The AppSession object is bound so that layout expressions can read session fields
        // directly.
        binding.appSession = AppSession
        binding.viewModel = viewModel
        // The builder turns autoplay off and adds three more player parameters by name before the
        // options are built.
        val playerOptionsBuilder = PlayerOptions.Builder()
        playerOptionsBuilder.setAutoplay(0)
        playerOptionsBuilder.put("rel", 0)
        playerOptionsBuilder.put("iv_load_policy", 1)
        playerOptionsBuilder.put("cc_load_policy", 1)
        val playerOptions = playerOptionsBuilder.build()
        // Registering the player view as a lifecycle observer lets it follow the fragment's
        // lifecycle events on its own.
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.initialize(ChartValueFormatter(this), true, playerOptions)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is keyed to this fragment rather than its activity, so other fragments of the
        // same activity do not share it.
        viewModel = ViewModelProviders.of(this).get(LandingPageViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported to analytics on every resume, not just on the first display.
        AnalyticsHelper.trackScreen(activity, ScreenName.HOME)
        // A non-blank token counts as logged in. That path shows the balance card, sets the QR
        // option and refetches vouchers.
        if (!AppSession.getSession().token.isNullOrBlank()) {
            val pointsLal = requireView().findViewById<CardView>(R.id.cvYouGoBalance)
            pointsLal.visibility = View.VISIBLE
            // userType "1" or "2" hides the QR shortcut. Any other value, including an empty one,
            // shows it.
            if (AppSession.getSession().userType == "1" || AppSession.getSession().userType == "2")
                binding.cvQrOption.visibility = View.GONE
            else
                binding.cvQrOption.visibility = View.VISIBLE
            // Vouchers are refetched on each resume only when online. When offline, the alert is
            // shown again every time the screen resumes.
            val networkContext = context!!
            val isConnected = try {
                (networkContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnectedOrConnecting
            } catch (e: Exception) {
                false
            }
            if (isConnected)
                viewModel.fetchVouchers()
            else
                DialogHelper.instance.showAppAlert(
                    context!!,
                    LocalizedStrings.localize(StringKeys.internetNotConnected)
                )
        } else {
            // When logged out, the balance card is still shown, with a zero placeholder after the
            // localized points label. For example, a label "Points" gives "Points 00.00".
            binding.cvQrOption.visibility = View.GONE
            binding.tvPoints.text =
                String.format(getString(R.string.points) + " 00.00")
            val pointsLal = requireView().findViewById<CardView>(R.id.cvYouGoBalance)
            pointsLal.visibility = View.VISIBLE

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.refreshLayout)
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
        })
        // The view model survives view recreation, so the six service entries are cleared before
        // they are added again.
        viewModel.serviceItems.clear()
        // Each entry pairs a ServiceType, which ServiceItemHandler switches on, with a localized
        // title, an icon and a second localized text. They are added in this order: flight,
        // international recharge, gift card, DTH, local recharge, recharge card.
        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.FLIGHT,
                LocalizedStrings.localize(StringKeys.homeFlightTicket),
                ContextCompat.getDrawable(context!!, R.drawable.ic_flight_service),
                LocalizedStrings.localize(StringKeys.homeFlightCommingSoon)
            )
        )

        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.RECHARGE,
                LocalizedStrings.localize(StringKeys.servicesInternationalRecharge),
                ContextCompat.getDrawable(context!!, R.drawable.ic_mobile_recharge),
                LocalizedStrings.localize(StringKeys.homeUpcommingMobileRechargeComingSoon)
            )
        )

        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.GIFT,
                LocalizedStrings.localize(StringKeys.servicesGiftCard),
                ContextCompat.getDrawable(context!!, R.drawable.ic_giftcard_service),
                LocalizedStrings.localize(StringKeys.homeComingSoon)
            )
        )
        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.DTH,
                LocalizedStrings.localize(StringKeys.servicesDthRecharge),
                ContextCompat.getDrawable(context!!, R.drawable.ic_dth_icon),
                LocalizedStrings.localize(StringKeys.homeComingSoon)
            )
        )
        // LOCAL_RECHARGE and RECHARGE_CARD both lead to RechargeCardActivity. ServiceItemHandler
        // tells them apart with an extra.
        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.LOCAL_RECHARGE,
                LocalizedStrings.localize(StringKeys.servicesLocalRecharge),
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_local_recharge_icon
                ),
                LocalizedStrings.localize(StringKeys.homeComingSoon)
            )
        )
        viewModel.serviceItems.add(
            ServiceItem(
                ServiceType.RECHARGE_CARD,
                LocalizedStrings.localize(StringKeys.servicesRechargeCard),
                ContextCompat.getDrawable(context!!, R.drawable.ic_recharge_card),
                LocalizedStrings.localize(StringKeys.homeComingSoon)
            )
        )

        // Binding the handler as an extra lets each service item layout reach onServiceItemClick.
        viewModel.servicesBinding.bindExtra(2, ServiceItemHandler())
        // The flight destinations list is laid out as a two-column grid.
        val mLayoutManager = GridLayoutManager(activity, 2)
        binding.recycleFlightDestinations.layoutManager = mLayoutManager
        // Only the exact language value "RTL" selects the mirrored outlet image. Any other value
        // uses the default one.
        if (AppSession.getSession().language == "RTL") {
            binding.ivOutlet.setImageResource(R.drawable.home_outlet_rtl)
        } else {
            binding.ivOutlet.setImageResource(R.drawable.home_outlet)
        }
        // The add-points link shows for logged-out users and for userType "1", and is hidden for
        // other logged-in types. onAddPointsClick checks only the token, so this visibility rule
        // is the only place the userType limit applies.
        if (!AppSession.getSession().token.isNullOrBlank()) {
            if (AppSession.getSession().userType != "1")
                binding.tvAddPoints.visibility = View.GONE
            else
                binding.tvAddPoints.visibility = View.VISIBLE
        } else {
            binding.tvAddPoints.visibility = View.VISIBLE
        }

        // Logged-in users past step three lose the request-points link. This matches the
        // isStepWithinFirstThree gate in onRequestPointsClick, so a visible link always does
        // something when tapped.
        if (!AppSession.getSession().token.isNullOrBlank()) {
            if (!isStepWithinFirstThree())
                binding.tvRequestPoint.visibility = View.GONE
            else
                binding.tvRequestPoint.visibility = View.VISIBLE
        } else {
            binding.tvRequestPoint.visibility = View.VISIBLE
        }

        //Top Slider banner
        requireView().findViewById<HeightWrappingViewPager>(R.id.pager1)
            .post(PagerIndicatorTask(0, this))
        //Contact banner
        requireView().findViewById<LinearLayout>(R.id.llCall)
            .setOnClickListener(ContactClickListener(0, this))
        // Each contact row gets its own listener index: 0 for llCall above and 1 for llEmail here.
        requireView().findViewById<LinearLayout>(R.id.llEmail)
            .setOnClickListener(ContactClickListener(1, this))
        // The pager advances every 5 seconds after an initial 5-second delay. The Timer thread
        // posts through a Handler created here, which ties it to this thread's looper, so the page
        // change is applied there. The Timer is cancelled in onDestroyView.
        timer = Timer()
        timer!!.schedule(
            HandlerPostTask(
                Handler(),
                PagerIndicatorTask(1, this)
            ), 5000, 5000
        )

        // IndexHolder(1) gives banner item layouts the index documented on IndexHolder.index and a
        // way back to this fragment.
        viewModel.bannerBinding.bindExtra(2, IndexHolder(1))

        // PopularItemHandler has both onGiftCardClick for FeaturedItem and onPopularItemClick for
        // PromotionList, so one class serves both the gift list and the promotion list. Each
        // binding gets its own instance.
        viewModel.featuredGiftBinding.bindExtra(2, PopularItemHandler())

        viewModel.popularDestinationBinding.bindExtra(2, PopularFlightHandler())

        viewModel.featuredDthBinding.bindExtra(2, PopularDthHandler())

        viewModel.promoBinding.bindExtra(2, PopularItemHandler())

        // The scroll listener receives the fragment so it can act on its views while the page
        // scrolls.
        binding.scrollView.setOnScrollChangeListener(HomeScrollListener(this))

        // Home data loads only when online: the shimmer starts and observeStatus runs. When
        // offline, the shimmer stays stopped and an alert is shown instead.
        val networkContext = context!!
        val isConnected = try {
            (networkContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            binding.shimmer.startShimmer()
            viewModel.observeStatus()
        } else
            DialogHelper.instance.showAppAlert(
                context!!,
                LocalizedStrings.localize(StringKeys.internetNotConnected)
            )
        // Both observers receive the fragment so that voucher and status results can update its
        // views.
        viewModel.vouchers.observe(this, PointsObserver(this))
        viewModel.statusData.observe(this, HomeResponseObserver(this))
        // Only a success listener is attached, so a failed instance-ID fetch triggers nothing
        // here.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(AnnouncementSubscriber.instance)
        // The range (0..10) includes both ends, giving 11 values. So r equals 5, and the rate
        // dialog appears, on about 1 in 11 view creations.
        val r = (0..10).random()
        if (r == 5)
            // activity!! relies on the fragment being attached, which holds during onViewCreated.
            DialogHelper.instance.showRateDialog(activity!!, RateCallback(this), NoOpCallback(), false)
    }


    override fun onDestroyView() {
        // Cancelling before super stops scheduled pager tasks from reaching a view that is being
        // torn down. Setting the field to null lets the next onViewCreated start a fresh Timer.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }


    /**
     * Bound into servicesBinding. It maps each ServiceType added in onViewCreated to the activity
     * that handles it.
     */
    inner class ServiceItemHandler {
        fun onServiceItemClick(v: View, item: ServiceItem) {

            // Any type not matched below falls through to an alert that shows the item's subtitle
            // under the app name.
            when (item.type) {
                ServiceType.FLIGHT -> {
                    val intent = Intent(activity, FlightSearchScreenActivityNew::class.java)
                    startActivity(intent)
                }
                ServiceType.RECHARGE -> {
                    val intent = Intent(activity, MobileRechargeActivity::class.java)
                    startActivity(intent)
                }
                ServiceType.GIFT -> {
                    val intent = Intent(activity, GiftCardActivity::class.java)
                    startActivity(intent)
                }
                ServiceType.DTH -> {
                    val intent = Intent(activity, DthRechargeActivity::class.java)
                    startActivity(intent)
                }
                // Local recharge reuses RechargeCardActivity with localRechargeKey set to true.
                // RECHARGE_CARD opens the same activity without that extra.
                ServiceType.LOCAL_RECHARGE -> {
                    val intent = Intent(activity, RechargeCardActivity::class.java)
                    intent.putExtra(BundleKeys.localRechargeKey, true)
                    startActivity(intent)
                }
                ServiceType.RECHARGE_CARD -> {
                    val intent = Intent(activity, RechargeCardActivity::class.java)
                    startActivity(intent)
                }
                else -> DialogHelper.showAlert(
                    v.context,
                    getString(R.string.app_name),
                    item.subtitle
                )
            }
        }
    }

    /**
     * Serves both the featured gift binding and the promotion binding, one method for each item
     * type.
     */
    inner class PopularItemHandler {
        fun onPopularItemClick(v: View, item: PromotionList) {
            when {
                // promoType is compared ignoring case, so "Flight" and "FLIGHT" both take this
                // branch. A value that matches none of the four branches does nothing.
                item.promoType.equals("flight", true) -> {
                    // Safe calls turn a missing flightDetails, source or destination into null
                    // fields rather than an exception. The arguments not taken from the promotion
                    // are passed as null.
                    popularDestination = PopularDestination(
                        null,
                        null,
                        PopularAirportInfoData(
                            item.flightDetails?.source?.placeAirportFullName,
                            item.flightDetails?.source?.placeAirportCode,
                            item.flightDetails?.source?.placeId,
                            item.flightDetails?.source?.placeCountry,
                            item.flightDetails?.source?.placeCity
                        ),
                        PopularAirportInfoData(
                            item.flightDetails?.destination?.placeAirportFullName,
                            item.flightDetails?.destination?.placeAirportCode,
                            item.flightDetails?.destination?.placeId,
                            item.flightDetails?.destination?.placeCountry,
                            item.flightDetails?.destination?.placeCity
                        ),
                        item.flightDetails?.departureDate,
                        null,
                        null
                    )
                    val intent = Intent(activity, FlightSearchScreenActivity::class.java)
                    intent.putExtra(BundleKeys.popularDestinationKey, popularDestination)
                    startActivity(intent)
                }
                item.promoType.equals("mobile", true) -> {
                    val intent = Intent(activity, MobileRechargeActivity::class.java)
                    startActivity(intent)
                }
                item.promoType.equals("DTH", true) -> {
                    val intent = Intent(activity, DthRechargeActivity::class.java)
                    startActivity(intent)
                }
                item.promoType.equals("giftcard", true) -> {
                    val intent = Intent(activity, GiftCardDetailNew::class.java)
                    // providerCode is split into a two-character provider code and a two-character
                    // country, so "ABUS" gives "AB" and "US". A non-null code needs at least four
                    // characters for slice, and a null code puts null into both extras.
                    intent.putExtra(BundleKeys.selectedProviderCodeKey, item.providerCode?.slice(0..1))
                    // On this path the provider name is sent as an empty string.
                    intent.putExtra(BundleKeys.selectedProviderNameKey, "")
                    intent.putExtra(BundleKeys.selectedProviderCountryKey, item.providerCode?.slice(2..3))
                    startActivity(intent)
                }
            }
        }

        /**
         * Featured items already carry code, name and country as separate fields, so no splitting
         * is needed here.
         */
        fun onGiftCardClick(v: View, item: FeaturedItem) {
            val intent = Intent(activity, GiftCardDetailNew::class.java)
            intent.putExtra(BundleKeys.selectedProviderCodeKey, item.providerCode)
            intent.putExtra(BundleKeys.selectedProviderNameKey, item.providerName)
            intent.putExtra(BundleKeys.selectedProviderCountryKey, item.countryIso)
            startActivity(intent)
        }
    }

    /**
     * Bound into bannerBinding with id 1. It gives banner item layouts a numeric index and a way
     * back to this fragment.
     */
    inner class IndexHolder(val id: Int) {
        /** Which banner list the holder stands for: 1 opens the banner's link. */
        val index: Int
            get() = id

        /**
         * Returns the enclosing fragment so that binding code holding only the holder can reach
         * it.
         */
        fun getLandingPage(): LandingPageFragment = this@LandingPageFragment

    }

    inner class PopularFlightHandler {
        /**
         * Uses the same key as the promotion flight path, so FlightSearchScreenActivity receives a
         * PopularDestination either way.
         */
        fun onPopularFlightClick(v: View, item: PopularDestination) {
            val intent = Intent(activity, FlightSearchScreenActivity::class.java)
            intent.putExtra(BundleKeys.popularDestinationKey, item)
            startActivity(intent)
        }
    }

    inner class PopularDthHandler {
        fun onPopularDthClick(v: View, item: PopularDthItem) {
            val intent = Intent(activity, DthRechargeActivity::class.java)
            // The extra key is a string literal rather than a BundleKeys constant, so the
            // receiving activity must read exactly this string.
            intent.putExtra("PopularDthitem", item)
            startActivity(intent)
        }
    }

    /**
     * Bound as the layout's listener in onCreateView. Every login check in it treats a non-blank
     * session token as logged in.
     */
    inner class LandingActions {
        fun onBalanceLoginClick() {
            // When logged in, the click does nothing. When logged out, a confirm dialog appears,
            // and confirming opens AmlMobileActivity.
            if (!AppSession.getSession().token.isNullOrBlank()) {

            } else {
                DialogHelper.instance.showConfirmAlert(
                    context!!,
                    getString(R.string.app_name),
                    LocalizedStrings.localize(StringKeys.homeKindlyLoginForBalance),
                    LocalizedStrings.localize(StringKeys.siedmenuLogin),
                    LocalizedStrings.localize(
                        StringKeys.loginCancel
                    ),
                    object : DialogHelper.ConfirmCallback {
                        override fun onConfirm() {
                            val intent = Intent(context!!, AmlMobileActivity::class.java)
                            startActivity(intent)
                            // The slide animation is applied only if the fragment is still
                            // attached, because activity may be null by the time onConfirm runs.
                            activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                    },
                    NoOpDialogListener()
                )
            }
        }

        fun onGiftCardClick() {
            val intent = Intent(context, GiftCardActivity::class.java)
            startActivity(intent)
        }

        fun onDthClick() {
            val intent = Intent(context, DthRechargeActivity::class.java)
            startActivity(intent)
        }

        fun onRequestPointsClick() {
            // Logged-in users past step three get no response, which matches the link being hidden
            // for them in onViewCreated.
            if (!AppSession.getSession().token.isNullOrBlank()) {
                if (isStepWithinFirstThree()) {
                    val intent = Intent(context, RequestForPoints::class.java)
                    startActivity(intent)
                }
            } else {
                // Same login prompt as onBalanceLoginClick, with the same confirm action.
                DialogHelper.instance.showConfirmAlert(
                    context!!,
                    getString(R.string.app_name),
                    LocalizedStrings.localize(StringKeys.homeKindlyLoginForBalance),
                    LocalizedStrings.localize(StringKeys.siedmenuLogin),
                    LocalizedStrings.localize(
                        StringKeys.loginCancel
                    ),
                    object : DialogHelper.ConfirmCallback {
                        override fun onConfirm() {
                            val intent = Intent(context!!, AmlMobileActivity::class.java)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                    },
                    NoOpDialogListener()
                )
            }
        }

        fun onNearbyClick() {
            val intent = Intent(context, ViewNearByMerchantActivity::class.java)
            // Both nearby entries open ViewNearByMerchantActivity. They differ only in the mode
            // extra: payAction here, rechargeMode in onNearbyRechargeClick.
            intent.putExtra(BundleKeys.isRechargeHereKey, BundleKeys.payAction)
            startActivity(intent)
        }

        fun onAddPointsClick() {
            // Only the token is checked here. The userType rule is applied through tvAddPoints
            // visibility in onViewCreated.
            if (!AppSession.getSession().token.isNullOrBlank()) {
                val intent = Intent(context, AddPointsActivity::class.java)
                startActivity(intent)
            } else {
                DialogHelper.instance.showConfirmAlert(
                    context!!,
                    getString(R.string.app_name),
                    LocalizedStrings.localize(StringKeys.homeKindlyLoginForBalance),
                    LocalizedStrings.localize(StringKeys.siedmenuLogin),
                    LocalizedStrings.localize(
                        StringKeys.loginCancel
                    ),
                    object : DialogHelper.ConfirmCallback {
                        override fun onConfirm() {
                            val intent = Intent(context!!, AmlMobileActivity::class.java)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        }
                    },
                    NoOpDialogListener()
                )
            }
        }

        fun onNearbyRechargeClick() {
            val intent = Intent(context, ViewNearByMerchantActivity::class.java)
            intent.putExtra(BundleKeys.isRechargeHereKey, BundleKeys.rechargeMode)
            startActivity(intent)
        }

        fun onShowQrClick(view: View) {
            // If isFirstStep fails, the click does nothing. Logged-out users go straight to
            // AmlMobileActivity, without the confirm dialog used by the balance and points
            // actions.
            if (isFirstStep()) {
                if (!AppSession.getSession().token.isNullOrBlank()) {
                    val intent = Intent(activity, ShowQrCode::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, AmlMobileActivity::class.java)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }
            }

        }

        fun onScanQrClick(view: View) {
            // Uses the isStepWithinFirstTwo gate rather than the isFirstStep gate of
            // onShowQrClick. Otherwise it follows the same login split.
            if (isStepWithinFirstTwo()) {
                if (!AppSession.getSession().token.isNullOrBlank()) {
                    val intent = Intent(activity, ScanQRCode::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, AmlMobileActivity::class.java)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }
            }
        }

        fun onAccountClick(view: View) {
            // The comparison ignores case. userType "1" or an empty value opens home through
            // MainActivity, and any other value through the retailer-distributor activity. Both
            // are reached through their static instance().
            if (AppSession.getSession().userType.equals("1", true) || AppSession.getSession().userType.equals("", true))
                MainActivity.instance().openHome()
            else
                MainActivityRetailerDestributorNew.instance().openHome()
        }


        /**
         * Passed as the cancel callback to each confirm dialog in LandingActions. Cancelling takes
         * no further action from this fragment.
         */
        private inner class NoOpDialogListener : DialogHelper.CancelCallback {
            override fun onCancel() {

            }
        }
    }
}
