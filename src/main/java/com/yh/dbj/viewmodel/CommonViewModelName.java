/*
 * Supplies the fully qualified CommonViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class CommonViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.CommonViewModel";
  }
}
