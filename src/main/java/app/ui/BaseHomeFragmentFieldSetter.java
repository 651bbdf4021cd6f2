package app.ui;

import app.common.PreferenceStore;

public final class BaseHomeFragmentFieldSetter {
    /**
     * Assigns the given store directly, replacing any earlier value, with no null check.
     */
    public static void setField(BaseHomeFragment instance, PreferenceStore service) {
        instance.sharedPreferencesManager = service;
    }
}
