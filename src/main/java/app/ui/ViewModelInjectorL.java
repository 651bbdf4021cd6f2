package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorL {
   /**
    * Direct assignment to sharedPreferencesManager; no null check.
    */
   public static void injectViewModel(FastCardShortcutFragment fragment, SharedPreferencesManager preferencesManager) {
      fragment.setSharedPreferencesManager(preferencesManager);
   }
}
