/*
 * Provides CommonRepository to Dagger. The common remote-source provider is kept from construction
 * and resolved each time get() runs, then newInstance builds a repository from it. Each get()
 * therefore returns a new repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.CommonRemoteSource;

/**
 * Factory that creates {@link CommonRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonRemoteSource> commonRemoteSourceProvider;

  public CommonRepository_Factory(Provider<CommonRemoteSource> commonRemoteSourceProvider) {
    this.commonRemoteSourceProvider = commonRemoteSourceProvider;
  }

  public static CommonRepository_Factory create(
      Provider<CommonRemoteSource> commonRemoteSourceProvider) {
    return new CommonRepository_Factory(commonRemoteSourceProvider);
  }

  /**
   * Takes an already-resolved source, so the repository can be built without any provider.
   */
  public static CommonRepository newInstance(CommonRemoteSource commonRemoteSource) {
    return new CommonRepository(commonRemoteSource);
  }

  @Override
  public CommonRepository get() {
    return newInstance(commonRemoteSourceProvider.get());
  }
}
