/*
 * Lazily builds one Hilt service component manager per service instance and uses the component it
 * yields to inject this service's dependencies once, as the first step of onCreate. The manager is
 * created under a lock on first request and then cached, and the injected flag keeps a second
 * inject() call from injecting again.
 */
package com.yh.dbj.belvinor.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import service.ComponentServiceBase;

public abstract class Hilt_FindMatchHasAnalyzeService extends Service implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager written
     * by another thread.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;
    public void inject() {
        if(!injected) {
            injected = true;
            ((ComponentServiceBase) generatedComponent()).inject((FindMatchHasAnalyzeService)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
