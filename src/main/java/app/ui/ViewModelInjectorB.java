package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorB {
   /**
    * Assigns the manager to sharedPreferencesManager directly; null is accepted.
    */
   public static void injectViewModel(DepositFragment fragment, SharedPreferencesManager preferences) {
      fragment.setSharedPreferencesManager(preferences);
   }
}
