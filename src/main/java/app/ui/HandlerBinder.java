package app.ui;

import app.common.PreferenceStore;

public final class HandlerBinder {

/**
 * Sets the fragment's field directly, replacing any value it already held.
 */
public static void setHandler(SportChampionFragment sportChampionFragment, PreferenceStore handler) {
     sportChampionFragment.oddsHelper = handler;
}
}
