package app.mobilerecharge;

import app.model2.RechargeData;

/**
 * Receives a chosen recharge plan, or notice that picking was closed.
 */
public interface SelectionListener {
  /** A chosen plan; implementers override this or onVoucherClick. */
  default void onSelected(RechargeData plan) {
    onVoucherClick(plan);
  }

  /** The same as onSelected, under the name the mobile recharge screen implements. */
  default void onVoucherClick(RechargeData plan) {
    onSelected(plan);
  }

  void onClose();
}
