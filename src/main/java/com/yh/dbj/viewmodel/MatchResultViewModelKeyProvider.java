package com.yh.dbj.viewmodel;

import bc.a_2;

import dagger.internal.Preconditions;

public final class MatchResultViewModelKeyProvider implements a_2<String> {
  /**
   * Despite its name, this returns the class-name string itself, passed through Preconditions.d.
   */
  public static String hashedClassName() {
    return Preconditions.d(MatchResultViewModelName.className());
  }

  @Override
  public String get() {
    return hashedClassName();
  }
}
