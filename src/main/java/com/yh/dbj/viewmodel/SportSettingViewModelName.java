/*
 * Supplies the fully qualified SportSettingViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class SportSettingViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.SportSettingViewModel";
  }
}
