package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.WebViewCustomServiceActivityInjector;

/**
 * Keeps its own lazily created activity component manager and serves as the component source for
 * injection.
 */
public abstract class Hilt_WebViewCustomServiceActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile lets the unlocked null check below see a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WebViewCustomServiceActivity() {
    _initHiltInternal();
  }

  /**
   * Injection runs once the context is available, since the manager needs the attached activity.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking builds the manager once; the second null test inside the lock stops a
   * duplicate created by a racing thread.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Injects once per instance; later calls return early.
    if (!injected) {
      injected = true;
      ((WebViewCustomServiceActivityInjector) generatedComponent()).inject((WebViewCustomServiceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
