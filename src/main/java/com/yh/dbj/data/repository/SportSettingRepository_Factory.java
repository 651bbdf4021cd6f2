/*
 * Builds SportSettingRepository for Dagger from an Android SharedPreferences instance rather than
 * a remote source. The preferences provider is stored at construction and resolved in each get()
 * call, which passes the result to newInstance. No repository is kept, so each call yields a new
 * one.
 */
package com.yh.dbj.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that creates {@link SportSettingRepository} from the provided shared preferences.
 */
@SuppressWarnings("unchecked")
public final class SportSettingRepository_Factory implements Factory<SportSettingRepository> {
  private final Provider<SharedPreferences> sportSettingSharedPreferencesProvider;

  public SportSettingRepository_Factory(
      Provider<SharedPreferences> sportSettingSharedPreferencesProvider) {
    this.sportSettingSharedPreferencesProvider = sportSettingSharedPreferencesProvider;
  }

  public static SportSettingRepository_Factory create(
      Provider<SharedPreferences> sportSettingSharedPreferencesProvider) {
    return new SportSettingRepository_Factory(sportSettingSharedPreferencesProvider);
  }

  public static SportSettingRepository newInstance(
      SharedPreferences sportSettingSharedPreferences) {
    return new SportSettingRepository(sportSettingSharedPreferences);
  }

  @Override
  public SportSettingRepository get() {
    // The factory does not choose or open the preferences; it passes on whatever the provider
    // returns.
    return newInstance(sportSettingSharedPreferencesProvider.get());
  }
}
