package app.ui;

import app.common.PreferenceStore;

public final class ServiceFieldSetter {
    /**
     * This sets the fragment's preference field during member injection.
     */
    public static void setHandler(CustomerServiceFragment instance, PreferenceStore handler) {
        instance.sharedPreferencesManager = handler;
    }
}
