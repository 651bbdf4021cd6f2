/*
 * Supplies the fully qualified GamesViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class GamesViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.GamesViewModel";
  }
}
