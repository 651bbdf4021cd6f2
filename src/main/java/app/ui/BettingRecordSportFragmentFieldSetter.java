package app.ui;

import app.common.PreferenceStore;

public final class BettingRecordSportFragmentFieldSetter {
    /**
     * The target field here is named sharedPreferences, not sharedPreferencesManager.
     */
    public static void setField(BettingRecordSportFragment instance, PreferenceStore service) {
        instance.sharedPreferences = service;
    }
}
