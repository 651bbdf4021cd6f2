package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.GameParams;
import app.common.Resource;
import app.common.SharedPreferencesManager;
import app.odds.SportViewModel2;
import backend.AccountRoutes;
import backend.BackendStandIn;
import backend.FbSportRoutes;
import backend.WalletRoutes;
import com.yh.dbj.api.manager.SportViewModelImplFactory;
import com.yh.dbj.bean.event.Event;
import com.yh.dbj.bean.response.Login;
import com.yh.dbj.bean.response.UserBalance;
import com.yh.dbj.bean.sport.BetInfo;
import com.yh.dbj.bean.sport.EventOddsInfo;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.sport.BetWay;
import com.yh.dbj.constant.sport.MatchGroup;
import com.yh.dbj.constant.sport.OddsType;
import com.yh.dbj.constant.sport.SportType;
import com.yh.dbj.data.database.entity.SportSetting;
import com.yh.dbj.viewmodel.AccountViewModel;
import com.yh.dbj.viewmodel.LoginViewModel;
import com.yh.dbj.viewmodel.PlaceBetComboViewModel;
import com.yh.dbj.viewmodel.PlaceBetViewModel;
import com.yh.dbj.viewmodel.PreloadingViewModel;
import com.yh.dbj.viewmodel.TransactionViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The rules of the view models (com.yh.dbj.viewmodel, app.odds) that the jobs rest on, each view
 * model made as the app makes it (the activity's Hilt factory, SportViewModelImplFactory) over the
 * real repositories, against the backend stand-in.
 */
public class ViewModelRulesTest extends AppTestBase {

  // --- helpers ----------------------------------------------------------------------------------

  private static SharedPreferencesManager prefs() {
    return AppBootstrap.Companion.getSharedPreferencesManager();
  }

  private static String token() {
    return prefs().getStringOrDefault("key_token", null);
  }

  /** The app's start, until the guest it registers is logged in. */
  private static ComplexMainActivity start() throws InterruptedException {
    ComplexMainActivity main = startApp();
    waitFor(() -> token() != null && guest() != null && token().equals(guest().accessToken));
    return main;
  }

  /** The newest guest of the stand-in (the one the start registered). */
  private static BackendStandIn.Account guest() {
    BackendStandIn.Account newest = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (a.userName.startsWith("guest") && (newest == null || a.id > newest.id)) newest = a;
    }
    return newest;
  }

  private static <T extends ViewModel> T vm(ComplexMainActivity main, Class<T> type) {
    return new ViewModelProvider(main).get(type);
  }

  /** The first value the LiveData gives an observer. */
  @SuppressWarnings("unchecked")
  private static <T> T first(LiveData<T> data) throws InterruptedException {
    Object[] got = new Object[1];
    data.observeForever(v -> { if (got[0] == null) got[0] = v; });
    // The main looper's clock moves on too, for the delays the view models wait on it.
    waitFor(() -> {
      if (got[0] != null) return true;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return false;
    });
    return (T) got[0];
  }

  /** Every value the LiveData gives an observer, once it has given n and then nothing more for a while. */
  private static <T> List<T> values(LiveData<T> data, int n) throws InterruptedException {
    List<T> got = new ArrayList<>();
    data.observeForever(got::add);
    waitFor(() -> got.size() >= n);
    long until = System.currentTimeMillis() + 500;
    waitFor(() -> System.currentTimeMillis() > until);
    return got;
  }

  /** Runs a suspend call of the app on the main thread, as its screens do, and returns its result. */
  @SuppressWarnings("unchecked")
  private static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
      kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
    Deferred<T> d = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, call);
    waitFor(d::isCompleted);
    return d.getCompleted();
  }

  /** The SMS code the stand-in sent to the mobile (the user reads it on the phone). */
  private static String sms(String mobile) throws InterruptedException {
    waitFor(() -> AccountRoutes.SMS_INBOX.containsKey("55 " + mobile));
    return AccountRoutes.SMS_INBOX.remove("55 " + mobile);
  }

  // --- login and register (LoginViewModel, AccountViewModel) -------------------------------------

  // Job 16/a: an auto login keeps the new session (token, login, user info) only when the server
  // takes it; a refused one leaves the stored session as it was and hands on the server's message.
  @Test
  public void autoLoginKeepsTheSessionOnlyOnSuccess() throws Exception {
    ComplexMainActivity main = start();
    LoginViewModel login = vm(main, LoginViewModel.class);
    BackendStandIn.Account guest = guest();
    String before = token();

    Resource<Login> refused = first(login.autoLogin("no-such-password", main));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("auto login failed: unknown password", refused.getMessage());
    assertEquals(before, token());

    AppBootstrap.Companion.setRestarting(true);
    Resource<Login> ok = first(login.autoLogin(guest.password, main));
    assertEquals(Resource.Status.SUCCESS, ok.getStatus());
    assertNotEquals(before, guest.accessToken);
    assertEquals(guest.accessToken, token());
    assertEquals(guest.userName, prefs().getLogin().getSignName());
    assertEquals(guest.userName, prefs().getUserInfo().getUserName());
    // The new session may be restarted again when its token expires.
    assertFalse(AppBootstrap.Companion.isRestarting());
  }

  // Jobs 17/18: a phone login from a device the account doesn't know waits for the device check
  // and stores no token; the device code then logs in. A register by phone stores its session.
  @Test
  public void phoneLoginFromANewDeviceWaitsForTheDeviceCheck() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    LoginViewModel login = vm(main, LoginViewModel.class);
    String mobile = "11912345678";
    first(account.sendCode("55", mobile));
    Resource<Login> registered = first(account.registerByPhone("", mobile, "55", sms(mobile), "secret1", "", main));
    assertEquals(Resource.Status.SUCCESS, registered.getStatus());
    BackendStandIn.Account owner = backend.accountsByName.get("m" + mobile);
    assertEquals(owner.accessToken, token());
    assertEquals("m" + mobile, prefs().getLogin().getSignName());

    owner.deviceId = "another-phone";
    first(account.sendCode("55", mobile));
    Resource<Login> pending = first(login.loginP(mobile, "55", sms(mobile), main));
    assertEquals(Resource.Status.SUCCESS, pending.getStatus());
    assertTrue(pending.getData().isNeedCheckDevice());
    assertEquals("no token before the device check", owner.accessToken, token());

    String guid = pending.getData().getDeviceGuid();
    first(login.sendDCode(guid));
    Resource<Login> checked = first(login.dLogin(main, guid, sms(mobile)));
    assertEquals(Resource.Status.SUCCESS, checked.getStatus());
    assertEquals(owner.accessToken, token());
    assertEquals(checked.getData().getToken(), token());
  }

  // Job a/19: the guest auto-register stores the guest's session; a refused register hands on the
  // server's message with no data and leaves the session as it was.
  @Test
  public void autoRegisterStoresTheGuestAndARefusalKeepsTheSession() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    String before = token();
    Resource<Login> registered = first(account.autoRegister("agent01", main));
    assertEquals(Resource.Status.SUCCESS, registered.getStatus());
    BackendStandIn.Account guest = guest();
    assertEquals("agent01", guest.referralCode);
    assertNotEquals(before, token());
    assertEquals(guest.accessToken, token());
    assertEquals(guest.userName, prefs().getLogin().getSignName());

    String mobile = "11900000001";
    first(account.sendCode("55", mobile));
    sms(mobile);
    Resource<Login> refused = first(account.registerByPhone("", mobile, "55", "000000x", "secret1", "", main));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("wrong verification code", refused.getMessage());
    assertNull(refused.getData());
    assertEquals(guest.accessToken, token());
  }

  // Jobs 26/40/55: the balance refresh reads the account's balance each time it is asked, and keeps
  // it (GameParams.scaleX) for the sport header, which shows it while a platform's wallet is empty.
  @Test
  public void balanceRefreshReadsTheAccountBalanceEachTime() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    guest().balance = 250.75;
    Resource<UserBalance> first = first(account.getUserBalance());
    assertEquals(Resource.Status.SUCCESS, first.getStatus());
    assertEquals(250.75, first.getData().getBalance(), 0);
    assertEquals(250.75, GameParams.INSTANCE.getScaleX(), 0);

    guest().balance = 40.0;
    assertEquals(40.0, first(account.getUserBalance()).getData().getBalance(), 0);
    assertEquals(40.0, GameParams.INSTANCE.getScaleX(), 0);
    assertEquals(40.0, first(account.getUserRecycleBalance()).getData().getBalance(), 0);
  }

  // --- deposit and withdraw checks (PreloadingViewModel, TransactionViewModel) -------------------

  // Jobs 63/70: the deposit page opens only when the merchant takes deposits ("OK"), with its ways;
  // the withdraw page gets its ways and the account's cards, which are kept for the page.
  @Test
  public void depositAndWithdrawConfigsFollowTheMerchantsChecks() throws Exception {
    ComplexMainActivity main = start();
    PreloadingViewModel preload = vm(main, PreloadingViewModel.class);
    WalletRoutes wallet = WalletRoutes.of(backend);

    Resource<android.os.Bundle> open = first(preload.getDepositConfig());
    assertEquals(Resource.Status.SUCCESS, open.getStatus());
    assertEquals(wallet.depositWays.size(), open.getData().getParcelableArrayList("KEY_WAY").size());

    wallet.depositOpen = false;
    try {
      Resource<android.os.Bundle> closed = first(preload.getDepositConfig());
      assertEquals(Resource.Status.ERROR, closed.getStatus());
      assertNull(closed.getData());
    } finally {
      wallet.depositOpen = true;
    }

    Resource<android.os.Bundle> withdraw = first(preload.getWithdrawConfig());
    assertEquals(Resource.Status.SUCCESS, withdraw.getStatus());
    assertEquals(wallet.withdrawWays.size(), withdraw.getData().getParcelableArrayList("KEY_WITHDRAW_CONFIG").size());
    assertTrue(prefs().getBankCards() != null);
  }

  // Job 73: a crypto withdraw is refused until a wallet address is bound; the refusal carries the
  // server's message for the page to show.
  @Test
  public void cryptoWithdrawRuleRefusesWithoutAWalletAddress() throws Exception {
    ComplexMainActivity main = start();
    TransactionViewModel transaction = vm(main, TransactionViewModel.class);
    Resource<?> refused = (Resource<?>) first(transaction.checkMerchantDigitalWithdrawRuleV2(2));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("bind a wallet address first", refused.getMessage());

    java.util.Map<String, Object> address = new java.util.LinkedHashMap<>();
    address.put("id", 1);
    address.put("walletAddress", "TXYZ0000000000000000000000000000001");
    WalletRoutes.of(backend).walletAddresses.computeIfAbsent(guest().id, k -> new ArrayList<>()).add(address);
    Resource<?> allowed = (Resource<?>) first(transaction.checkMerchantDigitalWithdrawRuleV2(2));
    assertEquals(Resource.Status.SUCCESS, allowed.getStatus());
  }

  // Job 77: the payout accounts page shows the stored cards at once and then the server's list; an
  // empty stored list is never shown first (the page would flash "no cards"), and the server's
  // list replaces what is stored.
  @Test
  public void bankCardsComeFromTheStoreFirstButNeverAnEmptyStore() throws Exception {
    ComplexMainActivity main = start();
    com.yh.dbj.viewmodel.BankViewModel bank = vm(main, com.yh.dbj.viewmodel.BankViewModel.class);
    List<Resource<com.yh.dbj.bean.response.BankCards>> none = values(bank.getBankCards(true), 1);
    assertEquals(1, none.size());
    assertEquals(Resource.Status.SUCCESS, none.get(0).getStatus());
    assertTrue(none.get(0).getData().getBankCardInfoList().isEmpty());

    java.util.Map<String, Object> card = new java.util.LinkedHashMap<>();
    card.put("id", 42);
    card.put("realName", "Ana Souza");
    card.put("cardNum", "****4321");
    card.put("bankName", "Itau");
    guest().bankCards.add(card);
    List<Resource<com.yh.dbj.bean.response.BankCards>> fresh = values(bank.getBankCards(true), 1);
    assertEquals(1, fresh.size());
    assertEquals("****4321", fresh.get(0).getData().getBankCardInfoList().get(0).getCardNumber());

    guest().bankCards.clear();
    List<Resource<com.yh.dbj.bean.response.BankCards>> stored = values(bank.getBankCards(true), 2);
    assertEquals(2, stored.size());
    assertEquals(1, stored.get(0).getData().getBankCardInfoList().size());
    assertTrue(stored.get(1).getData().getBankCardInfoList().isEmpty());
    assertTrue(prefs().getBankCards().getBankCardInfoList().isEmpty());
  }

  // --- the FB platform (FbSportViewModel, app.odds.SportViewModel2) -----------------------------

  /**
   * A platform's view model as an activity gets it, with the platform's domain and its token for
   * the account (GamesViewModel.fetchSportToken, as the sport tab asks for it).
   */
  private static SportViewModel2 platform(ComplexMainActivity main, SportPlatform platform) throws InterruptedException {
    SportViewModel2 vm = SportViewModelImplFactory.INSTANCE.getViewModel(main, platform);
    vm(main, com.yh.dbj.viewmodel.GamesViewModel.class).fetchSportToken(platform);
    Boolean[] ready = {null};
    vm.init(ok -> { ready[0] = ok; return kotlin.Unit.INSTANCE; });
    waitFor(() -> ready[0] != null && vm.getSportToken() != null && vm.getSportToken().contains("-" + guest().id + "-"));
    assertTrue(ready[0]);
    return vm;
  }

  private static SportViewModel2 fb(ComplexMainActivity main) throws InterruptedException {
    return platform(main, SportPlatform.FB);
  }

  /** The first page of a platform's soccer events of the group, in time order. */
  private static List<Event> events(SportViewModel2 vm, MatchGroup group) throws InterruptedException {
    SportViewModel2.ChampionEventsResult r = await((scope, c) -> vm.getEventsInTypeByAllPage(SportType.SOCCER, group,
        List.of(), vm.getApiPageStartIndex(), com.yh.dbj.constant.sport.SortType.TIME, com.yh.dbj.constant.LeagueType.ALL, null, null, c));
    return r.getEvents();
  }

  private static Event named(List<Event> events, String home) {
    for (Event e : events) if (home.equals(e.getHomeTeamName())) return e;
    throw new AssertionError("no " + home + " in " + events.size() + " events");
  }

  /** The odds type the user picked for the platform (the sport settings page saves it so). */
  private static void pickOddsType(SportViewModel2 vm, OddsType type) throws InterruptedException {
    SportSetting setting = vm.getSportSetting(vm.getSportPlatform());
    vm.saveSportSetting(new SportSetting(vm.getSportPlatform(), vm.getSortType(), type,
        setting != null ? setting.getBetSetting() : com.yh.dbj.constant.sport.BetSettingType.values()[0]));
    waitFor(() -> vm.getOddsType() == type);
  }

  // Job 43: the FB list is grouped by league in the order the platform sends it (time order), and
  // each row's odds are shown in the odds type the user picked (FB sends European odds).
  @Test
  public void fbListGroupsByLeagueAndShowsThePickedOddsType() throws Exception {
    SportViewModel2 fb = fb(start());
    List<Event> today = events(fb, MatchGroup.TODAY_AND_LIVE);
    List<com.yh.dbj.bean.sport.LeagueGroup> groups = app.common.LeagueGrouper.INSTANCE.groupLeagues(
        fb, SportType.SOCCER, today, com.yh.dbj.constant.sport.SortType.TIME);
    List<String> shown = new ArrayList<>();
    for (com.yh.dbj.bean.sport.LeagueGroup g : groups) {
      StringBuilder row = new StringBuilder(g.getLeague().getName() + ":");
      for (Event e : g.getEvents()) row.append(' ').append(e.getHomeTeamName());
      shown.add(row.toString());
    }
    assertEquals(List.of("Premier League: Arsenal Liverpool", "La Liga: Barcelona"), shown);

    Event liverpool = named(today, "Liverpool");
    double[][] expected = {{1.95, 0.95, 0.95, -1 / 0.95}, {3.40, 2.40, -1 / 2.40, 2.40}};
    OddsType[] types = {OddsType.EU, OddsType.HK, OddsType.MY, OddsType.ID};
    for (int t = 0; t < types.length; t++) {
      pickOddsType(fb, types[t]);
      List<EventOddsInfo> odds = fb.getEventOddsInfoList(liverpool, SportViewModel2.FragmentPage.HomeSportFragment);
      assertEquals(types[t], odds.get(0).getSelection().getOddsType());
      assertEquals(types[t].name(), expected[0][t], odds.get(0).getSelection().getOdds(), 1e-9);
      assertEquals(types[t].name(), expected[1][t], odds.get(4).getSelection().getOdds(), 1e-9);
    }
  }
  // Jobs 45/46: a single bet's slip carries FB's stake limits and the payout per unit stake (the
  // win, HK odds); a stake the wallet doesn't cover is refused with FB's message and takes nothing,
  // a covered one is booked, confirmed and taken from the wallet; a selection off sale gives no slip.
  @Test
  public void fbSingleBetCarriesItsLimitsAndIsRefusedBeyondTheBalance() throws Exception {
    ComplexMainActivity main = start();
    guest().balance = 100;
    SportViewModel2 fb = fb(main);
    pickOddsType(fb, OddsType.EU);
    Event barcelona = named(events(fb, MatchGroup.TODAY_AND_LIVE), "Barcelona");
    EventOddsInfo home = fb.getEventOddsInfoList(barcelona, SportViewModel2.FragmentPage.HomeSportFragment).get(2);
    PlaceBetViewModel place = vm(main, PlaceBetViewModel.class);
    place.setSportViewModel(fb);
    place.getBetInfo(home);
    BetInfo info = first(place.getBetInfoLiveData());
    place.cancelBetInfoFetch();
    BetInfo.BetSetting stake = info.getBetSettings().get(0);
    assertEquals(1.0, stake.getMinStakeAmount(), 0);
    assertEquals(10000.0, stake.getMaxStakeAmount(), 0);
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
    SportViewModel2 fb = fb(main);
    pickOddsType(fb, OddsType.EU);
    fb.removeAllCombo();
    List<Event> events = events(fb, MatchGroup.TODAY_AND_LIVE);
    List<EventOddsInfo> liverpool = fb.getEventOddsInfoList(named(events, "Liverpool"), SportViewModel2.FragmentPage.HomeSportFragment);
    EventOddsInfo barcelonaHome = fb.getEventOddsInfoList(named(events, "Barcelona"), SportViewModel2.FragmentPage.HomeSportFragment).get(2);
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
    SportViewModel2 panda = platform(start(), SportPlatform.PANDA);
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
      List<EventOddsInfo> odds = panda.getEventOddsInfoList(gremio, SportViewModel2.FragmentPage.HomeSportFragment);
      assertEquals(types[t], odds.get(0).getSelection().getOddsType());
      assertEquals(types[t].name(), expected[0][t], odds.get(0).getSelection().getOdds(), 1e-9);
      assertEquals(types[t].name(), expected[1][t], odds.get(1).getSelection().getOdds(), 1e-9);
    }
  }

  // Job 43 (GO): each match is marked by its own GO group (in play or today) whatever group was
  // asked, keeps its league from the answer's league table (the list's groups), and the name order
  // puts the match in play first in its league.
  @Test
  public void goListMarksEachMatchByItsOwnGroupAndLeague() throws Exception {
    SportViewModel2 go = platform(start(), SportPlatform.GO);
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
}
