/*
 * Supplies FbRemoteSource objects through Dagger's Factory interface, using four providers: a Gson
 * converter factory, a BaseSetting, a GamesRemoteSource and a SharedPreferencesManager. The
 * constructor or create() stores the providers once. On every call, get() asks each provider for a
 * value and passes the four values to newInstance, which calls the FbRemoteSource constructor.
 * Nothing is cached, so each get() call builds a new FbRemoteSource.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class FbRemoteSource_Factory implements Factory<FbRemoteSource> {
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  /**
   * The GamesRemoteSource can itself come from GamesRemoteSource_Factory in this package, so one
   * get() call here may also build a GamesRemoteSource.
   */
  private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public FbRemoteSource_Factory(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FbRemoteSource get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order. If one of them throws, the later ones are never asked and no FbRemoteSource is built.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FbRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new FbRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  public static FbRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new FbRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
  }
}
