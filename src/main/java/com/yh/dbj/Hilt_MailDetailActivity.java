/*
 * Base for MailDetailActivity that runs one injection when its context becomes available, going
 * through the component this object exposes as a GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.MailDetailActivityInjector;

public abstract class Hilt_MailDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MailDetailActivity() {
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
    // The flag flips before the injector call, so repeated calls are no-ops; the casts fail with
    // ClassCastException if this is not a MailDetailActivity.
    if (!injected) {
      injected = true;
      ((MailDetailActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MailDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
