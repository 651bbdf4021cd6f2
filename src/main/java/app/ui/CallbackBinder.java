/*
 * Hands a SharedPreferencesManager to a BettingRecordsFragment through its setViewModelRepository
 * setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class CallbackBinder {
    public static void setCallback(BettingRecordsFragment fragment, SharedPreferencesManager callback) {
        fragment.setViewModelRepository(callback);
    }
}
