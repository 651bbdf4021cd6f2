/*
 * Exposes, as a Dagger Factory, the string from AccountViewModelName.className(); a null value
 * fails checkNotNullFromProvides with a NullPointerException.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(AccountViewModelName.className());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
