/*
 * Supplies the fully qualified DownloadViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class DownloadViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.DownloadViewModel";
  }
}
