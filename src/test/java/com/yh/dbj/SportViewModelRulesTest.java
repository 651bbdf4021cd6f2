package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.common.Resource;
import app.odds.SportPlatformViewModel;
import backend.FbSportRoutes;
import com.yh.dbj.api.manager.SportViewModelImplFactory;
import com.yh.dbj.bean.event.Event;
import com.yh.dbj.bean.sport.BetInfo;
import com.yh.dbj.bean.sport.EventOddsInfo;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall;
import com.yh.dbj.constant.sport.MatchGroup;
import com.yh.dbj.constant.sport.OddsType;
import com.yh.dbj.constant.sport.SportType;
import com.yh.dbj.data.database.entity.SportSetting;
import com.yh.dbj.viewmodel.PlaceBetComboViewModel;
import com.yh.dbj.viewmodel.PlaceBetViewModel;

/**
 * The rules of the sport platforms' view models (FbSportViewModel, PandaSportViewModel,
 * GoSportViewModel through app.odds.SportPlatformViewModel, and the bet slips' view models) that the sport
 * jobs rest on: each platform's list (its leagues and match groups) and odds types, the single-bet
 * limits and the combo slip, against the platforms of the backend stand-in.
 */
public class SportViewModelRulesTest extends ViewModelTestBase {

  /**
   * A platform's view model as an activity gets it, with the platform's domain and its token for
   * the account (GamesViewModel.fetchSportToken, as the sport tab asks for it).
   */
  private static SportPlatformViewModel platform(ComplexMainActivity main, SportPlatform platform) throws InterruptedException {
    SportPlatformViewModel vm = SportViewModelImplFactory.INSTANCE.getViewModel(main, platform);
    vm(main, com.yh.dbj.viewmodel.GamesViewModel.class).fetchSportToken(platform);
    Boolean[] ready = {null};
    vm.init(ok -> { ready[0] = ok; return kotlin.Unit.INSTANCE; });
    waitFor(() -> ready[0] != null && vm.getSportToken() != null && vm.getSportToken().contains("-" + guest().id + "-"));
    assertTrue(ready[0]);
    return vm;
  }

  private static SportPlatformViewModel fb(ComplexMainActivity main) throws InterruptedException {
    return platform(main, SportPlatform.FB);
  }

  /** The first page of a platform's soccer events of the group, in time order. */
  private static List<Event> events(SportPlatformViewModel vm, MatchGroup group) throws InterruptedException {
    SportPlatformViewModel.ChampionEventsResult r = await((scope, c) -> vm.getEventsInTypeByAllPage(SportType.SOCCER, group,
        List.of(), vm.getApiPageStartIndex(), com.yh.dbj.constant.sport.SortType.TIME, com.yh.dbj.constant.LeagueType.ALL, null, null, c));
    return r.getEvents();
  }

  private static Event named(List<Event> events, String home) {
    for (Event e : events) if (home.equals(e.getHomeTeamName())) return e;
    throw new AssertionError("no " + home + " in " + events.size() + " events");
  }

  /** The odds type the user picked for the platform (the sport settings page saves it so). */
  private static void pickOddsType(SportPlatformViewModel vm, OddsType type) throws InterruptedException {
    SportSetting setting = vm.getSportSetting(vm.getSportPlatform());
    vm.saveSportSetting(new SportSetting(vm.getSportPlatform(), vm.getSortType(), type,
        setting != null ? setting.getBetSetting() : com.yh.dbj.constant.sport.BetSettingType.values()[0]));
    waitFor(() -> vm.getOddsType() == type);
  }

  /** Each group as the list shows it: its league's name, then its matches' home teams. */
  private static List<String> rows(List<com.yh.dbj.bean.sport.LeagueGroup> groups) {
    List<String> shown = new ArrayList<>();
    for (com.yh.dbj.bean.sport.LeagueGroup g : groups) {
      StringBuilder row = new StringBuilder(g.getLeague().getName() + ":");
      for (Event e : g.getEvents()) row.append(' ').append(e.getHomeTeamName());
      shown.add(row.toString());
    }
    return shown;
  }

