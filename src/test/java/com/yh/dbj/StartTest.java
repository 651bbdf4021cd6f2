package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.ui.HomeFragment;
import backend.BackendStandIn;
import com.yh.dbj.bean.BaseSetting;

/**
 * The start chain (jobs.md (a)) against the backend stand-in on this machine: MainApp boots with
 * its injected fields, SplashActivity loads the remote config, picks the domain, registers a
 * guest and opens ComplexMainActivity, whose Home tab shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
// The device language picks the app locale; ZH (the fallback for an unknown language such as the
// host's "en") and VI skip the guest auto-register, so the start runs in Portuguese (BR).
@Config(qualifiers = "pt-rBR")
public class StartTest {
  private static BackendStandIn backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    // The application is not made yet before the class's tests; provideBaseSetting doesn't read it.
    BaseSetting setting = new app.di.AppComponent().provideBaseSetting(
        new android.app.Application(), new com.google.gson.Gson());
    backend = new BackendStandIn(setting.getOssDecryptKey(), setting.getOssFecryptIv()).start();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Runs the main looper until the condition holds, while the app's network threads work. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void splashOpensTheHomeTab() throws Exception {
    MainApp app = (MainApp) RuntimeEnvironment.getApplication();
    assertNotNull(app.getModuleApp());

    // A device has an ANDROID_ID (the guest register sends it); Robolectric's settings start without one.
    android.provider.Settings.Secure.putString(app.getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "5a0b1c2d3e4f5061");
    backend.collectorReferralCode = "agent01";
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent[] main = new Intent[1];
    waitFor(() -> {
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        if (ComplexMainActivity.class.getName().equals(next.getComponent().getClassName())) {
          main[0] = next;
        }
      }
      return main[0] != null;
    });
    assertTrue("requests: " + backend.requests, backend.hasRequest("POST /api/Rec/Account/AutoRegisterByApp")
        || backend.hasRequest("POST /api/Rec/Account/V2/AutoRegisterByApp"));

    ActivityController<ComplexMainActivity> controller =
        Robolectric.buildActivity(ComplexMainActivity.class, main[0]).setup();
    ComplexMainActivity activity = controller.get();
    Fragment[] home = new Fragment[1];
    waitFor(() -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        if (f instanceof HomeFragment && f.isVisible()) home[0] = f;
      }
      return home[0] != null;
    });
    assertEquals(home[0].getId(), activity.findViewById(home[0].getId()).getId());
  }
}
