/*
 * Injects SportMineProcessActivity's dependencies once, from a listener added in the constructor
 * that fires when the activity's context becomes available, through the component this object
 * exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.SportMineProcessActivityInjector;

public abstract class Hilt_SportMineProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SportMineProcessActivity() {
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
    // The flag is flipped before the injector call, so later calls return at once; the casts fail
    // with ClassCastException if this is not a SportMineProcessActivity.
    if (!injected) {
      injected = true;
      ((SportMineProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SportMineProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
