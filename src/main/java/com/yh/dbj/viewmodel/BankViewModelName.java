/*
 * Supplies the fully qualified BankViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class BankViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.BankViewModel";
  }
}
