/*
 * Supplies the fully qualified PlaceBetComboViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class PlaceBetComboViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.PlaceBetComboViewModel";
  }
}
