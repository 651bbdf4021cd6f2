package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorA {
   /**
    * Assigns the manager to recordPresenter directly; null is accepted.
    */
   public static void injectViewModel(WalletRecordDetailFragment fragment, SharedPreferencesManager recordPresenter) {
      fragment.recordPresenter = recordPresenter;
   }
}
