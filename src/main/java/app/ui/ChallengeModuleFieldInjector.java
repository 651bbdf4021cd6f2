package app.ui;

import app.common.PreferenceStore;

public final class ChallengeModuleFieldInjector {
    /**
     * Stores the preference store on the module's filter field.
     */
    public static void setFilter(ChallengeModule instance, PreferenceStore filter) {
        instance.filter = filter;
    }
}
