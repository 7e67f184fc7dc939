/*
 * FlightSearchMarker that pairs a PositionedCallback with a fixed list position, both kept in
 * final fields and set once at construction.
 */
package app.ui.listeners;

import app.flight.booking.FlightSearchMarker;

public final class PositionedListener implements FlightSearchMarker {
  public final PositionedCallback key;
  public final int value;

  public PositionedListener(PositionedCallback listener, int position) {
    this.key = listener;
    this.value = position;
  }

  public interface PositionedCallback {
    void onItemAction(int i, Object target);
  }
}
