/*
 * Passes TutorialActivity its SharedPreferencesManager through setPreferenceStore, handing the
 * argument over unchanged.
 */
package app.injection;

import com.yh.dbj.TutorialActivity;

import app.common.SharedPreferencesManager;

public final class TutorialActivityFields {
    public static void setPrimary(TutorialActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
