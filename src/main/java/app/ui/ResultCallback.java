package app.ui;

/**
 * Callback taking a WithdrawFragment; nothing shown implements or calls it.
 */
public interface ResultCallback {
    void onResult(WithdrawFragment paymentJson);
}
