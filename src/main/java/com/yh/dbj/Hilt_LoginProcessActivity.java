/*
 * Injects LoginProcessActivity's dependencies once, started from a listener the constructor
 * registers for when the activity's context becomes available, using the component this object
 * exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.LoginProcessActivityInjector;

public abstract class Hilt_LoginProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LoginProcessActivity() {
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
    // Later calls find the flag already set and do nothing, including after a first attempt that
    // threw; the cast requires a LoginProcessActivity.
    if (!injected) {
      injected = true;
      ((LoginProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LoginProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
