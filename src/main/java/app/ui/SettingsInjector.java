package app.ui;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

public final class SettingsInjector {
   /**
    * Stores the SharedPreferencesManager in a field named viewModel; no null check is made.
    */
   public static void injectViewModel(ModifyAccountFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.viewModel = sharedPreferencesManager;
   }

   /**
    * Plain assignment; a null argument clears the fragment's baseSetting.
    */
   public static void injectSetting(ModifyAccountFragment fragment, BaseSetting baseSetting) {
      fragment.baseSetting = baseSetting;
   }

}
