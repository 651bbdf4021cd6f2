package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import converter.ConverterFactory;

/**
 * Builds a GamesRemoteSource from three providers. Other factories in this package take a provider
 * of this type as one of their inputs.
 */
public final class GamesRemoteSource_Factory implements FactoryMarker<GamesRemoteSource> {
  private final FactoryMarker<ConverterFactory> converterFactoryProvider;

  private final FactoryMarker<BaseSetting> baseSettingProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  public GamesRemoteSource_Factory(FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public GamesRemoteSource get() {
    // Resolves all three providers again on each call and returns a new instance every time.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static GamesRemoteSource_Factory create(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    return new GamesRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Direct construction with already resolved values. The order is converter, setting, preference
   * store.
   */
  public static GamesRemoteSource newInstance(ConverterFactory converterFactory,
      BaseSetting baseSetting, PreferenceStore sharedPreferencesManager) {
    return new GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }
}
