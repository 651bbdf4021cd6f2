/*
 * Static helper that writes a SharedPreferencesManager into an InfoSectionBinding's
 * sharedPreferencesManager field, replacing any earlier value.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class InfoSectionBindingFieldInjector {
   public static void injectSharedPreferencesManager(InfoSectionBinding fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.sharedPreferencesManager = sharedPreferencesManager;
   }
}
