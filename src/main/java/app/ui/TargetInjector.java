/*
 * Single-method contract for injecting a CustomerServiceFragment instance.
 */
package app.ui;

public interface TargetInjector {
    void inject(CustomerServiceFragment fragment);
}
