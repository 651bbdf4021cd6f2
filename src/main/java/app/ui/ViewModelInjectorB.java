package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorB {
   /**
    * Assigns the manager to preferences directly; null is accepted.
    */
   public static void injectViewModel(DepositFragment fragment, SharedPreferencesManager preferences) {
      fragment.preferences = preferences;
   }
}
