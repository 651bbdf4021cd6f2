package app.ui;

import app.common.PreferenceStore;

public final class BettingRecordFragment2FieldInjector {
    /**
     * Stores the preference store on the fragment's filter field.
     */
    public static void setFilter(BettingRecordFragment2 instance, PreferenceStore filter) {
        instance.filter = filter;
    }
}
