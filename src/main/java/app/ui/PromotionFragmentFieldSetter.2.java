package app.ui;

import app.common.SharedPreferencesManager;

import com.yh.dbj.fragment.PromotionChallengeFragment;

public final class PromotionFragmentFieldSetter {
    /**
     * This assigns the fragment's preference field during member injection.
     */
    public static void setFeedback(PromotionChallengeFragment instance, SharedPreferencesManager handler) {
        instance.sharedPreferencesManager = handler;
    }
}
