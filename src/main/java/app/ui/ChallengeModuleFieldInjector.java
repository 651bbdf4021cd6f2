/*
 * Writes a SharedPreferencesManager straight into a ChallengeModule's filter field, with no
 * setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ChallengeModuleFieldInjector {
    public static void setFilter(ChallengeModule instance, SharedPreferencesManager filter) {
        instance.filter = filter;
    }
}
