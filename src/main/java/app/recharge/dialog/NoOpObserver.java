package app.recharge.dialog;

import app.model2.DingRechargePlanData;

public final class NoOpObserver<T> implements r1.r.p {
  public static final NoOpObserver instance = new NoOpObserver<>();

  @Override
  public void a(Object data) {
    // The value is cast and then discarded, so a wrong type still throws.
    DingRechargePlanData drip = (DingRechargePlanData) data;
  }
}
