package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import converter.ConverterFactory;

/**
 * Builds a PandaRemoteSource. It has the same four inputs, in the same order, as the
 * FbRemoteSource factory.
 */
public final class PandaRemoteSource_Factory implements FactoryMarker<PandaRemoteSource> {
  private final FactoryMarker<ConverterFactory> converterFactoryProvider;

  private final FactoryMarker<BaseSetting> baseSettingProvider;

  /**
   * Takes a provider for GamesRemoteSource, so building a PandaRemoteSource also asks for a games
   * source.
   */
  private final FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  public PandaRemoteSource_Factory(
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
  public PandaRemoteSource get() {
    // Resolves all four providers again on each call. Nothing is cached in this factory.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), gamesRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static PandaRemoteSource_Factory create(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<GamesRemoteSource> gamesRemoteSourceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    return new PandaRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, gamesRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Direct construction. The order is converter, setting, games source, preference store.
   */
  public static PandaRemoteSource newInstance(ConverterFactory converterFactory,
      BaseSetting baseSetting, GamesRemoteSource gamesRemoteSource,
      PreferenceStore sharedPreferencesManager) {
    return new PandaRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager);
  }
}
