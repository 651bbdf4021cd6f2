package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.VipsRemoteSource;

/**
 * Factory that creates {@link VipsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class VipsRepository_Factory implements FactoryMarker<VipsRepository> {
  /**
   * Kept as a provider so the source is obtained lazily in get().
   */
  private final FactoryMarker<VipsRemoteSource> vipsRemoteSourceProvider;

  public VipsRepository_Factory(FactoryMarker<VipsRemoteSource> vipsRemoteSourceProvider) {
    this.vipsRemoteSourceProvider = vipsRemoteSourceProvider;
  }

  public static VipsRepository_Factory create(
      FactoryMarker<VipsRemoteSource> vipsRemoteSourceProvider) {
    return new VipsRepository_Factory(vipsRemoteSourceProvider);
  }

  /**
   * Shared construction path for get() and for callers holding a source.
   */
  public static VipsRepository newInstance(VipsRemoteSource vipsRemoteSource) {
    return new VipsRepository(vipsRemoteSource);
  }

  @Override
  public VipsRepository get() {
    // A new VipsRepository is built on each call; nothing is reused here.
    return newInstance(vipsRemoteSourceProvider.get());
  }
}
