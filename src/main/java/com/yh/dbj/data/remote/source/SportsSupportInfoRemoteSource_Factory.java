/*
 * Builds SportsSupportInfoRemoteSource objects through Dagger from three providers: a Gson
 * converter factory, a BaseSetting and a SharedPreferencesManager, the same three inputs
 * GamesRemoteSource_Factory takes. The providers are fixed at construction. Each get() call
 * queries them in that order and passes the results through newInstance to the
 * SportsSupportInfoRemoteSource constructor, so every call returns a new instance.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class SportsSupportInfoRemoteSource_Factory implements Factory<SportsSupportInfoRemoteSource> {
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SportsSupportInfoRemoteSource_Factory(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SportsSupportInfoRemoteSource get() {
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SportsSupportInfoRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SportsSupportInfoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Builds a SportsSupportInfoRemoteSource directly for callers that already hold the three
   * dependencies. Its parameter order matches the constructor and the order used in get().
   */
  public static SportsSupportInfoRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, SharedPreferencesManager sharedPreferencesManager) {
    return new SportsSupportInfoRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }
}
