/*
 * Writes the given SharedPreferencesManager directly into a PreferencesFragment's preferences
 * field.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class PreferencesFragmentMembersInjector {
  public static void setFieldValue(
      PreferencesFragment instance, SharedPreferencesManager registryValue) {
    instance.preferences = registryValue;
  }
}
