package com.yh.dbj.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MatchResultViewModelKeyProvider implements Provider<String> {
  /**
   * Despite its name, this returns the class-name string itself, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String hashedClassName() {
    return Preconditions.checkNotNullFromProvides(MatchResultViewModelName.className());
  }

  @Override
  public String get() {
    return hashedClassName();
  }
}
