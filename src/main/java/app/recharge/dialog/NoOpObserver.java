/*
 * Shared LiveData observer that accepts recharge plan data and does nothing with it.
 */
package app.recharge.dialog;

import app.model2.DingRechargePlanData;
import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer {
  public static final NoOpObserver instance = new NoOpObserver<>();

  @Override
  public void onChanged(Object data) {
    // A value of another type fails this cast with ClassCastException.
    DingRechargePlanData drip = (DingRechargePlanData) data;
  }
}
