/*
 * Provides, as a Dagger Factory, the DigitalCurrencyWalletAddressViewModel class name string;
 * get() delegates to the static method, which throws on null.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalCurrencyWalletAddressViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(DigitalCurrencyWalletAddressViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
