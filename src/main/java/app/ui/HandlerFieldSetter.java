/*
 * Static helper that hands a SharedPreferencesManager to a BankAccountsFragment through its
 * setPreferenceStore setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class HandlerFieldSetter {
    public static void setHandler(BankAccountsFragment instance, SharedPreferencesManager adapter) {
        instance.setPreferenceStore(adapter);
    }
}
