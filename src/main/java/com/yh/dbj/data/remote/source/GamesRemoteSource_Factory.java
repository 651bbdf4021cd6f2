/*
 * Builds GamesRemoteSource objects through Dagger from three providers: a Gson converter factory,
 * a BaseSetting and a SharedPreferencesManager. Each get() call takes one value from each provider
 * and passes them to newInstance, which runs the GamesRemoteSource constructor, so every call
 * produces a new object. The Fb, Go and Panda factories in this package take a GamesRemoteSource
 * provider, but this factory needs none of their products.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GamesRemoteSource_Factory implements Factory<GamesRemoteSource> {
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public GamesRemoteSource_Factory(Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public GamesRemoteSource get() {
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static GamesRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new GamesRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Builds a GamesRemoteSource directly, without providers, for callers that already hold the
   * three dependencies.
   */
  public static GamesRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
    return new GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }
}
