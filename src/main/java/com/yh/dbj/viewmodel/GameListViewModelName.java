/*
 * Supplies the fully qualified GameListViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class GameListViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.GameListViewModel";
  }
}
