package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorA {
   /**
    * Assigns the manager to sharedPreferencesManager directly; null is accepted.
    */
   public static void injectViewModel(WalletRecordDetailFragment fragment, SharedPreferencesManager recordPresenter) {
      fragment.setSharedPreferencesManager(recordPresenter);
   }
}
