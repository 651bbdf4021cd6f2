/*
 * Supplies the fully qualified SportEventInfoViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class SportEventInfoViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.SportEventInfoViewModel";
  }
}
