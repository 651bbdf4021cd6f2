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

  private static String pref(String key) {
    return AppBootstrap.sharedPreferencesManager.getString(key, null);
  }

  // Job 41: picking FB logs into it: the game token call, whose URL gives the FB token and domain,
  // and the move of the balance to the platform (TransferAmountToPlatform)
  @Test
  public void pickingFbLogsIntoThePlatform() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/v2/ReturnGameToken") && pref("KEY_FB_SPORT_TOKEN") != null
        && backend.hasRequest("POST /api/Rec/Games/TransferAmountToPlatform"));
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
    // The logged-in member's bar: the balance with deposit, not log in and register.
    waitFor(() -> balance.isShown() && !view(sport, R.id.loginButton).isShown());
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
    // The early group's row shows its odds open (its holder reads them through FB's view model).
    view(sport, R.id.matchGroupView).findViewById(R.id.indicator3).performClick();
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) view(sport, R.id.statedRecyclerViewLayout)).getRecyclerView();
    waitFor(() -> homeTeams(sport).equals(java.util.List.of("Valencia")) && openOdds(list) > 0,
        () -> homeTeams(sport) + " open odds " + openOdds(list));
    // Pulled down twice: each pull asks getList again and the list settles back. The
    // early group polls every 5 minutes, so a getList here comes from the pull.
    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = view(sport, R.id.recyclerRefreshLayout);
    View content = view(sport, R.id.statedRecyclerViewLayout);
    for (int pull = 1; pull <= 2; pull++) {
      int before = count("POST /v1/match/getList");
      pullSettles(refresh, refresh, content);
      assertTrue("pull " + pull + " asked no getList", count("POST /v1/match/getList") > before);
    }
    // Basketball of today: the list's support info (the score answer) comes back and is
    // applied (SportCacheManager.applyBasketballGameInfo keeps the match's game id).
    java.util.Map<Long, Long> gameIds = app.common.SportCacheManager.INSTANCE.getPlatformCaches().get(SportPlatform.FB).getEventIdToGameIfMap();
    gameIds.remove(5005L);
    tapUntil(() -> views(view(sport, R.id.belviNorTabLayout), com.yh.dbj.view.BelviNorTab.class).stream()
        .filter(t -> t.getSportType() == com.yh.dbj.constant.sport.SportType.BASKETBALL).findFirst().get(),
        () -> sport.getSportType() == com.yh.dbj.constant.sport.SportType.BASKETBALL);
    tapUntil(() -> view(sport, R.id.matchGroupView).findViewById(R.id.indicator2), () -> homeTeams(sport).equals(java.util.List.of("Lakers")));
    waitFor(() -> backend.hasRequest("POST /chat/api/sports/v2/matches/basketball/score") && gameIds.get(5005L) != null);
    assertEquals(5005L, (long) gameIds.get(5005L));
  }

  /** How many odds cells under the view show open odds. */
  private static long openOdds(View v) {
    return views(v, com.yh.dbj.view.sport.SportOddsView.class).stream().filter(o -> !o.isLocked()).count();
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
    android.content.Intent intent = waitForStart(SportProcessActivity.class);
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info =
        waitForFragment(page, com.yh.dbj.fragment.eventinfo.SportEventInfoFragment.class);
    waitFor(() -> backend.hasRequest("POST /v1/match/getMatchDetail"));
    RecyclerView markets = ((com.yh.dbj.view.StatedRecyclerViewLayout) info.requireView()
        .findViewById(R.id.statedRecyclerView)).getRecyclerView();
    // The list row carries three of the match's markets; the page shows all four.
    waitFor(() -> markets.getAdapter() != null && markets.getAdapter().getItemCount() == 4);
    // Pulled down twice: the page has nothing to reload, so the list stays in place.
    for (int pull = 1; pull <= 2; pull++) {
      pullSettles(info.requireView().findViewById(R.id.refreshLayout), markets, info.requireView().findViewById(R.id.statedRecyclerView));
    }
  }

  /** Drags the view down through the window and waits for the refresh layout's content back in place, with no refresh going on. */
  private static void pullSettles(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, View dragged, View content) throws Exception {
    pullDown(dragged, 1000);
    waitFor(() -> {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      return content.getTranslationY() == 0 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
    }, () -> "state " + refresh.getState() + ", list moved " + content.getTranslationY());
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
    android.content.Intent intent = waitForStart(WebViewH5Activity.class);
    assertEquals("http://127.0.0.1:18080/h5/tutorial/sport-bet", intent.getStringExtra(WebViewH5Activity.KEY_URL));
  }


  /** waitFor, telling the state the test sees when it times out. */
  private static void waitFor(java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> state)
      throws InterruptedException {
    try {
      waitFor(condition);
    } catch (AssertionError e) {
      throw new AssertionError("timed out; " + state.get(), e);
    }
  }

  /** The sport tab's view under the id. */
  private static <T extends View> T view(SportFragment sport, int id) {
    return sport.requireView().findViewById(id);
  }

  /** Opens a page of the sport tab that it starts in SportProcessActivity. */
  private static SportProcessActivity openPage() throws InterruptedException {
    android.content.Intent intent = waitForStart(SportProcessActivity.class);
    return org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
  }

  // Job 42: a platform under maintenance shows the maintenance notice instead of the member bar
  @Test
  public void maintenanceNoticeShowsForFb() throws Exception {
    fb().maintain(33, 60);
    try {
      SportFragment sport = openFb(startAsGuest());
      View notice = (View) view(sport, R.id.maintenanceTitle).getParent();
      waitFor(() -> backend.hasRequest("POST /api/rec/productConfig/InMaintenances")
          && notice.getVisibility() == View.VISIBLE,
          () -> count("POST /api/rec/productConfig/InMaintenances") + " checks, notice " + notice.getVisibility() + texts(notice, new StringBuilder()));
      assertEquals(View.GONE, view(sport, R.id.loggedInLayout).getVisibility());
      assertTrue(shows(notice, sport.getString(SportPlatform.FB.getPlatformNameStringId())));
    } finally {
      fb().maintain(33, 0);
    }
  }

  // Job 42 (branch): the maintenance check runs again later; FB back in service brings the member bar back
  @Test
  public void maintenanceNoticeLeavesWhenFbIsBackInService() throws Exception {
    fb().maintain(33, 60);
    try {
      SportFragment sport = openFb(startAsGuest());
      View notice = (View) view(sport, R.id.maintenanceTitle).getParent();
      waitFor(() -> notice.getVisibility() == View.VISIBLE);
      fb().maintain(33, 0);
      int checks = count("POST /api/rec/productConfig/InMaintenances");
      // The check's next round, three minutes on.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(181));
      waitFor(() -> count("POST /api/rec/productConfig/InMaintenances") > checks && notice.getVisibility() == View.GONE);
      assertEquals(View.VISIBLE, view(sport, R.id.loggedInLayout).getVisibility());
    } finally {
      fb().maintain(33, 0);
    }
  }

  // Job 45: a hot league picked above the list shows only that league's matches
  @Test
  public void hotLeagueShowsOnlyItsMatches() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).contains("Barcelona"));
    RecyclerView hot = view(sport, R.id.leagueTypeRecyclerView);
    int premier = ((app.sports.ui.LeagueTypeAdapter) hot.getAdapter()).getLeagueTypes()
        .indexOf(com.yh.dbj.constant.LeagueType.PremierLeague);
    hot.scrollToPosition(premier);
    waitFor(() -> hot.findViewHolderForAdapterPosition(premier) != null);
    hot.findViewHolderForAdapterPosition(premier).itemView.findViewById(R.id.leagueName).performClick();
    waitFor(() -> homeTeams(sport).contains("Liverpool") && !homeTeams(sport).contains("Barcelona"));
  }

  // Job 46: the league filter lists FB's leagues on sale; keeping one league filters the list
  @Test
  public void leagueFilterKeepsTheCheckedLeague() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).contains("Barcelona"));
    view(sport, R.id.leagueFilterButton).performClick();
    // The filter is started for a result, which the sport tab reads.
    org.robolectric.shadows.ShadowActivity main = org.robolectric.Shadows.shadowOf(sport.requireActivity());
    org.robolectric.shadows.ShadowActivity.IntentForResult request = main.getNextStartedActivityForResult();
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, request.intent).setup().get();
    View filter = page.findViewById(R.id.process_container);
    waitFor(() -> backend.hasRequest("POST /v1/match/getOnSaleLeagues")
        && shows(filter, "La Liga") && shows(filter, "Premier League"));
    // Clears all, checks La Liga, and confirms.
    clickText(filter, page.getString(R.string.strAll));
    View laLiga = findText(filter, "La Liga");
    while (!(laLiga.getParent() instanceof RecyclerView)) laLiga = (View) laLiga.getParent();
    laLiga.findViewById(R.id.contentLayout).performClick();
    clickText(filter, page.getString(R.string.confirm));
    org.robolectric.shadows.ShadowActivity shown = org.robolectric.Shadows.shadowOf(page);
    assertTrue(page.isFinishing());
    sport.requireActivity().getActivityResultRegistry()
        .dispatchResult(request.requestCode, shown.getResultCode(), shown.getResultIntent());
    waitFor(() -> homeTeams(sport).contains("Barcelona") && !homeTeams(sport).contains("Liverpool"),
        () -> homeTeams(sport) + " result " + shown.getResultCode() + " " + shown.getResultIntent().getExtras().keySet()
            + " ids " + sport.getViewModel().getSelectedLeagueIds(SportPlatform.FB, sport.getMarketType(), sport.getSportType()));
  }

  // Job 46: the league filter, turned with the phone, loads its leagues again and lists each once
  @Test
  public void leagueFilterListsEachLeagueOnceAfterTurning() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).contains("Barcelona"));
    view(sport, R.id.leagueFilterButton).performClick();
    android.content.Intent request = org.robolectric.Shadows.shadowOf(sport.requireActivity()).getNextStartedActivityForResult().intent;
    org.robolectric.android.controller.ActivityController<SportProcessActivity> page =
        org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, request).setup();
    waitFor(() -> shows(page.get().findViewById(R.id.process_container), "La Liga"));
    androidx.lifecycle.MutableLiveData<java.util.List<com.yh.dbj.bean.sport.LeagueGroupListVO>> shown = new androidx.lifecycle.ViewModelProvider(
        waitForFragment(page.get(), sport.league.ui.LeagueFilterFragment.class))
        .get(com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel.class).getLeagueGroupLiveData();
    java.util.List<com.yh.dbj.bean.sport.LeagueGroupListVO> first = shown.getValue();
    int leagues = first.size();
    page.recreate();
    waitFor(() -> shown.getValue() != first || first.size() != leagues);
    assertEquals(leagues, shown.getValue().size());
  }

  /** Clicks the shown view whose text is the given text (a row's or a button's). */
  private static void clickText(View root, String text) {
    View found = findText(root, text);
    assertTrue("no " + text + " in " + texts(root, new StringBuilder()), found != null);
    View clickable = found;
    while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
    clickable.performClick();
  }

  private static View findText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  // Job 47: sorting by league name, folding all leagues and the date row, from the list's toolbar
  @Test
  public void sortFoldAndDateFilterFromTheToolbar() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).containsAll(java.util.List.of("Liverpool", "Barcelona")));
    assertTrue(homeTeams(sport).indexOf("Liverpool") < homeTeams(sport).indexOf("Barcelona"));
    view(sport, R.id.sortTypeButton).performClick();
    // By name: La Liga before Premier League.
    waitFor(() -> sport.getSortType() == com.yh.dbj.constant.sport.SortType.NAME
        && homeTeams(sport).indexOf("Barcelona") >= 0
        && homeTeams(sport).indexOf("Barcelona") < homeTeams(sport).indexOf("Liverpool"));
    com.yh.dbj.viewmodel.SportViewModel vm = sport.getViewModel();
    assertTrue(vm.isAllExpanded(SportPlatform.FB, sport.getMarketType(), sport.getSportType()));
    // One tap folds every league (no match rows left), the next unfolds them.
    view(sport, R.id.foldAllButton).performClick();
    waitFor(() -> listedEvents(sport).isEmpty() && !vm.isAllExpanded(SportPlatform.FB, sport.getMarketType(), sport.getSportType()));
    view(sport, R.id.foldAllButton).performClick();
    waitFor(() -> homeTeams(sport).contains("Barcelona"));
    int dateRow = view(sport, R.id.sportDateSelector).getVisibility();
    view(sport, R.id.filterMatchByDate).performClick();
    assertEquals(dateRow == View.VISIBLE ? View.GONE : View.VISIBLE, view(sport, R.id.sportDateSelector).getVisibility());
  }

  // Job 47: a league's row shows the unfolded icon over its matches; a tap folds them and turns the icon
  @Test
  public void leagueRowIconShowsItsFold() throws Exception {
    SportFragment page = openFb(startAsGuest());
    waitFor(() -> homeTeams(page).contains("Barcelona"));
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) view(page, R.id.statedRecyclerViewLayout)).getRecyclerView();
    int i = 0;
    while (!(list.getChildViewHolder(list.getChildAt(i)) instanceof sport.league.ui2.LeagueGroupViewHolder)) i++;
    View row = list.getChildAt(i);
    android.widget.ImageView icon = row.findViewById(R.id.expandIcon);
    assertEquals(R.drawable.group_expanded, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    int shown = listedEvents(page).size();
    row.performClick();
    waitFor(() -> listedEvents(page).size() < shown);
    assertEquals(R.drawable.group_collapsed, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
  }

  // Job 48: the outright group lists FB's outrights; a tapped one opens with all its selections, named
  @Test
  public void championGroupOpensTheOutright() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    View matchGroups = view(sport, R.id.matchGroupView);
    matchGroups.findViewById(R.id.indicator5).performClick();
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) view(sport, R.id.statedRecyclerViewLayout)).getRecyclerView();
    // The list now holds the outrights (one in the book), each row opening its page.
    waitFor(() -> backend.hasRequest("POST /v1/match/getList") && list.getAdapter() instanceof app.sports.ui.EventListAdapter
        && list.findViewHolderForAdapterPosition(0) instanceof sport.league.ui2.ChampionViewHolder,
        () -> list.getAdapter() + " " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) + " " + list.findViewHolderForAdapterPosition(0));
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    SportProcessActivity page = openPage();
    app.ui.SportChampionFragment champion = waitForFragment(page, app.ui.SportChampionFragment.class);
    // One market with the book's three selections.
    RecyclerView markets = champion.requireView().findViewById(R.id.drawerRecyclerView_2);
    waitFor(() -> markets.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter
        && ((androidx.recyclerview.widget.ListAdapter<?, ?>) markets.getAdapter()).getCurrentList().size() == 1
        && ((model.ChampionGroup) ((androidx.recyclerview.widget.ListAdapter<?, ?>) markets.getAdapter()).getCurrentList().get(0))
            .getEventOddsInfoList().size() == 3);
    waitFor(() -> shows(markets, "Brazil") && shows(markets, "France") && shows(markets, "Spain"));
    // Brazil's odds open the slip, whose leg reads the candidate once (not as a handicap's "Brazil Brazil").
    clickText(markets, "Brazil");
    String leg = app.binding.PlaceBetBinding.bind(waitForFragment(page, account.select.BetDialogFragment.class).requireView())
        .tvName.getText().toString();
    assertEquals("Brazil", leg.substring(leg.indexOf('\n') + 1));
    // Its first line names the outright (the page's title), which has no teams to join with " vs ".
    assertTrue(leg, leg.startsWith("World Cup Winner\n"));
  }

  // Job 49: the star of a listed match keeps it among the FB favourites (local); the favourites tab lists it; the star again takes it off
  @Test
  public void starredMatchIsListedAsFavouriteUntilUnstarred() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) view(sport, R.id.statedRecyclerViewLayout)).getRecyclerView();
    waitFor(() -> homeTeams(sport).contains("Liverpool") && shows(list, "Liverpool"));
    tapUntil(() -> star(list, "Liverpool"), () -> favourites().contains("id=5002"));
    // The favourites tab lists the starred match (fetched from FB by its id), and only it.
    ((com.yh.dbj.view.BelviNorTabLayout) view(sport, R.id.belviNorTabLayout)).getFavoriteTab().performClick();
    waitFor(() -> homeTeams(sport).equals(java.util.List.of("Liverpool")) && shows(list, "Liverpool"),
        () -> homeTeams(sport) + " " + sport.getSportType() + " " + favourites());
    // The star of the listed row takes it off the favourites and off the list.
    tapUntil(() -> star(list, "Liverpool"), () -> !favourites().contains("id=5002"));
    waitFor(() -> homeTeams(sport).isEmpty() && !shows(list, "Liverpool"), () -> homeTeams(sport) + " " + favourites());
  }

  /** The FB favourites the app keeps on the device. */
  private static String favourites() {
    return String.valueOf(AppBootstrap.sharedPreferencesManager.getFbFavorite());
  }

  /** The star of the list's row that shows the text (null while no row shows it). */
  private static View star(RecyclerView list, String text) {
    View row = findText(list, text);
    while (row != null && row.getParent() != list) row = (View) row.getParent();
    return row == null ? null : row.findViewById(R.id.favoriteImageView);
  }


  // Job 56: the sport settings page saves the odds format (HK) for the platforms
  @Test
  public void sportSettingsSaveTheOddsFormat() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    view(sport, R.id.settingButton).performClick();
    SportProcessActivity page = openPage();
    app.ui.SportSettingFragment settings = waitForFragment(page, app.ui.SportSettingFragment.class);
    settings.requireView().findViewById(R.id.radiobtnNight).performClick();
    // The page's own back arrow saves the choices and closes it.
    ((com.yh.dbj.view.CustomToolBar) settings.requireView().findViewById(R.id.settingsTop)).getBinding().icon.performClick();
    assertTrue(page.isFinishing());
    waitFor(() -> new androidx.lifecycle.ViewModelProvider(sport).get(com.yh.dbj.viewmodel.FbSportViewModel.class).getOddsType() == com.yh.dbj.constant.sport.OddsType.HK);
  }

  // Job 56: sound turned off and on again keeps the shown whistle choice
  @Test
  public void soundBackOnSavesTheShownWhistle() throws Exception {
    view(openFb(startAsGuest()), R.id.settingButton).performClick();
    app.ui.SportSettingFragment settings = waitForFragment(openPage(), app.ui.SportSettingFragment.class);
    android.widget.CompoundButton sound = settings.requireView().findViewById(R.id.switchServeGPS);
    java.util.function.Predicate<String> saved = v -> v.equals(settings.getSettingViewModel().getString("KEY_GOAL_PUSH_SOUND", ""));
    sound.setChecked(true);
    settings.requireView().findViewById(R.id.radiobtnServeGPSAuto).performClick();
    waitFor(() -> saved.test("WhistleSound"));
    sound.setChecked(false);
    waitFor(() -> saved.test("NoneSound"));
    sound.setChecked(true);
    waitFor(() -> saved.test("WhistleSound"));
  }

  // Job 58: match results of football list today's finished FB matches with their scores
  @Test
  public void matchResultsListFinishedMatches() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    view(sport, R.id.matchResultButton).performClick();
    SportProcessActivity page = openPage();
    app.belvinor.matchresult.MatchResultFragment results =
        waitForFragment(page, app.belvinor.matchresult.MatchResultFragment.class);
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/GetGameSchedule/Football"));
    waitFor(() -> shows(results.requireView(), "Tottenham"));
    assertFalse(shows(results.requireView(), "Roma"));
    // The sport picker's basketball: the NBA result's quarters (Bulls' Q1 27) add up to the half (50) and the total (101).
    results.requireView().findViewById(R.id.footerContainer).performClick();
    org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.subtitleText).performClick();
    waitFor(() -> shows(results.requireView(), "Bulls"));
    assertEquals("27 50/ 101", ((TextView) results.requireView().findViewById(R.id.guideline_screen_text_eight)).getText() + " "
        + ((TextView) results.requireView().findViewById(R.id.guideline_screen_text_six)).getText() + " "
        + ((TextView) results.requireView().findViewById(R.id.guideline_screen_text_twelve)).getText());
  }

  // Job 59: the sport notice opens the platforms' bulletins; the FB tab lists FB's football notices
  @Test
  public void bulletinsListFbNotices() throws Exception {
    String football = com.yh.dbj.constant.sport.SportType.SOCCER.getSportName(app());
    synchronized (fb().bulletins) {
      fb().bulletins.add(new Object[]{"b9", football + ": extra time rules", "Extra time counts.", System.currentTimeMillis()});
    }
    SportFragment sport = openFb(startAsGuest());
    view(sport, R.id.announcementText).performClick();
    SportProcessActivity page = openPage();
    app.announcement.ui.BulletinAnnouncementFragment bulletins =
        waitForFragment(page, app.announcement.ui.BulletinAnnouncementFragment.class);
    // The page opens, with no tap, on its first shown tab, FB (GO's shows in Chinese only).
    waitFor(() -> backend.hasRequest("POST /v1/bulletin/listPage"));
    // Of FB's three notices, the page keeps the football and basketball ones.
    RecyclerView notices = bulletins.requireView().findViewById(R.id.recyclerView);
    waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1,
        () -> "notices " + (notices.getAdapter() == null ? null : notices.getAdapter().getItemCount()));
    // Dragged down twice: the page has nothing to reload, so the notices stay in place.
    for (int pull = 1; pull <= 2; pull++) pullSettles(bulletins.requireView().findViewById(R.id.refreshLayout), notices, notices);
    // The toolbar's back arrow closes the page.
    ((com.yh.dbj.view.CustomToolBar) bulletins.requireView().findViewById(R.id.toolBar)).getBinding().icon.performClick();
    assertTrue(page.isFinishing());
  }

  // Job 62: a selection sent to the parlay from another screen (GoToParlay) joins the FB parlay slip
  @Test
  public void goToParlayAddsTheSelectionToTheSlip() throws Exception {
    SportFragment sport = openFb(startAsGuest());
    waitFor(() -> homeTeams(sport).contains("Liverpool"));
    com.yh.dbj.bean.event.Event liverpool = null;
    for (com.yh.dbj.bean.event.Event e : listedEvents(sport)) if (e.getHomeTeamName().equals("Liverpool")) liverpool = e;
    app.odds.SportPlatformViewModel fbModel = new androidx.lifecycle.ViewModelProvider(sport).get(com.yh.dbj.viewmodel.FbSportViewModel.class);
    com.yh.dbj.bean.sport.EventOddsInfo pick = fbModel.getEventOddsInfoList(liverpool, app.odds.SportPlatformViewModel.FragmentPage.HomeSportFragment).get(0);
    com.jeremyliao.liveeventbus.LiveEventBus.get(com.yh.dbj.bean.livedatabus.GoToParlay.class)
        .post(new com.yh.dbj.bean.livedatabus.GoToParlay(pick));
    waitFor(() -> Integer.valueOf(1).equals(fbModel.getComboBetCount().getValue()));
    assertEquals(com.yh.dbj.constant.sport.MatchGroup.PARLAY, sport.getMarketType());
    assertTrue(fbModel.isEventOddInfoInCombo(pick, SportPlatform.FB));
  }
}
