/*
 * Provides, as a Dagger Factory, the HomeViewModel class name string; get() delegates to the
 * static method, which rejects null.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
