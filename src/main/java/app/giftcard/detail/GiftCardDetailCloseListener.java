/*
 * Click listener that finishes the GiftCardDetailNew screen given at construction; the clicked
 * view is ignored, so any view can host it.
 */
package app.giftcard.detail;

import android.view.View;

import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew;

public final class GiftCardDetailCloseListener implements View.OnClickListener {
  public final GiftCardDetailNew key;

  public GiftCardDetailCloseListener(GiftCardDetailNew activity) {
    this.key = activity;
  }

  @Override
  public final void onClick(View view) {
    this.key.finish();
  }
}
