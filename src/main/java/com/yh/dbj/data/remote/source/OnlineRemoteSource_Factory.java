/*
 * Builds OnlineRemoteSource objects through Dagger from one OnlineApiService provider. The
 * provider is stored by the constructor or create(), and each get() call takes a service from it
 * and passes it through newInstance to the OnlineRemoteSource constructor, giving a new source per
 * call.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

public final class OnlineRemoteSource_Factory implements Factory<OnlineRemoteSource> {
  private final Provider<OnlineApiService> onlineApiServiceProvider;

  public OnlineRemoteSource_Factory(
      Provider<OnlineApiService> onlineApiServiceProvider) {
    this.onlineApiServiceProvider = onlineApiServiceProvider;
  }

  @Override
  public OnlineRemoteSource get() {
    return newInstance(onlineApiServiceProvider.get());
  }

  public static OnlineRemoteSource_Factory create(
      Provider<OnlineApiService> onlineApiServiceProvider) {
    return new OnlineRemoteSource_Factory(onlineApiServiceProvider);
  }

  public static OnlineRemoteSource newInstance(OnlineApiService onlineApiService) {
    return new OnlineRemoteSource(onlineApiService);
  }
}
