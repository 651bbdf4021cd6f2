package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.webkit.WebView;

import com.yh.dbj.adapter.HomeGameListAdapter;
import com.yh.dbj.adapter.HomeParentListAdapter;
import com.yh.dbj.bean.GamePlatformType;
import com.yh.dbj.view.BalanceView;

import app.ui.HomeFragment;
import backend.BackendStandIn;

/**
 * The home lobby and the records jobs (jobs.md areas 3 and 6), each from the app's start against
 * the backend stand-in (backend.HomeRoutes serves their endpoints).
 */
public class HomeRecordsJobsTest extends AppTestBase {

  /** The start, with the tracking collector matching the device to an agent (then the guest registers). */
  private static ComplexMainActivity start() throws InterruptedException {
    backend.collectorReferralCode = "agent01";
    freshDevice();
    ComplexMainActivity activity = startApp();
    // the guest's login is stored once the register answers
    waitFor(() -> {
      String token = AppBootstrap.Companion.getSharedPreferencesManager().getStringOrDefault("key_token", null);
      return token != null && !token.isEmpty();
    });
    return activity;
  }

  /**
   * A device with no login, as the app's logout leaves it: the app's preferences store can outlive
   * Robolectric's reset between test classes (a class run before this one leaves its login there).
   */
  private static void freshDevice() {
    app.common.SharedPreferencesManager prefs = AppBootstrap.Companion.getSharedPreferencesManager();
    // an empty auto-register password is one the reset drops, so the start registers a new guest
    prefs.putString(app.common.SharedPreferencesManager.KEY_AUTO_REGISTER_PASSWORD, "");
    prefs.resetPreservingSettings();
  }

  private static HomeFragment home(ComplexMainActivity activity) throws InterruptedException {
    return waitForFragment(activity, HomeFragment.class);
  }

