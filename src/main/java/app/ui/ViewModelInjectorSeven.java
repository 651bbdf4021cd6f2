package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorSeven {
   /**
    * Assigns the manager directly; null is accepted.
    */
   public static void injectViewModel(InfoSectionBinding fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.sharedPreferencesManager = sharedPreferencesManager;
   }
}
