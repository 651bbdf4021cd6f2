/*
 * Static helpers that give a SharedPreferencesManager to two fragments: PromotionFragment through
 * its setter, and PromotionChallengeFragment by writing its field directly.
 */
package app.ui;

import app.common.SharedPreferencesManager;

import com.yh.dbj.fragment.PromotionChallengeFragment;

public final class PromotionFragmentFieldSetter {
    public static void setField(PromotionFragment instance, SharedPreferencesManager service) {
        instance.setSharedPreferencesManager(service);
    }

    public static void setFeedback(PromotionChallengeFragment instance, SharedPreferencesManager handler) {
        instance.sharedPreferencesManager = handler;
    }
}
