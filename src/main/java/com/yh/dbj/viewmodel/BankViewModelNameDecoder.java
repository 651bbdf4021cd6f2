/*
 * Provides, as a Dagger Factory, the BankViewModel class name string; get() delegates to the
 * static method, which rejects null.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(BankViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
