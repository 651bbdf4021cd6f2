/*
 * Static helper that passes a SharedPreferencesManager to a BettingRecordSportFragment through its
 * setter method.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class BettingRecordSportFragmentFieldSetter {
    public static void setField(BettingRecordSportFragment instance, SharedPreferencesManager service) {
        instance.setSharedPreferencesManager(service);
    }
}
