/*
 * Single-method contract for injecting a RedEnvelopeShortcutFragment instance.
 */
package app.ui;

public interface ActionInjector {
    void inject(RedEnvelopeShortcutFragment fragment);
}
