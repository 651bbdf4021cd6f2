/*
 * Supplies VipsRepository to Dagger by resolving the stored remote-source provider in get() and
 * constructing a repository from it through newInstance. With no instance kept, each get() gives a
 * new one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.VipsRemoteSource;

/**
 * Factory that creates {@link VipsRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class VipsRepository_Factory implements Factory<VipsRepository> {
  private final Provider<VipsRemoteSource> vipsRemoteSourceProvider;

  public VipsRepository_Factory(Provider<VipsRemoteSource> vipsRemoteSourceProvider) {
    this.vipsRemoteSourceProvider = vipsRemoteSourceProvider;
  }

  public static VipsRepository_Factory create(
      Provider<VipsRemoteSource> vipsRemoteSourceProvider) {
    return new VipsRepository_Factory(vipsRemoteSourceProvider);
  }

  /**
   * Builds the repository from an already-resolved source, without a provider.
   */
  public static VipsRepository newInstance(VipsRemoteSource vipsRemoteSource) {
    return new VipsRepository(vipsRemoteSource);
  }

  @Override
  public VipsRepository get() {
    return newInstance(vipsRemoteSourceProvider.get());
  }
}
