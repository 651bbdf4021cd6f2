/*
 * Builds AccFeedbackRepository objects for Dagger. The remote-source provider is stored at
 * construction, and get() resolves it and hands the result to newInstance. No repository is kept
 * here, so each get() call constructs a fresh one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource;

/**
 * Factory that creates {@link AccFeedbackRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class AccFeedbackRepository_Factory implements Factory<AccFeedbackRepository> {
  private final Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider;

  public AccFeedbackRepository_Factory(
      Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    this.accFeedbackRemoteSourceProvider = accFeedbackRemoteSourceProvider;
  }

  public static AccFeedbackRepository_Factory create(
      Provider<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    return new AccFeedbackRepository_Factory(accFeedbackRemoteSourceProvider);
  }

  /**
   * Static path that takes an already-resolved source, so callers can build the repository without
   * going through a provider.
   */
  public static AccFeedbackRepository newInstance(
      AccFeedbackRemoteSource accFeedbackRemoteSource) {
    return new AccFeedbackRepository(accFeedbackRemoteSource);
  }

  @Override
  public AccFeedbackRepository get() {
    return newInstance(accFeedbackRemoteSourceProvider.get());
  }
}
