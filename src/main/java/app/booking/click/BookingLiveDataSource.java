package app.booking.click;

import app.flight.booking.PaxDetail;

import r1.m.j;

/**
 * Typed subclass so the generic element type is fixed to a list of PaxDetail.
 */
public final class BookingLiveDataSource extends o0.k.e.v.a<j<PaxDetail>> {
}