  // Job 43: the FB list is grouped by league in the order the platform sends it (time order), and
  // each row's odds are shown in the odds type the user picked (FB sends European odds).
  @Test
  public void fbListGroupsByLeagueAndShowsThePickedOddsType() throws Exception {
    SportPlatformViewModel fb = fb(start());
    List<Event> today = events(fb, MatchGroup.TODAY_AND_LIVE);
    List<com.yh.dbj.bean.sport.LeagueGroup> groups = app.common.LeagueGrouper.INSTANCE.groupLeagues(
        fb, SportType.SOCCER, today, com.yh.dbj.constant.sport.SortType.TIME);
    assertEquals(List.of("Premier League: Arsenal Liverpool", "La Liga: Barcelona"), rows(groups));

    Event liverpool = named(today, "Liverpool");
    // A match not begun (its clock standing at 0) shows its kick-off, not a period ("Finish").
    assertEquals(liverpool.getEventListTimeFormat().format(liverpool.getEventDate()),
        liverpool.getPeriodCompetitionTimePair().getFirst());
    double[][] expected = {{1.95, 0.95, 0.95, -1 / 0.95}, {3.40, 2.40, -1 / 2.40, 2.40}};
    OddsType[] types = {OddsType.EU, OddsType.HK, OddsType.MY, OddsType.ID};
    for (int t = 0; t < types.length; t++) {
      pickOddsType(fb, types[t]);
      List<EventOddsInfo> odds = fb.getEventOddsInfoList(liverpool, SportPlatformViewModel.FragmentPage.HomeSportFragment);
      assertEquals(types[t], odds.get(0).getSelection().getOddsType());
      assertEquals(types[t].name(), expected[0][t], odds.get(0).getSelection().getOdds(), 1e-9);
      assertEquals(types[t].name(), expected[1][t], odds.get(6).getSelection().getOdds(), 1e-9);
    }
  }

  // The list's search (SportViewModel.searchLeagues): a team's name keeps only its match in its
  // league, and the cleared keyword shows the cached list whole again, every match still in it.
  @Test
  public void clearedSearchShowsEveryCachedMatchAgain() throws Exception {
    ComplexMainActivity main = start();
    SportPlatformViewModel fb = fb(main);
    app.common.SportCacheManager.INSTANCE.setLeagueGroups(app.common.LeagueGrouper.INSTANCE.groupLeagues(
        fb, SportType.SOCCER, events(fb, MatchGroup.TODAY_AND_LIVE), com.yh.dbj.constant.sport.SortType.TIME));
    com.yh.dbj.viewmodel.SportViewModel sport = vm(main, com.yh.dbj.viewmodel.SportViewModel.class);
    sport.searchLeagues("Liverpool");
    assertEquals(List.of("Premier League: Liverpool"), rows(first(sport.getSearchResultsLiveData()).getSecond()));
    sport.searchLeagues("");
    waitFor(() -> sport.getSearchResultsLiveData().getValue().getFirst().isEmpty());
    assertEquals(List.of("Premier League: Arsenal Liverpool", "La Liga: Barcelona"),
        rows(sport.getSearchResultsLiveData().getValue().getSecond()));
  }

  // Jobs 45/46: a single bet's slip carries FB's stake limits and the payout per unit stake (the
  // win, HK odds); a stake the wallet doesn't cover is refused with FB's message and takes nothing,
  // a covered one is booked, confirmed and taken from the wallet; a selection off sale gives no slip.
  @Test
  public void fbSingleBetCarriesItsLimitsAndIsRefusedBeyondTheBalance() throws Exception {
    ComplexMainActivity main = start();
    guest().balance = 100;
    SportPlatformViewModel fb = fb(main);
    pickOddsType(fb, OddsType.EU);
    Event barcelona = named(events(fb, MatchGroup.TODAY_AND_LIVE), "Barcelona");
    EventOddsInfo home = fb.getEventOddsInfoList(barcelona, SportPlatformViewModel.FragmentPage.HomeSportFragment).get(4);
    PlaceBetViewModel place = vm(main, PlaceBetViewModel.class);
    place.setSportViewModel(fb);
    place.getBetInfo(home);
    BetInfo info = first(place.getBetInfoLiveData());
    place.cancelBetInfoFetch();
    BetInfo.BetSetting stake = info.getBetSettings().get(0);
    assertEquals(FbSportRoutes.MIN_STAKE, stake.getMinStakeAmount(), 0);
    assertEquals(FbSportRoutes.MAX_STAKE, stake.getMaxStakeAmount(), 0);
    assertEquals(1.10, stake.getEstimatedPayoutAmount(), 1e-9);
    assertEquals(2.10, info.getSelectionInfoList().get(0).getOdds(), 1e-9);
    home.setBetSelectionInfo(info.getSelectionInfoList().get(0));

    stake.setBetValue(150);
    place.placeBet(info, home, "test");
    Resource<?> refused = first(place.getOrderStatusLiveData());
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("insufficient balance", refused.getMessage());
    assertEquals(100, guest().balance, 0);

    stake.setBetValue(30);
    place.placeBet(info, home, "test");
    String orderId = first(place.getOrderIdLiveData());
    FbSportRoutes.Order order = FbSportRoutes.of(backend).orders.get(orderId);
    assertEquals(30, order.stake, 0);
    assertEquals(FbSportRoutes.ORDER_CONFIRMED, order.status);
    assertEquals(70, guest().balance, 0);
    assertEquals(30.0, first(place.getTotalAmountLiveData()), 0);

    // A selection FB no longer sells gives no new slip: the slip shows its status instead.
    FbSportRoutes.Match gone = FbSportRoutes.of(backend).matches.remove(barcelona.getId());
    try {
      place.getBetInfo(home);
      String shown = first(place.getErrorMessageLiveData());
      place.cancelBetInfoFetch();
      assertEquals(BetInfo.SelectionInfo.Status.CLOSE.getDesc(), shown);
      assertEquals(info, place.getBetInfoLiveData().getValue());
    } finally {
      FbSportRoutes.of(backend).matches.put(barcelona.getId(), gone);
    }
  }

