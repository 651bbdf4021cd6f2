/*
 * Supplies the fully qualified ReportsViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class ReportsViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.ReportsViewModel";
  }
}
