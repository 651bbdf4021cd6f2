package app.ui;

import app.common.PreferenceStore;

public final class ChatroomFragmentFieldInjector {
    /**
     * Stores the preference store on the fragment's sharedPrefsManager field.
     */
    public static void setGateway(ChatroomFragment instance, PreferenceStore sharedPrefsManager) {
        instance.sharedPrefsManager = sharedPrefsManager;
    }
}
