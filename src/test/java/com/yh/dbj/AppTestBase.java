package com.yh.dbj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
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

  /** The screens this test made, closed after it. */
  private final java.util.List<Activity> screens = new java.util.ArrayList<>();

  @Before
  public void noRestartUnderWay() throws Exception {
    // A new process starts with no restart under way (the flag is static; an earlier test may leave it set).
    AppBootstrap.Companion.setRestarting(false);
    // Nor a tap within the last second (ClickThrottle keeps the last tap's time in a static).
    java.lang.reflect.Field lastTap = app.common.ClickThrottle.class.getDeclaredField("lastTime");
    lastTap.setAccessible(true);
    lastTap.setLong(null, 0L);
    // Nor the process-wide balance model of an earlier test: a value it posted as that test ended was
    // dropped with the main looper's queue, and its LiveData, still counting it as pending, would
    // post no later value again.
    java.lang.reflect.Field balances = com.yh.dbj.viewmodel.BalanceViewModel.class.getDeclaredField("instance");
    balances.setAccessible(true);
    balances.set(null, null);
    // Nor the database of an earlier test's application (AppDatabase keeps its instance in a static).
    java.lang.reflect.Field database = com.yh.dbj.data.database.AppDatabase.class.getDeclaredField("INSTANCE");
    database.setAccessible(true);
    database.set(null, null);
    // A request of an earlier test of the class is not one of this test's.
    backend.requests.clear();
    app().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity a, android.os.Bundle saved) { screens.add(a); }
      @Override public void onActivityStarted(Activity a) {}
      @Override public void onActivityResumed(Activity a) {}
      @Override public void onActivityPaused(Activity a) {}
      @Override public void onActivityStopped(Activity a) {}
      @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle out) {}
      @Override public void onActivityDestroyed(Activity a) {}
    });
  }

  /**
   * A screen left open lays itself out again when one of this test's late answers reaches the main
   * looper, which may be while the next test's application is being made: the test closes its
   * screens (their view models' work ends with them, and their windows go).
   */
  @After
  public void closeScreens() {
    for (Activity a : screens) {
      if (!a.isDestroyed()) close(a);
    }
  }

  /** Closes the screen: it is destroyed (its view models' work ends with it) and its window goes. */
  protected static void close(Activity a) {
    new android.app.Instrumentation().callActivityOnDestroy(a);
    android.view.View decor = a.getWindow().peekDecorView();
    if (decor != null && decor.isAttachedToWindow()) a.getWindowManager().removeViewImmediate(decor);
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
    long end = System.currentTimeMillis() + 60_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Waits until the app starts an activity of the given class, and returns its intent. */
  protected static Intent waitForStart(Class<? extends Activity> type) throws InterruptedException {
    return started(type, intent -> true);
  }

  /**
   * Waits until the app starts an activity of the given class whose intent meets the condition (e.g.
   * the page it opens), passing over the others, and returns its intent.
   */
  protected static Intent started(Class<? extends Activity> type, java.util.function.Predicate<Intent> which)
      throws InterruptedException {
    Intent[] found = new Intent[1];
    waitFor(() -> {
      Intent next;
      while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
        // The app starts implicit intents too (web pages, settings), which name no component.
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())
            && which.test(next)) found[0] = next;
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

  /** Waits until a fragment of the type is added anywhere under the activity (dialogs too). */
  protected static <T extends Fragment> T waitForAdded(FragmentActivity a, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    waitFor(() -> (found[0] = added(a.getSupportFragmentManager().getFragments(), type)) != null);
    return type.cast(found[0]);
  }

  private static Fragment added(java.util.List<Fragment> fragments, Class<?> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.getView() != null) return f;
      Fragment child = f.isAdded() ? added(f.getChildFragmentManager().getFragments(), type) : null;
      if (child != null) return child;
    }
    return null;
  }

  /** Measures and lays the view out again at its size, so that a list binds the rows its adapter now holds. */
  protected static void relayout(android.view.View v) {
    v.measure(android.view.View.MeasureSpec.makeMeasureSpec(v.getWidth(), android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(v.getHeight(), android.view.View.MeasureSpec.EXACTLY));
    v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
  }

  /** Like waitFor, while the main looper's clock runs on by the step each round, so that the app's delayed steps (polling loops, animations) come due. */
  protected static void waitWhileClockRuns(java.time.Duration step, BooleanSupplier condition) throws InterruptedException {
    waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(step);
      return condition.getAsBoolean();
    });
  }

  /**
   * A user's tap on a view that tells taps from drags itself (the shortcuts' drag-or-tap listeners),
   * a moment after the last tap: the app drops a tap within a second of the last one (ClickThrottle,
   * on the wall clock).
   */
  protected static void touch(android.view.View v) throws InterruptedException {
    long due = System.currentTimeMillis() + 1100;
    waitFor(() -> System.currentTimeMillis() >= due);
    long t = android.os.SystemClock.uptimeMillis();
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
  }

  /** Whether the view shows whole on the screen, within its activity's window. */
  protected static boolean wholeInWindow(android.view.View v) {
    android.graphics.Rect shown = new android.graphics.Rect();
    return v.isShown() && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()
        && shown.width() == v.getWidth() && shown.bottom <= v.getRootView().getHeight();
  }

  /**
   * A finger pulling the view down by [distance] px from near its top, through the window at the
   * view's place on the screen, a frame (16 ms) between its ten moves.
   */
  protected static void pullDown(android.view.View v, int distance) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    drag(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + 10, distance); // the activity window's decor view
  }

  /** A finger dragging by [distance] px down (up if negative) from (x, y) of the window, a frame (16 ms) between its ten moves. */
  protected static void drag(android.view.View window, float x, float y, float distance) {
    long t = android.os.SystemClock.uptimeMillis();
    window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
      window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
          android.view.MotionEvent.ACTION_MOVE, x, y + distance * i / 10f, 0));
    }
    window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
        android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
  }

  /** A finger's tap at the middle of the view, where its window shows it (what lies there takes it). */
  protected static void tapWhereShown(android.view.View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
  }

  /**
   * Whether the app made the calls in this order since request number [from] (the stand-in's log
   * holds the calls of the class's earlier tests too).
   */
  protected static boolean requestedSince(int from, String... prefixes) {
    int next = 0;
    synchronized (backend.requests) {
      for (String r : backend.requests.subList(from, backend.requests.size())) {
        if (next < prefixes.length && r.startsWith(prefixes[next])) next++;
      }
    }
    return next == prefixes.length;
  }

  /** The views of a type under a view, the view itself included, in layout order. */
  protected static <T extends android.view.View> java.util.List<T> views(android.view.View v, Class<T> type) {
    java.util.List<T> found = new java.util.ArrayList<>();
    collect(v, type, found);
    return found;
  }

  private static <T extends android.view.View> void collect(android.view.View v, Class<T> type, java.util.List<T> found) {
    if (type.isInstance(v)) found.add(type.cast(v));
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), type, found);
    }
  }

  /** The guest the start registered (the newest account of the stand-in). */
  protected static BackendStandIn.Account guest() {
    BackendStandIn.Account newest = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (newest == null || a.id > newest.id) newest = a;
    }
    return newest;
  }

  /** Opens the Sport tab (tab 2) of the main screen as a user taps it, and picks the FB platform. */
  protected static app.sport.ui.SportFragment openFb(ComplexMainActivity main) throws InterruptedException {
    app.sport.ui.SportFragment sport = null;
    // The main screen drops the sport tab when a login reaches it; when the guest's login arrives
    // there after the tap, the user goes Home and taps Sport again.
    for (int tries = 0; sport == null; tries++) {
      assertTrue(tries < 3);
      if (tries > 0) main.findViewById(R.id.homeTabTwo).performClick();
      main.findViewById(R.id.homeTabFour).performClick();
      long until = System.currentTimeMillis() + 3000;
      waitFor(() -> System.currentTimeMillis() > until);
      if (main.getCurrentFragment() instanceof app.sport.ui.SportFragment && main.getCurrentFragment().isVisible()) {
        sport = (app.sport.ui.SportFragment) main.getCurrentFragment();
      }
    }
    app.sport.ui.SportFragment shown = sport;
    com.yh.dbj.view.SportPlatformSelector selector = shown.requireView().findViewById(R.id.sportPlatformSelector);
    selector.getChildAt(com.yh.dbj.constant.SportPlatform.FB.ordinal()).performClick();
    waitFor(() -> shown.getCurrentSportPlatform() == com.yh.dbj.constant.SportPlatform.FB);
    return shown;
  }

  /**
   * Taps the view until the condition holds: the app drops a tap within a second of the one
   * before (ClickThrottle), so a user whose tap did nothing taps again after a pause.
   */
  protected static void tapUntil(java.util.function.Supplier<android.view.View> view, java.util.function.BooleanSupplier condition)
      throws InterruptedException {
    long[] last = {0};
    waitFor(() -> {
      if (condition.getAsBoolean()) return true;
      android.view.View shown = view.get();
      if (shown != null && System.currentTimeMillis() - last[0] > 1500) {
        shown.performClick();
        last[0] = System.currentTimeMillis();
      }
      return false;
    });
  }

  /** The texts the chat list's message rows show, each row bound as the list binds it. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static java.util.List<String> chatTexts(app.binding.MainDrawerBinding b) {
    java.util.List<String> out = new java.util.ArrayList<>();
    androidx.recyclerview.widget.RecyclerView list = b.navBinding.recyclerView;
    androidx.recyclerview.widget.RecyclerView.Adapter a = list.getAdapter();
    if (a instanceof com.yh.dbj.adapter.ChatroomAdapter) {
      for (int i = 0; i < a.getItemCount(); i++) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(row, i);
        android.widget.TextView text = row.itemView.findViewById(R.id.valueText);
        if (text != null) out.add(text.getText().toString());
      }
    }
    return out;
  }

  /** Home's live button: the sport tab on its anchor group. */
  protected static app.sport.ui.SportFragment openAnchorList(ComplexMainActivity main) throws InterruptedException {
    app.ui.HomeFragment home = waitForFragment(main, app.ui.HomeFragment.class);
    home.getView().findViewById(R.id.pullMessageButton).performClick();
    return waitForFragment(main, app.sport.ui.SportFragment.class);
  }
}
