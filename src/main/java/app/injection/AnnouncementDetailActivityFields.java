/*
 * Passes a SharedPreferencesManager to AnnouncementDetailActivity through its setter, unchanged
 * and without checks, keeping no state of its own.
 */
package app.injection;

import com.yh.dbj.AnnouncementDetailActivity;

import app.common.SharedPreferencesManager;

public final class AnnouncementDetailActivityFields {
    public static void setPrimary(AnnouncementDetailActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }
}
