/*
 * Base for ScanWalletAddressActivity that injects it a single time when its context becomes
 * available, through the component obtained by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.ScanWalletAddressActivityInjector;

public abstract class Hilt_ScanWalletAddressActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ScanWalletAddressActivity() {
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
    // Setting the flag before injecting leaves later calls with nothing to do, even after a failed
    // first attempt; the cast requires a ScanWalletAddressActivity.
    if (!injected) {
      injected = true;
      ((ScanWalletAddressActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ScanWalletAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
