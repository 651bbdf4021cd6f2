/*
 * Exposes, as a Dagger Factory, the string from FbSportViewModelName.className(); a null value
 * fails checkNotNullFromProvides with a NullPointerException.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FbSportViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(FbSportViewModelName.className());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
