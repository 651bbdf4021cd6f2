/*
 * Provides RecordsRepository to Dagger by keeping the records remote-source provider and resolving
 * it on every get() call. get() then builds a new repository through newInstance, so no instance
 * is reused between calls.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.RecordsRemoteSource;

/**
 * Factory that creates {@link RecordsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class RecordsRepository_Factory implements Factory<RecordsRepository> {
  private final Provider<RecordsRemoteSource> recordsRemoteSourceProvider;

  public RecordsRepository_Factory(
      Provider<RecordsRemoteSource> recordsRemoteSourceProvider) {
    this.recordsRemoteSourceProvider = recordsRemoteSourceProvider;
  }

  public static RecordsRepository_Factory create(
      Provider<RecordsRemoteSource> recordsRemoteSourceProvider) {
    return new RecordsRepository_Factory(recordsRemoteSourceProvider);
  }

  /**
   * Builds the repository straight from a resolved source, with no provider involved.
   */
  public static RecordsRepository newInstance(RecordsRemoteSource recordsRemoteSource) {
    return new RecordsRepository(recordsRemoteSource);
  }

  @Override
  public RecordsRepository get() {
    return newInstance(recordsRemoteSourceProvider.get());
  }
}
