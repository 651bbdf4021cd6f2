/*
 * Builds GoRemoteSource objects through Dagger from six providers, the most of any factory here.
 * Four are the same inputs the Fb and Panda factories take: converter factory, BaseSetting,
 * GamesRemoteSource and SharedPreferencesManager. The other two are a plain SharedPreferences and
 * a coroutine dispatcher. The constructor or create() stores the providers; each get() call asks
 * all six for a value and passes them through newInstance to the GoRemoteSource constructor, so
 * every call yields a new instance. Parameter order in the constructor, create(), get() and
 * newInstance all follow the GoRemoteSource constructor.
 */
package com.yh.dbj.data.remote.source;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoRemoteSource_Factory implements Factory<GoRemoteSource> {
  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<BaseSetting> baseSettingProvider;

  private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This is separate from the SharedPreferencesManager provider. Swapping the two would not compile,
   * because their types differ.
   */
  private final Provider<SharedPreferences> sportSettingSharedPreferencesProvider;

  /**
   * Supplies the dispatcher passed to GoRemoteSource as ioDispatcher; whichever binding provides
   * it decides which threads it runs on.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GoRemoteSource_Factory(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SharedPreferences> sportSettingSharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sportSettingSharedPreferencesProvider = sportSettingSharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GoRemoteSource get() {
    // All six providers are queried on every call, left to right. An exception from any one of
    // them stops construction before the remaining providers are asked.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingSharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static GoRemoteSource_Factory create(
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<BaseSetting> baseSettingProvider,
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SharedPreferences> sportSettingSharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingSharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds all six objects build a GoRemoteSource directly, with no
   * providers involved.
   */
  public static GoRemoteSource newInstance(GsonConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      SharedPreferencesManager sharedPreferencesManager,
      SharedPreferences sportSettingSharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new GoRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager, sportSettingSharedPreferences, ioDispatcher);
  }
}
