/*
 * Base for FullScreenLiveActivity that injects it once when its context becomes available, through
 * the component obtained by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.FullScreenLiveActivityInjector;

public abstract class Hilt_FullScreenLiveActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_FullScreenLiveActivity() {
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
    // Checking and setting the flag first limits injection to one run per instance; the casts
    // throw ClassCastException if this is not a FullScreenLiveActivity.
    if (!injected) {
      injected = true;
      ((FullScreenLiveActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FullScreenLiveActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
