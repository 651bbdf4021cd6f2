/*
 * Injects WebViewActivity's dependencies once, from a listener the constructor adds for when the
 * activity's context becomes available, using the component this object exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.WebViewActivityInjector;

public abstract class Hilt_WebViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewActivity() {
    _initHiltInternal();
  }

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
    // The flag is set before injecting, so only the first call reaches the injector; the casts
    // fail unless this is a WebViewActivity.
    if (!injected) {
      injected = true;
      ((WebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
