/*
 * Static helper that hands a SharedPreferencesManager to a BettingRecordFragment2 through its
 * setFilter setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class BettingRecordFragment2FieldInjector {
    public static void setFilter(BettingRecordFragment2 instance, SharedPreferencesManager filter) {
        instance.setFilter(filter);
    }
}
