/*
 * Base for AnnouncementDetailActivity that injects its dependencies once, from a listener
 * registered in the constructor that fires when the activity's context becomes available.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.AnnouncementDetailActivityInjector;

public abstract class Hilt_AnnouncementDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AnnouncementDetailActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any repeated call returns at once; the casts throw
    // ClassCastException unless this object is a GeneratedComponentManager and an
    // AnnouncementDetailActivity.
    if (!injected) {
      injected = true;
      ((AnnouncementDetailActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AnnouncementDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
