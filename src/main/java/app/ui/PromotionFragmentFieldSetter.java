package app.ui;

import app.common.SharedPreferencesManager;

public final class PromotionFragmentFieldSetter {
    /**
     * Assigns the given store directly, replacing any earlier value, with no null check.
     */
    public static void setField(PromotionFragment instance, SharedPreferencesManager service) {
        instance.setSharedPreferencesManager(service);
    }
}
