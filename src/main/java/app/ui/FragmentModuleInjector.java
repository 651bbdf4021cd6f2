/*
 * One-method contract that accepts a FragmentModule for an implementer to inject into.
 */
package app.ui;

import com.yh.dbj.fragment.FragmentModule;

public interface FragmentModuleInjector {
    void inject(FragmentModule fragmentModule);
}
