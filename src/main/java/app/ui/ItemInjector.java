/*
 * Single-method contract for injecting a PasswordCaptchaFragment instance.
 */
package app.ui;

public interface ItemInjector {
    void inject(PasswordCaptchaFragment fragment);
}
