package app.ui;

import app.common.PreferenceStore;

public final class TransactionRecordFragmentFieldInjector {
    /**
     * Stores the preference store on the fragment's preferencesManager field.
     */
    public static void setHandler(TransactionRecordFragment instance, PreferenceStore preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
