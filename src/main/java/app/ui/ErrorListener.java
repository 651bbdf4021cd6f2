/*
 * Single-method callback that hands a DepositFragment to onError.
 */
package app.ui;

public interface ErrorListener {
    void onError(DepositFragment error);
}
