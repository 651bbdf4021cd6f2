/*
 * Static setHandler helper that passes a SharedPreferencesManager to a BindWalletFragment via
 * setSharedPreferencesManager.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class BindWalletFragmentFieldInjector {
    public static void setHandler(BindWalletFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setSharedPreferencesManager(sharedPreferencesManager);
    }
}
