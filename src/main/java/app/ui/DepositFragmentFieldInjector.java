package app.ui;

import app.common.SharedPreferencesManager;

public final class DepositFragmentFieldInjector {
   /**
    * Assigns the manager to sharedPreferencesManager directly; null is accepted.
    */
   public static void injectSharedPreferencesManager(DepositFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.setSharedPreferencesManager(sharedPreferencesManager);
   }
}
