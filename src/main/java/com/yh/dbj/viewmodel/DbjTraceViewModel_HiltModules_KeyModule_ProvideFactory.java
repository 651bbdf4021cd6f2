/*
 * Supplies the DbjTraceViewModel key string through a single shared factory instance,
 * null-checking the value taken from the key module.
 */
package com.yh.dbj.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DbjTraceViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The nested holder defers creating the instance until create() first touches it, and class
     * initialisation makes that creation happen once.
     */
    public static final class InstanceHolder {
        private static final DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
