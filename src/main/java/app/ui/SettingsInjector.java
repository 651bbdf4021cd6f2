package app.ui;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

public final class SettingsInjector {
   /**
    * Stores the SharedPreferencesManager in the fragment's sharedPreferencesManager; no null check is made.
    */
   public static void injectViewModel(ModifyAccountFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.setSharedPreferencesManager(sharedPreferencesManager);
   }

   /**
    * Plain assignment; a null argument clears the fragment's baseSetting.
    */
   public static void injectSetting(ModifyAccountFragment fragment, BaseSetting baseSetting) {
      fragment.baseSetting = baseSetting;
   }

}
