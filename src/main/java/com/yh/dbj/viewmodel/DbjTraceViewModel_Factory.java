/*
 * Builds a DbjTraceViewModel from an Application, either through the Provider interface or
 * directly through the static newInstance.
 */
package com.yh.dbj.viewmodel;

import android.app.Application;

import javax.inject.Provider;

public final class DbjTraceViewModel_Factory implements Provider<DbjTraceViewModel> {
    private final Provider<Application> applicationProvider;

    public DbjTraceViewModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DbjTraceViewModel get() {
        // Asks the application provider on every call, so each get() returns a new view model.
        return newInstance(applicationProvider.get());
    }

    public static DbjTraceViewModel_Factory create(Provider<Application> applicationProvider) {
        return new DbjTraceViewModel_Factory(applicationProvider);
    }

    public static DbjTraceViewModel newInstance(Application application) {
        return new DbjTraceViewModel(application);
    }
}
