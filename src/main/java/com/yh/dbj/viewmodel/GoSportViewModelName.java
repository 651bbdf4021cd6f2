/*
 * Supplies the fully qualified GoSportViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class GoSportViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.GoSportViewModel";
  }
}
