/*
 * setGlobal passes a SharedPreferencesManager to a RedEnvelopeShortcutFragment via its
 * setSharedPreferencesManager setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class RedEnvelopeShortcutFragmentFieldInjector {
    public static void setGlobal(RedEnvelopeShortcutFragment instance, SharedPreferencesManager preferencesManager) {
        instance.setSharedPreferencesManager(preferencesManager);
    }
}
