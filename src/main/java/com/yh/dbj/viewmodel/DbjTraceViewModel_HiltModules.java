/*
 * Non-instantiable holder for two nested declarations: an abstract binding of DbjTraceViewModel to
 * ViewModel, and a key module supplying its class name.
 */
package com.yh.dbj.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DbjTraceViewModel_HiltModules {
    private DbjTraceViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DbjTraceViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {

            return "com.yh.dbj.viewmodel.DbjTraceViewModel";
        }
    }
}
