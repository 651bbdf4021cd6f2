/*
 * Supplies ReportsRepository to Dagger. The reports remote-source provider is stored untouched at
 * construction and resolved inside get(), which hands the source to newInstance. As nothing is
 * cached, each get() creates a new repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.ReportsRemoteSource;

/**
 * Factory that creates {@link ReportsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  private final Provider<ReportsRemoteSource> reportsRemoteSourceProvider;

  public ReportsRepository_Factory(
      Provider<ReportsRemoteSource> reportsRemoteSourceProvider) {
    this.reportsRemoteSourceProvider = reportsRemoteSourceProvider;
  }

  public static ReportsRepository_Factory create(
      Provider<ReportsRemoteSource> reportsRemoteSourceProvider) {
    return new ReportsRepository_Factory(reportsRemoteSourceProvider);
  }

  /**
   * Static route to the same constructor call that get() makes, for a source already resolved.
   */
  public static ReportsRepository newInstance(ReportsRemoteSource reportsRemoteSource) {
    return new ReportsRepository(reportsRemoteSource);
  }

  @Override
  public ReportsRepository get() {
    return newInstance(reportsRemoteSourceProvider.get());
  }
}
