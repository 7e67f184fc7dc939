/*
 * Info window adapter for a Google Map that supplies no custom views: with null from both methods
 * the map draws its default info window.
 */
package app.recharge.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class EmptyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
  public Context context;

  public EmptyInfoWindowAdapter(Context context) {
    this.context = context;
  }

  /**
   * Null here makes the map call getInfoContents next.
   */
  public View getInfoWindow(Marker marker) {
    return null;
  }

  public View getInfoContents(Marker marker) {
    return null;
  }
}
