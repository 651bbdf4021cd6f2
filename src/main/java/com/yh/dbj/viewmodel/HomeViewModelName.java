/*
 * Supplies the fully qualified HomeViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class HomeViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.HomeViewModel";
  }
}
