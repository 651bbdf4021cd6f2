/*
 * Passes a SharedPreferencesManager into a SportChampionFragment by calling its setOddsHelper
 * setter.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class HandlerBinder {

public static void setHandler(SportChampionFragment sportChampionFragment, SharedPreferencesManager handler) {
     sportChampionFragment.setOddsHelper(handler);
}
}
