/*
 * Single-method contract for injecting a ChallengeModule instance.
 */
package app.ui;

public interface EventInjector {
    void inject(ChallengeModule fragment);
}
