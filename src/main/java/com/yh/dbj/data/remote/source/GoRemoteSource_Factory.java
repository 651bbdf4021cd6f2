package com.yh.dbj.data.remote.source;

import android.content.SharedPreferences;

import inject.FactoryMarker;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import converter.ConverterFactory;

import dispatch.CoroutineDispatcher;

/**
 * Builds a GoRemoteSource from six providers. It is the only factory here that also takes a plain
 * Android SharedPreferences and a CoroutineDispatcher.
 */
public final class GoRemoteSource_Factory implements FactoryMarker<GoRemoteSource> {
  private final FactoryMarker<ConverterFactory> converterFactoryProvider;

  private final FactoryMarker<BaseSetting> baseSettingProvider;

  private final FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  /**
   * This is separate from the PreferenceStore provider. Swapping the two would not compile,
   * because their types differ.
   */
  private final FactoryMarker<SharedPreferences> sportSettingSharedPreferencesProvider;

  /**
   * The dispatcher is passed through unchanged. Which thread pool it stands for is decided by the
   * provider.
   */
  private final FactoryMarker<CoroutineDispatcher> ioDispatcherProvider;

  public GoRemoteSource_Factory(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider,
      FactoryMarker<SharedPreferences> sportSettingSharedPreferencesProvider,
      FactoryMarker<CoroutineDispatcher> ioDispatcherProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sportSettingSharedPreferencesProvider = sportSettingSharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GoRemoteSource get() {
    // The arguments are resolved left to right on each call, so any side effects in a provider run
    // in this order.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingSharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static GoRemoteSource_Factory create(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider,
      FactoryMarker<SharedPreferences> sportSettingSharedPreferencesProvider,
      FactoryMarker<CoroutineDispatcher> ioDispatcherProvider) {
    return new GoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingSharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction. The two preference arguments have different types, so the compiler checks
   * their positions against each other.
   */
  public static GoRemoteSource newInstance(ConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      PreferenceStore sharedPreferencesManager,
      SharedPreferences sportSettingSharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new GoRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager, sportSettingSharedPreferences, ioDispatcher);
  }
}
