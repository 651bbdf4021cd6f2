package com.yh.dbj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import com.yh.dbj.bean.BaseSetting;

/**
 * What the job tests share: the backend stand-in on this machine, started once per class, and the
 * app's start (jobs.md (a)) up to ComplexMainActivity, from which each test goes on as a user does.
 */
@RunWith(RobolectricTestRunner.class)
// The device language picks the app locale; ZH (the fallback for an unknown language such as the
// host's "en") and VI skip the guest auto-register, so the start runs in Portuguese (BR).
@Config(qualifiers = "pt-rBR")
public abstract class AppTestBase {
  protected static BackendStandIn backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    // The application is not made yet before the class's tests; provideBaseSetting doesn't read it.
    BaseSetting setting = new app.di.AppComponent().provideBaseSetting(
        new android.app.Application(), new com.google.gson.Gson());
    backend = new BackendStandIn(setting.getOssDecryptKey(), setting.getOssFecryptIv()).start();
    // The collector hands the device an agent's referral code, so the start registers a guest.
    backend.collectorReferralCode = "agent01";
  }

  @Before
  public void noRestartUnderWay() {
    // A new process starts with no restart under way (the flag is static; an earlier test may leave it set).
    AppBootstrap.Companion.setRestarting(false);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  protected static MainApp app() {
    return (MainApp) RuntimeEnvironment.getApplication();
  }

  /** Runs the main looper until the condition holds, while the app's network threads work. */
  protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Waits until the app starts an activity of the given class, and returns its intent. */
  protected static Intent waitForStart(Class<? extends Activity> type) throws InterruptedException {
    Intent[] found = new Intent[1];
    waitFor(() -> {
      Intent next;
      while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
        // The app starts implicit intents too (web pages, settings), which name no component.
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
          found[0] = next;
        }
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** Waits until the activity shows a fragment of the given class. */
  protected static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type)
      throws InterruptedException {
    Object[] found = new Object[1];
    waitFor(() -> (found[0] = visible(activity.getSupportFragmentManager().getFragments(), type)) != null);
    return type.cast(found[0]);
  }

  private static Fragment visible(java.util.List<Fragment> fragments, Class<?> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.isVisible()) return f;
      Fragment child = f.isAdded() ? visible(f.getChildFragmentManager().getFragments(), type) : null;
      if (child != null) return child;
    }
    return null;
  }

  /**
   * The start as a phone runs it: SplashActivity loads the config and registers a guest (logged in
   * from then on), then ComplexMainActivity opens on the Home tab.
   */
  protected static ComplexMainActivity startApp() throws InterruptedException {
    // A device has an ANDROID_ID (the guest register sends it); Robolectric's settings start without one.
    android.provider.Settings.Secure.putString(app().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "5a0b1c2d3e4f5061");
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent main = waitForStart(ComplexMainActivity.class);
    return Robolectric.buildActivity(ComplexMainActivity.class, main).setup().get();
  }
}
