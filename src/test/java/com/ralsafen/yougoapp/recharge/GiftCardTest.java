/*
 * Tests the gift card list and detail screens, and holds the view lookup helpers the other
 * recharge tests share. lists and grids walk the window's view tree depth first, collecting every
 * RecyclerView or GridView. listOf and cell then pick the first of them whose adapter has the
 * wanted item count. row measures and lays a list out so that a view holder exists for a position.
 * The tests click the returned views and check the Intent read back through Screens.next().
 */
package com.ralsafen.yougoapp.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.BundleKeys;

import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;
import com.ralsafen.yougoapp.payment.ui.PaymentSummaryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

  /**
   * A RecyclerView is also a ViewGroup, so its row views are walked too and nested lists are found
   * as well.
   */
  static void lists(View v, List<RecyclerView> out) {
    if (v instanceof RecyclerView) out.add((RecyclerView) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** The screen's list that shows n rows. */
  public static RecyclerView listOf(Activity a, int n) {
    List<RecyclerView> all = new ArrayList<>();
    lists(a.getWindow().getDecorView(), all);
    for (RecyclerView rv : all) {
      // Lists with no adapter are skipped. The first match in tree order wins, so when two lists
      // show n rows, the earlier one is returned.
      if (rv.getAdapter() != null && rv.getAdapter().getItemCount() == n) return rv;
    }
    // The message gives how many lists were found, to tell an empty tree from a count mismatch.
    throw new AssertionError("no list of " + n + " rows among " + all.size());
  }

  static void grids(View v, List<GridView> out) {
    if (v instanceof GridView) out.add((GridView) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) grids(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** Cell position of the screen's grid that shows n cells, as the grid builds it. */
  static View cell(Activity a, int n, int position) {
    List<GridView> all = new ArrayList<>();
    grids(a.getWindow().getDecorView(), all);
    for (GridView g : all) {
      // getView with a null convertView builds a fresh cell from the adapter rather than returning
      // the one on screen, so a click reaches whatever listener the adapter sets on it. position
      // must be below n.
      if (g.getAdapter() != null && g.getAdapter().getCount() == n) return g.getAdapter().getView(position, null, g);
    }
    StringBuilder counts = new StringBuilder();
    // Lists each grid's count, or "none" for a grid with no adapter, so a failure shows what was
    // actually on screen.
    for (GridView g : all) counts.append(g.getAdapter() == null ? "none" : String.valueOf(g.getAdapter().getCount())).append(' ');
    throw new AssertionError("no grid of " + n + " cells among " + counts);
  }

  /**
   * Without a measure and layout pass the list has no view holders. Measuring 1000 wide exactly
   * and at most 3000 high binds only the rows that fit, and an unbound position gives a null
   * holder and a NullPointerException.
   */
  public static View row(RecyclerView rv, int position) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1000, 3000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void giftCardListOpensTheCardsProvider() {
    GiftCardActivity a = Screens.start(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class));
    // five gift cards are sold (Amazon US and IN, Google Play US and PH, Starbucks QA)
    assertEquals(5, a.getMViewModel().getGiftCardItems().size());
    // The expected code and country are read from item 0 itself, so the test does not depend on
    // the catalogue's order.
    String code = a.getMViewModel().getGiftCardItems().get(0).getProviderCode();
    String iso = a.getMViewModel().getGiftCardItems().get(0).getCountryIso();
    cell(a, 5, 0).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(GiftCardDetailNew.class.getName(), next.getComponent().getClassName());
    assertEquals(code, next.getStringExtra(BundleKeys.selectedProviderCodeKey));
    assertEquals(iso, next.getStringExtra(BundleKeys.selectedProviderCountryKey));
  }

  @Test
  public void cardDetailPicksAValueForThePaymentSummary() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), GiftCardDetailNew.class);
    i.putExtra(BundleKeys.selectedProviderCodeKey, "AMUS");
    i.putExtra(BundleKeys.selectedProviderNameKey, "Amazon");
    i.putExtra(BundleKeys.selectedProviderCountryKey, "US");
    GiftCardDetailNew a = Screens.start(GiftCardDetailNew.class, i);
    assertEquals(2, a.getMViewModel().getDetailItems().size());
    // Position 1 of the card's two values; it sends SKU AMUS-GC-50.
    cell(a, 2, 1).performClick();
    Intent next = Screens.next();
    assertNotNull(next);
    assertEquals(PaymentSummaryActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("AMUS-GC-50", next.getStringExtra("BUNDLE_SELECTED_SKU_CODE"));
    assertEquals("Gift Card", next.getStringExtra("BUNDLE_SELECTED_RECHARGE_TYPE"));
  }

  @Test
  public void deepLinkWithoutCountryOffersTheCountriesSellingTheCard() {
    Intent i = new Intent(RuntimeEnvironment.getApplication(), GiftCardDetailNew.class);
    i.putExtra(BundleKeys.deeplinkProviderCodeKey, "GP");
    // Only the deep-link provider key is set, with no country, which makes the screen offer the
    // countries instead.
    GiftCardDetailNew a = Screens.start(GiftCardDetailNew.class, i);
    // Google Play is sold in the US and the Philippines
    assertEquals(2, a.getMViewModel().getCountryOptions().size());
  }
}
