/*
 * Declares one injection method that takes a WalletAddressManageFragment.
 */
package app.ui;

public interface WalletAddressManageFragment_GeneratedInjector {
    void inject(WalletAddressManageFragment fragment);
}
