/*
 * Supplies the fully qualified RelatedEventViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class RelatedEventViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.RelatedEventViewModel";
  }
}
