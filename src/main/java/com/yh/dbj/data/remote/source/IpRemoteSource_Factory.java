/*
 * Builds IpRemoteSource objects through Dagger from an IpService provider and a BaseSetting
 * provider. Each get() call asks both providers for a value, the service first, and passes them
 * through newInstance to the IpRemoteSource constructor. Nothing is cached between calls, so every
 * call returns a new source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.IpService;

public final class IpRemoteSource_Factory implements Factory<IpRemoteSource> {
  private final Provider<IpService> ipServiceProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  public IpRemoteSource_Factory(Provider<IpService> ipServiceProvider,
      Provider<BaseSetting> baseSettingProvider) {
    this.ipServiceProvider = ipServiceProvider;
    this.baseSettingProvider = baseSettingProvider;
  }

  @Override
  public IpRemoteSource get() {
    return newInstance(ipServiceProvider.get(), baseSettingProvider.get());
  }

  public static IpRemoteSource_Factory create(Provider<IpService> ipServiceProvider,
      Provider<BaseSetting> baseSettingProvider) {
    return new IpRemoteSource_Factory(ipServiceProvider, baseSettingProvider);
  }

  public static IpRemoteSource newInstance(IpService ipService, BaseSetting baseSetting) {
    return new IpRemoteSource(ipService, baseSetting);
  }
}
