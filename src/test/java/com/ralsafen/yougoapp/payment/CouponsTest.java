/*
 * Drives the coupons screen after a sign-in and checks what it shows. Both the view model and the
 * list are expected to hold two coupons, and a tap on the first row puts its code on the
 * clipboard. While coupons are listed, the toolbar stays visible and the empty-state text stays
 * hidden.
 */
package com.ralsafen.yougoapp.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding2.CouponsBinding4;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.Screens;
import com.ralsafen.yougoapp.coupons.ui.CouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

  @Test
  public void couponsListedAndACouponsCodeCopied() {
    CartTest.signIn();
    CouponsActivity a = Screens.start(CouponsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class));
    assertEquals(2, a.getMViewModel().getCoupons().size());
    androidx.recyclerview.widget.RecyclerView rv = CartTest.find(a.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
    assertEquals(2, rv.getAdapter().getItemCount());
    // A RecyclerView creates no view holders until it has been measured and laid out, so without
    // these two calls findViewHolderForAdapterPosition(0) would return null.
    rv.measure(0, 0);
    rv.layout(0, 0, 1000, 2000);
    rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
    // The first listed coupon is expected to carry WELCOME10, and its click is expected to write
    // that code as the clipboard's primary clip.
    assertEquals("WELCOME10", cb.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void listedCouponsKeepTheToolbarAndHideTheNoRecordMessage() {
    CartTest.signIn();
    CouponsActivity a = Screens.start(CouponsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class));
    assertEquals(2, a.getMViewModel().getCoupons().size());
    assertTrue(a.findViewById(R.id.toolbar).isShown());
    AppCompatTextView none = ((CouponsBinding4) a.getMDataBinding()).emptyView;
    // The empty view keeps its text even while coupons exist, so only its visibility tells the two
    // states apart, which the next assertion checks.
    assertEquals("Key_No_Record_Found", none.getText().toString());
    assertFalse(none.isShown());
  }
}
