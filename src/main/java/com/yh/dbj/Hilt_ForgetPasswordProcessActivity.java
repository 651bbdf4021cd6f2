/*
 * Injects ForgetPasswordProcessActivity's dependencies a single time, triggered by a
 * context-available listener registered in the constructor and served by the component this object
 * itself exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.ForgetPasswordProcessActivityInjector;

public abstract class Hilt_ForgetPasswordProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ForgetPasswordProcessActivity() {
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
    // The flag is set before the injector call, so repeats return at once; the cast needs this to
    // be a ForgetPasswordProcessActivity at runtime.
    if (!injected) {
      injected = true;
      ((ForgetPasswordProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ForgetPasswordProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
