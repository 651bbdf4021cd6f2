package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.OnlineRemoteSource;

/**
 * Factory that creates {@link OnlineRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class OnlineRepository_Factory implements FactoryMarker<OnlineRepository> {
  /**
   * Stored as a provider; the source is fetched on each get().
   */
  private final FactoryMarker<OnlineRemoteSource> onlineRemoteSourceProvider;

  public OnlineRepository_Factory(
      FactoryMarker<OnlineRemoteSource> onlineRemoteSourceProvider) {
    this.onlineRemoteSourceProvider = onlineRemoteSourceProvider;
  }

  public static OnlineRepository_Factory create(
      FactoryMarker<OnlineRemoteSource> onlineRemoteSourceProvider) {
    return new OnlineRepository_Factory(onlineRemoteSourceProvider);
  }

  /**
   * Shared construction path used by get() and by direct callers.
   */
  public static OnlineRepository newInstance(
      OnlineRemoteSource onlineRemoteSource) {
    return new OnlineRepository(onlineRemoteSource);
  }

  @Override
  public OnlineRepository get() {
    // Returns a new OnlineRepository every call; this factory caches nothing.
    return newInstance(onlineRemoteSourceProvider.get());
  }
}
