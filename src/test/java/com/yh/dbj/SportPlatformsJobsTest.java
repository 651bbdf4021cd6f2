package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.Comparator;

import app.sport.ui.SportFragment;
import app.sports.ui.LeagueEventAdapter;
import backend.BackendStandIn;
import backend.GoSportRoutes;
import backend.PandaSportRoutes;
import com.yh.dbj.api.manager.SportViewModelImplFactory;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.sport.MatchGroup;
import com.yh.dbj.constant.sport.SportType;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.BelviNorTab;

/**
 * The sport jobs of the PANDA ("OB") and GO platforms (jobs.md area 4), each from the app's start:
 * a guest is logged in, opens the Sport tab and picks the platform in its selector; the platforms'
 * answers come from PandaSportRoutes and GoSportRoutes in the backend stand-in.
 */
public class SportPlatformsJobsTest extends AppTestBase {

  // Job 41 (GO): picking GO gets a GO token from the main API and keeps it for the GO calls
  @Test
  public void pickingGoGetsItsSportToken() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    BackendStandIn.Account guest = guest();
    waitFor(() -> tokenOf(sport, SportPlatform.GO) != null);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/v2/ReturnGameToken"));
    assertTrue(tokenOf(sport, SportPlatform.GO).startsWith("go-" + guest.id + "-"));
    assertEquals(SportPlatform.GO, sport.getCurrentSportPlatform());
  }

  // Job 41 (PANDA): picking PANDA gets a PANDA token and the platform's domain
  @Test
  public void pickingPandaGetsItsSportToken() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    BackendStandIn.Account guest = guest();
    waitFor(() -> tokenOf(sport, SportPlatform.PANDA) != null);
    assertTrue(tokenOf(sport, SportPlatform.PANDA).startsWith("pd-" + guest.id + "-"));
    assertTrue(SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA)
        .getSportPlatformDomain().startsWith("http://127.0.0.1:" + BackendStandIn.PORT));
    assertEquals(SportPlatform.PANDA, sport.getCurrentSportPlatform());
  }

  // Job 42 (PANDA): PANDA under maintenance (its domain call answers -30004) shows the notice with its time
  @Test
  public void maintenanceNoticeShowsForPanda() throws Exception {
    showsMaintenanceNotice(SportPlatform.PANDA, "ob", "GET /api/common/ObSport/GetDomainList");
  }

  // Job 42 (GO): GO under maintenance (its domain call answers -30004) shows the notice with its time
  @Test
  public void maintenanceNoticeShowsForGo() throws Exception {
    showsMaintenanceNotice(SportPlatform.GO, "go", "GET /api/common/Sport/GetAllSportDomainList");
  }

  /** Picks the platform while its domain list is under maintenance: the notice shows instead of the member bar. */
  private static void showsMaintenanceNotice(SportPlatform platform, String domains, String domainCall) throws Exception {
    String window = backend.maintainDomains(domains, 60);
    try {
      SportFragment sport = sportTabWith(platform);
      View notice = (View) sport.requireView().findViewById(R.id.maintenanceTitle).getParent();
      TextView time = sport.requireView().findViewById(R.id.maintenanceTime);
      // The page shows the window "yyyy-MM-dd HH:mm-yyyy-MM-dd HH:mm" as "MM.dd HH:mm ~ MM.dd HH:mm".
      String shown = window.substring(5, 7) + "." + window.substring(8, 16) + " ~ "
          + window.substring(22, 24) + "." + window.substring(25, 33);
      waitFor(() -> notice.getVisibility() == View.VISIBLE && time.getText().toString().contains(shown));
      assertTrue(backend.hasRequest(domainCall));
      assertEquals(View.GONE, sport.requireView().findViewById(R.id.loggedInLayout).getVisibility());
      // The logged-in guest isn't offered "Log in / Register" over the notice; its service control reads.
      assertFalse(sport.requireView().findViewById(R.id.loggedOutLayout).isShown());
      assertEquals(sport.getString(R.string.contactServiceButtonText),
          ((TextView) sport.requireView().findViewById(R.id.customServiceButton)).getText().toString());
      assertTrue(findText(notice, sport.getString(R.string.maintenance_title, sport.getString(platform.getPlatformNameStringId()))) != null);
    } finally {
      backend.maintainDomains(domains, 0);
    }
  }

  // Job 55 (GO): the Sport header shows the GO wallet balance
  @Test
  public void goBalanceShowsInTheSportHeader() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> balanceOf(sport) == 1234.5);
    assertTrue(backend.hasRequest("GET /api/finance/get-balance"));
  }

  // Job 55 (PANDA): the Sport header shows the PANDA wallet balance
  @Test
  public void pandaBalanceShowsInTheSportHeader() throws Exception {
    int since = backend.requests.size();
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> requestedSince(since, "GET /yewu12/api/user/amount") && balanceOf(sport) == 1234.5);
  }

  // Job 44 (GO): the sport tabs show GO's match counts of the shown match group (today: one soccer match)
  @Test
  public void goCountsShowOnTheSportTabs() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> "1".equals(countOf(sport, SportType.SOCCER)));
    assertTrue(backend.hasRequest("GET /api/match/stat"));
  }

  // Job 44 (PANDA): the sport tabs show PANDA's match counts (menu/initPB, gzipped Base64 data) of
  // the match group picked: two soccer matches are live
  @Test
  public void pandaCountsShowOnTheSportTabs() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    View groups = sport.requireView().findViewById(R.id.matchGroupView);
    find(groups, View.class, v -> v.getClass().getSimpleName().equals("IndicatorSelectorWithCount")).performClick();
    waitFor(() -> "2".equals(countOf(sport, SportType.SOCCER)));
    assertTrue(backend.hasRequest("GET /yewu11/pub/v1/m/menu/initPB"));
  }

  // Job 43 (GO): the match list shows GO's matches of the group
  @Test
  public void goMatchListShowsTheMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    assertTrue(backend.hasRequest("POST /api/match-special/get-list"));
  }

  // Job 43 (PANDA): the match list shows PANDA's matches of the group
  @Test
  public void pandaMatchListShowsTheMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> listed(sport, "Gremio"));
    assertTrue(backend.hasRequest("POST /yewu11/v1/m/noLiveMatchesPagePB")
        || backend.hasRequest("POST /yewu11/v1/m/matchesPagePB"));
  }

  // Job 49 (GO): starring a match adds it to the account's GO favourites, which the favourites list
  // then holds, and un-starring removes it (the list rows the star sits on are not laid out here,
  // so the star's call on the GO view model is made as the row makes it)
  @Test
  public void goFavouritesAddListAndRemove() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    app.odds.SportPlatformViewModel go = SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.GO);
    waitFor(() -> tokenOf(sport, SportPlatform.GO) != null);
    Boolean[] done = {null};
    go.addFavouriteEvent(SportType.SOCCER, MatchGroup.TODAY, 91002L)
        .observe(sport.getViewLifecycleOwner(), ok -> done[0] = ok);
    waitFor(() -> done[0] != null);
    assertTrue(done[0] && backend.hasRequest("POST /api/favorite/add"));
    waitFor(() -> favouriteIds(go).equals(java.util.List.of(91002L)));
    done[0] = null;
    go.removeFavouriteEvent(SportType.SOCCER, MatchGroup.TODAY, 91002L)
        .observe(sport.getViewLifecycleOwner(), ok -> done[0] = ok);
    waitFor(() -> done[0] != null);
    assertTrue(done[0] && backend.hasRequest("POST /api/favorite/del"));
    waitFor(() -> favouriteIds(go).isEmpty());
  }

  // Job 59 (GO): the platform's football and basketball notices (BulletinAnnouncementFragment, the
  // page that shows them, has no host in the source and no factory for the platform view models:
  // its call on the GO view model is made here)
  @Test
  public void goBulletinsAreRead() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> tokenOf(sport, SportPlatform.GO) != null);
    app.odds.SportPlatformViewModel go = SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.GO);
    app.bulletin.BulletinAnnouncement notices = kotlinx.coroutines.BuildersKt.runBlocking(
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> go.getFilterBasketballAndSoccerBulletinAnnouncement(c));
    assertEquals(2, notices.getAnnouncement().size());
    assertTrue(notices.getAnnouncement().get(0).getContent().contains("round 12"));
    assertTrue(backend.hasRequest("GET /api/notice/get-list"));
  }

  // Job 59 (PANDA): the platform's notices (frontListPB, gzipped Base64 data)
  @Test
  public void pandaBulletinsAreRead() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> tokenOf(sport, SportPlatform.PANDA) != null);
    app.odds.SportPlatformViewModel panda = SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA);
    app.bulletin.BulletinAnnouncement notices = kotlinx.coroutines.BuildersKt.runBlocking(
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> panda.getBulletinAnnouncement(c));
    assertEquals(2, notices.getAnnouncement().size());
    assertTrue(notices.getAnnouncement().get(1).getContent().contains("postponed"));
    assertTrue(backend.hasRequest("POST /yewu11/v2/notice/frontListPB"));
  }

  // Job 58 (GO): the Sport toolbar's results page lists GO's matches finished today with their
  // scores (api/result/special-list), not the one of two days ago
  @Test
  public void goMatchResultsListTodaysFinishedMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> tokenOf(sport, SportPlatform.GO) != null);
    View results = matchResultsOf(sport);
    waitFor(() -> findText(results, "Otters FC") != null);
    assertTrue(findText(results, "3-2") != null);
    assertTrue(findText(results, "Sharks FC") == null);
    assertTrue(backend.hasRequest("POST /api/result/special-list"));
  }

  // Job 58 (PANDA): the results page lists PANDA's matches finished today with their scores (the
  // main API's GetGameSchedule/Football for PANDA's source), not FB's
  @Test
  public void pandaMatchResultsListTodaysFinishedMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    View results = matchResultsOf(sport);
    waitFor(() -> findText(results, "Botafogo") != null);
    assertTrue(findText(results, "3-1") != null);
    assertTrue(findText(results, "Tottenham") == null);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/GetGameSchedule/Football"));
  }

  /** Taps the Sport toolbar's results button and opens the results page the app then starts. */
  private static View matchResultsOf(SportFragment sport) throws InterruptedException {
    sport.requireView().findViewById(R.id.matchResultButton).performClick();
    android.content.Intent intent = waitForStart(SportProcessActivity.class);
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
    return waitForFragment(page, app.belvinor.matchresult.MatchResultFragment.class).requireView();
  }

  // Job 49 (GO), refusal: starring a match GO does not know is refused (false) and nothing is kept
  @Test
  public void goRefusesToStarAnUnknownMatch() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    app.odds.SportPlatformViewModel go = SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.GO);
    waitFor(() -> tokenOf(sport, SportPlatform.GO) != null);
    Boolean[] done = {null};
    go.addFavouriteEvent(SportType.SOCCER, MatchGroup.TODAY, 99999L)
        .observe(sport.getViewLifecycleOwner(), ok -> done[0] = ok);
    waitFor(() -> done[0] != null);
    assertEquals(Boolean.FALSE, done[0]);
    waitFor(() -> favouriteIds(go).isEmpty());
  }

  // Job 50 (GO): a tapped match opens its page (SportProcessActivity, event info) with its markets
  @Test
  public void goMatchDetailShowsItsMarkets() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Eagles FC");
    waitFor(() -> backend.hasRequest("GET /api/match/detail"));
    androidx.recyclerview.widget.RecyclerView markets = ((com.yh.dbj.view.StatedRecyclerViewLayout) info.requireView()
        .findViewById(R.id.statedRecyclerView)).getRecyclerView();
    // One market (the winner) with the match's three outcomes.
    waitFor(() -> markets.getAdapter() != null && markets.getAdapter().getItemCount() == 1);
    assertEquals(3, ((com.yh.dbj.adapter.BetTypeContainerListAdapter) markets.getAdapter())
        .getBetTypeContainerList().get(0).getData().size());
  }

  // Job 50 (PANDA): a tapped match opens its page with its markets, in the bet-type tabs PANDA names;
  // their odds are laid out, and tapping one opens the slip, which asks PANDA the odds now
  @Test
  public void pandaMatchDetailShowsItsMarkets() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> listed(sport, "Gremio"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Gremio");
    waitFor(() -> backend.hasRequest("GET /yewu11/v1/w/matchDetail/getMatchDetailPB")
        && backend.hasRequest("GET /yewu11/v1/w/category/getCategoryList"));
    androidx.recyclerview.widget.RecyclerView markets = ((com.yh.dbj.view.StatedRecyclerViewLayout) info.requireView()
        .findViewById(R.id.statedRecyclerView)).getRecyclerView();
    // Its two markets: the winner (three outcomes) and the handicap (two).
    waitFor(() -> markets.getAdapter() != null && markets.getAdapter().getItemCount() == 2);
    java.util.List<app.sports.ui.BetContainers.BetTypeContainer> shown =
        ((com.yh.dbj.adapter.BetTypeContainerListAdapter) markets.getAdapter()).getBetTypeContainerList();
    assertEquals(5, shown.get(0).getData().size() + shown.get(1).getData().size());
    // The list lays out only the rows in its height, which the first market's three outcomes, one
    // under another, already fill on this screen: it is laid out as tall as its markets.
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      markets.measure(View.MeasureSpec.makeMeasureSpec(markets.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      markets.layout(markets.getLeft(), markets.getTop(), markets.getRight(), markets.getTop() + markets.getMeasuredHeight());
      return oddsShown(info) == 5;
    });
    // A market reads its title, an outcome its name.
    assertTrue(findText(info.requireView(), "1X2") != null && findText(info.requireView(), "Draw") != null);
    SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA).removeAllCombo();
    account.select.BetDialogFragment slip = openSlip(info, "POST /yewu13/v1/betOrder/client/queryLatestMarketInfo");
    // The slip holds the tapped odd of this match.
    assertTrue(find(slip.requireView(), TextView.class, t -> t.getText().toString().contains("Gremio")) != null);
  }

  // Job 51 (GO): a single bet from the match page: tap the odds, the slip quotes it (preload), the
  // stake entered, the bet placed (save) takes the stake from the GO wallet and books the order
  @Test
  public void goSingleBetIsPlaced() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Eagles FC");
    account.select.BetDialogFragment slip = openSlip(info, "POST /api/bet/preload");
    // GO has no reserve bets: the slip shows neither the reserve entry nor the reserve odds row.
    assertEquals(View.GONE, slip.requireView().findViewById(R.id.llReserveOdds).getVisibility());
    assertEquals(View.GONE, slip.requireView().findViewById(R.id.llReserve).getVisibility());
    placeBet(slip, 25);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> backend.hasRequest("POST /api/bet/save"));
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().orders.values().stream().anyMatch(o -> o.account == guest() && o.stake == 25.0 && o.mid == 91002L));
    assertEquals(1234.5 - 25, guest().balance, 0.001);
  }

  // Job 54 (GO): a live bet waits for the book's acceptance; the result sheet reads confirming, then
  // the bet's success once its state (get-state) is confirmed
  @Test
  public void goLiveBetIsConfirmedByItsState() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    // The live group (the first of the match groups).
    find(sport.requireView().findViewById(R.id.matchGroupView), View.class,
        v -> v.getClass().getSimpleName().equals("IndicatorSelectorWithCount")).performClick();
    waitFor(() -> listed(sport, "Lions FC"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Lions FC");
    account.select.BetDialogFragment slip = openSlip(info, "POST /api/bet/preload");
    placeBet(slip, 30);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().orders.values().stream().anyMatch(o -> o.account == guest()));
    confirmedLater(info.requireActivity());
    assertTrue(backend.hasRequest("GET /api/order/get-state"));
  }

  // Job 78 (GO): the bet placed then shows in tab 3's GO records (open bets, get-unsettle)
  @Test
  public void goBetShowsInTheRecords() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Eagles FC");
    account.select.BetDialogFragment slip = openSlip(info, "POST /api/bet/preload");
    placeBet(slip, 35);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().orders.values().stream().anyMatch(o -> o.account == guest()));
    info.requireActivity().finish();
    app.ui.BettingRecordSportFragment records = recordsOf((ComplexMainActivity) sport.requireActivity(), SportPlatform.GO);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> backend.hasRequest("GET /api/order/get-unsettle")
        && records.sportBetRecordRecyclerViewAdapter.getDataList().size() == 1);
    com.yh.dbj.bean.sport.BetRecord record = records.sportBetRecordRecyclerViewAdapter.getDataList().get(0);
    assertEquals(35.0, record.getBetAmount(), 0.001);
    // Its kick-off shows: the date and time GO sends, from after the year.
    View page = records.requireView();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(page);
      TextView kickOff = page.findViewById(R.id.tvEventTime);
      return kickOff != null && kickOff.getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d");
    });
  }

  // Job 51 (GO), refusal: the book raised its minimum stake after the quote; GO refuses the bet,
  // the user is told so, nothing is taken from the wallet and no order is kept
  @Test
  public void goRefusesAStakeBelowItsLimit() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info = openMatch(sport, "Eagles FC");
    account.select.BetDialogFragment slip = openSlip(info, "POST /api/bet/preload");
    stake(slip, 20);
    go().minStake = 50;
    try {
      int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
      slip.requireView().findViewById(R.id.tv_modify_send_amount).performClick();
      waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> backend.hasRequest("POST /api/bet/save") && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
      // The toast tells GO's reason.
      assertTrue(find(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), TextView.class,
          t -> t.getText().toString().contains("stake out of limits")) != null);
    } finally {
      go().minStake = 10;
    }
    assertTrue(go().orders.values().stream().noneMatch(o -> o.account == guest()));
    assertEquals(1234.5, guest().balance, 0.001);
  }

  // Job 52 (GO): a parlay of two GO matches: each goes from its page's slip to the parlay, the Sport
  // tab's bet button opens the parlay page, which quotes the combo (preload, parlay); one stake on
  // its setting goes out (as SINGLE, api/bet/save) as one order of both selections, paid from the wallet
  @Test
  public void goParlayOfTwoMatchesIsPlaced() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    app.ui.PlaceBetComboFragment combo = goParlay(sport, "Lions FC", "Falcons FC");
    java.util.List<com.yh.dbj.view.sport.PlaceComboBetInputView> stakes = comboStakes(combo);
    // Two selections make one parlay (2 fold).
    assertEquals(1, stakes.size());
    int saves = count("POST /api/bet/save");
    placeCombo(combo, 0);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().parlays.values().stream().anyMatch(o -> o.account == guest()));
    GoSportRoutes.Parlay parlay = go().parlays.values().stream().filter(o -> o.account == guest()).findFirst().get();
    assertEquals(java.util.List.of(91001L, 91005L), parlay.mids);
    assertEquals(2, parlay.parType);
    assertEquals(saves + 1, count("POST /api/bet/save"));
    assertEquals(1234.5 - 10, guest().balance, 0.001);
    // The result sheet shows the stake.
    assertEquals("10.00", ((TextView) comboResult(combo).requireView().findViewById(R.id.textView13)).getText().toString());
    // Job 78: the parlay shows in GO's open records (get-unsettle) with its legs, its type and its stake.
    combo.requireActivity().finish();
    View page = recordsOf((ComplexMainActivity) sport.requireActivity(), SportPlatform.GO).requireView();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(page);
      return findText(page, "Lions FC VS Tigers FC") != null && findText(page, "Falcons FC VS Ravens FC") != null;
    });
    assertTrue(findText(page, "Parlay (2 legs  2串1*1)") != null);
    assertTrue(findText(page, "10.00") != null);
    // Both legs are in play: the parlay is confirming until the book takes it; a pull then shows it confirmed.
    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      if (refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) pullDown(refresh, 300);
      relayout(page);
      return findText(page, "Confirmed") != null;
    });
  }

  // Job 52 (GO), the way a parlay goes out: of three selections' two settings (2 fold x3, 3 fold),
  // one staked goes out as SINGLE (api/bet/save), both staked as COMBO (api/bet/SpecialListSave)
  @Test
  public void goParlayGoesOutAsComboOnlyWithTwoStakedSettings() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    app.ui.PlaceBetComboFragment combo = goParlay(sport, "Lions FC", "Eagles FC", "Falcons FC");
    java.util.List<com.yh.dbj.view.sport.PlaceComboBetInputView> stakes = comboStakes(combo);
    assertEquals(2, stakes.size());
    placeCombo(combo, 0);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().parlays.values().stream().anyMatch(o -> o.account == guest()));
    assertTrue(backend.hasRequest("POST /api/bet/save") && !backend.hasRequest("POST /api/bet/SpecialListSave"));
    // The user keeps the slip (the result sheet's confirm) and stakes both settings.
    comboResult(combo).requireView().findViewById(R.id.textView10).performClick();
    placeCombo(combo, 1, 0);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().parlays.values().stream().filter(o -> o.account == guest()).count() == 3);
    assertTrue(backend.hasRequest("POST /api/bet/SpecialListSave"));
    java.util.List<Integer> kinds = new java.util.ArrayList<>();
    go().parlays.values().stream().filter(o -> o.account == guest()).sorted(Comparator.comparing(o -> Long.parseLong(o.id)))
        .forEach(o -> kinds.add(o.parType * 10 + o.bets));
    // 2 fold (3 bets); then 2 fold (3 bets) and 3 fold (1 bet), 10 a bet.
    assertEquals(java.util.List.of(23, 23, 31), kinds);
    assertEquals(1234.5 - 30 - 40, guest().balance, 0.001);
  }

  /**
   * From the parlay group: each match's page, its first odds' slip, "to parlay" (the slip's link); then
   * the Sport tab's bet button and the parlay page the app starts, with its quoted settings.
   */
  private static app.ui.PlaceBetComboFragment goParlay(SportFragment sport, String... homeTeams) throws InterruptedException {
    com.yh.dbj.view.MatchGroupIndicatorSelectorView groups = sport.requireView().findViewById(R.id.matchGroupView);
    java.util.List<com.yh.dbj.view.IndicatorSelectorWithCount> selectors = views(groups, com.yh.dbj.view.IndicatorSelectorWithCount.class);
    selectors.get(groups.getMatchGroups().indexOf(MatchGroup.PARLAY)).performClick();
    SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.GO).removeAllCombo();
    for (String home : homeTeams) {
      waitFor(() -> listed(sport, home));
      // The row drops a tap within a second of the last (ClickThrottle): the user taps again.
      android.content.Intent[] page = new android.content.Intent[1];
      tapUntil(() -> rowOf(sport, home).findViewById(R.id.eventLayout), () -> {
        android.content.Intent next;
        while ((next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()) != null) {
          if (next.getComponent() != null && SportProcessActivity.class.getName().equals(next.getComponent().getClassName())) page[0] = next;
        }
        return page[0] != null;
      });
      SportProcessActivity opened = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, page[0]).setup().get();
      com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info =
          waitForFragment(opened, com.yh.dbj.fragment.eventinfo.SportEventInfoFragment.class);
      account.select.BetDialogFragment slip = openSlip(info, "POST /api/bet/preload");
      slip.requireView().findViewById(R.id.tv_view_case_details).performClick();
      info.requireActivity().finish();
    }
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> Integer.valueOf(homeTeams.length).equals(
        SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.GO).getComboBetCount().getValue()));
    sport.requireView().findViewById(R.id.sportBetFabView).performClick();
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    app.ui.PlaceBetComboFragment combo = waitForFragment(page, app.ui.PlaceBetComboFragment.class);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> !comboStakes(combo).isEmpty());
    // The stakes are held to the platform balance in GameParams.scaleY, set as stake() does.
    app.common.GameParams.INSTANCE.setScaleY(guest().balance);
    return combo;
  }

  /**
   * Stakes 10 on the setting's row (its quick amount, confirmed), the other rows none, and taps the
   * parlay page's bet button once no bet is under way. The list keeps one row's stake when it binds
   * its rows again (BetSettingListAdapter: the row whose keypad was last shown), so the user stakes
   * again what a bind cleared; [alsoStaked] settings get 10 as their rows write it, just before the tap.
   */
  private static void placeCombo(app.ui.PlaceBetComboFragment combo, int row, int... alsoStaked) throws InterruptedException {
    View place = combo.requireView().findViewById(R.id.walletFirstLinear);
    TextView total = combo.requireView().findViewById(R.id.walletNinthLabel);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      java.util.List<com.yh.dbj.view.sport.PlaceComboBetInputView> stakes = comboStakes(combo);
      boolean ready = place.getVisibility() == View.VISIBLE && !"0".contentEquals(total.getText());
      for (int i = 0; i < stakes.size(); i++) {
        if (stakes.get(i).getValue() == (i == row ? 10 : 0)) continue;
        ready = false;
        if (i == row && stakes.get(i).getValue() == 0) {
          stakes.get(i).findViewById(R.id.scoreText).performClick();
          stakes.get(i).findViewById(R.id.confirmText).performClick();
        }
      }
      return ready;
    });
    androidx.recyclerview.widget.RecyclerView list = combo.requireView().findViewById(R.id.walletFirstList);
    for (int other : alsoStaked) ((ui.BetSettingListAdapter) list.getAdapter()).getCurrentList().get(other).setBetValue(10);
    place.performClick();
  }

  /** The parlay page's result sheet, once the placed parlay's result reaches it. */
  private static account.select.BetResultDialogFragment comboResult(app.ui.PlaceBetComboFragment combo) throws InterruptedException {
    account.select.BetResultDialogFragment[] sheet = new account.select.BetResultDialogFragment[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      for (androidx.fragment.app.Fragment f : combo.getChildFragmentManager().getFragments()) {
        if (f instanceof account.select.BetResultDialogFragment && f.isVisible()) sheet[0] = (account.select.BetResultDialogFragment) f;
      }
      return sheet[0] != null;
    });
    return sheet[0];
  }

  /** The stake fields of the parlay page's settings, laid out again as the list would. */
  private static java.util.List<com.yh.dbj.view.sport.PlaceComboBetInputView> comboStakes(app.ui.PlaceBetComboFragment combo) {
    View settings = combo.requireView().findViewById(R.id.walletFirstList);
    relayout(settings);
    return views(settings, com.yh.dbj.view.sport.PlaceComboBetInputView.class);
  }

  // Job 48 (GO): the champion group lists GO's outright markets (api/match/champion)
  @Test
  public void goChampionGroupListsTheOutrights() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    com.yh.dbj.view.MatchGroupIndicatorSelectorView groups = sport.requireView().findViewById(R.id.matchGroupView);
    java.util.List<com.yh.dbj.view.IndicatorSelectorWithCount> selectors = views(groups, com.yh.dbj.view.IndicatorSelectorWithCount.class);
    selectors.get(groups.getMatchGroups().indexOf(MatchGroup.CHAMPION)).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> backend.hasRequest("POST /api/match/champion"));
    androidx.recyclerview.widget.RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) sport.requireView()
        .findViewById(R.id.statedRecyclerViewLayout)).getRecyclerView();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> list.getAdapter() instanceof app.sports.ui.EventListAdapter
        && ((app.sports.ui.EventListAdapter) list.getAdapter()).getCurrentList().stream()
            .anyMatch(e -> e.getId() == 91010L));
    // Its page lists the candidates only: no draw.
    java.util.List<String> page = outrightPage(list, "GO Premier League", "Tigers FC");
    assertTrue(page.toString(), page.contains("Lions FC") && !page.contains("Draw"));
  }

  /**
   * Taps the league's outright row (a moment after the last tap, as a user does: the row drops a
   * tap within half a second of the last) and returns the texts of its page once it lists the candidate.
   */
  private static java.util.List<String> outrightPage(androidx.recyclerview.widget.RecyclerView list, String league,
      String candidate) throws InterruptedException {
    long due = System.currentTimeMillis() + 600;
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> System.currentTimeMillis() >= due);
    for (View row : views(list, View.class)) {
      if (row.getParent() == list && views(row, TextView.class).stream().anyMatch(t -> league.contentEquals(t.getText()))) row.performClick();
    }
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    View shown = waitForFragment(page, app.ui.SportChampionFragment.class).requireView();
    java.util.List<String> texts = new java.util.ArrayList<>();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      texts.clear();
      for (TextView t : views(shown, TextView.class)) if (t.isShown()) texts.add(t.getText().toString());
      return texts.contains(candidate);
    });
    return texts;
  }

  // Job 48 (PANDA): the champion group lists PANDA's outright markets (liveMatchesPB, type 100)
  @Test
  public void pandaChampionGroupListsTheOutrights() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    com.yh.dbj.view.MatchGroupIndicatorSelectorView groups = sport.requireView().findViewById(R.id.matchGroupView);
    java.util.List<com.yh.dbj.view.IndicatorSelectorWithCount> selectors = views(groups, com.yh.dbj.view.IndicatorSelectorWithCount.class);
    int before = count("POST /yewu11/v1/m/liveMatchesPB");
    selectors.get(groups.getMatchGroups().indexOf(MatchGroup.CHAMPION)).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> count("POST /yewu11/v1/m/liveMatchesPB") > before);
    androidx.recyclerview.widget.RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) sport.requireView()
        .findViewById(R.id.statedRecyclerViewLayout)).getRecyclerView();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> list.getAdapter() instanceof app.sports.ui.EventListAdapter
        && ((app.sports.ui.EventListAdapter) list.getAdapter()).getCurrentList().stream()
            .anyMatch(e -> e.getId() == 3300110L));
    // Its cutoff (the market's hmed) is its close, 150 days on, not the epoch.
    assertTrue(((app.sports.ui.EventListAdapter) list.getAdapter()).getCurrentList().stream()
        .anyMatch(e -> e.getId() == 3300110L && e.getEventDate() > System.currentTimeMillis()));
    // Its page lists the candidates only, in one Winner market: no draw, no handicap.
    java.util.List<String> page = outrightPage(list, "OB Serie A", "Flamengo");
    assertTrue(page.toString(), page.contains("Santos") && !page.contains("Draw") && !page.contains("Handicap"));
  }

  // Job 51 (PANDA): a single bet from the match list: tap the home handicap odds on the match's row,
  // then the bet button; the slip asks the current odds and the stake limits, the bet placed takes
  // the stake from the wallet and books the order
  @Test
  public void pandaSingleBetIsPlaced() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    account.select.BetDialogFragment slip = pandaSlipFromRow(sport, "Gremio");
    assertTrue(backend.hasRequest("POST /yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney"));
    placeBet(slip, 40);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> panda().orders.values().stream().anyMatch(o -> o.account == guest() && o.stake == 40.0
        && o.matchId.equals("3300102") && o.optionId.equals("330010211")));
    assertTrue(backend.hasRequest("POST /yewu13/v1/betOrder/client/bet"));
    assertEquals(1234.5 - 40, guest().balance, 0.001);
  }

  // Job 54 (PANDA): the outcome banner of a confirmed PANDA bet names its match "home VS away",
  // leaving a "v" inside a team's name as it is
  @Test
  public void pandaBetOutcomeNamesTheMatch() throws Exception {
    ComplexMainActivity main = startApp();
    account.select.SportPendingOrderResultDialog banner = account.select.SportPendingOrderResultDialog.Companion.newInstance(
        SportPlatform.PANDA, new com.yh.dbj.bean.sport.BetPendingOrder("pd-1", com.yh.dbj.constant.sport.BetStatus.CONFIRMED,
            "Juventus v Gremio", com.yh.dbj.constant.sport.BetWay.SINGLE, false));
    banner.show(main.getSupportFragmentManager(), null);
    waitFor(() -> banner.getView() != null);
    String text = app.binding.BadgeItemBinding.bind(banner.requireView()).tvName.getText().toString();
    assertTrue(text, text.contains("Juventus VS Gremio"));
  }

  // Job 52 (PANDA): a parlay of two PANDA matches: the home handicap odds of two rows go to the bet
  // list, the bet button opens the combo page, whose quote gives the series (2x1); a stake placed
  // books one parlay order of both matches and takes the stake from the PANDA wallet. One leg is in
  // play (job 54): the result sheet reads confirming until queryOrderStatus tells the parlay confirmed
  @Test
  public void pandaParlayOfTwoMatchesIsPlaced() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    // Santos from the live group (the first of the match groups), as the in-play leg.
    find(sport.requireView().findViewById(R.id.matchGroupView), View.class,
        v -> v.getClass().getSimpleName().equals("IndicatorSelectorWithCount")).performClick();
    app.ui.PlaceBetComboFragment combo = pandaComboOf(sport, "Santos", "Sport Recife");
    androidx.recyclerview.widget.RecyclerView settings = combo.requireView().findViewById(R.id.walletFirstList);
    com.yh.dbj.view.sport.PlaceComboBetInputView[] stake = new com.yh.dbj.view.sport.PlaceComboBetInputView[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(settings);
      return (stake[0] = find(settings, com.yh.dbj.view.sport.PlaceComboBetInputView.class, v -> true)) != null;
    });
    // The series PANDA quoted, one bet of both legs, named as GO names it: 2x1.
    assertEquals("2x1", ((TextView) stake[0].findViewById(R.id.titleView)).getText().toString());
    // The stake is held to the platform balance in GameParams.scaleY, which the Sport page's
    // balanceProcess sets only once the main wallet's balance (scaleX) has been read with money in
    // it; this guest got its money after Home read it: set as that job would.
    app.common.GameParams.INSTANCE.setScaleY(guest().balance);
    stake[0].findViewById(R.id.scoreText).performClick();
    stake[0].findViewById(R.id.confirmText).performClick();
    assertEquals(10.0, stake[0].getValue(), 0.001);
    combo.requireView().findViewById(R.id.walletFirstLinear).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> panda().parlays.values().stream().anyMatch(p -> p.account == guest()));
    PandaSportRoutes.Parlay parlay = panda().parlays.values().stream().filter(p -> p.account == guest()).findFirst().get();
    assertEquals(java.util.List.of("3300101", "3300105"), parlay.matchIds);
    assertEquals(2001, parlay.seriesType);
    assertEquals(1, parlay.bets);
    assertEquals(1234.5 - 10, guest().balance, 0.001);
    // The result sheet shows the order placed: confirming, then confirmed.
    confirmedLater(combo.requireActivity());
    // Job 78 (PANDA): the parlay then shows in tab 3's PANDA records (unsettled, getOrderListV4):
    // one record of both legs, its series (2串1, one bet) and its stake
    combo.requireActivity().finish();
    app.ui.BettingRecordSportFragment records = recordsOf((ComplexMainActivity) sport.requireActivity(), SportPlatform.PANDA);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records.sportBetRecordRecyclerViewAdapter.getDataList().size() == 1);
    com.yh.dbj.bean.sport.BetRecord record = records.sportBetRecordRecyclerViewAdapter.getDataList().get(0);
    assertEquals(parlay.orderNo, record.getId());
    assertEquals(java.util.List.of("Santos", "Sport Recife"),
        record.getBetOptionList().stream().map(o -> o.getHomeTeamName()).collect(java.util.stream.Collectors.toList()));
    View row = recordRow(records);
    assertEquals("Parlay (2 legs  2\u4e321*1)", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
    assertEquals("10.00", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
  }

  // Job 52 (PANDA), refusal: a leg whose market PANDA has suspended reads closed in the combo quote
  // (PANDA's sale status, BetInfo.SelectionInfo.translateFromPanda), which empties the series: the
  // page offers no stake, and its bet button places nothing
  @Test
  public void pandaParlayWithASuspendedLegOffersNoSeries() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    panda().suspended.add("h3300105");
    try {
      app.ui.PlaceBetComboFragment combo = pandaComboOf(sport, "Gremio", "Sport Recife");
      androidx.lifecycle.LiveData<com.yh.dbj.bean.sport.BetInfo> quote = combo.getPlaceBetComboViewModel().getBetInfoLiveData();
      waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> quote.getValue() != null);
      assertTrue(quote.getValue().getSelectionInfoList().stream()
          .anyMatch(s -> s.getStatus() == com.yh.dbj.bean.sport.BetInfo.SelectionInfo.Status.CLOSE));
      assertTrue(quote.getValue().getBetSettings().isEmpty());
      View settings = combo.requireView().findViewById(R.id.walletFirstList);
      relayout(settings);
      assertEquals(null, find(settings, com.yh.dbj.view.sport.PlaceComboBetInputView.class, v -> true));
      int bets = count("POST /yewu13/v1/betOrder/client/bet");
      combo.requireView().findViewById(R.id.walletFirstLinear).performClick();
      long until = System.currentTimeMillis() + 1000;
      waitFor(() -> System.currentTimeMillis() > until);
      assertEquals(bets, count("POST /yewu13/v1/betOrder/client/bet"));
      assertEquals(1234.5, guest().balance, 0.001);
    } finally {
      panda().suspended.remove("h3300105");
    }
  }

  /**
   * On PANDA's list: taps the home handicap odds on the matches' rows, then the bet button, which
   * with more than one selection opens the combo page (SportProcessActivity), and returns it.
   */
  private static app.ui.PlaceBetComboFragment pandaComboOf(SportFragment sport, String... homeTeams)
      throws InterruptedException {
    app.odds.SportPlatformViewModel vm = SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA);
    // The bet list is a process-wide cache, which an earlier test's app leaves filled.
    vm.removeAllCombo();
    for (int i = 0; i < homeTeams.length; i++) {
      String team = homeTeams[i];
      int selections = i + 1;
      // The app drops a tap within a second of the last one (ClickThrottle): the user taps again,
      // on the row as the list shows it then (the first selection switches it to the parlay group).
      tapUntil(() -> listed(sport, team) ? rowOf(sport, team).findViewById(R.id.homeHandicapOdd) : null,
          () -> Integer.valueOf(selections).equals(vm.getComboBetCount().getValue()));
    }
    waitFor(() -> sport.requireView().findViewById(R.id.sportBetFabView).getVisibility() == View.VISIBLE);
    sport.requireView().findViewById(R.id.sportBetFabView).performClick();
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    return waitForFragment(page, app.ui.PlaceBetComboFragment.class);
  }

  // Job 54 (PANDA): a live bet waits for the book's acceptance; the result sheet reads confirming,
  // then the bet's success once queryOrderStatus tells it confirmed
  @Test
  public void pandaLiveBetIsConfirmedByItsState() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    // The live group (the first of the match groups).
    find(sport.requireView().findViewById(R.id.matchGroupView), View.class,
        v -> v.getClass().getSimpleName().equals("IndicatorSelectorWithCount")).performClick();
    account.select.BetDialogFragment slip = pandaSlipFromRow(sport, "Santos");
    placeBet(slip, 30);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> panda().orders.values().stream().anyMatch(o -> o.account == guest()));
    confirmedLater(sport.requireActivity());
    assertTrue(backend.hasRequest("GET /yewu13/v1/betOrder/queryOrderStatus"));
  }

  // Job 78 (PANDA): the bet placed then shows in tab 3's PANDA records (unsettled, getOrderListV4),
  // with the price it can be cashed out at and its potential win in cents (13 at 1.95: 25.35)
  @Test
  public void pandaBetShowsInTheRecords() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    PandaSportRoutes.Order order = pandaBet(sport, "Gremio", 13);
    app.ui.BettingRecordSportFragment records = recordsOf((ComplexMainActivity) sport.requireActivity(), SportPlatform.PANDA);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records.sportBetRecordRecyclerViewAdapter.getDataList().size() == 1);
    assertTrue(backend.hasRequest("POST /yewu13/v1/betOrder/client/getOrderListV4"));
    com.yh.dbj.bean.sport.BetRecord record = records.sportBetRecordRecyclerViewAdapter.getDataList().get(0);
    assertEquals(order.orderNo, record.getId());
    assertEquals(13.0, record.getBetAmount(), 0.001);
    assertEquals("Gremio", record.getBetOptionList().get(0).getHomeTeamName());
    View row = recordRow(records);
    assertEquals(View.VISIBLE, row.findViewById(R.id.detailsLayout).getVisibility());
    assertEquals("13.00", ((TextView) row.findViewById(R.id.valueText)).getText().toString());
    assertEquals("25.35", ((TextView) row.findViewById(R.id.actionOneText)).getText().toString());
  }

  // Job 79 (PANDA): the record's cash-out, confirmed, settles the order at its price (orderPreSettle,
  // then the cash-out's confirmation and detail), which goes back to the wallet; the record leaves the list
  @Test
  public void pandaCashOutSettlesTheBet() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    PandaSportRoutes.Order order = pandaBet(sport, "Gremio", 50);
    assertEquals(1234.5 - 50, guest().balance, 0.001);
    app.ui.BettingRecordSportFragment records = recordsOf((ComplexMainActivity) sport.requireActivity(), SportPlatform.PANDA);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records.sportBetRecordRecyclerViewAdapter.getDataList().size() == 1);
    recordRow(records).findViewById(R.id.detailsLayout).performClick();
    account.select.ConfirmDialog confirm = waitForFragment(records.requireActivity(), account.select.ConfirmDialog.class);
    confirm.requireView().findViewById(res.ViewIds.labelTwo).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records.sportBetRecordRecyclerViewAdapter.getDataList().isEmpty());
    assertTrue(backend.hasRequest("POST /yewu13/v1/betOrder/orderPreSettle"));
    assertTrue(backend.hasRequest("GET /yewu13/v1/betOrder/queryOrderPreSettleConfirm"));
    assertTrue(backend.hasRequest("GET /yewu13/v1/betOrder/client/getPreSettleOrderDetail"));
    assertEquals(1, order.status); // settled (PandaOrderStatus.SETTLED)
    // The odds haven't moved: the price is the stake.
    assertEquals(1234.5, guest().balance, 0.001);
  }

  // --- helpers ---------------------------------------------------------------------------------

  /** Starts the app (a guest with 1234.50 in the wallet), opens the Sport tab and picks the platform. */
  private static SportFragment sportTabWith(SportPlatform platform) throws InterruptedException {
    backend.collectorReferralCode = "agent01";
    int since = backend.requests.size();
    ComplexMainActivity activity = startApp();
    // The login emission (which rebuilds the Sport tab) has been handled once its calls go out.
    waitFor(() -> requestedSince(since, "POST /api/Rec/Account/AutoRegisterByApp", "GET /api/Rec/Bank/GetCards"));
    guest().balance = 1234.5;
    // The platform is picked on the shown page: the main screen shows the tab a moment after the
    // tap, with the platform the page had at the tap, and a Sport page still hidden behind Home
    // would go back to that platform. A late login emission takes the page down again
    // (clearFragmentsForLogin); while it isn't shown, the user goes to Home and back.
    long[] tapped = {0};
    waitFor(() -> {
      if (activity.getCurrentFragment() instanceof SportFragment && activity.getCurrentFragment().isVisible()) return true;
      if (System.currentTimeMillis() - tapped[0] > 3000) {
        if (tapped[0] != 0) activity.findViewById(R.id.homeTabTwo).performClick();
        activity.findViewById(R.id.homeTabFour).performClick();
        tapped[0] = System.currentTimeMillis();
      }
      return false;
    });
    SportFragment sport = (SportFragment) activity.getCurrentFragment();
    ViewGroup selector = sport.requireView().findViewById(R.id.sportPlatformSelector);
    View item = findText(selector, platform.name());
    assertTrue("no " + platform + " in the platform selector", item != null);
    item.performClick();
    waitFor(() -> sport.getCurrentSportPlatform() == platform);
    return sport;
  }

  /**
   * Taps the match's row in the list (the list is not laid out here: its adapter makes and binds
   * the row as the list would) and opens the page the app then starts.
   */
  private static com.yh.dbj.fragment.eventinfo.SportEventInfoFragment openMatch(SportFragment sport, String homeTeam)
      throws InterruptedException {
    rowOf(sport, homeTeam).findViewById(R.id.eventLayout).performClick();
    android.content.Intent intent = waitForStart(SportProcessActivity.class);
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
    return waitForFragment(page, com.yh.dbj.fragment.eventinfo.SportEventInfoFragment.class);
  }

  /** The match's row of the list, made and bound by the list's adapter as the list would. */
  private static View rowOf(SportFragment sport, String homeTeam) {
    androidx.recyclerview.widget.RecyclerView rv = find(sport.getView().findViewById(R.id.statedRecyclerViewLayout),
        androidx.recyclerview.widget.RecyclerView.class, r -> r.getAdapter() instanceof LeagueEventAdapter);
    LeagueEventAdapter adapter = (LeagueEventAdapter) rv.getAdapter();
    int at = 0;
    while (adapter.getCurrentList().get(at).getEvent() == null
        || !homeTeam.equals(adapter.getCurrentList().get(at).getEvent().getHomeTeamName())) at++;
    androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(at));
    adapter.bindViewHolder(row, at);
    return row.itemView;
  }

  /** Enters the stake on the slip and taps its bet button. */
  private static void placeBet(account.select.BetDialogFragment slip, int amount) {
    stake(slip, amount);
    slip.requireView().findViewById(R.id.tv_modify_send_amount).performClick();
  }

  /**
   * The result sheet of a live bet: it reads confirming (the soccer notice) until the platform's
   * status query tells the bet confirmed, then the bet's success.
   */
  private static void confirmedLater(androidx.fragment.app.FragmentActivity screen) throws InterruptedException {
    account.select.BetResultDialogFragment sheet = waitForAdded(screen, account.select.BetResultDialogFragment.class);
    TextView state = sheet.requireView().findViewById(R.id.textView12);
    assertEquals(app().getString(R.string.soccerNotice), state.getText().toString());
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> app().getString(R.string.betText).contentEquals(state.getText()));
  }

  /** A PANDA single bet on the home handicap from the match's row; the order PANDA books for it. */
  private static PandaSportRoutes.Order pandaBet(SportFragment sport, String homeTeam, int amount) throws InterruptedException {
    placeBet(pandaSlipFromRow(sport, homeTeam), amount);
    java.util.function.Supplier<java.util.Optional<PandaSportRoutes.Order>> order = () -> panda().orders.values().stream()
        .filter(o -> o.account == guest() && o.stake == amount).findFirst();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> order.get().isPresent());
    return order.get().get();
  }

  /** The first record's row of the records page, made and bound by its adapter as the list would. */
  private static View recordRow(app.ui.BettingRecordSportFragment records) {
    app.sports.ui.BetRecordAdapter adapter = records.sportBetRecordRecyclerViewAdapter;
    androidx.recyclerview.widget.RecyclerView rv = find(records.requireView(), androidx.recyclerview.widget.RecyclerView.class,
        r -> r.getAdapter() == adapter);
    androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    return row.itemView;
  }

  /** How many odds the match page lays out. */
  private static int oddsShown(com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info) {
    return views(info.requireView(), com.yh.dbj.view.sport.SportOddsView.class).size();
  }

  /** Opens tab 3 (bet records) and its page of the platform, as a user taps them. */
  private static app.ui.BettingRecordSportFragment recordsOf(ComplexMainActivity main, SportPlatform platform)
      throws InterruptedException {
    main.findViewById(R.id.homeTabFive).performClick();
    app.ui.BettingRecordFragment records = waitForFragment(main, app.ui.BettingRecordFragment.class);
    com.google.android.material.tabs.TabLayout tabs = records.requireView().findViewById(R.id.tabLayout);
    String name = app().getString(platform.getBettingRecordPlatformNameStringId());
    androidx.fragment.app.Fragment[] page = new androidx.fragment.app.Fragment[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      for (int i = 0; i < tabs.getTabCount(); i++) {
        if (tabs.getTabAt(i).getText() != null && name.contentEquals(tabs.getTabAt(i).getText())
            && !tabs.getTabAt(i).isSelected()) tabs.getTabAt(i).select();
      }
      for (androidx.fragment.app.Fragment f : records.getChildFragmentManager().getFragments()) {
        if (f instanceof app.ui.BettingRecordSportFragment && f.isResumed()
            && ((app.ui.BettingRecordSportFragment) f).getSportPlatform() == platform) page[0] = f;
      }
      return page[0] != null;
    });
    return (app.ui.BettingRecordSportFragment) page[0];
  }

  /**
   * On PANDA's list: taps the home handicap odds on the match's row, then the bet button, and waits
   * for the slip with its quote (the current odds and the stake limits).
   */
  private static account.select.BetDialogFragment pandaSlipFromRow(SportFragment sport, String homeTeam)
      throws InterruptedException {
    waitFor(() -> listed(sport, homeTeam));
    // The bet list is kept in a process-wide cache, which an earlier test's app leaves filled; a
    // fresh process starts with it empty.
    SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA).removeAllCombo();
    rowOf(sport, homeTeam).findViewById(R.id.homeHandicapOdd).performClick();
    // The selection is in the bet list (one of it) and the bet button shows.
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> Integer.valueOf(1).equals(SportViewModelImplFactory.INSTANCE.getViewModel(sport, SportPlatform.PANDA)
        .getComboBetCount().getValue()) && sport.getView().findViewById(R.id.sportBetFabView).getVisibility() == View.VISIBLE);
    int quotes = count("POST /yewu13/v1/betOrder/client/queryLatestMarketInfo");
    sport.getView().findViewById(R.id.sportBetFabView).performClick();
    account.select.BetDialogFragment slip = waitForFragment(sport.requireActivity(), account.select.BetDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> count("POST /yewu13/v1/betOrder/client/queryLatestMarketInfo") > quotes);
    TextView max = slip.requireView().findViewById(R.id.tv_credit_max);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> max.getText().length() > 0);
    return slip;
  }

  /** Taps the first odds of the match page and waits for the bet slip and its quote call. */
  private static account.select.BetDialogFragment openSlip(
      com.yh.dbj.fragment.eventinfo.SportEventInfoFragment info, String quote) throws InterruptedException {
    int quotes = count(quote);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> find(info.requireView(), com.yh.dbj.view.sport.SportOddsView.class, v -> true) != null);
    find(info.requireView(), com.yh.dbj.view.sport.SportOddsView.class, v -> true).performClick();
    account.select.BetDialogFragment slip = waitForFragment(info.requireActivity(), account.select.BetDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> count(quote) > quotes);
    // The quote shows: the stake limit of the selection.
    TextView max = slip.requireView().findViewById(R.id.tv_credit_max);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> max.getText().length() > 0);
    return slip;
  }

  /** Enters the stake on the slip's keypad (digits as its keys read them). */
  private static void stake(account.select.BetDialogFragment slip, int amount) {
    // The slip holds a stake to the platform balance kept in GameParams.scaleY, which the sport
    // page's balanceProcess (SportViewModel.restartPlatformJob) sets; nothing calls it in the source
    // (the slip's known fault, mended by the slip's owner): it is set here as that job would.
    app.common.GameParams.INSTANCE.setScaleY(guest().balance);
    com.yh.dbj.view.sport.PlaceBetInputView input = slip.requireView().findViewById(R.id.act_input_view);
    int[] keys = {R.id.label12Text, R.id.label6Text, R.id.label1Text, R.id.label10Text, R.id.label3Text,
        R.id.label11Text, R.id.label9Text, R.id.label8Text, R.id.label2Text, R.id.label5Text};
    for (char c : String.valueOf(amount).toCharArray()) input.findViewById(keys[c - '0']).performClick();
  }

  private static int count(String request) {
    synchronized (backend.requests) {
      return (int) backend.requests.stream().filter(r -> r.startsWith(request)).count();
    }
  }

  private static GoSportRoutes go() {
    return GoSportRoutes.of(backend);
  }

  private static PandaSportRoutes panda() {
    return PandaSportRoutes.of(backend);
  }

  /** The soccer favourites of the GO list (GET api/match/get-fav-list), read again. */
  private static java.util.List<Long> favouriteIds(app.odds.SportPlatformViewModel go) {
    androidx.lifecycle.MutableLiveData<com.yh.dbj.bean.FavoriteEventsData> data =
        app.common.SportCacheManager.INSTANCE.getFavoriteEvents(SportPlatform.GO);
    Object before = data.getValue();
    go.getFavoriteEvents(com.yh.dbj.bean.FavoriteType.None);
    long end = System.currentTimeMillis() + 5000;
    while (data.getValue() == before && System.currentTimeMillis() < end) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
    java.util.List<Long> ids = new java.util.ArrayList<>();
    if (data.getValue() == before) return java.util.List.of(-1L);
    for (com.yh.dbj.bean.event.Event e : data.getValue().getMap().getOrDefault(SportType.SOCCER, java.util.List.of())) ids.add(e.getId());
    return ids;
  }

  private static String tokenOf(SportFragment sport, SportPlatform platform) {
    String token = SportViewModelImplFactory.INSTANCE.getViewModel(sport, platform).getSportToken();
    return token == null || token.isEmpty() ? null : token;
  }

  private static double balanceOf(SportFragment sport) {
    BalanceView view = sport.requireView().findViewById(R.id.balanceView);
    return view.getBalance();
  }

  private static String countOf(SportFragment sport, SportType type) {
    View tabs = sport.requireView().findViewById(R.id.belviNorTabLayout);
    BelviNorTab tab = find(tabs, BelviNorTab.class, t -> t.getSportType() == type);
    return tab == null ? null : ((TextView) tab.getChildAt(1)).getText().toString();
  }

  /** Whether the match list holds an event of the home team. */
  private static boolean listed(SportFragment sport, String homeTeam) {
    if (sport.getView() == null) return false;
    View list = sport.getView().findViewById(R.id.statedRecyclerViewLayout);
    androidx.recyclerview.widget.RecyclerView rv =
        find(list, androidx.recyclerview.widget.RecyclerView.class, r -> r.getAdapter() instanceof LeagueEventAdapter);
    if (rv == null) return false;
    for (LeagueEventAdapter.LeagueEvent row : ((LeagueEventAdapter) rv.getAdapter()).getCurrentList()) {
      if (row.getEvent() != null && homeTeam.equals(row.getEvent().getHomeTeamName())) return true;
    }
    return false;
  }

  private static View findText(View root, String text) {
    return find(root, TextView.class, v -> text.contentEquals(v.getText()));
  }

  private static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
    if (type.isInstance(root) && test.test(type.cast(root))) return type.cast(root);
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        T found = find(g.getChildAt(i), type, test);
        if (found != null) return found;
      }
    }
    return null;
  }

  // Jobs 43/44 (GO): a row of the GO list shows the match's odds (its winner market, home and away)
  @Test
  public void goMatchListShowsTheOdds() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    java.util.List<String> shown = oddsShown(rowOf(sport, "Eagles FC"));
    assertTrue(shown.toString(), shown.contains("1.85") && shown.contains("2.10"));
    assertTrue(backend.hasRequest("POST /api/match-special/get-list"));
  }

  // Job 46 (GO): the league filter lists GO's leagues on sale in play; keeping one league leaves
  // only its matches in the list
  @Test
  public void goLeagueFilterKeepsTheCheckedLeague() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    // The live group (the first of the match groups): two leagues in play.
    find(sport.requireView().findViewById(R.id.matchGroupView), View.class,
        v -> v.getClass().getSimpleName().equals("IndicatorSelectorWithCount")).performClick();
    waitFor(() -> listed(sport, "Lions FC") && listed(sport, "Falcons FC"));
    filterToLeague(sport, SportPlatform.GO, "POST /api/match-special/get-filter-data", "GO Premier League", "GO Serie A",
        () -> listed(sport, "Falcons FC") && !listed(sport, "Lions FC"));
  }

  // Job 46 (PANDA): the league filter lists PANDA's leagues on sale today; keeping one league
  // leaves only its matches in the list
  @Test
  public void pandaLeagueFilterKeepsTheCheckedLeague() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> listed(sport, "Gremio") && listed(sport, "Sport Recife"));
    filterToLeague(sport, SportPlatform.PANDA, "GET /yewu11/v1/m/getFilterMatchListPB", "OB Serie A", "OB Serie B",
        () -> listed(sport, "Sport Recife") && !listed(sport, "Gremio"));
  }

  // Job 45 (GO): a hot league picked above the list (Serie A) asks GO for the league id GOLeagueType
  // names for it, and the list shows only that league's matches
  @Test
  public void goHotLeagueShowsOnlyItsMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    pickGroup(sport, MatchGroup.EARLY, () -> listed(sport, "Inter") && listed(sport, "Arsenal"));
    pickHotLeague(sport, com.yh.dbj.constant.LeagueType.SerieA, () -> listed(sport, "Inter") && !listed(sport, "Arsenal"));
  }

  // Job 45 (PANDA): a hot league picked above the list (Serie A) asks PANDA for the league id
  // PandaLeagueType names for it (tid), and the list shows only that league's matches
  @Test
  public void pandaHotLeagueShowsOnlyItsMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    pickGroup(sport, MatchGroup.EARLY, () -> listed(sport, "Inter") && listed(sport, "Bahia"));
    pickHotLeague(sport, com.yh.dbj.constant.LeagueType.SerieA, () -> listed(sport, "Inter") && !listed(sport, "Bahia"));
  }

  // Job 47 (GO): the sort button asks GO for its own sort id (order 1, by league name): the list
  // shows GO's answer in that order
  @Test
  public void goListSortsByLeagueName() throws Exception {
    sortsByLeagueName(SportPlatform.GO, "Arsenal");
  }

  // Job 47 (PANDA): the sort button asks PANDA for its own sort id (sort 1, by league name): the
  // list shows PANDA's answer in that order
  @Test
  public void pandaListSortsByLeagueName() throws Exception {
    sortsByLeagueName(SportPlatform.PANDA, "Bahia");
  }

  // Job 47 (GO): a day picked in the date row asks GO for that day's range (start, end in seconds):
  // the list shows only that day's matches
  @Test
  public void goDateRowShowsThatDaysMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    pickDayAfterTomorrow(sport, () -> listed(sport, "Inter") && !listed(sport, "Arsenal"));
  }

  // Job 47 (PANDA): a day picked in the date row asks PANDA for that day (md, its start in
  // milliseconds): the list shows only that day's matches
  @Test
  public void pandaDateRowShowsThatDaysMatches() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    pickDayAfterTomorrow(sport, () -> listed(sport, "Inter") && !listed(sport, "Bahia"));
  }

  // Job 56 (GO): the settings page opened from GO keeps GO's accept-odds choice (GOacceptOdds) and
  // the odds format; GO's bet then carries both (oddsAcceptMode 2: any odds; otype 2: HK)
  @Test
  public void goBetCarriesTheSportSettings() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.GO);
    anyOddsInHk(sport, SportPlatform.GO);
    waitFor(() -> listed(sport, "Eagles FC"));
    placeBet(openSlip(openMatch(sport, "Eagles FC"), "POST /api/bet/preload"), 15);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> go().orders.values().stream().anyMatch(o -> o.account == guest()));
    GoSportRoutes.Order order = go().orders.values().stream().filter(o -> o.account == guest()).findFirst().get();
    assertEquals("2 2", go().betSettings.get(order.id));
  }

  // Job 56 (PANDA): the settings page opened from PANDA keeps PANDA's accept-odds choice
  // (OBacceptOdds) and the odds format; PANDA's bet then carries both (acceptOdds 2: any odds;
  // marketTypeFinally HK)
  @Test
  public void pandaBetCarriesTheSportSettings() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    anyOddsInHk(sport, SportPlatform.PANDA);
    PandaSportRoutes.Order order = pandaBet(sport, "Gremio", 15);
    assertEquals("2 HK", panda().betSettings.get(order.orderNo));
  }

  /**
   * Opens the sport settings from the Sport header, picks "accept any odds" and the HK odds format,
   * and leaves by the page's back arrow, which saves them; waits until the platform reads HK.
   */
  private static void anyOddsInHk(SportFragment sport, SportPlatform platform) throws InterruptedException {
    sport.requireView().findViewById(R.id.settingButton).performClick();
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    app.ui.SportSettingFragment settings = waitForFragment(page, app.ui.SportSettingFragment.class);
    settings.requireView().findViewById(R.id.radiobtnAuto).performClick();
    settings.requireView().findViewById(R.id.radiobtnNight).performClick();
    ((com.yh.dbj.view.CustomToolBar) settings.requireView().findViewById(R.id.settingsTop)).getBinding().icon.performClick();
    assertTrue(page.isFinishing());
    waitFor(() -> SportViewModelImplFactory.INSTANCE.getViewModel(sport, platform).getOddsType()
        == com.yh.dbj.constant.sport.OddsType.HK);
  }

  /**
   * Taps the match group's selector above the list until the list shows what the condition waits
   * for: a late login emission may rebuild the tab on its first group, and the user taps again.
   */
  private static void pickGroup(SportFragment sport, MatchGroup group, java.util.function.BooleanSupplier shown)
      throws InterruptedException {
    tapUntil(() -> {
      if (sport.getView() == null || sport.getMarketType() == group) return null;
      com.yh.dbj.view.MatchGroupIndicatorSelectorView groups = sport.requireView().findViewById(R.id.matchGroupView);
      java.util.List<com.yh.dbj.view.IndicatorSelectorWithCount> selectors = views(groups, com.yh.dbj.view.IndicatorSelectorWithCount.class);
      return selectors.get(groups.getMatchGroups().indexOf(group));
    }, () -> sport.getMarketType() == group && shown.getAsBoolean());
  }

  /** Taps the hot league's name in the row above the list until the list shows what the condition waits for. */
  private static void pickHotLeague(SportFragment sport, com.yh.dbj.constant.LeagueType type,
      java.util.function.BooleanSupplier shown) throws InterruptedException {
    androidx.recyclerview.widget.RecyclerView hot = sport.requireView().findViewById(R.id.leagueTypeRecyclerView);
    int at = ((app.sports.ui.LeagueTypeAdapter) hot.getAdapter()).getLeagueTypes().indexOf(type);
    hot.scrollToPosition(at);
    waitFor(() -> hot.findViewHolderForAdapterPosition(at) != null);
    tapUntil(() -> sport.getLeagueType() == type ? null : hot.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.leagueName),
        () -> sport.getLeagueType() == type && shown.getAsBoolean());
  }

  /**
   * Opens the date row from the toolbar and taps the day after tomorrow, again until the list shows
   * what the condition waits for.
   */
  private static void pickDayAfterTomorrow(SportFragment sport, java.util.function.BooleanSupplier shown)
      throws InterruptedException {
    tapUntil(() -> {
      if (sport.getView() == null) return null;
      View days = sport.getView().findViewById(R.id.sportDateSelector);
      return days.getVisibility() == View.VISIBLE ? days.findViewById(R.id.day_two_item)
          : sport.getView().findViewById(R.id.filterMatchByDate);
    }, shown);
  }

  /** Whether the list shows the first home team's match above the second's. */
  /** The early list shows Inter's match (the earlier one) first; sorted by league name, the other team's league comes first. */
  private static void sortsByLeagueName(SportPlatform platform, String other) throws InterruptedException {
    SportFragment sport = sportTabWith(platform);
    pickGroup(sport, MatchGroup.EARLY, () -> listedBefore(sport, "Inter", other));
    sport.requireView().findViewById(R.id.sortTypeButton).performClick();
    waitFor(() -> sport.getSortType() == com.yh.dbj.constant.sport.SortType.NAME
        && listedBefore(sport, other, "Inter"));
  }

  private static boolean listedBefore(SportFragment sport, String first, String second) {
    java.util.List<String> teams = homeTeams(sport);
    return teams.contains(first) && teams.indexOf(first) < teams.indexOf(second);
  }

  /** The home teams of the list's matches, in the order shown. */
  private static java.util.List<String> homeTeams(SportFragment sport) {
    java.util.List<String> teams = new java.util.ArrayList<>();
    if (sport.getView() == null) return teams;
    androidx.recyclerview.widget.RecyclerView rv = find(sport.getView().findViewById(R.id.statedRecyclerViewLayout),
        androidx.recyclerview.widget.RecyclerView.class, r -> r.getAdapter() instanceof LeagueEventAdapter);
    if (rv == null) return teams;
    for (LeagueEventAdapter.LeagueEvent row : ((LeagueEventAdapter) rv.getAdapter()).getCurrentList()) {
      if (row.getEvent() != null) teams.add(row.getEvent().getHomeTeamName());
    }
    return teams;
  }

  /**
   * The league filter as a user runs it from the sport tab: the page lists the leagues on sale (after
   * the platform's request), "All" clears every tick, the kept league is ticked and confirmed, and the
   * tab then shows what the condition waits for. The choice is kept process-wide (SportCacheManager),
   * where the next tests' lists would read it: it is cleared after.
   */
  private static void filterToLeague(SportFragment sport, SportPlatform platform, String request, String other,
      String kept, java.util.function.BooleanSupplier listedAfter) throws InterruptedException {
    sport.requireView().findViewById(R.id.leagueFilterButton).performClick();
    org.robolectric.shadows.ShadowActivity.IntentForResult started =
        org.robolectric.Shadows.shadowOf(sport.requireActivity()).getNextStartedActivityForResult();
    SportProcessActivity page = org.robolectric.Robolectric.buildActivity(SportProcessActivity.class, started.intent).setup().get();
    View filter = page.findViewById(R.id.process_container);
    waitFor(() -> backend.hasRequest(request) && findText(filter, kept) != null && findText(filter, other) != null);
    findText(filter, page.getString(R.string.strAll)).performClick();
    View league = findText(filter, kept);
    while (!(league.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) league = (View) league.getParent();
    league.findViewById(R.id.contentLayout).performClick();
    try {
      findText(filter, page.getString(R.string.confirm)).performClick();
      org.robolectric.shadows.ShadowActivity shown = org.robolectric.Shadows.shadowOf(page);
      assertTrue(page.isFinishing());
      sport.requireActivity().getActivityResultRegistry()
          .dispatchResult(started.requestCode, shown.getResultCode(), shown.getResultIntent());
      waitFor(listedAfter);
    } finally {
      app.common.SportCacheManager.INSTANCE.getPlatformCaches().get(platform)
          .setSelectedLeagueFilterMap(new java.util.HashMap<>());
    }
  }

  /** The odds a match row shows (its unlocked odds cells' values). */
  private static java.util.List<String> oddsShown(View row) {
    java.util.List<String> shown = new java.util.ArrayList<>();
    for (com.yh.dbj.view.sport.SportOddsView cell : views(row, com.yh.dbj.view.sport.SportOddsView.class)) {
      if (!cell.isLocked()) shown.add(((TextView) cell.getChildAt(1)).getText().toString());
    }
    return shown;
  }

  // Job 49 (PANDA): the star on a PANDA row adds the match to the favourites kept on the device, the
  // favourites tab lists it (fetched from PANDA by its id), and the star of the listed row takes it off
  @Test
  public void pandaStarredMatchIsListedAsFavouriteUntilUnstarred() throws Exception {
    SportFragment sport = sportTabWith(SportPlatform.PANDA);
    waitFor(() -> listed(sport, "Gremio"));
    tapUntil(() -> rowOf(sport, "Gremio").findViewById(R.id.favoriteImageView),
        () -> pandaFavourites().contains(3300102L));
    ((com.yh.dbj.view.BelviNorTabLayout) sport.requireView().findViewById(R.id.belviNorTabLayout))
        .getFavoriteTab().performClick();
    waitFor(() -> sport.getSportType() == SportType.FAVORITE && listed(sport, "Gremio") && !listed(sport, "Sport Recife"));
    assertTrue(backend.hasRequest("POST /yewu11/v1/w/structureMatchBaseInfoByMidsPB"));
    tapUntil(() -> listed(sport, "Gremio") ? rowOf(sport, "Gremio").findViewById(R.id.favoriteImageView) : null,
        () -> !pandaFavourites().contains(3300102L));
    waitFor(() -> !listed(sport, "Gremio"));
    assertEquals(SportType.FAVORITE, sport.getSportType());
  }

  /** The ids of the PANDA favourites the app keeps on the device, less those being taken off. */
  private static java.util.List<Long> pandaFavourites() {
    com.yh.dbj.bean.response.panda.PandaFavorite kept = AppBootstrap.sharedPreferencesManager.getPandaFavorite();
    java.util.List<Long> ids = new java.util.ArrayList<>();
    if (kept == null) return ids;
    for (com.yh.dbj.bean.response.panda.PandaFavorite.PandaFavoriteItem item : kept.getFavoriteList()) {
      for (com.yh.dbj.bean.response.panda.PandaFavorite.PandaFavoriteEvent e : item.getEventList()) {
        if (e.getCacheStatus() != com.yh.dbj.bean.response.panda.PandaFavorite.CacheStatus.PrepareRemove) ids.add(e.getId());
      }
    }
    return ids;
  }
}
