/*
 * Supplies the fully qualified MatchResultViewModel class name as a fixed string.
 */
package com.yh.dbj.viewmodel;

public final class MatchResultViewModelName {
  public static String className() {
    return "com.yh.dbj.viewmodel.MatchResultViewModel";
  }
}
