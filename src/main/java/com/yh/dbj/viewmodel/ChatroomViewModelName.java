/*
 * Supplies the fully qualified ChatroomViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class ChatroomViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.ChatroomViewModel";
  }
}
