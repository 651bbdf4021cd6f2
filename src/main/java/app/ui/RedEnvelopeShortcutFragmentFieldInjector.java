package app.ui;

import app.common.PreferenceStore;

public final class RedEnvelopeShortcutFragmentFieldInjector {
    /**
     * Stores the preference store on the fragment's preferencesManager field.
     */
    public static void setGlobal(RedEnvelopeShortcutFragment instance, PreferenceStore preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