  // Jobs 47/48: the combo slip holds one selection per match (a second pick of the same match
  // replaces the first), counts its selections, and its parlay comes from FB with the legs' odds
  // multiplied and its limits; the staked parlay is booked with that stake.
  @Test
  public void fbComboHoldsOnePickPerMatchAndBooksTheParlay() throws Exception {
    ComplexMainActivity main = start();
    guest().balance = 100;
    SportPlatformViewModel fb = fb(main);
    pickOddsType(fb, OddsType.EU);
    fb.removeAllCombo();
    List<Event> events = events(fb, MatchGroup.TODAY_AND_LIVE);
    List<EventOddsInfo> liverpool = fb.getEventOddsInfoList(named(events, "Liverpool"), SportPlatformViewModel.FragmentPage.HomeSportFragment);
    EventOddsInfo barcelonaHome = fb.getEventOddsInfoList(named(events, "Barcelona"), SportPlatformViewModel.FragmentPage.HomeSportFragment).get(4);
    fb.addCombo(liverpool.get(0));
    fb.addCombo(liverpool.get(1));
    assertEquals(1, fb.getAllCombo().size());
    assertTrue(fb.isEventOddInfoInCombo(liverpool.get(1), SportPlatform.FB));
    assertFalse(fb.isEventOddInfoInCombo(liverpool.get(0), SportPlatform.FB));
    fb.addCombo(barcelonaHome);
    assertEquals(Integer.valueOf(2), fb.getComboBetCount().getValue());

    PlaceBetComboViewModel combo = vm(main, PlaceBetComboViewModel.class);
    combo.bindSportViewModel(fb);
    combo.fetchBetInfo();
    BetInfo info = first(combo.getBetInfoLiveData());
    combo.cancelJob();
    assertEquals(1, info.getBetSettings().size());
    BetInfo.BetSetting parlay = info.getBetSettings().get(0);
    assertEquals(1.90 * 2.10, parlay.getEstimatedPayoutAmount(), 0.005);
    assertEquals(1.0, parlay.getMinStakeAmount(), 0);
    assertEquals(10000.0, parlay.getMaxStakeAmount(), 0);

    parlay.setBetValue(20);
    combo.placeBet(info, fb.getAllCombo());
    Resource<?> placed = first(combo.getPendingOrdersLiveData());
    assertEquals(Resource.Status.SUCCESS, placed.getStatus());
    assertEquals(80, guest().balance, 0);
    assertEquals(20.0, first(combo.getTotalBetLiveData()), 0);
    fb.removeAllCombo();
    assertEquals(Integer.valueOf(0), fb.getComboBetCount().getValue());
  }

