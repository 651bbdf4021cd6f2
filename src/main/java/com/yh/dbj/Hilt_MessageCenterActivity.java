/*
 * Injects MessageCenterActivity's dependencies once, from a listener added in the constructor that
 * fires when the activity's context becomes available, through the component this object exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.MessageCenterActivityInjector;

public abstract class Hilt_MessageCenterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MessageCenterActivity() {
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
    // Setting the flag before the injector call means only the first call injects; the casts throw
    // ClassCastException if this is not a MessageCenterActivity.
    if (!injected) {
      injected = true;
      ((MessageCenterActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MessageCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
