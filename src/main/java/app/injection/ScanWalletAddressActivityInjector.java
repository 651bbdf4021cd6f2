/*
 * Declares the method that injects ScanWalletAddressActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.ScanWalletAddressActivity;

public interface ScanWalletAddressActivityInjector {
    void inject(ScanWalletAddressActivity activity);
}
