/*
 * Base for WebViewAgentControlPanelActivity that runs one injection when its context becomes
 * available, through the component reached by casting this object to GeneratedComponentManager.
 */
package com.yh.dbj;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.yh.dbj.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.injection.WebViewAgentControlPanelActivityInjector;

public abstract class Hilt_WebViewAgentControlPanelActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewAgentControlPanelActivity() {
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
    // Because the flag flips before the injector call, repeated calls do nothing; the casts throw
    // ClassCastException unless this object is a WebViewAgentControlPanelActivity.
    if (!injected) {
      injected = true;
      ((WebViewAgentControlPanelActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WebViewAgentControlPanelActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
