/*
 * Base for MineProcessActivity that performs a single injection when its context becomes
 * available, via the component reached by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.MineProcessActivityInjector;

public abstract class Hilt_MineProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MineProcessActivity() {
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
    // Any call after the first sees the flag set and returns, even if that first injection threw;
    // the cast requires a MineProcessActivity.
    if (!injected) {
      injected = true;
      ((MineProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MineProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
