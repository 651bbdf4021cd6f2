package app.ui;

import app.common.SharedPreferencesManager;

public final class BindPhoneFragmentFieldInjector {
   /**
    * Assigns the manager to tagHolder directly, with no null check.
    */
   public static void injectSharedPreferencesManager(BindPhoneFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.setTagHolder(sharedPreferencesManager);
   }
}
