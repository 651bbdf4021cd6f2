/*
 * Passes the SharedPreferencesManager to a SelectAccountDialogFragment through its
 * setAccountHelper setter rather than assigning a field.
 */
package account.select;

import app.common.SharedPreferencesManager;

public final class SelectAccountDialogFragmentMembersInjector {
  public static void setFieldValue(
      SelectAccountDialogFragment instance, SharedPreferencesManager registryValue) {
    instance.setAccountHelper(registryValue);
  }
}
