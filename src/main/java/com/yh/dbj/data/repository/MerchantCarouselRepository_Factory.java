/*
 * Creates MerchantCarouselRepository objects for Dagger. The remote-source provider is only stored
 * at construction and is resolved when get() is called, after which newInstance runs the
 * repository constructor. With no instance held in the factory, every get() returns a freshly
 * built repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource;

/**
 * Factory that creates {@link MerchantCarouselRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class MerchantCarouselRepository_Factory implements Factory<MerchantCarouselRepository> {
  private final Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider;

  public MerchantCarouselRepository_Factory(
      Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    this.merchantCarouselRemoteSourceProvider = merchantCarouselRemoteSourceProvider;
  }

  public static MerchantCarouselRepository_Factory create(
      Provider<MerchantCarouselRemoteSource> merchantCarouselRemoteSourceProvider) {
    return new MerchantCarouselRepository_Factory(merchantCarouselRemoteSourceProvider);
  }

  public static MerchantCarouselRepository newInstance(
      MerchantCarouselRemoteSource merchantCarouselRemoteSource) {
    return new MerchantCarouselRepository(merchantCarouselRemoteSource);
  }

  @Override
  public MerchantCarouselRepository get() {
    // Looking the source up here, rather than in the constructor, defers obtaining it until a
    // repository is requested.
    return newInstance(merchantCarouselRemoteSourceProvider.get());
  }
}
