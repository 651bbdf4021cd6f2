package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify;
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent;
import com.yh.dbj.bean.response.PlatformMaintenanceResponse;
import com.yh.dbj.belvinor.matchresult.bean.SimpleEvent;
import com.yh.dbj.belvinor.services.FindMatchHasAnalyzeService;
import com.yh.dbj.constant.RestartType;
import com.yh.dbj.viewmodel.InitializeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import account.select.UpdateDialogFragment;
import app.common.Resource;
import app.common.SharedPreferencesManager;
import backend.BackendStandIn;

/**
 * The startup, session and background jobs (jobs.md (b) area 1, jobs 2 and 4-15), each from the
 * app's start against the backend stand-in.
 */
public class SystemJobsTest extends AppTestBase {

  @Before
  public void deviceMatchesAnAgent() {
    // A new process starts with no restart under way (the flag is static; an earlier test may leave it set).
    AppBootstrap.Companion.setRestarting(false);
    // The collector hands the device an agent's referral code, so the start registers a guest.
    backend.collectorReferralCode = "agent01";
  }

  private static SharedPreferencesManager prefs(ComplexMainActivity activity) {
    return activity.sharedPreferencesManager;
  }

  /** The stand-in's account of the guest the start registered. */
  private static BackendStandIn.Account guest(ComplexMainActivity activity) {
    return backend.accountsByName.get(prefs(activity).getLogin().getSignName());
  }

  /**
   * AppTestBase.startApp, less the restarts that an app of an earlier test still running in this
   * process can start (its AppBootstrap hears the static LiveEventBus's RestartTypeLiveEvent too):
   * it opens the ComplexMainActivity that SplashActivity starts, the one without a restart reason.
   */
  private static ComplexMainActivity startGuest() throws InterruptedException {
    android.provider.Settings.Secure.putString(app().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "5a0b1c2d3e4f5061");
    opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
    Intent main = waitForMain(null);
    return open(ComplexMainActivity.class, main);
  }

  /** The screens a test opened; they are closed after it, which ends their polling. */
  private static final List<ActivityController<?>> opened = new ArrayList<>();

