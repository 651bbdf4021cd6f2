package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource;

/**
 * Factory that creates {@link AccFeedbackRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class AccFeedbackRepository_Factory implements FactoryMarker<AccFeedbackRepository> {
  /**
   * Holds the provider rather than a built source, so the source is looked up again on each call
   * to get().
   */
  private final FactoryMarker<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider;

  public AccFeedbackRepository_Factory(
      FactoryMarker<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    this.accFeedbackRemoteSourceProvider = accFeedbackRemoteSourceProvider;
  }

  public static AccFeedbackRepository_Factory create(
      FactoryMarker<AccFeedbackRemoteSource> accFeedbackRemoteSourceProvider) {
    return new AccFeedbackRepository_Factory(accFeedbackRemoteSourceProvider);
  }

  /**
   * Builds the repository straight from a source the caller already has, with no provider
   * involved.
   */
  public static AccFeedbackRepository newInstance(
      AccFeedbackRemoteSource accFeedbackRemoteSource) {
    return new AccFeedbackRepository(accFeedbackRemoteSource);
  }

  @Override
  public AccFeedbackRepository get() {
    // Each call asks the provider for a source and returns a new repository; nothing here caches
    // the result.
    return newInstance(accFeedbackRemoteSourceProvider.get());
  }
}
