package app.ui;

import app.common.PreferenceStore;

public final class CallbackBinder {
    /**
     * Sets the fragment's field directly, replacing any value it already held.
     */
    public static void setCallback(BettingRecordsFragment fragment, PreferenceStore callback) {
        fragment.viewModelRepository = callback;
    }
}
