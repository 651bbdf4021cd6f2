/*
 * Static helper that passes a SharedPreferencesManager to a FastCardShortcutFragment through its
 * setter, not by writing the field.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class FastCardShortcutFragmentFieldInjector {
   /**
    * Direct assignment to sharedPreferencesManager; no null check.
    */
   public static void injectSharedPreferencesManager(FastCardShortcutFragment fragment, SharedPreferencesManager preferencesManager) {
      fragment.setSharedPreferencesManager(preferencesManager);
   }
}
