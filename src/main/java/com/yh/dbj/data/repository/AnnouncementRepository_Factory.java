/*
 * Provides AnnouncementRepository to Dagger. The stored remote-source provider is resolved inside
 * get(), and the result is passed to newInstance, which calls the repository constructor. The
 * factory holds no repository, so each get() yields a new one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.AnnouncementRemoteSource;

/**
 * Factory that creates {@link AnnouncementRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class AnnouncementRepository_Factory implements Factory<AnnouncementRepository> {
  private final Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider;

  public AnnouncementRepository_Factory(
      Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    this.announcementRemoteSourceProvider = announcementRemoteSourceProvider;
  }

  /**
   * Does nothing beyond calling the constructor; the provider is kept as given and not resolved
   * here.
   */
  public static AnnouncementRepository_Factory create(
      Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider) {
    return new AnnouncementRepository_Factory(announcementRemoteSourceProvider);
  }

  public static AnnouncementRepository newInstance(
      AnnouncementRemoteSource announcementRemoteSource) {
    return new AnnouncementRepository(announcementRemoteSource);
  }

  @Override
  public AnnouncementRepository get() {
    return newInstance(announcementRemoteSourceProvider.get());
  }
}
