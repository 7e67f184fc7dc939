/*
 * Checks where the app's dashboards and landing page lead when the user taps them. signIn writes
 * and persists the SessionManager singleton before each dashboard starts. tapDrawerRow, tapTab and
 * tapRow simulate a tap, let queued work run, and return the intent that Screens.next() reports.
 * The landing-page test reads the data that LandingPageFragment's view model loaded, taps every
 * row of every section, checks the intent extras, and follows some intents into their next screen.
 */
package com.ralsafen.yougoapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config2.BundleKeys;
import app.databinding2.FlightSearchScreenBinding2;
import app.home.landing.LandingPageFragment;
import app.model.MenuItemType;
import app.model.NavigationItem;
import app.model2.AirportPlace;
import app.model2.BannerDataItem;
import app.model2.FeaturedItem;
import app.model2.HomeDataResponse;
import app.model2.LocationDetailsItem;
import app.model2.NearByLocationResponse;
import app.model2.PopularDestination;
import app.model2.PopularDthItem;
import app.model2.PromotionList;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.renlelin.ui.CMSPage;
import com.ralsafen.yougoapp.dthrecharge.ui.DthPlansActivity;
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.home.ui.ViewNearByMerchantActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.MobileRechargeActivity;
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeCardActivity;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;
import com.ralsafen.yougoapp.userModule.ui.MainActivity;
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity;
import com.ralsafen.yougoapp.utils.SessionManager;
import com.ralsafen.yougoapp.utils.SessionStore;
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity;
import com.ralsafen.yougoapp.yougopoint.ui.MyTransactionAct;
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct;

