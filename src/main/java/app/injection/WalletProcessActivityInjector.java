/*
 * Declares the method that injects WalletProcessActivity; ActivityInjectorsBase inherits it.
 */
package app.injection;

import com.yh.dbj.WalletProcessActivity;

public interface WalletProcessActivityInjector {
    void inject(WalletProcessActivity activity);
}
