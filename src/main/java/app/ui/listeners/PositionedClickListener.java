/*
 * Click listener bound to one list position: it forwards that fixed position and the clicked view
 * to a PositionClickCallback.
 */
package app.ui.listeners;

import android.view.View;

public final class PositionedClickListener implements View.OnClickListener {
  public final PositionClickCallback key;
  public final int value;

  public PositionedClickListener(PositionClickCallback listener, int position) {
    this.key = listener;
    this.value = position;
  }

  @Override
  public void onClick(View view) {
    key.onItemClick(value, view);
  }

  /**
   * Receives the stored position first, then the view that was clicked.
   */
  public interface PositionClickCallback {
    void onItemClick(int i, View view);
  }
}
