package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import account.select.BetDialogFragment;
import app.sport.ui.SportFragment;
import backend.BackendStandIn;
import backend.FbSportRoutes;
import com.yh.dbj.bean.event.Event;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;
import com.yh.dbj.view.SportPlatformSelector;
import com.yh.dbj.view.sport.PlaceBetInputView;
import com.yh.dbj.view.sport.SportOddsView;

/**
 * Betting on the FB platform (jobs.md area 4: the bet slip, parlays, reserved odds, the result and
 * the order states; tab 3's sport records and cash-out), each from the app's start against the FB
 * book of the backend stand-in (backend.FbSportRoutes).
 */
// A tall phone: the sport header stands above the match list, which gets the rest of the screen.
@org.robolectric.annotation.Config(qualifiers = "+w411dp-h2000dp")
public class SportBettingJobsTest extends AppTestBase {

  private static FbSportRoutes fb() {
    return FbSportRoutes.of(backend);
  }

  /** The start as a guest, settled once no token refresh comes for 2 s (as SportJobsTest waits). */
  private static ComplexMainActivity startAsGuest() throws InterruptedException {
    backend.collectorReferralCode = "agent01";
    ComplexMainActivity main = startApp();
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

  /** The match of the sport tab's list with the given home team, once listed. */
  private static Event listed(SportFragment sport, String home) throws InterruptedException {
    Event[] found = new Event[1];
    waitFor(() -> {
      RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) sport.requireView()
          .findViewById(R.id.statedRecyclerViewLayout)).getRecyclerView();
      if (!(list.getAdapter() instanceof app.sports.ui.LeagueEventAdapter)) return false;
      for (app.sports.ui.LeagueEventAdapter.LeagueEvent row
          : ((app.sports.ui.LeagueEventAdapter) list.getAdapter()).getCurrentList()) {
        if (row.getEvent() != null && home.equals(row.getEvent().getHomeTeamName())) found[0] = row.getEvent();
      }
      return found[0] != null;
    });
    return found[0];
  }

  /**
   * From the start to a match's page (SportProcessActivity, event info) with its markets shown: the
   * guest's wallet holds the given amount (the Mine tab reads it), the Sport tab shows FB with that
   * balance, and the match is opened as a tap on its list row does (LeagueEventAdapter ->
   * EventItemHelper.openEventDetail).
   */
  private static SportEventInfoFragment openMatch(String home, double balance) throws InterruptedException {
    main = startAsGuest();
    guest().balance = balance;
    main.findViewById(R.id.homeTabOne).performClick();
    waitFor(() -> app.common.GameParams.INSTANCE.getScaleX() == balance);
    sport = openFb(main);
    // The slips take stakes up to the platform's balance, which the Sport tab reads.
    waitFor(() -> app.common.GameParams.INSTANCE.getScaleY() == balance);
    return matchPage(home);
  }

  /** The page of a match of the Sport tab's list. */
  private static SportEventInfoFragment matchPage(String home) throws InterruptedException {
    Event event = listed(sport, home);
    new app.sports.ui.EventItemHelper(new java.lang.ref.WeakReference<>(sport.requireContext()),
        new androidx.lifecycle.ViewModelProvider(sport).get(com.yh.dbj.viewmodel.FbSportViewModel.class))
        .openEventDetail(event);
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    SportEventInfoFragment info = waitForFragment(page, SportEventInfoFragment.class);
    waitFor(() -> !views(info.requireView(), SportOddsView.class).isEmpty());
    return info;
  }


  /** Taps the first odds of the match page and waits for the bet slip with its quote. */
  private static BetDialogFragment openSlip(SportEventInfoFragment info) throws InterruptedException {
    return openSlip(info, 0);
  }

  /** Taps the match page's odds at the index and waits for the bet slip with its quote. */
  private static BetDialogFragment openSlip(SportEventInfoFragment info, int odds) throws InterruptedException {
    views(info.requireView(), SportOddsView.class).get(odds).performClick();
    BetDialogFragment slip = waitForFragment(info.requireActivity(), BetDialogFragment.class);
    // The slip shows its limits once the quote's answer has reached it.
    waitFor(() -> ((TextView) slip.requireView().findViewById(R.id.tv_credit_max)).length() > 0);
    return slip;
  }

  /** Types an amount through the slip's own keypad (digits 0-9 as the keys read them). */
  private static void type(PlaceBetInputView input, String digits) {
    int[] keys = {R.id.label12Text, R.id.label6Text, R.id.label1Text, R.id.label10Text, R.id.label3Text,
        R.id.label11Text, R.id.label9Text, R.id.label8Text, R.id.label2Text, R.id.label5Text};
    for (char c : digits.toCharArray()) input.findViewById(keys[c - '0']).performClick();
  }

  // Job 51: a single bet from the slip: the quote, the stake typed on the keypad, the order booked
  @Test
  public void singleBetSlipPlacesTheBet() throws Exception {
    BetDialogFragment slip = openSlip(openMatch("Liverpool", 500));
    PlaceBetInputView input = slip.requireView().findViewById(R.id.act_input_view);
    type(input, "25");
    assertEquals(25.0, input.getValue(), 0.001);
    slip.requireView().findViewById(R.id.tv_modify_send_amount).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> fb().orders.values().stream().anyMatch(o -> o.account == guest() && o.stake == 25.0));
    assertEquals(475.0, guest().balance, 0.001);
  }

  // Job 51's checks: a stake below the minimum places nothing and is told too low, one above the maximum is cut to it,
  // and odds the book moves show in the open slip
  @Test
  public void slipChecksStakeLimitsAndMovedOdds() throws Exception {
    SportEventInfoFragment info = openMatch("Liverpool", 20000);
    BetDialogFragment slip = openSlip(info);
    PlaceBetInputView input = slip.requireView().findViewById(R.id.act_input_view);
    View place = slip.requireView().findViewById(R.id.tv_modify_send_amount);
    int bets = count("POST /v1/order/bet/singlePass");
    type(input, "3");
    place.performClick();
    // The slip shows its minimum and answers a stake under it as the combo page does.
    assertEquals("5.00", ((TextView) slip.requireView().findViewById(R.id.tv_credit_min)).getText().toString());
    assertEquals(app().getString(R.string.betAmountTooLow), app.binding.LinearRowBinding.bind(
        org.robolectric.shadows.ShadowToast.getLatestToast().getView()).label.getText().toString());
    type(input, "0000");
    assertEquals(FbSportRoutes.MAX_STAKE, input.getValue(), 0.001);
    assertEquals(bets, count("POST /v1/order/bet/singlePass"));

    // The slip asks the quote again every 8 s: odds the book has moved show in it.
    fb().setOdds(5002, 21, "1", 1.80);
    TextView odds = slip.requireView().findViewById(R.id.tv_price);
    assertEquals("1.95", odds.getText().toString());
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> odds.getText().toString().equals("1.8"));
    assertTrue(fb().orders.values().stream().noneMatch(o -> o.account == guest()));
    fb().setOdds(5002, 21, "1", 1.95);
  }

  /** Places a single bet of the given stake on the first odds of the match's page. */
  private static void placeSingle(SportEventInfoFragment info, String stake) throws InterruptedException {
    BetDialogFragment slip = openSlip(info);
    type(slip.requireView().findViewById(R.id.act_input_view), stake);
    int bets = count("POST /v1/order/bet/singlePass");
    slip.requireView().findViewById(R.id.tv_modify_send_amount).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> count("POST /v1/order/bet/singlePass") > bets);
  }

  /** The bet result sheet, once the placed bet's result reaches it. */
  private static account.select.BetResultDialogFragment resultSheet(SportEventInfoFragment info)
      throws InterruptedException {
    account.select.BetResultDialogFragment[] sheet = new account.select.BetResultDialogFragment[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> (sheet[0] = visible(info.getChildFragmentManager(), account.select.BetResultDialogFragment.class)) != null);
    return sheet[0];
  }

  private static <T extends Fragment> T visible(androidx.fragment.app.FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
    return null;
  }

  // Job 54: after the bet, the result sheet shows the order the book confirmed when asked its state
  @Test
  public void betResultShowsTheConfirmedOrder() throws Exception {
    SportEventInfoFragment info = openMatch("Barcelona", 300);
    placeSingle(info, "40");
    account.select.BetResultDialogFragment result = resultSheet(info);
    assertTrue(backend.hasRequest("POST /v1/order/getStakeOrderStatus"));
    FbSportRoutes.Order order = fb().orders.values().stream().filter(o -> o.account == guest()).findFirst().get();
    assertEquals(FbSportRoutes.ORDER_CONFIRMED, order.status);
    TextView state = result.requireView().findViewById(R.id.textView12);
    assertEquals(app().getString(R.string.betText), state.getText().toString());
    assertEquals("40.00", ((TextView) result.requireView().findViewById(R.id.textView13)).getText().toString());
    // A bet on the match in play waits for a second confirmation: the main screen asks for it, shows
    // its outcome over the page in front and shares the confirmed bet with the chat backend.
    info.requireActivity().finish();
    views(sport.requireView().findViewById(R.id.matchGroupView), com.yh.dbj.view.IndicatorSelectorWithCount.class).get(0).performClick();
    SportEventInfoFragment live = matchPage("Arsenal");
    placeSingle(live, "20");
    account.select.SportPendingOrderResultDialog[] banner = new account.select.SportPendingOrderResultDialog[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> (banner[0] = visible(
        live.requireActivity().getSupportFragmentManager(), account.select.SportPendingOrderResultDialog.class)) != null);
    assertEquals(app().getString(R.string.betSuccess),
        app.binding.BadgeItemBinding.bind(banner[0].requireView()).tvStatus.getText().toString());
    waitFor(() -> backend.hasRequest("POST /chat/api/v1/rec/chatroom/share-order/bet"));
  }

  /** Opens tab 3 (bet records) and its FB page, as a user taps them. */
  private static app.ui.BettingRecordSportFragment openFbRecords() throws InterruptedException {
    main.findViewById(R.id.homeTabFive).performClick();
    app.ui.BettingRecordFragment records = waitForFragment(main, app.ui.BettingRecordFragment.class);
    com.google.android.material.tabs.TabLayout tabs = records.requireView().findViewById(R.id.tabLayout);
    // The pages in their tab order: the games page, then each platform whose records show.
    int fbTab = 0;
    for (com.yh.dbj.constant.BettingRecordPage page : com.yh.dbj.constant.BettingRecordPage.values()) {
      if (page.getSportPlatform() == SportPlatform.FB) break;
      if (page.getSportPlatform() == null || page.getSportPlatform().getBettingRecordShow()) fbTab++;
    }
    tabs.getTabAt(fbTab).view.performClick();
    // The tab scrolls the pager smoothly, which Robolectric's frames don't carry through: the
    // scroll is finished at once, and the pager laid out.
    androidx.viewpager2.widget.ViewPager2 pager = records.requireView().findViewById(R.id.viewPager);
    assertEquals(fbTab, pager.getCurrentItem());
    pager.setCurrentItem(fbTab, false);
    app.ui.BettingRecordSportFragment[] fbPage = new app.ui.BettingRecordSportFragment[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(pager);
      for (Fragment f : records.getChildFragmentManager().getFragments()) {
        if (f instanceof app.ui.BettingRecordSportFragment && f.isResumed()
            && ((app.ui.BettingRecordSportFragment) f).getSportPlatform() == SportPlatform.FB) {
          fbPage[0] = (app.ui.BettingRecordSportFragment) f;
        }
      }
      return fbPage[0] != null;
    });
    return fbPage[0];
  }

  private static List<com.yh.dbj.bean.sport.BetRecord> records(app.ui.BettingRecordSportFragment page) {
    return page.sportBetRecordRecyclerViewAdapter.getDataList();
  }

  /** Places a bet on the match and goes back to the main screen once its result shows. */
  private static void betAndLeave(String home, double balance, String stake) throws InterruptedException {
    SportEventInfoFragment info = openMatch(home, balance);
    placeSingle(info, stake);
    resultSheet(info);
    info.requireActivity().finish();
  }

  // Job 78: a bet placed shows in tab 3's FB records (unsettled), from FB's bet list
  @Test
  public void placedBetShowsInTheRecords() throws Exception {
    betAndLeave("Liverpool", 200, "30");
    app.ui.BettingRecordSportFragment fbRecords = openFbRecords();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).size() == 1);
    assertTrue(backend.hasRequest("POST /v1/order/bet/list"));
    assertEquals(30.0, records(fbRecords).get(0).getBetAmount(), 0.001);
    assertEquals("Liverpool", records(fbRecords).get(0).getBetOptionList().get(0).getHomeTeamName());
    // Settled at 37.50 (a net win of 7.50): the settled tab's total is painted as its rows paint a win.
    FbSportRoutes.Order order = fb().orders.values().stream().filter(o -> o.account == guest()).findFirst().get();
    order.cashedOut = 37.5;
    order.settleTime = System.currentTimeMillis();
    order.status = FbSportRoutes.ORDER_SETTLED;
    fbRecords.requireView().findViewById(R.id.summaryText).performClick();
    TextView total = fbRecords.requireView().findViewById(R.id.amountText);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> "+7.50".contentEquals(total.getText()));
    assertEquals(app().getColor(R.color.bet_amount_win), total.getCurrentTextColor());
  }

  // Job 79: cashing a bet out settles it at the book's price, which goes back to the FB wallet
  @Test
  public void cashOutSettlesTheBet() throws Exception {
    betAndLeave("Barcelona", 100, "20");
    app.ui.BettingRecordSportFragment fbRecords = openFbRecords();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).size() == 1);
    assertEquals(80.0, guest().balance, 0.001);
    // FB records carry no cash-out price (FbBetRecord), so their rows offer no cash-out button:
    // the page's own cash-out is called with the record.
    fbRecords.cashOut(records(fbRecords).get(0));
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).isEmpty());
    assertTrue(backend.hasRequest("POST /v1/order/cashOut/bet"));
    FbSportRoutes.Order order = fb().orders.values().stream().filter(o -> o.account == guest()).findFirst().get();
    assertEquals(FbSportRoutes.ORDER_SETTLED, order.status);
    // The odds haven't moved: the price is the stake.
    assertEquals(100.0, guest().balance, 0.001);
  }

  // Job 78: tab 3, made again by the system (a configuration change), still has its pages, and
  // its FB page is still FB's
  @Test
  public void recordsMadeAgainKeepTheirPages() throws Exception {
    main = startAsGuest();
    openFbRecords();
    ComplexMainActivity before = main;
    before.recreate();
    waitFor(() -> AppBootstrap.Companion.getCurrentActivity() != before);
    ComplexMainActivity again = (ComplexMainActivity) AppBootstrap.Companion.getCurrentActivity();
    app.ui.BettingRecordFragment records = waitForFragment(again, app.ui.BettingRecordFragment.class);
    int pages = 0;
    int fbTab = 0;
    for (com.yh.dbj.constant.BettingRecordPage page : com.yh.dbj.constant.BettingRecordPage.values()) {
      if (page.getSportPlatform() == SportPlatform.FB) fbTab = pages;
      if (page.getSportPlatform() == null || page.getSportPlatform().getBettingRecordShow()) pages++;
    }
    assertEquals(pages, ((com.google.android.material.tabs.TabLayout) records.requireView().findViewById(R.id.tabLayout)).getTabCount());
    // The FB page it held (the pager's tag "f" and its position) comes back as FB's.
    Fragment fbPage = records.getChildFragmentManager().findFragmentByTag("f" + fbTab);
    assertEquals(SportPlatform.FB, ((app.ui.BettingRecordSportFragment) fbPage).getSportPlatform());
  }

  // Job 53: a reserve bet at raised odds, then edited and cancelled from the FB records' reserve tab
  @Test
  public void reserveBetIsPlacedEditedAndCancelled() throws Exception {
    app.ui.BettingRecordSportFragment fbRecords = placeReserveBetAndOpenItsTab();
    FbSportRoutes.Reserve reserve = fb().reserves.values().iterator().next();
    assertEquals(2.0, reserve.odds, 0.001);
    assertEquals(90.0, guest().balance, 0.001);
    View row = fbRecords.requireView();
    row.findViewById(R.id.tvReserveEdit).performClick();
    account.select.EditReserveBetDialogFragment edit = waitForFragment(main, account.select.EditReserveBetDialogFragment.class);
    ((TextView) edit.requireView().findViewById(R.id.amountInput)).setText("15");
    edit.requireView().findViewById(R.id.confirmButton).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> reserve.stake == 15.0);
    assertEquals(85.0, guest().balance, 0.001);
    // The page reloads its list after an edit.
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).size() == 1 && records(fbRecords).get(0).getBetAmount() == 15.0);
    relayout(fbRecords.requireView());
    row.findViewById(R.id.tvReserveCancel).performClick();
    android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.pair_second_text).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> reserve.status == 3);
    assertEquals(100.0, guest().balance, 0.001);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).isEmpty());
  }

  // Job 53: the reserve bet's edit dialog, made again with tab 3 by the system (a process restore),
  // has lost the record and the page's callback: it closes, and the member opens it again.
  @Test
  public void reserveEditClosesWhenMadeAgain() throws Exception {
    app.ui.BettingRecordSportFragment fbRecords = placeReserveBetAndOpenItsTab();
    fbRecords.requireView().findViewById(R.id.tvReserveEdit).performClick();
    waitForFragment(main, account.select.EditReserveBetDialogFragment.class);
    ComplexMainActivity before = main;
    before.recreate();
    waitFor(() -> AppBootstrap.Companion.getCurrentActivity() instanceof ComplexMainActivity
        && AppBootstrap.Companion.getCurrentActivity() != before);
    ComplexMainActivity again = (ComplexMainActivity) AppBootstrap.Companion.getCurrentActivity();
    app.ui.BettingRecordFragment records = waitForFragment(again, app.ui.BettingRecordFragment.class);
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    for (Fragment f : records.getChildFragmentManager().getFragments()) {
      assertTrue(!(f instanceof account.select.EditReserveBetDialogFragment) || !f.isAdded());
    }
  }

  /**
   * Job 53's reserve bet: 10 on Liverpool's match at odds raised five steps; then the FB records'
   * reserve tab, once it lists the bet.
   */
  private static app.ui.BettingRecordSportFragment placeReserveBetAndOpenItsTab() throws InterruptedException {
    SportEventInfoFragment info = openMatch("Liverpool", 100);
    BetDialogFragment slip = openSlip(info);
    PlaceBetInputView input = slip.requireView().findViewById(R.id.act_input_view);
    input.findViewById(R.id.llReserveOdds).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> backend.hasRequest("POST /v1/order/reserve/getBetParameter"));
    for (int i = 0; i < 5; i++) input.findViewById(R.id.fourthText).performClick();
    type(input, "10");
    slip.requireView().findViewById(R.id.tv_modify_send_amount).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> !fb().reserves.isEmpty());
    info.requireActivity().finish();
    app.ui.BettingRecordSportFragment fbRecords = openFbRecords();
    fbRecords.requireView().findViewById(R.id.tagText).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> records(fbRecords).size() == 1);
    relayout(fbRecords.requireView());
    return fbRecords;
  }

  /** Adds the odds at the index of the match's page to the parlay, through the slip's "to parlay". */
  private static void toParlay(SportEventInfoFragment info, int odds) throws InterruptedException {
    BetDialogFragment slip = openSlip(info, odds);
    slip.requireView().findViewById(R.id.tv_view_case_details).performClick();
    info.requireActivity().finish();
  }

  // Job 52: a parlay of two matches from the Sport tab's bet button, with its stake, placed on FB
  @Test
  public void parlayOfTwoMatchesIsPlaced() throws Exception {
    toParlay(openMatch("Liverpool", 300), 0);
    // Barcelona's 1X2 home win: the page's fifth odds, after the handicap's and the over/under's.
    toParlay(matchPage("Barcelona"), 4);
    sport.requireView().findViewById(R.id.sportBetFabView).performClick();
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    app.ui.PlaceBetComboFragment combo = waitForFragment(page, app.ui.PlaceBetComboFragment.class);
    RecyclerView settings = combo.requireView().findViewById(R.id.walletFirstList);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(settings);
      return !views(settings, com.yh.dbj.view.sport.PlaceComboBetInputView.class).isEmpty();
    });
    // The 1X2 leg reads its market and the team, as a leg of a market of no handicap does.
    assertTrue(views(combo.requireView().findViewById(R.id.walletSecondList), TextView.class).stream()
        .anyMatch(t -> "1X2 | Barcelona".contentEquals(t.getText())));
    com.yh.dbj.view.sport.PlaceComboBetInputView stake =
        views(settings, com.yh.dbj.view.sport.PlaceComboBetInputView.class).get(0);
    // The setting, one bet of both legs, is named as PANDA's and GO's are: 2x1.
    assertEquals("2x1", ((TextView) stake.findViewById(R.id.titleView)).getText().toString());
    // The user taps the stake field (its keypad reports keys once the field has focus), then 3.
    stake.findViewById(R.id.touchLayout).performClick();
    stake.findViewById(R.id.totalText).performClick();
    assertEquals(3.0, stake.getValue(), 0.001);
    // 3 at the parlay's 4.10 (1.95 x 2.10, 4.095 rounded) wins 9.30 (3 x 4.10 - 3 in doubles is 9.2999...).
    assertEquals("9.30", ((TextView) combo.requireView().findViewById(R.id.walletSecondLabel)).getText().toString());
    combo.requireView().findViewById(R.id.walletFirstLinear).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> fb().orders.values().stream().anyMatch(o -> o.account == guest()));
    assertTrue(backend.hasRequest("POST /v1/order/betMultiple"));
    assertEquals(297.0, guest().balance, 0.001);
    // The result sheet names the setting as the slip did.
    account.select.BetResultDialogFragment[] sheet = new account.select.BetResultDialogFragment[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> (sheet[0] = visible(combo.getChildFragmentManager(), account.select.BetResultDialogFragment.class)) != null);
    RecyclerView placed = app.binding.CardListBinding.bind(sheet[0].requireView()).list;
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      relayout(placed);
      return placed.findViewById(R.id.betDescText) != null;
    });
    assertEquals("2x1", ((TextView) placed.findViewById(R.id.betDescText)).getText().toString());
  }

  // Job 52: the parlay page, once closed, hears the network no more: a connection lost later shows
  // no warning of a page that has gone (the Sport tab, still open, stops its polling without one).
  @Test
  public void closedParlayPageIsNotToldOfALostNetwork() throws Exception {
    toParlay(openMatch("Liverpool", 300), 0);
    toParlay(matchPage("Barcelona"), 4);
    sport.requireView().findViewById(R.id.sportBetFabView).performClick();
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    waitForFragment(page, app.ui.PlaceBetComboFragment.class);
    close(page);
    android.net.ConnectivityManager network = app().getSystemService(android.net.ConnectivityManager.class);
    java.util.Set<android.net.ConnectivityManager.NetworkCallback> monitors = org.robolectric.Shadows.shadowOf(network).getNetworkCallbacks();
    assertTrue(!monitors.isEmpty());
    int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
    // Lost, then back (the monitor is process-wide: later tests find the app online again).
    for (android.net.ConnectivityManager.NetworkCallback c : monitors) {
      c.onLost(network.getActiveNetwork());
      c.onAvailable(network.getActiveNetwork());
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
  }

  // Job 52's balance: on the PANDA parlay page (whose wallet balance the page reads as one LiveData),
  // the balance's refresh control asks the wallet again and shows what it holds now.
  @Test
  public void pandaParlayRefreshShowsTheNewBalance() throws Exception {
    main = startAsGuest();
    guest().balance = 50;
    sport = openFb(main);
    ((SportPlatformSelector) sport.requireView().findViewById(R.id.sportPlatformSelector)).getChildAt(SportPlatform.PANDA.ordinal()).performClick();
    waitFor(() -> sport.getCurrentSportPlatform() == SportPlatform.PANDA);
    sport.requireView().findViewById(R.id.sportBetFabView).performClick();
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class,
        waitForStart(SportProcessActivity.class)).setup().get();
    com.yh.dbj.view.BalanceView balance = app.binding.WalletPageBinding.bind(
        waitForFragment(page, app.ui.PlaceBetComboFragment.class).requireView()).balanceView;
    // The first load's spinner has ended (the control takes no tap while it turns).
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> balance.getBalance() == 50 && balance.findViewById(R.id.titleText).getVisibility() == View.VISIBLE);
    guest().balance = 80;
    balance.findViewById(R.id.containerLayout).performClick();
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> balance.getBalance() == 80);
  }

  private static ComplexMainActivity main;
  private static SportFragment sport;
}