  /** The guest account that the start registered (the newest one). */
  private static BackendStandIn.Account registeredGuest() throws InterruptedException {
    waitFor(() -> !backend.accountsByName.isEmpty());
    BackendStandIn.Account last = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) if (last == null || a.id > last.id) last = a;
    assertNotNull("no account; requests: " + backend.requests, last);
    return last;
  }


  /** Runs the main looper with the clock moving, so that views lay out (frames are timed). */
  private static void frames() {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
  }

  /** Scrolls the home list to the section of the given type and taps its platform of the given game id. */
  private static void tapPlatform(HomeFragment home, int sectionType, int gameId) throws InterruptedException {
    RecyclerView sections = home.getBinding().recyclerView;
    waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
    int pos = ((HomeParentListAdapter) sections.getAdapter()).getPositionByGameTypeId(sectionType);
    sections.scrollToPosition(pos);
    RecyclerView[] inner = new RecyclerView[1];
    waitFor(() -> {
      frames();
      RecyclerView.ViewHolder h = sections.findViewHolderForAdapterPosition(pos);
      if (h == null) return false;
      inner[0] = ((HomeParentListAdapter.HomeListParentHolder) h).getBinding().rootRecyclerView;
      return inner[0].getAdapter() != null;
    });
    java.util.List<GamePlatformType> platforms = ((HomeGameListAdapter) inner[0].getAdapter()).getCurrentList();
    int idx = -1;
    for (int i = 0; i < platforms.size(); i++) if (platforms.get(i).getGameId() == gameId) idx = i;
    assertTrue("platform " + gameId + " in section " + sectionType, idx >= 0);
    int at = idx;
    inner[0].scrollToPosition(at);
    waitFor(() -> {
      frames();
      return inner[0].findViewHolderForAdapterPosition(at) != null;
    });
    inner[0].findViewHolderForAdapterPosition(at).itemView.performClick();
  }

  /** A request to the stand-in as another party makes it (the back office, a game provider). */
  private static String post(String pathAndQuery, String bearer) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection)
        new java.net.URL("http://127.0.0.1:" + BackendStandIn.PORT + pathAndQuery).openConnection();
    c.setRequestMethod("POST");
    if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
    c.setDoOutput(true);
    c.getOutputStream().close();
    try (java.io.InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }

  /**
   * The guest's money history: the back office credits a deposit of 100, then the guest plays at
   * the Slots provider (two rounds) and the Lottery provider (one round), each after the transfer
   * that a game launch makes.
   */
  private static BackendStandIn.Account depositAndPlay() throws Exception {
    BackendStandIn.Account guest = registeredGuest();
    post("/backoffice/deposit?user=" + guest.userName + "&amount=100", null);
    post("/api/Rec/Games/TransferAmountToPlatform?gamePlatform=126&gameId=30&playId=3001", guest.accessToken);
    post("/game/126/30/3001/bet?token=" + guest.accessToken + "&amount=10&payout=25", null);
    post("/game/126/30/3001/bet?token=" + guest.accessToken + "&amount=20&payout=0", null);
    post("/game/15/10/0/bet?token=" + guest.accessToken + "&amount=5&payout=0", null);
    return guest;
  }

  /** Taps a tab of the bottom bar (its ids: homeTabFive is tab 3, the records; homeTabOne is tab 5, Mine). */
  private static void tapTab(ComplexMainActivity activity, int id) {
    findView(activity.getWindow().getDecorView(), com.yh.dbj.view.HomeTabLayout.class).findViewById(id).performClick();
  }

  private static <T extends View> T findView(View root, Class<T> type) {
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        T found = findView(g.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Waits for the list to show the row at the position and taps it. */
  private static void tapRow(RecyclerView list, int position) throws InterruptedException {
    waitFor(() -> {
      frames();
      return list.findViewHolderForAdapterPosition(position) != null;
    });
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Opens a page of MineProcessActivity that the app started, and returns its fragment. */
  private static <T extends androidx.fragment.app.Fragment> T openMinePage(Class<T> type) throws InterruptedException {
    Intent page = waitForStart(MineProcessActivity.class);
    MineProcessActivity host = Robolectric.buildActivity(MineProcessActivity.class, page).setup().get();
    return waitForFragment(host, type);
  }

  // Job 30: the home lobby shows the menu's categories and the hot platforms.
  @Test
  public void homeShowsGameCategoriesAndHotPlatforms() throws Exception {
    ComplexMainActivity activity = start();
    HomeFragment home = home(activity);
    RecyclerView sections = home.getBinding().recyclerView;
    RecyclerView hot = home.getBinding().secondRecyclerView;
    waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0
        && hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/MenuListV"));
    // types 1, 2, 6 and 13, and the platform groups 97/98/99 that types 3 and 5 feed
    assertEquals(7, sections.getAdapter().getItemCount());
    // the hot menu: Holdem (166/124), GO (moved out of the sport section) and five board entries (91/102)
    assertEquals(7, hot.getAdapter().getItemCount());
    // The top band shows the front-page logo that the start's settings name, loaded in a frame.
    android.widget.ImageView logo = home.getBinding().imageView;
    waitFor(() -> {
      frames();
      return logo.getDrawable() != null;
    });
  }

  // Job 31: tapping a platform with a game list asks for its games and opens the game list.
  @Test
  public void tappingAPlatformListsItsGames() throws Exception {
    HomeFragment home = home(start());
    tapPlatform(home, 97, 30);
    Intent list = waitForStart(ElectronicGameListActivity.class);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/GamePlayListV"));
    GamePlatformType platform = list.getParcelableExtra("key_game_platform_type");
    assertEquals(3, platform.getGameList().size());
    assertEquals("Fortune Tiger", platform.getGameList().get(0).getPlayName());
  }

  // Job 32: tapping a real-money platform opens the game page on the address ForwardGame gives.
  @Test
  public void tappingAGameLaunchesItForRealMoney() throws Exception {
    ComplexMainActivity activity = start();
    BackendStandIn.Account guest = registeredGuest();
    guest.balance = 80;
    tapPlatform(home(activity), 2, 10);
    Intent game = waitForStart(WebViewH5GameActivity.class);
    WebViewH5GameActivity page = Robolectric.buildActivity(WebViewH5GameActivity.class, game).setup().get();
    WebView web = findView(page.getWindow().getDecorView(), WebView.class);
    waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/ForwardGame"));
    assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/game/15/10/0?token="));
    // the balance went to the game platform's wallet
    assertEquals(0, guest.balance, 0.001);
  }

  // Job 33: a platform that offers trial play opens its trial, with no login asked.
  @Test
  public void trialPlatformOpensATrialGame() throws Exception {
    tapPlatform(home(start()), 97, 20);
    Intent game = waitForStart(WebViewH5GameActivity.class);
    assertEquals(WebViewH5GameActivity.PlayMode.TRIAL, game.getSerializableExtra(WebViewH5GameActivity.KEY_PLAY_MODE));
    WebViewH5GameActivity page = Robolectric.buildActivity(WebViewH5GameActivity.class, game).setup().get();
    WebView web = findView(page.getWindow().getDecorView(), WebView.class);
    waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/ForwardGameTrialPlay"));
    assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/game/127/20/0?trial=1"));
  }

  // Job 36: a sport platform in the hot menu switches to the Sport tab.
  @Test
  public void sportPlatformSwitchesToTheSportTab() throws Exception {
    ComplexMainActivity activity = start();
    HomeFragment home = home(activity);
    RecyclerView hot = home.getBinding().secondRecyclerView;
    // the GO entry is the second of the hot menu (after Holdem); the user swipes to it
    waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 1);
    hot.scrollToPosition(1);
    waitFor(() -> {
      frames();
      return hot.findViewHolderForAdapterPosition(1) != null;
    });
    hot.findViewHolderForAdapterPosition(1).itemView.performClick();
    app.sport.ui.SportFragment sport = waitForFragment(activity, app.sport.ui.SportFragment.class);
    assertTrue(sport.isVisible());
    assertTrue(home.isHidden());
  }

  // Job 37: the live-stream entry shows when the backend offers it and opens the Sport tab's anchors.
  @Test
  public void liveStreamEntryOpensTheSportTab() throws Exception {
    ComplexMainActivity activity = start();
    HomeFragment home = home(activity);
    View stream = home.getBinding().profileBar.findViewById(R.id.pullMessageButton);
    waitFor(() -> stream.getVisibility() == View.VISIBLE);
    assertTrue(backend.hasRequest("POST /api/Rec/Games/SportLiveStreamButtonV"));
    stream.performClick();
    waitForFragment(activity, app.sport.ui.SportFragment.class);
    assertTrue(home.isHidden());
  }

  // Job 39: the marquee shows the scrolling announcements.
  @Test
  public void marqueeShowsTheScrollingAnnouncements() throws Exception {
    HomeFragment home = home(start());
    android.widget.ViewFlipper flipper = home.getBinding().viewFlipper;
    waitFor(() -> flipper.getChildCount() == 2);
    assertTrue(backend.hasRequest("POST /api/Rec/Announcement/GetScrollV"));
    assertEquals("Deposits are credited within five minutes.", ((TextView) flipper.getChildAt(0)).getText().toString());
    assertTrue(flipper.isFlipping());
  }

  // Job 40: the balance refresh on home brings the money back from the game platforms and shows it.
  @Test
  public void balanceRefreshShowsTheRecycledBalance() throws Exception {
    HomeFragment home = home(start());
    BalanceView balance = home.getBinding().profileBar.findViewById(R.id.balanceView);
    TextView amount = balance.findViewById(R.id.titleText);
    BackendStandIn.Account guest = registeredGuest();
    guest.balance = 123.45;
    // A game launch moves the balance to the game's platform.
    tapPlatform(home, 2, 10);
    Robolectric.buildActivity(WebViewH5GameActivity.class, waitForStart(WebViewH5GameActivity.class)).setup();
    waitFor(() -> guest.balance == 0);
    // A finger on the amount where the screen shows it, through the window.
    tapWhereShown(amount);
    waitFor(() -> amount.getText().toString().contains("123.45"));
    assertEquals(123.45, guest.balance, 0.001);
    assertTrue(backend.hasRequest("GET /api/Rec/Account/RecycleBalance"));
    // Pulling the list down reloads the games and the balance, each time, and the list settles back.
    RecyclerView list = home.getBinding().recyclerView;
    // back at the list's top (the game launch scrolled it to its section)
    list.scrollToPosition(0);
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> !list.canScrollVertically(-1));
    for (double credit : new double[] {0, 20}) {
      guest.balance += credit;
      String shown = String.format(java.util.Locale.US, "%.2f", guest.balance);
      int from = backend.requests.size();
      pullDown(list, 300);
      waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> requestedSince(from, "POST /api/Rec/Games/MenuListV")
          && requestedSince(from, "GET /api/Rec/Account/RecycleBalance")
          && amount.getText().toString().contains(shown) && list.getTranslationY() == 0);
    }
  }

  // Job 80: the records tab's game page sums today's bets per game; the PANDA round (game 73, which
  // the page leaves out) is out of the totals too.
  @Test
  public void gameBetStatisticsSumTodaysBetsPerGame() throws Exception {
    ComplexMainActivity activity = start();
    BackendStandIn.Account guest = depositAndPlay();
    post("/game/39/73/0/bet?token=" + guest.accessToken + "&amount=20&payout=0", null);
    tapTab(activity, R.id.homeTabFive);
    app.ui.BettingRecordFragment2 stats = waitForFragment(activity, app.ui.BettingRecordFragment2.class);
    waitFor(() -> stats.getBinding().headerSubtitle.getText().toString().equals("3"));
    assertTrue(backend.hasRequest("POST /api/Rec/Reports/GetBetStatisticsByGame"));
    assertEquals(2, ((com.yh.dbj.adapter.BettingRecordGameRecyclerViewAdapter) stats.getBinding().recyclerList.getAdapter()).getDataList().size());
    // Slots and Lottery: bets 35, paid 25, net -10
    assertEquals(app.common.ToastHelper.CommonUtils.formatMoneyOptionalDecimals(35), stats.getBinding().panelSubtitle.getText().toString());
    assertEquals(app.common.ToastHelper.CommonUtils.formatMoneyOptionalDecimals(-10), stats.getBinding().sheetSubtitle.getText().toString());
    // A net loss is green, as the rows colour it.
    assertEquals(android.graphics.Color.parseColor("#4ba021"), stats.getBinding().sheetSubtitle.getCurrentTextColor());
  }

  // Job 81: tapping a game's row lists its bets.
  @Test
  public void gameRowListsItsBets() throws Exception {
    ComplexMainActivity activity = start();
    depositAndPlay();
    tapTab(activity, R.id.homeTabFive);
    app.ui.BettingRecordFragment2 stats = waitForFragment(activity, app.ui.BettingRecordFragment2.class);
    RecyclerView games = stats.getBinding().recyclerList;
    waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() >= 2);
    int slots = ((com.yh.dbj.adapter.BettingRecordGameRecyclerViewAdapter) games.getAdapter()).getDataList().get(0).getGameId() == 30 ? 0 : 1;
    tapRow(games, slots);
    app.ui.BettingRecordsFragment bets = openMinePage(app.ui.BettingRecordsFragment.class);
    RecyclerView rows = bets.getBinding().statedRecyclerView.getRecyclerView();
    waitFor(() -> rows.getAdapter() != null
        && ((com.yh.dbj.adapter.BettingRecordGameDetailRecyclerViewAdapter) rows.getAdapter()).getDataList().size() == 2);
    assertTrue(backend.hasRequest("POST /api/Rec/Records/GetBetsByGame"));
    assertEquals("2", bets.getBinding().betCountText.getText().toString());
  }

  // Job 82: Mine's personal report shows today's deposit, bets and payout.
  @Test
  public void personalReportShowsTodaysFigures() throws Exception {
    ComplexMainActivity activity = start();
    depositAndPlay();
    tapTab(activity, R.id.homeTabOne);
    app.ui.MineFragment mine = waitForFragment(activity, app.ui.MineFragment.class);
    mine.getBinding().iconTextFour.performClick();
    app.ui.PersonalReportFragment report = openMinePage(app.ui.PersonalReportFragment.class);
    TextView deposit = report.getBinding().overviewThree.findViewById(R.id.two_text_subtitle);
    TextView bets = report.getBinding().overviewTwo.findViewById(R.id.two_text_subtitle);
    waitFor(() -> backend.hasRequest("POST /api/Rec/Reports/SingleData"));
    waitFor(() -> { frames(); return deposit.getText().length() > 0; });
    assertTrue(deposit.getText().toString(), deposit.getText().toString().contains("100"));
    assertTrue(bets.getText().toString(), bets.getText().toString().contains("35"));
  }

  // Job 83: Mine's transaction records list the deposit and the transfer to the game.
  @Test
  public void transactionRecordsListTheMoneyMoves() throws Exception {
    ComplexMainActivity activity = start();
    depositAndPlay();
    tapTab(activity, R.id.homeTabOne);
    app.ui.MineFragment mine = waitForFragment(activity, app.ui.MineFragment.class);
    mine.getBinding().iconTextThree.performClick();
    app.ui.TransactionRecordFragment records = openMinePage(app.ui.TransactionRecordFragment.class);
    RecyclerView list = records.getBinding().listLayout.getRecyclerView();
    waitFor(() -> list.getAdapter() != null
        && ((com.yh.dbj.adapter.TransactionRecordRecyclerViewAdapter) list.getAdapter()).getDataList().size() == 2);
    assertTrue(backend.hasRequest("POST /api/Rec/Transaction/GetPageList"));
    java.util.List<com.yh.dbj.bean.response.TransactionRecordPageList.Data> rows =
        ((com.yh.dbj.adapter.TransactionRecordRecyclerViewAdapter) list.getAdapter()).getDataList();
    // newest first: the transfer of the whole balance to Slots, then the deposit
    assertEquals(3, rows.get(0).getAction());
    assertEquals(-100, rows.get(0).getAmount(), 0.001);
    assertEquals(4, rows.get(1).getAction());
  }

  // Job 84: tapping the deposit opens its detail.
  @Test
  public void depositRecordOpensItsDetail() throws Exception {
    ComplexMainActivity activity = start();
    depositAndPlay();
    tapTab(activity, R.id.homeTabOne);
    app.ui.MineFragment mine = waitForFragment(activity, app.ui.MineFragment.class);
    mine.getBinding().iconTextThree.performClick();
    app.ui.TransactionRecordFragment records = openMinePage(app.ui.TransactionRecordFragment.class);
    RecyclerView list = records.getBinding().listLayout.getRecyclerView();
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
    tapRow(list, 1);
    app.ui.WalletRecordDetailFragment detail = openMinePage(app.ui.WalletRecordDetailFragment.class);
    waitFor(() -> detail.getBinding().infoValue1.getText().toString().startsWith("T"));
    assertTrue(backend.hasRequest("POST /api/Rec/Transaction/TransactionDetail2"));
    assertTrue(detail.getBinding().summaryNote.getText().toString().contains("100"));
    // A deposit's toolbar offers customer service.
    TextView service = detail.getBinding().toolbar.getBinding().secondText;
    assertEquals(View.VISIBLE, service.getVisibility());
    assertEquals(detail.getString(R.string.tabServiceLabel), service.getText().toString());
  }

  /** Opens the game list of the Slots platform as job 31 does, and returns the activity. */
  private static ElectronicGameListActivity openSlotsList() throws InterruptedException {
    tapPlatform(home(start()), 97, 30);
    Intent list = waitForStart(ElectronicGameListActivity.class);
    return Robolectric.buildActivity(ElectronicGameListActivity.class, list).setup().get();
  }

  // Job 34: the electronic-games list shows the platform's games; a favourite shows on the favourites tab.
  @Test
  public void gameListKeepsFavourites() throws Exception {
    ElectronicGameListActivity games = openSlotsList();
    com.yh.dbj.fragment.ElectronicGameListFragment list = waitForFragment(games, com.yh.dbj.fragment.ElectronicGameListFragment.class);
    RecyclerView[] grid = new RecyclerView[1];
    waitFor(() -> {
      frames();
      androidx.fragment.app.Fragment all = list.getChildFragmentManager().findFragmentByTag("f0");
      grid[0] = all == null || all.getView() == null ? null : ((com.yh.dbj.fragment.FragmentModule) all).getBinding().recyclerView;
      return grid[0] != null && grid[0].findViewHolderForAdapterPosition(1) != null;
    });
    assertEquals(3, grid[0].getAdapter().getItemCount() - 1);
    ((com.yh.dbj.adapter.ElectronicGameListAdapter.ElectronicGameHolder) grid[0].findViewHolderForAdapterPosition(1))
        .getBinding().secondIcon.performClick();
    list.getBinding().tabs.getTabAt(1).select();
    com.yh.dbj.adapter.ElectronicGameListAdapter[] favourites = new com.yh.dbj.adapter.ElectronicGameListAdapter[1];
    waitFor(() -> {
      frames();
      androidx.fragment.app.Fragment fav = list.getChildFragmentManager().findFragmentByTag("f1");
      if (fav == null || fav.getView() == null) return false;
      favourites[0] = (com.yh.dbj.adapter.ElectronicGameListAdapter) ((com.yh.dbj.fragment.FragmentModule) fav).getBinding().recyclerView.getAdapter();
      return favourites[0] != null && favourites[0].getItem(0) != null;
    });
    assertEquals("Mahjong Ways", favourites[0].getItem(0).getPlayName());
  }

  // Job 34: the game list, made again after a configuration change, holds one page (one back leaves it).
  @Test
  public void gameListMadeAgainHoldsOnePage() throws Exception {
    tapPlatform(home(start()), 97, 30);
    org.robolectric.android.controller.ActivityController<ElectronicGameListActivity> games =
        Robolectric.buildActivity(ElectronicGameListActivity.class, waitForStart(ElectronicGameListActivity.class)).setup();
    waitForFragment(games.get(), com.yh.dbj.fragment.ElectronicGameListFragment.class);
    games.recreate();
    waitForFragment(games.get(), com.yh.dbj.fragment.ElectronicGameListFragment.class);
    assertNull(androidx.navigation.Navigation.findNavController(games.get(), R.id.navHostContainer).getPreviousBackStackEntry());
  }

  // Job 35: the game search (a page of the list's nav graph that nothing navigates to) filters, favourites
  // and opens a game.
  @Test
  public void gameSearchFindsAndFavouritesAGame() throws Exception {
    ElectronicGameListActivity games = openSlotsList();
    com.yh.dbj.fragment.ElectronicGameListFragment list = waitForFragment(games, com.yh.dbj.fragment.ElectronicGameListFragment.class);
    android.os.Bundle args = new android.os.Bundle();
    args.putString("key_icon_domain", "http://127.0.0.1:" + BackendStandIn.PORT);
    args.putInt("key_game_type", 3);
    args.putParcelable("key_game_plat_form_type", list.getGameArgs().getGamePlatFormType());
    androidx.navigation.Navigation.findNavController(games, R.id.navHostContainer).navigate(R.id.gameSearchFragment, args);
    com.yh.dbj.fragment.GameSearchFragment search = waitForFragment(games, com.yh.dbj.fragment.GameSearchFragment.class);
    ((TextView) search.requireView().findViewById(R.id.search_input)).setText("Lucky");
    RecyclerView found = search.requireView().findViewById(R.id.recycler_view);
    waitFor(() -> {
      frames();
      return found.findViewHolderForAdapterPosition(0) != null;
    });
    com.yh.dbj.adapter.ElectronicGameListAdapter adapter = (com.yh.dbj.adapter.ElectronicGameListAdapter) found.getAdapter();
    assertEquals("Lucky Neko", adapter.getItem(0).getPlayName());
    assertEquals("Results for “Lucky”: 1", ((TextView) search.requireView().findViewById(R.id.result_count)).getText().toString());
    ((com.yh.dbj.adapter.ElectronicGameListAdapter.ElectronicGameHolder) found.findViewHolderForAdapterPosition(0))
        .getBinding().secondIcon.performClick();
    // the list's view model (the activity's) reports the game now a favourite
    androidx.lifecycle.MutableLiveData<kotlin.Pair<Integer, Boolean>> updates = new androidx.lifecycle.ViewModelProvider(games)
        .get(com.yh.dbj.viewmodel.GameListViewModel.class).getFavoriteUpdates();
    waitFor(() -> updates.getValue() != null);
    assertEquals(3003, (int) updates.getValue().getFirst());
    assertTrue(updates.getValue().getSecond());
    // A tap on the game (after its press animation) opens it on the address ForwardGame gives.
    found.findViewHolderForAdapterPosition(0).itemView.performClick();
    String[] opened = new String[1];
    waitWhileClockRuns(java.time.Duration.ofMillis(50), () -> {
      for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
        if (Intent.ACTION_VIEW.equals(next.getAction())) opened[0] = next.getDataString();
      }
      return opened[0] != null;
    });
    assertTrue(opened[0], opened[0].contains("/game/126/30/3003?token="));
  }

  // Job 38: as the home page opens it pops up the notices marked for it, each on its own card that
  // a user closes, over the merchant carousels marked to pop up, whose tap opens the carousel's page.
  @Test
  public void homePopsUpNoticesOverCarousels() throws Exception {
    HomeFragment home = home(start());
    java.util.List<account.select.MessageDialog> notices = new java.util.ArrayList<>();
    waitFor(() -> {
      notices.clear();
      for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
        if (f instanceof account.select.MessageDialog && f.getView() != null) notices.add((account.select.MessageDialog) f);
      }
      return notices.size() == 2;
    });
    account.select.MessageDialog top = notices.get(1);
    assertTrue(((TextView) top.requireView().findViewById(R.id.tv_secondary)).getText().toString()
        .startsWith("Maintenance\n\nSlots maintenance"));
    top.requireView().findViewById(R.id.tv_primary).performClick();
    waitFor(() -> !top.isAdded());
    assertTrue(((TextView) notices.get(0).requireView().findViewById(R.id.tv_secondary)).getText().toString().startsWith("Welcome"));
    RecyclerView carousels = null;
    for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      View content = ((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
      if (content instanceof RecyclerView) carousels = (RecyclerView) content;
    }
    assertEquals(1, carousels.getAdapter().getItemCount());
    RecyclerView list = carousels;
    waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
    // The popup shows only the carousel's picture (the stand-in draws its title on it), loaded in a frame.
    android.widget.ImageView picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.F1);
    waitFor(() -> {
      frames();
      return picture.getDrawable() != null;
    });
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent page = waitForStart(WebViewH5Activity.class);
    assertEquals("http://127.0.0.1:18080/h5/promo/1", page.getStringExtra(WebViewH5Activity.KEY_URL));
  }

  // Rules of jobs 32/33 (HomeViewModel.launchGameOrTrial): with no login, a real-money platform asks
  // for a login and launches nothing, while a trial platform still opens its trial.
  @Test
  public void withoutLoginOnlyTrialPlayOpens() throws Exception {
    backend.collectorReferralCode = "";   // no agent match: the start registers no guest
    freshDevice();
    HomeFragment home = home(startApp());
    tapPlatform(home, 2, 10);
    waitFor(() -> home.getChildFragmentManager().findFragmentByTag("") instanceof account.select.ConfirmDialog);
    for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
      assertFalse(next.getComponent() != null && WebViewH5GameActivity.class.getName().equals(next.getComponent().getClassName()));
    }
    tapPlatform(home, 97, 20);
    Intent game = waitForStart(WebViewH5GameActivity.class);
    assertEquals(WebViewH5GameActivity.PlayMode.TRIAL, game.getSerializableExtra(WebViewH5GameActivity.KEY_PLAY_MODE));
  }

  // The records' date scope (jobs 80/81): today's bets are not yesterday's.
  @Test
  public void yesterdayTabShowsNoneOfTodaysBets() throws Exception {
    ComplexMainActivity activity = start();
    depositAndPlay();
    tapTab(activity, R.id.homeTabFive);
    app.ui.BettingRecordFragment2 stats = waitForFragment(activity, app.ui.BettingRecordFragment2.class);
    waitFor(() -> stats.getBinding().headerSubtitle.getText().toString().equals("3"));
    stats.getBinding().tabFour.performClick();
    waitFor(() -> stats.getBinding().headerSubtitle.getText().toString().equals("0"));
    assertTrue(((com.yh.dbj.adapter.BettingRecordGameRecyclerViewAdapter) stats.getBinding().recyclerList.getAdapter()).getDataList().isEmpty());
  }
}
