/*
 * Supplies the fully qualified IpViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class IpViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.IpViewModel";
  }
}
