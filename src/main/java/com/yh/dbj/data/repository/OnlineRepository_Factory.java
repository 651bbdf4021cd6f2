/*
 * Supplies OnlineRepository instances to Dagger. get() resolves the stored online remote-source
 * provider and hands the result to newInstance. The factory keeps no repository, so separate get()
 * calls build separate ones.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.OnlineRemoteSource;

/**
 * Factory that creates {@link OnlineRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class OnlineRepository_Factory implements Factory<OnlineRepository> {
  private final Provider<OnlineRemoteSource> onlineRemoteSourceProvider;

  public OnlineRepository_Factory(
      Provider<OnlineRemoteSource> onlineRemoteSourceProvider) {
    this.onlineRemoteSourceProvider = onlineRemoteSourceProvider;
  }

  public static OnlineRepository_Factory create(
      Provider<OnlineRemoteSource> onlineRemoteSourceProvider) {
    return new OnlineRepository_Factory(onlineRemoteSourceProvider);
  }

  /**
   * Same constructor call that get() ends in, usable with a source already in hand.
   */
  public static OnlineRepository newInstance(
      OnlineRemoteSource onlineRemoteSource) {
    return new OnlineRepository(onlineRemoteSource);
  }

  @Override
  public OnlineRepository get() {
    return newInstance(onlineRemoteSourceProvider.get());
  }
}
