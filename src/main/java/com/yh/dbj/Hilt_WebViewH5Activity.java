package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.WebViewH5ActivityInjector;

public abstract class Hilt_WebViewH5Activity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewH5Activity() {
    _initHiltInternal();
  }

  /**
   * Injection is deferred to the context-available callback, because the component cannot be
   * reached before the activity has a context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guard keeps injection to a single pass even if the listener fires and inject is also called
    // directly.
    if (!injected) {
      injected = true;
      ((WebViewH5ActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WebViewH5Activity) UnsafeCasts.unsafeCast(this));
    }
  }
}
