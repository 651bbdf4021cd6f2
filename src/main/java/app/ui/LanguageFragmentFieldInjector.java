/*
 * Static helper that stores a SharedPreferencesManager in a LanguageFragment's settingsRepository
 * field; the field name differs from the method name.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class LanguageFragmentFieldInjector {
   public static void injectSharedPreferencesManager(LanguageFragment fragment, SharedPreferencesManager settingsRepository) {
      fragment.settingsRepository = settingsRepository;
   }
}
