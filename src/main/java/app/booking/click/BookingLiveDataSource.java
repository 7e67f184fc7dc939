/*
 * A Gson TypeToken subclass whose generic superclass records ObservableArrayList of PaxDetail, so
 * Gson can read that full element type.
 */
package app.booking.click;

import app.flight.booking.PaxDetail;

import androidx.databinding.ObservableArrayList;

import com.google.gson.reflect.TypeToken;

public final class BookingLiveDataSource extends TypeToken<ObservableArrayList<PaxDetail>> {
}
