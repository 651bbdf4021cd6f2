/*
 * Supplies the fully qualified AnnouncementViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class AnnouncementViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.AnnouncementViewModel";
  }
}
