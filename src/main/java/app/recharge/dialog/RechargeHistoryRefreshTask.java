/*
 * Runnable that asks RechargeHistoryActivity to load more history, passing the activity held by
 * the RechargeHistoryObserver it was created with.
 */
package app.recharge.dialog;

import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity;

public final class RechargeHistoryRefreshTask implements Runnable {
  public final RechargeHistoryObserver key;

  public RechargeHistoryRefreshTask(RechargeHistoryObserver owner) {
    this.key = owner;
  }

  @Override
  public final void run() {
    RechargeHistoryActivity.loadMoreIfNeeded(this.key.activity);
  }
}
