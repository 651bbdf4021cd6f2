/*
 * Single-method callback that hands a WalletRecordDetailFragment to onRequest.
 */
package app.ui;

public interface RequestListener {
    void onRequest(WalletRecordDetailFragment request);
}
