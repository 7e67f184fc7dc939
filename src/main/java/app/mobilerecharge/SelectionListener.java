package app.mobilerecharge;

import app.model2.RechargeData;

/**
 * Receives a chosen recharge plan, or notice that picking was closed.
 */
public interface SelectionListener {
  void onSelected(RechargeData plan);

  void onClose();
}
