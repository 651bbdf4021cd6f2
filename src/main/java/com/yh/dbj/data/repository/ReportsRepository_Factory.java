package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.ReportsRemoteSource;

/**
 * Factory that creates {@link ReportsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class ReportsRepository_Factory implements FactoryMarker<ReportsRepository> {
  /**
   * Stored unresolved so the reports source is looked up lazily.
   */
  private final FactoryMarker<ReportsRemoteSource> reportsRemoteSourceProvider;

  public ReportsRepository_Factory(
      FactoryMarker<ReportsRemoteSource> reportsRemoteSourceProvider) {
    this.reportsRemoteSourceProvider = reportsRemoteSourceProvider;
  }

  public static ReportsRepository_Factory create(
      FactoryMarker<ReportsRemoteSource> reportsRemoteSourceProvider) {
    return new ReportsRepository_Factory(reportsRemoteSourceProvider);
  }

  /**
   * Direct construction path shared by get() and by other callers.
   */
  public static ReportsRepository newInstance(ReportsRemoteSource reportsRemoteSource) {
    return new ReportsRepository(reportsRemoteSource);
  }

  @Override
  public ReportsRepository get() {
    // Each call returns a new ReportsRepository; nothing is cached in this factory.
    return newInstance(reportsRemoteSourceProvider.get());
  }
}
