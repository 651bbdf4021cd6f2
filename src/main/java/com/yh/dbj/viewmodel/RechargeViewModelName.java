/*
 * Supplies the fully qualified RechargeViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class RechargeViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.RechargeViewModel";
  }
}
