package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.CarouselRemoteSource;

import common.SharedPreferencesManager;

/**
 * Factory that creates {@link CarouselRepository} from the provided remote source and
 * preferences manager.
 */
@SuppressWarnings("unchecked")
public final class CarouselRepository_Factory implements FactoryMarker<CarouselRepository> {
  /**
   * Both providers are kept unresolved and are only queried in get().
   */
  private final FactoryMarker<CarouselRemoteSource> carouselRemoteSourceProvider;

  private final FactoryMarker<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CarouselRepository_Factory(
      FactoryMarker<CarouselRemoteSource> carouselRemoteSourceProvider,
      FactoryMarker<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.carouselRemoteSourceProvider = carouselRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Argument order is remote source first, then preferences, matching the constructor and
   * newInstance.
   */
  public static CarouselRepository_Factory create(
      FactoryMarker<CarouselRemoteSource> carouselRemoteSourceProvider,
      FactoryMarker<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CarouselRepository_Factory(carouselRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The parameter order must match the CarouselRepository constructor: remote source, then
   * preferences manager.
   */
  public static CarouselRepository newInstance(CarouselRemoteSource carouselRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CarouselRepository(carouselRemoteSource, sharedPreferencesManager);
  }

  @Override
  public CarouselRepository get() {
    // Both providers are queried on each call, remote source first, and a new repository is
    // returned every time.
    return newInstance(carouselRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
