/*
 * Supplies the fully qualified ActivityPromotionsViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class ActivityPromotionsViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.ActivityPromotionsViewModel";
  }
}
