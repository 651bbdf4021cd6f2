/*
 * Supplies the fully qualified CommunalViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class CommunalViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.CommunalViewModel";
  }
}
