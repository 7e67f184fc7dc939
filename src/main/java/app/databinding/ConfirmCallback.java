package app.databinding;

/**
 * A dialog button callback that closes the screen through {@link DialogHelper.CancelCallback#onCancel()}.
 */
public interface ConfirmCallback extends DialogHelper.CancelCallback {
}
