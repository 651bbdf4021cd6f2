/*
 * Application base that builds the app-wide component on demand and injects the application once
 * at the start of onCreate. generatedComponent and inject both go through the single holder
 * created with this object.
 */
package com.yh.dbj;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.MainAppInjector;

public abstract class Hilt_MainApp extends Application implements GeneratedComponentManager {
  /**
   * The holder calls this supplier when it first needs the component, not during construction; it
   * passes this application, wrapped in an ApplicationContextModule, to the builder's appModule.
   */
  public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.create()
          .appModule(new ApplicationContextModule(Hilt_MainApp.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentHolder() {
    return componentHolder;
  }

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainAppInjector) generatedComponent()).inject((MainApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentHolder().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass onCreate that calls super first already
    // sees its fields set.
    inject();
    super.onCreate();
  }
}
