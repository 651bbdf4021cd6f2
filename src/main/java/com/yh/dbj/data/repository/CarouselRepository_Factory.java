/*
 * Builds CarouselRepository for Dagger from two dependencies, a carousel remote source and a
 * SharedPreferencesManager, each reached through its own provider stored at construction. get()
 * resolves both providers and passes the results to newInstance in the order the repository
 * constructor takes them. No repository is held, so each get() constructs a new one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.CarouselRemoteSource;

import app.common.SharedPreferencesManager;

/**
 * Factory that creates {@link CarouselRepository} from the provided remote source and
 * preferences manager.
 */
@SuppressWarnings("unchecked")
public final class CarouselRepository_Factory implements Factory<CarouselRepository> {
  private final Provider<CarouselRemoteSource> carouselRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CarouselRepository_Factory(
      Provider<CarouselRemoteSource> carouselRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.carouselRemoteSourceProvider = carouselRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static CarouselRepository_Factory create(
      Provider<CarouselRemoteSource> carouselRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CarouselRepository_Factory(carouselRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  public static CarouselRepository newInstance(CarouselRemoteSource carouselRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CarouselRepository(carouselRemoteSource, sharedPreferencesManager);
  }

  @Override
  public CarouselRepository get() {
    // Java evaluates arguments left to right, so the remote source is requested before the
    // preferences manager.
    return newInstance(carouselRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
