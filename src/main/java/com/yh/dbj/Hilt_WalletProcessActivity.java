/*
 * Base for WalletProcessActivity that injects it a single time when its context becomes available,
 * via the component obtained by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.WalletProcessActivityInjector;

public abstract class Hilt_WalletProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WalletProcessActivity() {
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
    // Later calls see the flag already set and skip injection, including after a first attempt
    // that threw; the cast requires a WalletProcessActivity.
    if (!injected) {
      injected = true;
      ((WalletProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalletProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