  // Job 43 (PANDA): each match keeps its league (the list's groups) and the live ones are marked
  // in play, which the name order puts first in their league; the odds (European from PANDA) are
  // shown in the odds type the user picked.
  @Test
  public void pandaListMarksLiveMatchesAndShowsThePickedOddsType() throws Exception {
    SportPlatformViewModel panda = platform(start(), SportPlatform.PANDA);
    List<Event> today = events(panda, MatchGroup.TODAY);
    Event gremio = named(today, "Gremio");
    assertEquals(MatchGroup.TODAY, gremio.getMatchGroup());
    assertEquals(MatchGroup.ROLLING_BALL, named(today, "Santos").getMatchGroup());
    List<Event> later = new ArrayList<>(List.of(gremio, named(today, "Santos"), named(today, "Corinthians")));
    List<com.yh.dbj.bean.sport.LeagueGroup> groups = app.common.LeagueGrouper.INSTANCE.groupLeagues(
        panda, SportType.SOCCER, later, com.yh.dbj.constant.sport.SortType.NAME);
    assertEquals(1, groups.size());
    assertEquals(801L, groups.get(0).getLeague().getId());
    assertEquals("OB Serie A", groups.get(0).getLeague().getName());
    List<String> order = new ArrayList<>();
    for (Event e : groups.get(0).getEvents()) order.add(e.getHomeTeamName());
    assertEquals(List.of("Santos", "Corinthians", "Gremio"), order);

    double[][] expected = {{1.90, 0.90, 0.90, -1 / 0.90}, {3.30, 2.30, -1 / 2.30, 2.30}};
    OddsType[] types = {OddsType.EU, OddsType.HK, OddsType.MY, OddsType.ID};
    for (int t = 0; t < types.length; t++) {
      pickOddsType(panda, types[t]);
      List<EventOddsInfo> odds = panda.getEventOddsInfoList(gremio, SportPlatformViewModel.FragmentPage.HomeSportFragment);
      assertEquals(types[t], odds.get(0).getSelection().getOddsType());
      assertEquals(types[t].name(), expected[0][t], odds.get(0).getSelection().getOdds(), 1e-9);
      assertEquals(types[t].name(), expected[1][t], odds.get(2).getSelection().getOdds(), 1e-9);
    }
    // A basketball match's markets are basketball's own (its winner and handicap), not the grouped default.
    SportPlatformViewModel.ChampionEventsResult early = await((scope, c) -> panda.getEventsInTypeByAllPage(SportType.BASKETBALL, MatchGroup.EARLY,
        List.of(), panda.getApiPageStartIndex(), com.yh.dbj.constant.sport.SortType.TIME, com.yh.dbj.constant.LeagueType.ALL, null, null, c));
    List<Object> basketball = new ArrayList<>();
    for (EventOddsInfo o : panda.getEventOddsInfoList(named(early.getEvents(), "Franca"), SportPlatformViewModel.FragmentPage.HomeSportFragment)) {
      basketball.add(o.getBetType());
    }
    assertEquals(List.of(PandaBetTypeBasketBall.B_HAD, PandaBetTypeBasketBall.B_HAD, PandaBetTypeBasketBall.B_HANDICAP,
        PandaBetTypeBasketBall.B_HANDICAP), basketball);
  }

  // Job 43 (GO): each match is marked by its own GO group (in play or today) whatever group was
  // asked, keeps its league from the answer's league table (the list's groups), and the name order
  // puts the match in play first in its league.
  @Test
  public void goListMarksEachMatchByItsOwnGroupAndLeague() throws Exception {
    SportPlatformViewModel go = platform(start(), SportPlatform.GO);
    List<Event> today = events(go, MatchGroup.TODAY_AND_LIVE);
    Event eagles = named(today, "Eagles FC");
    Event lions = named(today, "Lions FC");
    assertEquals(MatchGroup.TODAY, eagles.getMatchGroup());
    assertEquals(MatchGroup.ROLLING_BALL, lions.getMatchGroup());
    List<com.yh.dbj.bean.sport.LeagueGroup> groups = app.common.LeagueGrouper.INSTANCE.groupLeagues(
        go, SportType.SOCCER, List.of(eagles, lions), com.yh.dbj.constant.sport.SortType.NAME);
    assertEquals(1, groups.size());
    assertEquals(501L, groups.get(0).getLeague().getId());
    assertEquals("GO Premier League", groups.get(0).getLeague().getName());
    assertEquals(List.of(lions, eagles), groups.get(0).getEvents());
  }

  // Job 73 (GO): a live football score "2-1" reads home 2, away 1.
  @Test
  public void goLiveFootballScoreKeepsBothSides() throws Exception {
    com.yh.dbj.viewmodel.GoSportViewModel go = (com.yh.dbj.viewmodel.GoSportViewModel)
        SportViewModelImplFactory.INSTANCE.getViewModel(start(), SportPlatform.GO);
    String stats = "{\"yellow\":{},\"offensive\":{},\"cornerKick\":{},\"totalBalls\":{},\"penaltyKick\":{},"
        + "\"Possession\":{},\"red\":{},\"correct\":{},\"dangerous_offense\":{}}";
    com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball live = new com.google.gson.Gson().fromJson(
        "{\"match_id\":1,\"score_data\":\"2-1\",\"stats\":" + stats + "}",
        com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball.class);
    com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball score = go.mapFootballLiveScores(live, "1").get(0);
    assertEquals(Integer.valueOf(2), score.getHome().getScore());
    assertEquals(Integer.valueOf(1), score.getAway().getScore());
  }
}
