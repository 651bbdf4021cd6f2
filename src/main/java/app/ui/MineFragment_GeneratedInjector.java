/*
 * Single-method contract for injecting a MineFragment instance.
 */
package app.ui;

public interface MineFragment_GeneratedInjector {
    void inject(MineFragment fragment);
}
