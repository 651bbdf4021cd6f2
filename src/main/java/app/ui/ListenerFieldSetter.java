/*
 * Static helper passing a SharedPreferencesManager to a WalletAddressManageFragment via
 * setSharedPreferencesManager.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ListenerFieldSetter {
    public static void setGateway(WalletAddressManageFragment instance, SharedPreferencesManager handler) {
        instance.setSharedPreferencesManager(handler);
    }
}
