package com.ralsafen.yougoapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.BundleKeys;
import app.model.MenuItemType;
import app.model.NavigationItem;
import app.model2.LocationDetailsItem;
import app.model2.NearByLocationResponse;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity;
import com.ralsafen.yougoapp.renlelin.ui.CMSPage;
import com.ralsafen.yougoapp.dthrecharge.ui.DthRechargeActivity;
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private void signIn(String userId, String type) {
    SessionStore session = SessionManager.getInstance();
    session.init(context);
    session.userId = userId;
    session.memberType = type;
    session.token = userId.isEmpty() ? "" : "token-" + userId;
    session.persist(context);
  }

  /** Taps the drawer row of the given kind, as the user does. */
  private static String tapDrawerRow(Activity dashboard, MenuItemType type) {
    ExpandableListView list = dashboard.findViewById(R.id.fragment_navigationDrawer_ELV_drawerItems);
    for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
      if (((NavigationItem) list.getExpandableListAdapter().getGroup(i)).type == type) {
        list.performItemClick(null, i, i);
        Screens.settle();
        Intent next = Screens.next();
        return next == null ? null : next.getComponent().getClassName();
      }
    }
    throw new AssertionError("no drawer row " + type);
  }

  private static String tapTab(Activity dashboard, int id) {
    ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(id);
    Screens.settle();
    return Screens.next().getComponent().getClassName();
  }

  @Test
  public void theCustomerDashboardsDrawerRowsAndTabsOpenTheirScreens() {
    signIn("1", "1");
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    assertEquals(UserAccountActivity.class.getName(), tapDrawerRow(home, MenuItemType.USER_ACCOUNT));
    assertEquals(CMSPage.class.getName(), tapDrawerRow(home, MenuItemType.PRIVACY_POLICY));
    assertEquals(LanguageSelectionActivity.class.getName(), tapDrawerRow(home, MenuItemType.LANG_SELECTION));
    assertEquals(ShowYouGoPointAct.class.getName(), tapTab(home, R.id.transaction));
    assertEquals(UserAccountActivity.class.getName(), tapTab(home, R.id.profile));

    signIn("", "");
    home = Screens.start(MainActivity.class, new Intent());
    assertEquals(AmlMobileActivity.class.getName(), tapTab(home, R.id.profile));
  }

  @Test
  public void theLandingPageShowsTheServersBalanceAndEachServiceOpensItsScreen() {
    signIn("1", "1");
    BigDecimal balance = Screens.backend().state().userById("1").balance;
    MainActivity home = Screens.start(MainActivity.class, new Intent());
    assertTrue(((TextView) home.findViewById(R.id.tvPoints)).getText().toString().contains(balance.setScale(2).toPlainString()));

    RecyclerView services = home.findViewById(R.id.rvServices);
    Class<?>[] screens = {FlightSearchScreenActivityNew.class, MobileRechargeActivity.class, GiftCardActivity.class,
        DthRechargeActivity.class, RechargeCardActivity.class, RechargeCardActivity.class};
    assertEquals(screens.length, services.getAdapter().getItemCount());
    for (int i = 0; i < screens.length; i++) {
      ((ViewGroup) services.getChildAt(i)).performClick();
      Intent next = Screens.next();
      assertEquals(screens[i].getName(), next.getComponent().getClassName());
      assertEquals(i == 4, next.getBooleanExtra(BundleKeys.localRechargeKey, false));
    }
  }

  @Test
  public void theBusinessDashboardsOpenTheirScreensAndLogoutClearsTheSession() {
    signIn("2", "2");
    MainActivityRetailerDestributorNew dashboard = Screens.start(MainActivityRetailerDestributorNew.class, new Intent());
    assertEquals(UserAccountActivity.class.getName(), tapDrawerRow(dashboard, MenuItemType.USER_ACCOUNT));
    assertEquals(CMSPage.class.getName(), tapDrawerRow(dashboard, MenuItemType.TERMS));
    assertEquals(ShowYouGoPointAct.class.getName(), tapTab(dashboard, R.id.transaction));

    MainActivityRetailerDestributor older = Screens.start(MainActivityRetailerDestributor.class, new Intent());
    assertEquals(MyTransactionAct.class.getName(), tapDrawerRow(older, MenuItemType.MY_TRANSACTION));
    assertEquals(null, tapDrawerRow(older, MenuItemType.LOGOUT));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Screens.settle();
    assertEquals(MainActivity.class.getName(), Screens.next().getComponent().getClassName());
    assertEquals("", SessionManager.getInstance().token);
    assertEquals("", SessionManager.getInstance().userId);
  }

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
        assertEquals(link == R.id.tvNearbyPay ? "4" : "2", place.getMemberType());
      }
    }
  }
}
