/*
 * Assigns the given SharedPreferencesManager directly to an ActivityEntryPoint's
 * sharedPreferencesManager field, with no setter involved.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class ActivityEntryPointMembersInjector {
  public static void setFieldValue(
      ActivityEntryPoint instance, SharedPreferencesManager registryValue) {
    instance.sharedPreferencesManager = registryValue;
  }
}
