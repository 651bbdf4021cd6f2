/*
 * Two independent static helpers that write a SharedPreferencesManager and a BaseSetting into a
 * SettingDetailFragment's fields, in either order.
 */
package app.ui;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

public final class SettingDetailFragmentFieldInjector {
   public static void injectSharedPreferencesManager(SettingDetailFragment fragment, SharedPreferencesManager sharedPreferencesManager) {
      fragment.sharedPreferencesManager = sharedPreferencesManager;
   }

   /**
    * Overwrites any earlier baseSetting; null is stored as given.
    */
   public static void injectSetting(SettingDetailFragment fragment, BaseSetting baseSetting) {
      fragment.baseSetting = baseSetting;
   }
}
