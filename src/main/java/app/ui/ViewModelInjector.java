/*
 * Static helper that writes a SharedPreferencesManager into a WithdrawFragment's
 * sharedPreferencesManager field.
 */
package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjector {
   public static void injectViewModel(WithdrawFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.sharedPreferencesManager = sharedPreferencesManager;
   }
}
