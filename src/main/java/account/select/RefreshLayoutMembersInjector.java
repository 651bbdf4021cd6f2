/*
 * Writes the given SharedPreferencesManager directly into a RefreshLayout's preferences field.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class RefreshLayoutMembersInjector {
  public static void setFieldValue(
      RefreshLayout instance, SharedPreferencesManager registryValue) {
    instance.preferences = registryValue;
  }
}
