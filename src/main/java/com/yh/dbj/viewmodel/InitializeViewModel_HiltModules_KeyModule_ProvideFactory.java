/*
 * Supplies the InitializeViewModel key string through a single shared factory instance,
 * null-checking the value taken from the key module.
 */
package com.yh.dbj.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InitializeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static InitializeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(InitializeViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The nested holder defers creating the instance until create() first touches it, and class
     * initialisation makes that creation happen once.
     */
    public static final class InstanceHolder {
        private static final InitializeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitializeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
