/*
 * Injection entry HiltAlternateBaseFragment.inject uses to fill a ForgetPasswordFragment.
 */
package app.ui;

public interface LoaderInjector {
    void inject(ForgetPasswordFragment forgetPasswordFragment);
}
