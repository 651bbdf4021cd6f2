/*
 * setGateway assigns the given SharedPreferencesManager directly to a ChatroomFragment's
 * sharedPrefsManager field, bypassing any setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ChatroomFragmentFieldInjector {
    public static void setGateway(ChatroomFragment instance, SharedPreferencesManager sharedPrefsManager) {
        instance.sharedPrefsManager = sharedPrefsManager;
    }
}