import java.math.BigDecimal;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Signs in with a user id and member type; an empty id puts the session into the signed-out
   * state.
   */
  private void signIn(String userId, String type) {
    SessionStore session = SessionManager.getInstance();
    session.init(context);
    session.userId = userId;
    session.memberType = type;
    // An empty userId gives an empty token, and the second half of the first test relies on that.
    session.token = userId.isEmpty() ? "" : "token-" + userId;
    // Persists the session so that screens reading the stored session see the same user.
    session.persist(context);
  }

  /** Taps the drawer row of the given kind, as the user does. */
  private static String tapDrawerRow(Activity dashboard, MenuItemType type) {
    // Searches the drawer's groups for the NavigationItem whose type matches, then clicks it at
    // position i with id i.
    ExpandableListView list = dashboard.findViewById(R.id.fragment_navigationDrawer_ELV_drawerItems);
    for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
      if (((NavigationItem) list.getExpandableListAdapter().getGroup(i)).type == type) {
        list.performItemClick(null, i, i);
        Screens.settle();
        Intent next = Screens.next();
        // Returns null when the tap starts no activity, as with logout, which only opens a dialog.
        return next == null ? null : next.getComponent().getClassName();
      }
    }
    // Fails the test if the dashboard's drawer has no row of that type.
    throw new AssertionError("no drawer row " + type);
  }

  /**
   * Selects the bottom-navigation item and returns the class of the activity it starts; the tab
   * must start one, or next() is null.
   */
  private static String tapTab(Activity dashboard, int id) {
    ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(id);
    Screens.settle();
    return Screens.next().getComponent().getClassName();
  }

  @Test
  public void theCustomerDashboardsDrawerRowsAndTabsOpenTheirScreens() {
    // Signs in user 1 with member type 1, which opens the customer dashboard MainActivity.
    signIn("1", "1");
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    assertEquals(UserAccountActivity.class.getName(), tapDrawerRow(home, MenuItemType.USER_ACCOUNT));
    assertEquals(CMSPage.class.getName(), tapDrawerRow(home, MenuItemType.PRIVACY_POLICY));
    assertEquals(LanguageSelectionActivity.class.getName(), tapDrawerRow(home, MenuItemType.LANG_SELECTION));
    assertEquals(ShowYouGoPointAct.class.getName(), tapTab(home, R.id.transaction));
    assertEquals(UserAccountActivity.class.getName(), tapTab(home, R.id.profile));

    // Once signed out, the profile tab leads to AmlMobileActivity instead of the account screen.
    signIn("", "");
    home = Screens.start(MainActivity.class, new Intent());
    assertEquals(AmlMobileActivity.class.getName(), tapTab(home, R.id.profile));
  }

  @Test
  public void theLandingPageShowsTheServersBalanceAndEachServiceOpensItsScreen() {
    signIn("1", "1");
    // Reads the balance from the backend's own state, so the check does not depend on a fixed
    // amount.
    BigDecimal balance = Screens.backend().state().userById("1").balance;
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    // setScale(2) pads the balance to two decimals, so 150 becomes 150.00; it throws
    // ArithmeticException if the balance has more than two decimals.
    assertTrue(((TextView) home.findViewById(R.id.tvPoints)).getText().toString().contains(balance.setScale(2).toPlainString()));

    RecyclerView services = home.findViewById(R.id.rvServices);
    // Lists the expected screen for each service, in adapter order; the last two services both
    // open RechargeCardActivity.
    Class<?>[] screens = {FlightSearchScreenActivityNew.class, MobileRechargeActivity.class, GiftCardActivity.class,
        DthRechargeActivity.class, RechargeCardActivity.class, RechargeCardActivity.class};
    assertEquals(screens.length, services.getAdapter().getItemCount());
    for (int i = 0; i < screens.length; i++) {
      ((ViewGroup) services.getChildAt(i)).performClick();
      Intent next = Screens.next();
      assertEquals(screens[i].getName(), next.getComponent().getClassName());
      // Only position 4 sets localRechargeKey; position 5 opens the same activity with the flag
      // absent or false.
      assertEquals(i == 4, next.getBooleanExtra(BundleKeys.localRechargeKey, false));
    }
  }

  /**
   * Returns the first LandingPageFragment the activity's fragment manager holds.
   */
  private static LandingPageFragment landing(MainActivity home) {
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f instanceof LandingPageFragment) return (LandingPageFragment) f;
    }
    throw new AssertionError("no landing page");
  }

  /**
   * Depth-first search that checks the view itself before its children and returns the first view
   * with a click listener, or null if there is none.
   */
  private static View clickable(View v) {
    if (v.hasOnClickListeners()) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View c = clickable(((ViewGroup) v).getChildAt(i));
      if (c != null) return c;
    }
    return null;
  }

  /** Taps the row of the item in the page's section (a list or the banner pager) that shows the items. */
  private static <T> Intent tapRow(Activity home, int section, List<T> items, T item) {
    // The banner section is a ViewPager, and every other section is a RecyclerView; either way its
    // size must equal the item count.
    View list = home.findViewById(section);
    View row;
    if (list instanceof ViewPager) {
      assertEquals(items.size(), ((ViewPager) list).getAdapter().getCount());
      // instantiateItem builds the page view for the item's index, so a banner can be tapped
      // without swiping to it.
      row = (View) ((ViewPager) list).getAdapter().instantiateItem((ViewPager) list, items.indexOf(item));
    } else {
      RecyclerView rv = (RecyclerView) list;
      assertEquals(items.size(), rv.getAdapter().getItemCount());
      // Scrolls first so that the row's view holder exists before it is looked up. indexOf uses
      // equals, so duplicate items resolve to the first match.
      Screens.laidOut(rv).scrollToPosition(items.indexOf(item));
      row = Screens.laidOut(rv).findViewHolderForAdapterPosition(items.indexOf(item)).itemView;
    }
    clickable(row).performClick();
    Screens.settle();
    Intent next = Screens.next();
    // A missing intent reports the item's string form as the failure message.
    assertNotNull(String.valueOf(item), next);
    return next;
  }

  /**
   * Requires at least two rows in a section, so every loop below taps more than one row; returns
   * the list unchanged.
   */
  private static <T> List<T> rows(List<T> list) {
    assertTrue(list != null && list.size() >= 2);
    return list;
  }

  @Test
  public void eachRowOfTheLandingPagesSectionsOpensItsScreen() {
    signIn("1", "1");
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    LandingPageFragment page = landing(home);
    HomeDataResponse details = page.getViewModel().getStatusData().getValue();
    // The response's success flag is the string "true", not a boolean.
    assertEquals("true", details.getSuccess());
    assertEquals(2, rows(details.getBenefitsData()).size());
    assertEquals(2, rows(details.getPartnerData()).size());

    for (BannerDataItem banner : rows(details.getBannerData())) {
      Intent next = tapRow(home, R.id.pager1, details.getBannerData(), banner);
      assertEquals(Intent.ACTION_VIEW, next.getAction());
      String url = banner.getBannerClickUrl();
      assertEquals(Uri.parse(url.startsWith("https://") ? url : "http://" + url), next.getData());
    }

    // a promotion opens its service by its type
    int types = 0;
    for (PromotionList promo : rows(details.getPromotionList())) {
      Intent next = tapRow(home, R.id.rvPromotions, details.getPromotionList(), promo);
      String screen = next.getComponent().getClassName();
      // A flight promo opens the search screen with a PopularDestination built from its
      // flight_details, and the search is then run.
      if (promo.getPromoType().equalsIgnoreCase("flight")) {
        assertEquals(FlightSearchScreenActivity.class.getName(), screen);
        PopularDestination to = (PopularDestination) next.getSerializableExtra(BundleKeys.popularDestinationKey);
        assertEquals(promo.getFlight_details().getSource(), to.getSource());
        assertEquals(promo.getFlight_details().getDestination(), to.getDestination());
        assertEquals(promo.getFlight_details().getDepartureDate(), to.getDepartureDate());
        searchGoesOn(next);
      } else if (promo.getPromoType().equalsIgnoreCase("giftcard")) {
        assertEquals(GiftCardDetailNew.class.getName(), screen);
        // The promo's provider code is split in two: characters 0–1 are the provider and
        // characters 2–3 the country. A code shorter than four characters makes substring throw.
        assertEquals(promo.getProviderCode().substring(0, 2), next.getStringExtra(BundleKeys.selectedProviderCodeKey));
        assertEquals(promo.getProviderCode().substring(2, 4), next.getStringExtra(BundleKeys.selectedProviderCountryKey));
        assertTrue(Screens.start(GiftCardDetailNew.class, next).getMViewModel().getDetailItems().size() > 0);
      } else {
        // Any promo type other than flight or giftcard must be mobile or DTH, compared
        // case-insensitively.
        boolean mobile = promo.getPromoType().equalsIgnoreCase("mobile");
        assertEquals((mobile ? MobileRechargeActivity.class : DthRechargeActivity.class).getName(), screen);
        assertTrue(mobile || promo.getPromoType().equalsIgnoreCase("DTH"));
      }
      types++;
    }
    assertEquals(4, types);

    for (PopularDestination destination : rows(details.getPopularDestination())) {
      Intent next = tapRow(home, R.id.recycleFlightDestinations, details.getPopularDestination(), destination);
      assertEquals(FlightSearchScreenActivity.class.getName(), next.getComponent().getClassName());
      // The destination the row was built from must compare equal to the one passed in the intent.
      assertEquals(destination, next.getSerializableExtra(BundleKeys.popularDestinationKey));
      searchGoesOn(next);
    }

    for (FeaturedItem card : rows(details.getFeaturedGiftcard())) {
      Intent next = tapRow(home, R.id.rvFeaturedGift, details.getFeaturedGiftcard(), card);
      assertEquals(GiftCardDetailNew.class.getName(), next.getComponent().getClassName());
      assertEquals(card.getProviderCode(), next.getStringExtra(BundleKeys.selectedProviderCodeKey));
      assertEquals(card.getProviderName(), next.getStringExtra(BundleKeys.selectedProviderNameKey));
      assertEquals(card.getCountryIso(), next.getStringExtra(BundleKeys.selectedProviderCountryKey));
      // the card's values in that country load
      assertTrue(Screens.start(GiftCardDetailNew.class, next).getMViewModel().getDetailItems().size() > 0);
    }

    for (PopularDthItem operator : rows(details.getFeaturedDth())) {
      Intent next = tapRow(home, R.id.rvFeaturedDth, details.getFeaturedDth(), operator);
      assertEquals(DthRechargeActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(operator, next.getSerializableExtra("PopularDthitem"));
      // the operator is chosen: a subscriber number opens its plans, and they load
      DthRechargeActivity dth = Screens.start(DthRechargeActivity.class, next);
      assertEquals(operator.getProviderCode(), dth.getProviderCode());
      // Entering a subscriber number must enable the plans button before it is clicked.
      dth.getMDataBinding().etaccountnumber.setText("1234567890");
      assertTrue(dth.getMDataBinding().dthplans.isEnabled());
      dth.getMDataBinding().dthplans.performClick();
      Intent plans = Screens.next();
      assertEquals(DthPlansActivity.class.getName(), plans.getComponent().getClassName());
      // The plans screen gets the operator's country under its own extra key.
      assertEquals(operator.getCountryIso(), plans.getStringExtra("BUNDLE_SELECTED_PROVIDER_COUNTRY"));
      assertTrue(Screens.start(DthPlansActivity.class, plans).getMViewModel().getDthPlans().size() > 0);
    }
  }

  /** The flight search a popular destination opens searches that route on that day. */
  private static void searchGoesOn(Intent search) {
    // Picks one-way and searches from the screen that the destination opened, then checks that the
    // results intent keeps the destination's day and arrival place id.
    PopularDestination trip = (PopularDestination) search.getSerializableExtra(BundleKeys.popularDestinationKey);
    FlightSearchScreenBinding2 b = (FlightSearchScreenBinding2) Screens.start(FlightSearchScreenActivity.class, search).getDataBinding();
    b.getOneWayButton().performClick();
    Screens.settle();
    b.getSearchButton().performClick();
    Intent results = Screens.next();
    assertNotNull(results);
    assertEquals(trip.getDepartureDate(), results.getStringExtra("BUNDLE_DEPARTURE_DATE"));
    assertEquals(trip.getDestination().getPlaceId(), results.<AirportPlace>getParcelableExtra("BUNDLE_TO_AIRPORT").getPlaceId());
  }

  @Test
  public void theBusinessDashboardsOpenTheirScreensAndLogoutClearsTheSession() {
    signIn("2", "2");
    // Member type 2 signs in a business user, whose dashboard is
    // MainActivityRetailerDestributorNew.
    MainActivityRetailerDestributorNew dashboard = Screens.start(MainActivityRetailerDestributorNew.class, new Intent());
    assertEquals(UserAccountActivity.class.getName(), tapDrawerRow(dashboard, MenuItemType.USER_ACCOUNT));
    assertEquals(CMSPage.class.getName(), tapDrawerRow(dashboard, MenuItemType.TERMS));
    assertEquals(ShowYouGoPointAct.class.getName(), tapTab(dashboard, R.id.transaction));

    // The older business dashboard is checked as well, for its transaction and logout rows.
    MainActivityRetailerDestributor older = Screens.start(MainActivityRetailerDestributor.class, new Intent());
    assertEquals(MyTransactionAct.class.getName(), tapDrawerRow(older, MenuItemType.MY_TRANSACTION));
    // Logout starts no activity directly; it shows a confirmation dialog.
    assertEquals(null, tapDrawerRow(older, MenuItemType.LOGOUT));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Confirming the dialog clears the session and returns to MainActivity.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
    assertEquals("", SessionManager.getInstance().token);
    assertEquals("", SessionManager.getInstance().userId);
  }

  /**
   * Opens the nearby screen from the given link and returns the merchants its view model found.
   */
  private static NearByLocationResponse nearby(MainActivity home, int link) {
    home.findViewById(link).performClick();
    ViewNearByMerchantActivity screen = Screens.start(ViewNearByMerchantActivity.class, Screens.next());
    screen.startLocationUpdates(); // where location access and a switched-on GPS lead
    Screens.settle();
    return screen.getViewModel().getMerchants().getValue();
  }

  @Test
  public void nearbyShowsTheMerchantsOrRetailersTheServerFinds() {
    signIn("1", "1");
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    for (int link : new int[] {R.id.tvNearbyPay, R.id.tvNearbyRecharge}) {
      NearByLocationResponse found = nearby(home, link);
      assertEquals("true", found.getSuccess());
      assertTrue(found.getLocationDetails().size() > 0);
      for (LocationDetailsItem place : found.getLocationDetails()) {
        // The pay link finds member type 4 and the recharge link member type 2, for every place
        // returned.
        assertEquals(link == R.id.tvNearbyPay ? "4" : "2", place.getMemberType());
      }
    }
  }
}
