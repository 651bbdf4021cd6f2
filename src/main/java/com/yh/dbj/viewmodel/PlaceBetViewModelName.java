/*
 * Supplies the fully qualified PlaceBetViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class PlaceBetViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.PlaceBetViewModel";
  }
}
