/*
 * Supplies the fully qualified DigitalCurrencyWalletAddressViewModel class name as a constant
 * string.
 */
package com.yh.dbj.viewmodel;

public final class DigitalCurrencyWalletAddressViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.DigitalCurrencyWalletAddressViewModel";
  }
}
