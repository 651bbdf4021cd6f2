/*
 * Injects PromotionProcessActivity's dependencies once, from a listener the constructor adds for
 * when the activity's context becomes available, using the component this object exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.PromotionProcessActivityInjector;

public abstract class Hilt_PromotionProcessActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PromotionProcessActivity() {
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
    // Because the flag is set first, repeat calls skip the injector; the casts throw
    // ClassCastException unless this is a GeneratedComponentManager and a
    // PromotionProcessActivity.
    if (!injected) {
      injected = true;
      ((PromotionProcessActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PromotionProcessActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
