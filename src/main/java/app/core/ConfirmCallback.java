package app.core;

/**
 * Called when the user confirms in a {@link ConfirmDialogBuilder} confirmation.
 */
public interface ConfirmCallback {
    void onConfirm();
}
