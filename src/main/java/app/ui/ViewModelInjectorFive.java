package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorFive {
   /**
    * Direct assignment to settingsRepository; null is accepted.
    */
   public static void injectViewModel(LanguageFragment fragment, SharedPreferencesManager settingsRepository) {
      fragment.settingsRepository = settingsRepository;
   }
}
