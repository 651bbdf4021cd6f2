/*
 * Supplies CommunalRepository instances to Dagger. The constructor and create only keep the
 * remote-source provider, and get() resolves it and passes it to newInstance. Because nothing is
 * cached, every get() builds a separate repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.CommunalRemoteSource;

/**
 * Factory that creates {@link CommunalRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class CommunalRepository_Factory implements Factory<CommunalRepository> {
  private final Provider<CommunalRemoteSource> communalRemoteSourceProvider;

  public CommunalRepository_Factory(
      Provider<CommunalRemoteSource> communalRemoteSourceProvider) {
    this.communalRemoteSourceProvider = communalRemoteSourceProvider;
  }

  public static CommunalRepository_Factory create(
      Provider<CommunalRemoteSource> communalRemoteSourceProvider) {
    return new CommunalRepository_Factory(communalRemoteSourceProvider);
  }

  /**
   * Same construction step that get() uses, open to callers that already hold the remote source
   * instead of a provider.
   */
  public static CommunalRepository newInstance(CommunalRemoteSource communalRemoteSource) {
    return new CommunalRepository(communalRemoteSource);
  }

  @Override
  public CommunalRepository get() {
    return newInstance(communalRemoteSourceProvider.get());
  }
}
