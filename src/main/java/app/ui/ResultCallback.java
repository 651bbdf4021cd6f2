package app.ui;

/**
 * Injects a WithdrawFragment (its base, WalletHiltFragment, calls it; the fragment component implements it).
 */
public interface ResultCallback {
    void onResult(WithdrawFragment paymentJson);
}
