/*
 * setHandler passes a SharedPreferencesManager to a TransactionRecordFragment via its
 * setSharedPreferencesManager setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class TransactionRecordFragmentFieldInjector {
    public static void setHandler(TransactionRecordFragment instance, SharedPreferencesManager preferencesManager) {
        instance.setSharedPreferencesManager(preferencesManager);
    }
}
