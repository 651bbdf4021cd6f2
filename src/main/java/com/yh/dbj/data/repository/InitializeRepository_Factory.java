/*
 * Supplies InitializeRepository to Dagger. It keeps the initialize remote-source provider from
 * construction, and each get() resolves that provider and builds a new repository through
 * newInstance, so no instance is shared between get() calls.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.InitializeRemoteSource;

/**
 * Factory that creates {@link InitializeRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class InitializeRepository_Factory implements Factory<InitializeRepository> {
  private final Provider<InitializeRemoteSource> initializeRemoteSourceProvider;

  public InitializeRepository_Factory(
      Provider<InitializeRemoteSource> initializeRemoteSourceProvider) {
    this.initializeRemoteSourceProvider = initializeRemoteSourceProvider;
  }

  public static InitializeRepository_Factory create(
      Provider<InitializeRemoteSource> initializeRemoteSourceProvider) {
    return new InitializeRepository_Factory(initializeRemoteSourceProvider);
  }

  /**
   * Static and provider-free, so a caller already holding the remote source can construct the
   * repository the same way get() does.
   */
  public static InitializeRepository newInstance(
      InitializeRemoteSource initializeRemoteSource) {
    return new InitializeRepository(initializeRemoteSource);
  }

  @Override
  public InitializeRepository get() {
    return newInstance(initializeRemoteSourceProvider.get());
  }
}
