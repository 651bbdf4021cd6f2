/*
 * Supplies the fully qualified RecordsViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class RecordsViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.RecordsViewModel";
  }
}
