/*
 * One-method contract; HiltChangePasswordFragment casts its generated component to it and passes
 * itself.
 */
package app.ui;

public interface ChangePasswordFragmentInjector {
    void inject(ChangePasswordFragment changePasswordFragment);
}
