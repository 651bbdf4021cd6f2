package com.yh.dbj.viewmodel;

import bc.a_2;

import dagger.internal.Preconditions;

public final class OnlineViewModelKeyProvider implements a_2<String> {
  /**
   * Despite its name, this returns the class-name string itself, passed through Preconditions.d.
   */
  public static String hashedClassName() {
    return Preconditions.d(OnlineViewModelName.className());
  }

  @Override
  public String get() {
    return hashedClassName();
  }
}
