package app.ui;

import app.common.SharedPreferencesManager;

public final class ViewModelInjectorOne {
   /**
    * Assigns the manager to tagHolder directly, with no null check.
    */
   public static void injectViewModel(BindPhoneFragment fragment, SharedPreferencesManager tagHolder) {
      fragment.setTagHolder(tagHolder);
   }
}
