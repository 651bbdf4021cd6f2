/*
 * Supplies the fully qualified PreloadingViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class PreloadingViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.PreloadingViewModel";
  }
}
