/*
 * Supplies the fully qualified TransactionViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class TransactionViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.TransactionViewModel";
  }
}
