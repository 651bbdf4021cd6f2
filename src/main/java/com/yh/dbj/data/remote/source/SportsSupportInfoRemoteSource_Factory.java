package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import converter.ConverterFactory;

/**
 * Builds a SportsSupportInfoRemoteSource. It takes the same three inputs as the GamesRemoteSource
 * factory, without a games source.
 */
public final class SportsSupportInfoRemoteSource_Factory implements FactoryMarker<SportsSupportInfoRemoteSource> {
  private final FactoryMarker<ConverterFactory> converterFactoryProvider;

  private final FactoryMarker<BaseSetting> baseSettingProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  public SportsSupportInfoRemoteSource_Factory(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseSettingProvider = baseSettingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SportsSupportInfoRemoteSource get() {
    // Resolves the three providers again on each call and returns a new instance every time.
    return newInstance(converterFactoryProvider.get(), baseSettingProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SportsSupportInfoRemoteSource_Factory create(
      FactoryMarker<ConverterFactory> converterFactoryProvider,
      FactoryMarker<BaseSetting> baseSettingProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider) {
    return new SportsSupportInfoRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Direct construction. The order is converter, setting, preference store.
   */
  public static SportsSupportInfoRemoteSource newInstance(ConverterFactory converterFactory,
      BaseSetting baseSetting, PreferenceStore sharedPreferencesManager) {
    return new SportsSupportInfoRemoteSource(converterFactory, baseSetting, sharedPreferencesManager);
  }
}
