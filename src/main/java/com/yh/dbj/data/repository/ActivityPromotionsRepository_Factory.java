/*
 * Creates ActivityPromotionsRepository objects for Dagger's graph. create and the constructor only
 * store the remote-source provider. The dependency is looked up when get() runs, and get() then
 * hands construction to newInstance. Because no instance is held, each get() returns a newly
 * constructed repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource;

/**
 * Factory that creates {@link ActivityPromotionsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class ActivityPromotionsRepository_Factory implements Factory<ActivityPromotionsRepository> {
  private final Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider;

  public ActivityPromotionsRepository_Factory(
      Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    this.activityPromotionsRemoteSourceProvider = activityPromotionsRemoteSourceProvider;
  }

  public static ActivityPromotionsRepository_Factory create(
      Provider<ActivityPromotionsRemoteSource> activityPromotionsRemoteSourceProvider) {
    return new ActivityPromotionsRepository_Factory(activityPromotionsRemoteSourceProvider);
  }

  /**
   * Usable without any provider: given a resolved remote source, it constructs the repository
   * directly, the same step get() ends in.
   */
  public static ActivityPromotionsRepository newInstance(
      ActivityPromotionsRemoteSource activityPromotionsRemoteSource) {
    return new ActivityPromotionsRepository(activityPromotionsRemoteSource);
  }

  @Override
  public ActivityPromotionsRepository get() {
    return newInstance(activityPromotionsRemoteSourceProvider.get());
  }
}
