/*
 * Supplies the fully qualified VipsViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class VipsViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.VipsViewModel";
  }
}