  private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    opened.add(c);
    return c.get();
  }

  @After
  public void closeTheScreens() {
    // Left open, a test's screens keep polling with its session into the next test (whose
    // app hears the static event bus's restart events too).
    for (ActivityController<?> c : opened) {
      try {
        c.pause().stop().destroy();
      } catch (RuntimeException ignored) {
        // already finished
      }
    }
    opened.clear();
  }

  /** Waits until ComplexMainActivity is started with the given restart reason (null: none). */
  private static Intent waitForMain(RestartType reason) throws InterruptedException {
    Intent[] found = new Intent[1];
    waitFor(() -> {
      for (Intent i : startedActivities()) {
        if (i.getComponent() != null && ComplexMainActivity.class.getName().equals(i.getComponent().getClassName())
            && java.util.Objects.equals(reason, i.getSerializableExtra("KEY_RESTART_FROM"))) found[0] = i;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** The activities started since the last call, in order. */
  private static List<Intent> startedActivities() {
    List<Intent> started = new ArrayList<>();
    Intent next;
    while ((next = shadowOf(app()).getNextStartedActivity()) != null) started.add(next);
    return started;
  }

  @Test // job 2
  public void theStartLoadsMaintenanceInitializeUrlsAndCustomerService() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> AppBootstrap.Companion.getCustomerService() != null);
    assertTrue(backend.hasRequest("POST /api/Rec/Initialize/GetPlatformMaintenance"));
    assertEquals(PlatformMaintenanceResponse.PlatformMaintenanceState.IN_SERVICE,
        AppBootstrap.Companion.getMaintenanceResponse().getPlatformMaintenanceState());
    assertTrue(AppBootstrap.Companion.getInitializeUrlLiveData().getValue().getAppDownload()
        .startsWith("http://127.0.0.1:18080/download/"));
    assertTrue(AppBootstrap.Companion.getCustomerService().getCustomerService()
        .startsWith("http://127.0.0.1:18080/h5/service"));
    assertNotNull(activity);
  }

  @Test // job 4
  public void theStartStoresTheSportPlatformDomains() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> !prefs(activity).getString("KEY_OB_SPORT_DOMAIN").isEmpty());
    assertTrue(backend.hasRequest("GET /api/common/Sport/GetAllSportDomainList"));
    assertEquals("http://127.0.0.1:18080/fb/", prefs(activity).getString("KEY_FB_SPORT_DOMAIN"));
    assertEquals("http://127.0.0.1:18080/ob/", prefs(activity).getString("KEY_OB_SPORT_DOMAIN"));
    assertEquals("http://127.0.0.1:18080/go/", prefs(activity).getString("KEY_GO_SPORT_DOMAIN"));
  }

  @Test // job 5
  public void anExpiredTokenIsRefreshedAndTheCallGoesOn() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> guest(activity).onlineBeats == 1);
    BackendStandIn.Account guest = guest(activity);
    String expired = guest.accessToken;
    expireAccessToken(expired);
    int from = backend.requests.size();
    // The next heartbeat (or a poll before it) meets a 401, refreshes the token pair and goes on with the new token.
    waitWhileClockRuns(Duration.ofSeconds(1), () -> guest.onlineBeats == 2);
    assertTrue(requestedSince(from, "POST /api/common/Token/Refresh"));
    // Calls that met the 401 together each refreshed: the app keeps one of the valid pairs given.
    String token = prefs(activity).getString("key_token");
    assertNotEquals(expired, token);
    assertEquals(guest, table("accountsByToken").get(token));
    assertEquals(guest, table("accountsByRefresh").get(prefs(activity).getLogin().getRefreshToken()));
  }

  @Test // job 5's rule: a refused refresh ends the session (a restart for an expired token logs out)
  public void aRefusedRefreshEndsTheSession() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> guest(activity).onlineBeats == 1);
    BackendStandIn.Account guest = guest(activity);
    String access = guest.accessToken;
    String refresh = guest.refreshToken;
    expireAccessToken(access);
    forget("accountsByRefresh", refresh);
    int from = backend.requests.size();
    waitWhileClockRuns(Duration.ofSeconds(1), () -> startedActivities().stream().anyMatch(
        i -> RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2.equals(i.getSerializableExtra("KEY_RESTART_FROM"))));
    assertTrue(requestedSince(from, "POST /api/common/Token/Refresh"));
    // Nothing new was stored: the old pair stays until the restart's logout clears it.
    String token = prefs(activity).getString("key_token");
    assertTrue(token, token.isEmpty() || token.equals(access));
    assertTrue(prefs(activity).getLogin() == null || refresh.equals(prefs(activity).getLogin().getRefreshToken()));
    assertEquals(1, guest.onlineBeats);
  }

  @Test // job 5: one tap sends two calls with the same expired token; each refreshes, the user stays logged in
  public void twoCallsWithOneExpiredTokenLeaveTheUserLoggedIn() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> guest(activity).onlineBeats == 1);
    BackendStandIn.Account guest = guest(activity);
    expireAccessToken(guest.accessToken);
    guest.vip = 2;
    // The Mine tab asks for the VIP card and the balance at once.
    activity.findViewById(R.id.homeTabOne).performClick();
    app.ui.MineFragment mine = waitForAdded(activity, app.ui.MineFragment.class);
    waitFor(() -> mine.getBinding() != null && app.binding.DetailRowsBinding.bind(mine.getBinding().vipInfo.getChildAt(0))
        .labelThreeText.getText().toString().startsWith("VIP 2 "));
    assertTrue(backend.hasRequest("POST /api/common/Token/Refresh"));
    assertFalse(AppBootstrap.Companion.isRestarting());
    String token = prefs(activity).getString("key_token");
    assertNotNull(token);
    assertTrue(token.startsWith("at-" + guest.id + "-"));
  }

  /** The server forgets an access token, as when it expires (its refresh token stays valid). */
  private static void expireAccessToken(String token) throws Exception {
    forget("accountsByToken", token);
  }

  /** Drops a token from one of the stand-in's token tables. */
  private static void forget(String table, String token) throws Exception {
    table(table).remove(token);
  }

  /** One of the stand-in's token tables (token to account). */
  @SuppressWarnings("unchecked")
  private static Map<String, BackendStandIn.Account> table(String name) throws Exception {
    java.lang.reflect.Field f = BackendStandIn.class.getDeclaredField(name);
    f.setAccessible(true);
    return (Map<String, BackendStandIn.Account>) f.get(backend);
  }

  @Test // job 6
  public void theLoginStartsTheOnlineHeartbeatEveryMinute() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> guest(activity).onlineBeats == 1);
    BackendStandIn.Account guest = guest(activity);
    long from = android.os.SystemClock.uptimeMillis();
    // The next beat is due a minute after the app had the first one's answer.
    waitWhileClockRuns(Duration.ofSeconds(1), () -> guest.onlineBeats == 2);
    assertTrue(android.os.SystemClock.uptimeMillis() - from >= 60_000);
  }

  @Test // job 7
  public void theAccountHubConnectsAndDeliversAPush() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> activity.signalrUtil.isConnected());
    String name = prefs(activity).getLogin().getSignName();
    List<ChangeAccountNotify> received = new ArrayList<>();
    LiveEventBus.get(ChangeAccountNotify.class).observeForever(received::add);
    assertEquals(1, backend.pushToAccount(name, "ChangeAccountNotify", "{\"ChangeAccountEnum\":3}"));
    waitFor(() -> !received.isEmpty());
    assertEquals(ChangeAccountNotify.TYPE_CHANGE_ACCOUNT_SHOW_EDIT, received.get(0).getChangeAccountEnum());
  }

  @Test // job 8
  public void anotherLoginRestartsIntoTheReLoginPage() throws Exception {
    startGuest();
    startedActivities();
    // An earlier test's app, still running here, may have restarted (the flag is static).
    AppBootstrap.Companion.setRestarting(false);
    LiveEventBus.get(RestartTypeLiveEvent.class)
        .post(new RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN));
    Intent restart = waitForMain(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN);
    // (Which app's AppBootstrap logs out depends on the order the static bus calls them in when
    // earlier tests' apps still listen, so the stored token is not checked here.)
    open(ComplexMainActivity.class, restart);
    List<Object> pages = new ArrayList<>();
    waitFor(() -> {
      for (Intent i : startedActivities()) pages.add(i.getSerializableExtra(LoginProcessActivity.KEY_LOGIN_PAGE_TYPE));
      return pages.contains(LoginProcessActivity.LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN);
    });
  }

  @Test // job 9
  public void aNewerServerVersionShowsTheUpdateAndDownloadsIt() throws Exception {
    backend.appVersion = "9.0.0";
    try {
      ComplexMainActivity activity = startGuest();
      Fragment[] dialog = new Fragment[1];
      waitFor(() -> (dialog[0] = activity.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof UpdateDialogFragment).findFirst().orElse(null)) != null
          && dialog[0].getView() != null);
      View root = dialog[0].getView();
      assertEquals("V9.0.0", ((TextView) root.findViewById(R.id.action)).getText().toString());
      root.findViewById(R.id.detail).performClick();
      List<Intent> started = new ArrayList<>();
      waitWhileClockRuns(Duration.ofMillis(100), () -> {
        for (Intent i : startedActivities()) if (Intent.ACTION_VIEW.equals(i.getAction())) started.add(i);
        return !started.isEmpty();
      });
      assertTrue(backend.hasRequest("GET /download/"));
      File apk = new File(activity.getFilesDir(), "esport.apk");
      assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("version 9.0.0"));
      assertNotNull(started.get(0).getData());
    } finally {
      backend.appVersion = "3.8.15";
    }
  }

  @Test // job 10
  public void theStartSetsThePushAliasToTheDevice() throws Exception {
    startGuest();
    java.lang.reflect.Field alias = cn.jpush.android.api.JPushInterface.class.getDeclaredField("alias");
    alias.setAccessible(true);
    assertEquals("5a0b1c2d3e4f5061", alias.get(null));
  }

  @Test // job 11
  public void theLoginReachesCrashReportingAsItsUserId() throws Exception {
    ComplexMainActivity activity = startGuest();
    String name = prefs(activity).getLogin().getSignName();
    assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(l -> l.msg.equals("user id: " + name)));
  }

  @Test // job 12: the start meets the platform under maintenance and opens the maintenance page,
  // which logs the member out and shows the notice
  public void theMaintenanceScreenLogsOutAndShowsTheNotice() throws Exception {
    ComplexMainActivity activity = startGuest();
    waitFor(() -> guest(activity).onlineBeats > 0);
    String window = backend.maintainPlatform(60);
    close(activity); // the user opens the app again
    try {
      opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
      PlatformMaintenanceActivity screen = open(PlatformMaintenanceActivity.class, waitForStart(PlatformMaintenanceActivity.class));
      assertEquals("maintaining", ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());
      assertEquals(screen.getString(R.string.timeFormat, window), ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
      assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_maintenance).getVisibility());
      // A logged-in user is logged out (the stand-in's Logout endpoint is the account area's).
      waitFor(() -> backend.hasRequest("POST /api/Rec/Account/Logout"));
      // The page stays in front: the start logs nobody in beside it, so no restart opens the main screen.
      long until = System.currentTimeMillis() + 5000;
      waitWhileClockRuns(Duration.ofMillis(200), () -> System.currentTimeMillis() > until);
      List<Intent> later = startedActivities();
      assertTrue(later.toString(), later.stream().noneMatch(i -> i.getComponent() != null
          && ComplexMainActivity.class.getName().equals(i.getComponent().getClassName())));
    } finally {
      backend.maintainPlatform(0);
    }
  }

  @Test // job 2: a maintenance check that fails at the start is asked again, and the main screen opens
  public void aFailedMaintenanceCheckIsAskedAgain() throws Exception {
    java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
    backend.beforeAnswer = r -> {
      if (r.endsWith("/GetPlatformMaintenance") && failed.compareAndSet(false, true)) throw new IllegalStateException("down");
    };
    try {
      android.provider.Settings.Secure.putString(app().getContentResolver(),
          android.provider.Settings.Secure.ANDROID_ID, "5a0b1c2d3e4f5061");
      opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
      List<Intent> seen = new ArrayList<>();
      waitWhileClockRuns(Duration.ofMillis(200), () -> seen.addAll(startedActivities()) && seen.stream().anyMatch(i ->
          i.getComponent() != null && ComplexMainActivity.class.getName().equals(i.getComponent().getClassName())));
      assertTrue(failed.get());
    } finally {
      backend.beforeAnswer = null;
    }
  }

  // job 2: a config server that takes the start's connection and then sends nothing is given up on,
  // the config is asked again, and the main screen opens
  @Test
  public void aStalledConfigIsAskedAgain() throws Exception {
    java.util.concurrent.CountDownLatch stall = new java.util.concurrent.CountDownLatch(1);
    java.util.concurrent.atomic.AtomicBoolean stalled = new java.util.concurrent.atomic.AtomicBoolean();
    backend.beforeAnswer = r -> {
      if (r.equals("GET /") && stalled.compareAndSet(false, true)) {
        try {
          stall.await();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    };
    try {
      startGuest();
      assertTrue(stalled.get());
    } finally {
      backend.beforeAnswer = null;
      stall.countDown();
    }
  }

  @Test // job 13 (no caller: InitializeViewModel.downloadTally)
  public void theDownloadTallyIsCounted() throws Exception {
    ComplexMainActivity activity = startGuest();
    InitializeViewModel vm = new ViewModelProvider(activity).get(InitializeViewModel.class);
    LiveData<Resource<Integer>> tally = (LiveData) vm.downloadTally("agent01");
    Object[] result = new Object[1];
    tally.observe(activity, r -> result[0] = r);
    waitFor(() -> result[0] != null);
    assertEquals(Resource.Status.SUCCESS, ((Resource<?>) result[0]).getStatus());
    assertTrue(backend.hasRequest("POST /api/Rec/Initialize/DownloadTally"));
  }

  @Test // job 14 (no starter: the service is started as the manifest declares it)
  public void theFindMatchServiceLoadsTheGamesWithAnalysis() throws Exception {
    startGuest();
    ArrayList<SimpleEvent> games = new ArrayList<>();
    games.add(new SimpleEvent("1002", "Home", "Away", "League"));
    Intent intent = new Intent(app(), FindMatchHasAnalyzeService.class)
        .putExtra("SPORT_ID", 1).putExtra("SOURCE_ID", 1).putParcelableArrayListExtra("GAME_ID_LIST", games);
    int from = backend.requests.size();
    Robolectric.buildService(FindMatchHasAnalyzeService.class, intent).create().startCommand(0, 1);
    waitFor(() -> requestedSince(from, "GET /api/Rec/Games/GetXjGameLiveList/1/1"));
    waitFor(() -> FindMatchHasAnalyzeService.Companion.getGameIds().contains("1002"));
    assertEquals(List.of("1001", "1002", "1003"), FindMatchHasAnalyzeService.Companion.getGameIds());
  }

  @Test // job 15
  public void theManifestNamesTheCastOptionsProvider() throws Exception {
    ApplicationInfo info = app().getPackageManager()
        .getApplicationInfo(app().getPackageName(), PackageManager.GET_META_DATA);
    String name = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
    OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
    assertEquals("CC1AD845", provider.getCastOptions(app()).getReceiverApplicationId());
  }

  @Test // job 9's rule: a server version older than the app's asks for no update
  public void anOlderServerVersionAsksForNoUpdate() throws Exception {
    backend.appVersion = "3.8.14";
    try {
      ComplexMainActivity activity = startGuest();
      waitFor(() -> AppBootstrap.Companion.getInitializeUrlLiveData().getValue() != null
          && "3.8.14".equals(AppBootstrap.Companion.getInitializeUrlLiveData().getValue().getVersion()));
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().getFragments().stream()
          .noneMatch(f -> f instanceof UpdateDialogFragment));
    } finally {
      backend.appVersion = "3.8.15";
    }
  }

  @Test // job 14's rules: both ids are needed; a pair asked before is searched again without a call
  public void theFindMatchServiceAsksOncePerSportAndSource() throws Exception {
    startGuest();
    Intent onlySport = new Intent(app(), FindMatchHasAnalyzeService.class).putExtra("SPORT_ID", 2);
    ServiceController<FindMatchHasAnalyzeService> service =
        Robolectric.buildService(FindMatchHasAnalyzeService.class, onlySport).create();
    service.startCommand(0, 1);
    Intent basketball = new Intent(onlySport).putExtra("SOURCE_ID", 1);
    service.withIntent(basketball).startCommand(0, 2);
    waitFor(() -> FindMatchHasAnalyzeService.Companion.getGameIds().equals(List.of("2001")));
    service.withIntent(basketball).startCommand(0, 3);
    Intent football = new Intent(basketball).putExtra("SPORT_ID", 1);
    service.withIntent(football).startCommand(0, 4);
    waitFor(() -> FindMatchHasAnalyzeService.Companion.getGameIds().equals(List.of("1001", "1002", "1003")));
    assertEquals(1, backend.requests.stream()
        .filter(r -> r.startsWith("GET /api/Rec/Games/GetXjGameLiveList/2/")).count());
  }
}
