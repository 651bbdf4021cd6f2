/*
 * Base for SportProcessActivity that performs one injection when its context becomes available,
 * using the component reached by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.SportProcessActivityInjector;

public abstract class Hilt_SportProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportProcessActivity() {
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
    // Only the first call gets past this check; it sets the flag before injecting, so even a
    // thrown injection is not retried by later calls.
    if (!injected) {
      injected = true;
      ((SportProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SportProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
