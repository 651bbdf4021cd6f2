/*
 * Stores a SharedPreferencesManager directly in a RechargeFragment's sharedPreferencesManager
 * field, without going through a setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ListenerBinder {

public static void setListener(RechargeFragment rechargeFragment, SharedPreferencesManager listener) {
     rechargeFragment.sharedPreferencesManager =  listener;
}
}
