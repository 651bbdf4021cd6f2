/*
 * Supplies the fully qualified LoginViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class LoginViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.LoginViewModel";
  }
}
