package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import converter.ConverterFactory;

/**
 * Builds an FbRemoteSource from four providers. The providers are stored unresolved, so each call
 * to get asks every provider again for its value.
 */
public final class FbRemoteSource_Factory implements FactoryMarker<FbRemoteSource> {
  private final FactoryMarker<ConverterFactory> converterFactoryProvider;

  private final FactoryMarker<BaseSetting> baseSettingProvider;

  private final FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  public FbRemoteSource_Factory(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FbRemoteSource get() {
    // Every call builds a new FbRemoteSource. Any sharing of instances must come from the
    // providers or from whatever wraps this factory.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * A static route to the constructor. It keeps the provider order: converter, setting, games
   * source, preference store.
   */
  public static FbRemoteSource_Factory create(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    return new FbRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Builds directly from resolved values with no providers involved. The argument order must match
   * the FbRemoteSource constructor.
   */
  public static FbRemoteSource newInstance(ConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      PreferenceStore sharedPreferencesManager) {
    return new FbRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
  }
}
