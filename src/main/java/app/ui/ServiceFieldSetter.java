/*
 * Static helper passing a SharedPreferencesManager to a CustomerServiceFragment via
 * setSharedPreferencesManager.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ServiceFieldSetter {
    public static void setHandler(CustomerServiceFragment instance, SharedPreferencesManager handler) {
        instance.setSharedPreferencesManager(handler);
    }
}
