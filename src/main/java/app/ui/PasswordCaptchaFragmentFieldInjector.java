/*
 * Static helper that gives a PasswordCaptchaFragment its BaseSetting through setBaseSetting.
 */
package app.ui;

import com.yh.dbj.bean.BaseSetting;

public final class PasswordCaptchaFragmentFieldInjector {
    public static void setSetting(PasswordCaptchaFragment instance, BaseSetting baseSetting) {
        instance.setBaseSetting(baseSetting);
    }
}
