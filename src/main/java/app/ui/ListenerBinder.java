package app.ui;

import app.common.PreferenceStore;

public final class ListenerBinder {

/**
 * Sets the fragment's field directly, replacing any value it already held.
 */
public static void setListener(RechargeFragment rechargeFragment, PreferenceStore listener) {
     rechargeFragment.sharedPreferencesManager =  listener;
}
}
