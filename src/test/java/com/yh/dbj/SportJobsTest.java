package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.sport.ui.SportFragment;
import backend.BackendStandIn;
import backend.FbSportRoutes;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.view.SportPlatformSelector;

/**
 * Sports betting on the FB platform (jobs.md area 4): each job from the app's start, against the
 * FB book of the backend stand-in (backend.FbSportRoutes).
 */
// A tall phone: the sport header stands above the match list, which gets the rest of the screen.
@org.robolectric.annotation.Config(qualifiers = "+w411dp-h2000dp")
public class SportJobsTest extends AppTestBase {

  private static FbSportRoutes fb() {
    return FbSportRoutes.of(backend);
  }

  /** The guest the start registered (the newest account of the stand-in). */
  private static BackendStandIn.Account guest() {
    BackendStandIn.Account newest = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (newest == null || a.id > newest.id) newest = a;
    }
    return newest;
  }

  /** The start with a referral code from the tracking collector, so that a guest is registered. */
  private static ComplexMainActivity startAsGuest() throws InterruptedException {
    backend.collectorReferralCode = "agent01";
    ComplexMainActivity main = startApp();
    // Workers of an earlier test's app may still call with that app's tokens, which this stand-in
    // refuses; the start is settled once the guest is logged in and no token refresh comes for 2 s.
    int refreshes;
    do {
      refreshes = count("POST /api/common/Token/Refresh");
      long until = System.currentTimeMillis() + 2000;
      waitFor(() -> System.currentTimeMillis() > until);
    } while (refreshes != count("POST /api/common/Token/Refresh")
        || !com.yh.dbj.bean.AuthInfo.INSTANCE.hasLogin(app()));
    return main;
  }

  private static int count(String request) {
    synchronized (backend.requests) {
      return (int) backend.requests.stream().filter(r -> r.startsWith(request)).count();
    }
  }

  /** Whether a shown text view under the view holds the text. */
  private static boolean shows(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return false;
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
    }
    return false;
  }

  private static StringBuilder texts(View v, StringBuilder sb) {
    if (v instanceof TextView) sb.append("[" + ((TextView) v).getText() + (v.getVisibility() == View.VISIBLE ? "" : "/hidden") + "]");
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), sb);
    return sb;
  }

  /** Like waitForStart, but passing over the implicit intents (no component) the app starts too. */
  private static android.content.Intent started(Class<?> type) throws InterruptedException {
    android.content.Intent[] found = new android.content.Intent[1];
    waitFor(() -> {
      android.content.Intent next;
      while ((next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()) != null) {
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
      }
      return found[0] != null;
    });
    return found[0];
  }

  private static String pref(String key) {
    return AppBootstrap.sharedPreferencesManager.getString(key, null);
  }

  /** Opens the Sport tab (tab 2) of the main screen as a user taps it, and picks the FB platform. */
  private static SportFragment openFb(ComplexMainActivity main) throws InterruptedException {
    SportFragment sport = null;
    // The main screen drops the sport tab when a login reaches it; when the guest's login arrives
    // there after the tap, the user goes Home and taps Sport again.
    for (int tries = 0; sport == null; tries++) {
      assertTrue(tries < 3);
      if (tries > 0) main.findViewById(R.id.homeTabTwo).performClick();
      main.findViewById(R.id.homeTabFour).performClick();
      long until = System.currentTimeMillis() + 3000;
      waitFor(() -> System.currentTimeMillis() > until);
      if (main.getCurrentFragment() instanceof SportFragment && main.getCurrentFragment().isVisible()) {
        sport = (SportFragment) main.getCurrentFragment();
      }
    }
    SportFragment shown = sport;
    SportPlatformSelector selector = shown.requireView().findViewById(R.id.sportPlatformSelector);
    selector.getChildAt(SportPlatform.FB.ordinal()).performClick();
    waitFor(() -> shown.getCurrentSportPlatform() == SportPlatform.FB);
    return shown;
  }

  // Job 41: picking FB logs into it: the game token call, whose URL gives the FB token and domain
  @Test
  public void pickingFbLogsIntoThePlatform() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/v2/ReturnGameToken") && pref("KEY_FB_SPORT_TOKEN") != null);
    assertTrue(pref("KEY_FB_SPORT_TOKEN").startsWith("Bearer fb-" + guest().id + "-"));
    assertEquals("http://127.0.0.1:18080/fb/", pref("KEY_FB_SPORT_DOMAIN"));
    assertEquals(SportPlatform.FB, sport.getCurrentSportPlatform());
  }

  // Job 55: the FB wallet balance shows in the sport header
  @Test
  public void sportHeaderShowsTheFbBalance() throws Exception {
    ComplexMainActivity main = startAsGuest();
    guest().balance = 1234.5;
    SportFragment sport = openFb(main);
    waitFor(() -> backend.hasRequest("POST /v1/user/base"));
    com.yh.dbj.view.BalanceView balance = sport.requireView().findViewById(R.id.balanceView);
    waitFor(() -> balance.getBalance() == 1234.5);
  }

  /** The events the sport tab's match list holds (its adapter's rows with an event). */
  private static java.util.List<com.yh.dbj.bean.event.Event> listedEvents(SportFragment sport) {
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) sport.requireView()
        .findViewById(R.id.statedRecyclerViewLayout)).getRecyclerView();
    java.util.List<com.yh.dbj.bean.event.Event> events = new java.util.ArrayList<>();
    if (!(list.getAdapter() instanceof app.sports.ui.LeagueEventAdapter)) return events;
    for (app.sports.ui.LeagueEventAdapter.LeagueEvent row
        : ((app.sports.ui.LeagueEventAdapter) list.getAdapter()).getCurrentList()) {
      if (row.getEvent() != null) events.add(row.getEvent());
    }
    return events;
  }

  private static java.util.List<String> homeTeams(SportFragment sport) {
    java.util.List<String> names = new java.util.ArrayList<>();
    for (com.yh.dbj.bean.event.Event e : listedEvents(sport)) names.add(e.getHomeTeamName());
    return names;
  }

  // Job 43: the match list of a sport and group, from FB's getList
  @Test
  public void matchListShowsFbMatches() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    // Football of today (the group the tab opens on), by league: the matches later today, not
    // tomorrow's one nor the basketball one.
    waitFor(() -> homeTeams(sport).containsAll(java.util.List.of("Liverpool", "Barcelona")));
    assertTrue(backend.hasRequest("POST /v1/match/getList"));
    assertFalse(homeTeams(sport).contains("Valencia"));
    assertFalse(homeTeams(sport).contains("Lakers"));
  }

  // Job 50: a tapped match opens its page (SportProcessActivity, event info) with all its markets
  @Test
  public void matchDetailShowsAllMarkets() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).contains("Liverpool"));
    com.yh.dbj.bean.event.Event liverpool = null;
    for (com.yh.dbj.bean.event.Event e : listedEvents(sport)) if (e.getHomeTeamName().equals("Liverpool")) liverpool = e;
    // What the row's tap calls (LeagueEventAdapter -> EventItemHelper.openEventDetail).
    new app.sports.ui.EventItemHelper(new java.lang.ref.WeakReference<>(sport.requireContext()),
        new androidx.lifecycle.ViewModelProvider(sport).get(com.yh.dbj.viewmodel.FbSportViewModel.class))
        .openEventDetail(liverpool);
    android.content.Intent intent = started(SportProcessActivity.class);
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info =
        waitForFragment(page, com.yh.dbj.fragment.eventinfo.SportEventInfoFragment.class);
    waitFor(() -> backend.hasRequest("POST /v1/match/getMatchDetail"));
    RecyclerView markets = ((com.yh.dbj.view.StatedRecyclerViewLayout) info.requireView()
        .findViewById(R.id.statedRecyclerView)).getRecyclerView();
    // The list row carries two of the match's markets; the page shows all three.
    waitFor(() -> markets.getAdapter() != null && markets.getAdapter().getItemCount() == 3);
  }

  // Job 44: the match counts per group (and sport) from FB's statistical
  @Test
  public void matchCountsPerGroupComeFromFb() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> backend.hasRequest("POST /v1/match/statistical"));
    androidx.lifecycle.MutableLiveData<java.util.HashMap<com.yh.dbj.constant.sport.MatchGroup, Integer>> counts =
        sport.getViewModel().getMatchGroupCounts();
    // The book: one live football match, one outright.
    waitFor(() -> counts.getValue() != null
        && Integer.valueOf(1).equals(counts.getValue().get(com.yh.dbj.constant.sport.MatchGroup.ROLLING_BALL))
        && Integer.valueOf(1).equals(counts.getValue().get(com.yh.dbj.constant.sport.MatchGroup.CHAMPION)));
  }

  // Job 57: the bet tutorial opens the H5 page of the remote config's H5 host
  @Test
  public void betTutorialOpensTheH5Page() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    sport.requireView().findViewById(R.id.betTutorialButton).performClick();
    android.content.Intent intent = started(WebViewH5Activity.class);
    assertEquals("http://127.0.0.1:18080/h5/tutorial/sport-bet", intent.getStringExtra(WebViewH5Activity.KEY_URL));
  }
}
