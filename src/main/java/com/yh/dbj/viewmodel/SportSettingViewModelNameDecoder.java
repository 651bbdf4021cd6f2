/*
 * Provides, as a Dagger Factory, the SportSettingViewModel class name string; get() delegates to
 * the static method, which rejects null.
 */
package com.yh.dbj.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportSettingViewModelNameDecoder implements Factory<String> {
  public static String getDecodedClassName() {
    return Preconditions.checkNotNullFromProvides(SportSettingViewModelName.getClassName());
  }

  @Override
  public String get() {
    return getDecodedClassName();
  }
}
