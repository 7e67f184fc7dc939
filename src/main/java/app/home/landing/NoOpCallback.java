/*
 * A DialogHelper.CancelCallback whose onCancel does nothing, for callers needing no reaction.
 */
package app.home.landing;

import app.databinding.DialogHelper;

public final class NoOpCallback implements DialogHelper.CancelCallback {
  @Override
  public void onCancel() {}
}
