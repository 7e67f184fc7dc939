/*
 * Click listener that closes the GiftCardActivity it was built with, finishing that screen
 * whichever view is clicked.
 */
package app.giftcard.detail;

import android.view.View;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity;

public final class GiftCardCloseListener implements View.OnClickListener {
  public final GiftCardActivity key;

  public GiftCardCloseListener(GiftCardActivity activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.finish();
  }
}
