package app.ui;

import app.common.SharedPreferencesManager;

public final class WalletRecordDetailFragmentFieldInjector {
   /**
    * Assigns the manager to sharedPreferencesManager directly; null is accepted.
    */
   public static void injectSharedPreferencesManager(WalletRecordDetailFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.setSharedPreferencesManager(sharedPreferencesManager);
   }
}
