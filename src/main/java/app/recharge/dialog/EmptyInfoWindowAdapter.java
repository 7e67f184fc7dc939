package app.recharge.dialog;

import android.content.Context;
import android.view.View;

public final class EmptyInfoWindowAdapter implements o0.k.a.d.k.b.a {
  public Context context;

  public EmptyInfoWindowAdapter(Context context) {
    this.context = context;
  }

  /**
   * Returning null leaves the map's default info window in place.
   */
  public View a(o0.k.a.d.k.h.b marker) {
    return null;
  }
}
