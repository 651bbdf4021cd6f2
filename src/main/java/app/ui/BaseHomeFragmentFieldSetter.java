/*
 * Static helper that gives a BaseHomeFragment its SharedPreferencesManager through the fragment's
 * setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class BaseHomeFragmentFieldSetter {
    public static void setField(BaseHomeFragment instance, SharedPreferencesManager service) {
        instance.setSharedPreferencesManager(service);
    }
}
