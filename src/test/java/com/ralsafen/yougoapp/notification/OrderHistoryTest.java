/*
 * Checks the customer's order history list and the single-order detail screen against orders held
 * in the shared backend that Screens.backend() returns. Before each test, customer "1" is signed
 * in and order 901 is added to the backend. Order 901 is a voucher whose only line carries a PIN
 * in receipt_params, and it is removed again after each test. The tests start or recreate the
 * screens and lay out their RecyclerViews by hand. They then compare row counts with the backend's
 * own order list and click the copy and read-more controls of the voucher line. Finally they check
 * the clipboard and the latest dialog.
 */
package com.ralsafen.yougoapp.notification;

import static com.ralsafen.yougoapp.Screens.dialogMessage;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryActivity;
import com.ralsafen.yougoapp.orderhistory.ui.OrderHistoryDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.config2.BundleKeys;
import app.databinding2.DetailPurchaseItemBinding;
import app.databinding2.OrderHistoryBinding3;
import app.databinding2.OrderHistoryItemBindingImpl;
import app.databinding2.OrderHistoryItemBinding2;
import app.glide.wrap.AppSession;
import backend.HomeApi;

/** The customer's orders in their tabs, and one order's lines. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

  /**
   * Stored as the line's readmore_markdown, and both screens' read-more dialogs must show this
   * exact text.
   */
  private static final String VOUCHER_TEXT =
      "Use this voucher at any participating store before its expiry date; it cannot be exchanged for cash or points.";

  /**
   * Clears the session before filling it, so nothing from an earlier test survives. It is
   * persisted so screens that read the stored session see customer "1". The voucher order is added
   * last, once that customer exists in the session.
   */
  @Before
  public void signedIn() {
    AppSession s = AppSession.getInstance();
    s.clearSession(RuntimeEnvironment.getApplication());
    s.userId = "1";
    s.name = "Test Customer";
    s.memberType = "1";
    s.isLoggedIn = true;
    s.persist(RuntimeEnvironment.getApplication());
    boughtVoucher();
  }

  /** The stand-in is shared by the test JVM: take the voucher order out again. */
  @After
  public void forgetVoucher() {
    HomeApi.Home home = HomeApi.home(Screens.backend());
    synchronized (home) {
      // Removal goes by order_id, so this only takes out what boughtVoucher added and leaves the
      // backend's other orders alone.
      home.orders.removeIf(o -> "901".equals(o.get("order_id").getAsString()));
    }
  }

  @Test
  public void historyShowsTheOrdersByTabAndCopiesAVouchersPin() {
    OrderHistoryActivity screen = Screens.start(OrderHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
        OrderHistoryActivity.class));

    RecyclerView list = screen.findViewById(R.id.planlist);
    layout(list);
    assertEquals(orders("1"), list.getAdapter().getItemCount());

    OrderHistoryBinding3 voucher = orderRow(list, "YG-901");
    layout(voucher.orderDetailsList);
    // The voucher order has one line, so child 0 of its nested list is that line. The nested list
    // needs its own layout pass before it has any children.
    DetailPurchaseItemBinding line = DataBindingUtil.getBinding(voucher.orderDetailsList.getChildAt(0));
    assertEquals(View.VISIBLE, line.imageSecond.getVisibility());
    line.imageSecond.performClick();
    assertEquals("7788-0011-2233", clipboard(screen));
    line.textFirst.performClick();
    assertEquals(VOUCHER_TEXT, dialogMessage());

    screen.findViewById(R.id.tabtwo).performClick(); // top-ups
    Screens.settle();
    layout(list);
    // YG-501 is not added by this test, so the top-ups tab shows an order that the backend already
    // holds for customer "1".
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("YG-501", ((OrderHistoryItemBindingImpl) DataBindingUtil.getBinding(list.getChildAt(0))).titleText
        .getText().toString());
    screen.findViewById(R.id.tabthree).performClick(); // DTH: none
    Screens.settle();
    assertEquals(0, list.getAdapter().getItemCount());
    // With no rows in the tab, the screen shows its empty-state view instead.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.novalues).getVisibility());
  }

  @Test
  public void recreatedHistoryKeepsEachOrderOnceAndTheVouchersPin() {
    ActivityController<OrderHistoryActivity> c = Robolectric.buildActivity(OrderHistoryActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup();
    Screens.settle();
    c.recreate(); // e.g. the device is turned: the kept view model hands its response over again
    Screens.settle();
    OrderHistoryActivity screen = c.get();

    RecyclerView list = screen.findViewById(R.id.planlist);
    layout(list);
    assertEquals(orders("1"), list.getAdapter().getItemCount());
    OrderHistoryBinding3 voucher = orderRow(list, "YG-901");
    layout(voucher.orderDetailsList);
    ((DetailPurchaseItemBinding) DataBindingUtil.getBinding(voucher.orderDetailsList.getChildAt(0))).imageSecond.performClick();
    assertEquals("7788-0011-2233", clipboard(screen));
    screen.findViewById(R.id.tabtwo).performClick(); // top-ups
    Screens.settle();
    // The tab filter must still work on the recreated screen, again showing only the one top-up
    // order.
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void detailShowsTheOrdersLinesReadsMoreAndCopiesThePin() {
    // The detail screen finds its order by the id passed under BundleKeys.selectedOrderIdKey, here
    // the voucher's "901".
    Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderHistoryDetail.class)
        .putExtra(BundleKeys.selectedOrderIdKey, "901");
    OrderHistoryDetail screen = Screens.start(OrderHistoryDetail.class, start);

    RecyclerView lines = (RecyclerView) rowsOf(screen);
    layout(lines);
    assertEquals(1, lines.getAdapter().getItemCount());
    OrderHistoryItemBinding2 line = DataBindingUtil.getBinding(lines.getChildAt(0));
    assertEquals("Store voucher QAR 50", line.titleText.getText().toString());
    // The PIN shown and copied is the one inside the receipt_params text of the line that
    // boughtVoucher built.
    assertEquals("7788-0011-2233", line.receiptText.getText().toString());
    assertEquals(View.VISIBLE, line.copyImage.getVisibility());
    line.copyImage.performClick();
    assertEquals("7788-0011-2233", clipboard(screen));
    line.readMoreText.performClick();
    assertEquals(VOUCHER_TEXT, dialogMessage());
  }

  @Test
  public void detailOfAnUnknownOrderShowsTheServersError() {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderHistoryDetail.class)
        .putExtra(BundleKeys.selectedOrderIdKey, "999");
    Screens.start(OrderHistoryDetail.class, start);

    assertEquals("Order not found", dialogMessage());
  }

  // ------------------------------------------------------------------ helpers

  private static View rowsOf(OrderHistoryDetail screen) {
    return findRecycler(screen.getWindow().getDecorView());
  }

  /**
   * A depth-first, pre-order walk that returns the first RecyclerView it meets, or null. If
   * another RecyclerView came earlier in the tree, that one would be picked instead.
   */
  private static View findRecycler(View v) {
    if (v instanceof RecyclerView) return v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View r = findRecycler(g.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  /** The customer bought a voucher (a PIN product) earlier. */
  private static void boughtVoucher() {
    HomeApi.Home home = HomeApi.home(Screens.backend());
    // The same lock is taken wherever these tests read or change home.orders, so nothing else
    // holding it sees the list mid-change.
    synchronized (home) {
      // Returns early if order 901 is already there, so running this more than once still leaves
      // one voucher order and one row.
      for (JsonObject o : home.orders) if ("901".equals(o.get("order_id").getAsString())) return;
      JsonObject line = new JsonObject();
      line.addProperty("customer_reference", "YG-901");
      line.addProperty("item_id", "9");
      line.addProperty("updated_date", "2030-01-07 09:30:00");
      line.addProperty("default_display_text", "Store voucher QAR 50");
      line.addProperty("readmore_markdown", VOUCHER_TEXT);
      line.addProperty("product_type", "voucher");
      line.addProperty("send_value", "50.00");
      line.addProperty("send_currency_iso", "QAR");
      line.addProperty("receive_value", "50.00");
      line.addProperty("receive_currency", "QAR");
      line.addProperty("account_number", "");
      line.addProperty("provider_name", "Store");
      line.addProperty("provider_logo", "");
      // receipt_params is JSON text nested in a string property. The PIN inside it is what both
      // screens display and copy.
      line.addProperty("receipt_params", "{\"pin\":\"7788-0011-2233\"}");
      JsonArray lines = new JsonArray();
      lines.add(line);
      JsonObject order = new JsonObject();
      order.addProperty("order_id", "901");
      order.addProperty("customer_id", "1");
      order.addProperty("customer_reference", "YG-901");
      order.addProperty("updated_date", "2030-01-07 09:30:00");
      order.addProperty("account_number", "");
      order.addProperty("online_amount", "50.00");
      order.add("order_details", lines);
      home.orders.add(order);
    }
  }

  /**
   * Counts the orders whose customer_id matches, giving the history size the screens should show
   * for that customer.
   */
  private static int orders(String customer) {
    HomeApi.Home home = HomeApi.home(Screens.backend());
    int n = 0;
    synchronized (home) {
      for (JsonObject o : home.orders) if (customer.equals(o.get("customer_id").getAsString())) n++;
    }
    return n;
  }

  /**
   * Only rows currently laid out are children, so an order placed below the 4000-pixel layout is
   * not found. In that case the AssertionError names the reference.
   */
  private static OrderHistoryBinding3 orderRow(RecyclerView list, String reference) {
    for (int i = 0; i < list.getChildCount(); i++) {
      OrderHistoryItemBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(i));
      if (reference.equals(row.titleText.getText().toString())) return row;
    }
    throw new AssertionError("no order row " + reference);
  }

  /**
   * Reads the text of the first item of the primary clip. If no click copied anything there is no
   * clip, and the call throws instead of returning.
   */
  private static String clipboard(Context c) {
    ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }

  /**
   * RecyclerView creates and binds child views only during layout, so getChildAt returns rows only
   * after this pass. The exact 1080 by 4000 size leaves room for many rows at once.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 4000);
  }

}
