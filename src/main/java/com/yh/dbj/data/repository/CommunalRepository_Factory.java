package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.CommunalRemoteSource;

/**
 * Factory that creates {@link CommunalRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class CommunalRepository_Factory implements FactoryMarker<CommunalRepository> {
  /**
   * The provider is not invoked until get() is called.
   */
  private final FactoryMarker<CommunalRemoteSource> communalRemoteSourceProvider;

  public CommunalRepository_Factory(
      FactoryMarker<CommunalRemoteSource> communalRemoteSourceProvider) {
    this.communalRemoteSourceProvider = communalRemoteSourceProvider;
  }

  public static CommunalRepository_Factory create(
      FactoryMarker<CommunalRemoteSource> communalRemoteSourceProvider) {
    return new CommunalRepository_Factory(communalRemoteSourceProvider);
  }

  /**
   * Accepts an already resolved source, so the provider can be bypassed.
   */
  public static CommunalRepository newInstance(CommunalRemoteSource communalRemoteSource) {
    return new CommunalRepository(communalRemoteSource);
  }

  @Override
  public CommunalRepository get() {
    // Returns a new CommunalRepository per call, built from the provider's current result.
    return newInstance(communalRemoteSourceProvider.get());
  }
}
