/*
 * Injects ElectronicGameListActivity's dependencies once, from a listener added in the constructor
 * that fires when the activity's context becomes available, via the component this object exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.ElectronicGameListActivityInjector;

public abstract class Hilt_ElectronicGameListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ElectronicGameListActivity() {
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
    // Because the flag flips before injecting, later calls do nothing; the casts fail with
    // ClassCastException if this is not an ElectronicGameListActivity.
    if (!injected) {
      injected = true;
      ((ElectronicGameListActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ElectronicGameListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
