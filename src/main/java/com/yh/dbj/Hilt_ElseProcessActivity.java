/*
 * Base for ElseProcessActivity that performs one injection when its context becomes available,
 * using the generated component reached by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.ElseProcessActivityInjector;

public abstract class Hilt_ElseProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ElseProcessActivity() {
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
    // A second call sees the flag already true and skips the injector; it is also true if the
    // first injection threw, so no retry happens.
    if (!injected) {
      injected = true;
      ((ElseProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ElseProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
