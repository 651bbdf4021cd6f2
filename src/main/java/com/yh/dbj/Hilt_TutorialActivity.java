/*
 * Injects TutorialActivity's dependencies once, from a listener registered in the constructor for
 * when the activity's context becomes available, through the component this object exposes.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.TutorialActivityInjector;

public abstract class Hilt_TutorialActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TutorialActivity() {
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
    // Setting the flag before the injector call makes repeats no-ops; the casts throw
    // ClassCastException if this is not a TutorialActivity.
    if (!injected) {
      injected = true;
      ((TutorialActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TutorialActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
