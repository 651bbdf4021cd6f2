/*
 * Supplies the fully qualified BettingRecordSportListenerViewModel class name as a constant
 * string.
 */
package com.yh.dbj.viewmodel;

public final class BettingRecordSportListenerViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.BettingRecordSportListenerViewModel";
  }
}
