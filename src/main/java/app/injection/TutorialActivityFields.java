package app.injection;

import com.yh.dbj.TutorialActivity;

import app.common.PreferenceStore;

/**
 * Plain assignment of the preference store. A second call overwrites the first.
 */
public final class TutorialActivityFields {
    public static void setPrimary(TutorialActivity activity, PreferenceStore preferenceStore) {
        activity.preferenceStore = preferenceStore;
    }
}
