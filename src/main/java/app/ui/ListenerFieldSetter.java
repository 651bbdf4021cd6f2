package app.ui;

import app.common.PreferenceStore;

public final class ListenerFieldSetter {
    /**
     * This assigns the fragment's preference field during injection.
     */
    public static void setGateway(WalletAddressManageFragment instance, PreferenceStore handler) {
        instance.sharedPreferencesManager = handler;
    }
}
