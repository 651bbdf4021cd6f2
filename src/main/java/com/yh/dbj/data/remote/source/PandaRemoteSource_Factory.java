/*
 * Supplies PandaRemoteSource objects through Dagger's Factory interface, using four providers: a
 * Gson converter factory, a BaseSetting, a GamesRemoteSource and a SharedPreferencesManager, the
 * same set the Fb factory uses. The constructor or create() captures the providers. Each get()
 * call asks every provider for a value and passes the four values through newInstance to the
 * PandaRemoteSource constructor. Nothing is kept between calls, so each call builds a new
 * PandaRemoteSource.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

public final class PandaRemoteSource_Factory implements Factory<PandaRemoteSource> {
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  /**
   * The GamesRemoteSource may itself be built by GamesRemoteSource_Factory, so one get() call here
   * can also build a GamesRemoteSource.
   */
  private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PandaRemoteSource_Factory(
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
  public PandaRemoteSource get() {
    // The arguments are evaluated left to right, so the providers are asked in
    // constructor-parameter order. If any provider throws, the later ones are not asked and no
    // PandaRemoteSource is built.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static PandaRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PandaRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  public static PandaRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new PandaRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
  }
}
