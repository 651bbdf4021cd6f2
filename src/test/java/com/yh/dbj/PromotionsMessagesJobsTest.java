package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.announcement.ui.InboxFragment;
import app.binding.MineBinding;
import app.ui.CarouselFragment;
import app.ui.MineFragment;
import app.ui.PromotionFragment;
import backend.BackendStandIn;
import backend.PromoRoutes;

/**
 * The promotions and messages jobs (jobs.md areas 9-12, jobs 106-124) from the app's start against
 * the backend stand-in: promotions and their pages, the red-envelope rain, rebates, VIP, invite,
 * the message centre, customer service, H5 pages, language, version, notifications, agent panel.
 */
public class PromotionsMessagesJobsTest extends AppTestBase {

  /** The tracking collector hands the device a referral code, so the start registers a guest. */
  @Before
  public void guestStart() {
    backend.collectorReferralCode = "promo01";
  }

  /** The app keeps its locale in statics and the JVM default (a language change sets both). */
  @After
  public void restoreLocale() {
    java.util.Locale.setDefault(new java.util.Locale("pt", "BR"));
  }

  /**
   * The event bus is one for the JVM while each test makes a new application, whose start adds its
   * restart observer: the first test's observer (with that test's preferences) would take a later
   * test's restart and log out the wrong preferences. The restart channel goes after each test, so
   * the next application's observer is its only one.
   */
  @After
  public void dropRestartObserver() throws Exception {
    java.lang.reflect.Field bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore.class.getDeclaredField("bus");
    bus.setAccessible(true);
    ((java.util.Map<?, ?>) bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()))
        .remove(com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent.class.getName());
  }

  private static PromoRoutes promo() {
    return PromoRoutes.of(backend);
  }

  /** Opens the Mine tab (tab 5) with a tap on its tab. */
  private static MineFragment openMine(ComplexMainActivity main) throws InterruptedException {
    main.findViewById(com.yh.dbj.R.id.homeTabOne).performClick();
    return waitForFragment(main, MineFragment.class);
  }

  /**
   * Waits until the promotions screen shows the list of n promotions at its first tab: the screen
   * shows an empty pager at once and makes new pages when the list comes, so the page to wait on
   * is the one shown when it comes.
   */
  private static PromotionFragment promotionsShown(androidx.fragment.app.FragmentActivity activity, int n)
      throws InterruptedException {
    return shown(activity, PromotionFragment.class, page -> page.getBinding().listView.getAdapter().getItemCount() == n);
  }

  /**
   * Waits until the promotions screen shows a page of the given class at its first tab (f0, the
   * pager's tag for page 0) that is ready, letting the screen's frames run: a pager makes its pages in a frame.
   */
  private static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity activity,
      Class<T> type, java.util.function.Predicate<T> ready) throws InterruptedException {
    Object[] found = new Object[1];
    waitFor(() -> {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
      for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
        for (androidx.fragment.app.Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments()
            : java.util.List.<androidx.fragment.app.Fragment>of()) {
          if (type.isInstance(c) && c.isVisible() && "f0".equals(c.getTag()) && ready.test(type.cast(c))) found[0] = c;
        }
      }
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /** Lets one frame of the screen run (layout and the posts and timers due in it). */
  private static boolean frame() {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    return true;
  }

  /** Taps the list row at the position once the list has laid it out. */
  private static void tapRow(RecyclerView list, int position) throws InterruptedException {
    waitFor(() -> {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      return list.findViewHolderForAdapterPosition(position) != null;
    });
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * Waits until the app starts an activity of the given class (passing over the intents without a
   * component, such as the notification permission request) and builds it.
   */
  private static <T extends android.app.Activity> T follow(Class<T> type) throws InterruptedException {
    return Robolectric.buildActivity(type, waitForStart(type)).setup().get();
  }

  /** The text of the app's last toast (ToastHelper shows it in a view of its own). */
  private static String toastText() {
    android.widget.Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
    StringBuilder sb = new StringBuilder();
    collectText(toast.getView(), sb);
    return sb.toString();
  }

  private static void collectText(View v, StringBuilder sb) {
    if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText());
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), sb);
    }
  }

  private static String h5() {
    return AppBootstrap.Companion.getSharedPreferencesManager().getOssData().getH5ClientEndpoint();
  }

  // Job 106
  @Test
  public void promotionsListShowsTheSalesByTab() throws Exception {
    promo().promotions.clear();
    promo().addPromotion("Deposit bonus", false, false, 2, "/promo/deposit", null);
    promo().addPromotion("Happy hour", true, false, 2, "/promo/happy", null);
    promo().addPromotion("Daily check-in", false, true, 3, null, "http://127.0.0.1:18080/h5/daily");
    promo().addPromotion("Weekend cashback", false, true, 2, "/promo/cashback", null);
    promo().addPromotion("Referral reward", true, false, 2, "/promo/referral", null);
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageThree.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    CarouselFragment carousel = waitForFragment(process, CarouselFragment.class);
    assertTrue(backend.hasRequest("POST /api/Rec/Carousel/CarouselSaleListV"));
    RecyclerView list = promotionsShown(process, promo().promotions.size()).getBinding().listView;
    // Scrolled to its end, the list shows its last row whole in the window.
    int last = promo().promotions.size() - 1;
    list.scrollToPosition(last);
    waitFor(() -> frame() && !list.canScrollVertically(1) && list.findViewHolderForAdapterPosition(last) != null);
    View row = list.findViewHolderForAdapterPosition(last).itemView;
    android.graphics.Rect seen = new android.graphics.Rect();
    assertTrue(row.getGlobalVisibleRect(seen));
    assertEquals(row.getHeight(), seen.height());
    carousel.getBinding().tabLayout.getTabAt(1).select();
    waitFor(() -> carousel.getBinding().viewPager.getCurrentItem() == 1);
    assertEquals(3, carousel.getBinding().tabLayout.getTabCount());
    // The toolbar's right control (job 118) shows, and opens the customer service page.
    TextView service = carousel.getBinding().toolBar.getBinding().secondText;
    assertTrue(service.isShown());
    service.performClick();
    WebView web = follow(WebViewCustomServiceActivity.class).findViewById(com.yh.dbj.R.id.webView_2);
    assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/h5/service?merchant="));
    // Mine's promotions card opens the page on its Daily tab (key_index 2).
    mine.constraintLayoutFive.performClick();
    CarouselFragment daily = waitForFragment(follow(MineProcessActivity.class), CarouselFragment.class);
    waitFor(() -> daily.getBinding().tabLayout.getTabCount() == 3 && daily.getBinding().viewPager.getCurrentItem() == 2);
  }

  // Job 107
  @Test
  public void promotionOpensItsPageUnderTheH5Client() throws Exception {
    promo().promotions.clear();
    promo().addPromotion("Happy hour", true, false, 2, "/promo/happy", null);
    promo().addPromotion("Weekend cashback", false, true, 2, "/promo/cashback", null);
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageThree.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    RecyclerView list = promotionsShown(process, promo().promotions.size()).getBinding().listView;
    tapRow(list, promo().promotions.size() - 1);
    // The row shows the promotion's banner (the stand-in draws its title on it).
    android.widget.ImageView banner = list.findViewHolderForAdapterPosition(promo().promotions.size() - 1)
        .itemView.findViewById(com.yh.dbj.R.id.firstImageId);
    waitFor(() -> frame() && banner.getDrawable() != null);
    WebViewH5Activity page = follow(WebViewH5Activity.class);
    waitFor(() -> (h5() + "promo/cashback").equals(shadowOf(page.getBinding().webView).getLastLoadedUrl()));
    assertEquals("Weekend cashback", page.getBinding().toolBar.getBinding().thirdText.getText().toString());
  }

  // Job 111
  @Test
  public void myVipOpensTheVipPage() throws Exception {
    MineBinding mine = openMine(startApp()).getBinding();
    mine.constraintLayoutSeven.performClick();
    WebViewH5Activity page = follow(WebViewH5Activity.class);
    assertEquals(h5() + "mine/vip", shadowOf(page.getBinding().webView).getLastLoadedUrl());
  }

  // Job 112
  @Test
  public void inviteFriendsOpensTheInvitePage() throws Exception {
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageFour.performClick();
    WebViewH5Activity page = follow(WebViewH5Activity.class);
    assertEquals(h5() + "mine/invite-friend", shadowOf(page.getBinding().webView).getLastLoadedUrl());
  }

  // Job 119
  @Test
  public void aboutOpensTheAboutPage() throws Exception {
    MineBinding mine = openMine(startApp()).getBinding();
    mine.arrowThree.performClick();
    WebViewH5Activity page = follow(WebViewH5Activity.class);
    assertEquals(h5() + "about", shadowOf(page.getBinding().webView).getLastLoadedUrl());
  }

  // Job 121
  @Test
  public void versionTapTellsOfANewerVersion() throws Exception {
    backend.appVersion = "3.9.0";
    try {
      MineBinding mine = openMine(startApp()).getBinding();
      mine.arrowOne.performClick();
      String message = app().getString(app.res.ResourceIds2.versionCheckMessage);
      waitFor(() -> message.equals(toastText()));
    } finally {
      backend.appVersion = "3.8.15";
    }
  }

  // Job 122 (the start sets the channel up in the ZH locale only)
  @Test
  @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
  public void startSetsUpTheFavouritesNotificationChannel() throws Exception {
    ComplexMainActivity main = startApp();
    // The start asks for the notification permission; the user grants it.
    String permission = android.Manifest.permission.POST_NOTIFICATIONS;
    assertEquals(permission, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    shadowOf(app()).grantPermissions(permission);
    main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
        new String[] {permission}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    android.app.NotificationManager nm = app().getSystemService(android.app.NotificationManager.class);
    assertNotNull(nm.getNotificationChannel("FAVOR_CHANNEL_ID"));
  }

  // Job 114: the message centre's Edit control switches the inbox to multi-select
  @Test
  public void inboxListsMarksReadAndDeletesMails() throws Exception {
    ComplexMainActivity main = startApp();
    BackendStandIn.Account guest = guest();
    PromoRoutes.Mail welcome = promo().sendMail(guest.userName, "Welcome", "Hello there");
    PromoRoutes.Mail bonus = promo().sendMail(guest.userName, "Bonus", "A bonus is waiting");
    MineBinding mine = openMine(main).getBinding();
    waitFor(() -> backend.hasRequest("GET /api/Rec/AccFeedBack/UnreadCount"));
    mine.chatButton.performClick();
    MessageCenterActivity center = follow(MessageCenterActivity.class);
    InboxFragment inbox = page(center, 0, InboxFragment.class);
    RecyclerView list = inbox.getBinding().recyclerView;
    // The list ends with its end view.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 + 1);
    assertTrue(backend.hasRequest("POST /api/Rec/AccFeedBack/FeedBackPageList"));
    multiSelect(center, inbox);
    // The bar's three actions (select all, mark read, delete) are laid out where a user can tap them.
    app.binding.ListScreenBinding bar = inbox.getBinding();
    waitFor(() -> frame() && bar.footer.getWidth() > 0 && bar.actions.getWidth() > 0 && bar.header.getWidth() > 0);
    tapRow(list, 0);
    inbox.getBinding().actions.performClick();
    waitFor(() -> bonus.status == 1);
    assertEquals(0, welcome.status);
    // Marking ends the multi-select mode.
    waitFor(() -> inbox.getModeLiveData().getValue() == com.yh.dbj.adapter.InBoxListAdapter.Mode.SINGLE);
    // The read mail's dot is no longer the unread red of the other.
    waitFor(() -> frame() && dotColour(list, 0) != dotColour(list, 1));
    multiSelect(center, inbox);
    tapRow(list, 1);
    inbox.getBinding().header.performClick();
    account.select.ConfirmDialog confirm = waitForFragment(center, account.select.ConfirmDialog.class);
    app.binding.RadiusCutPanelBinding.bind(confirm.getView()).labelTwo.performClick();
    waitFor(() -> promo().inbox(guest.userName).size() == 1);
    assertEquals(bonus, promo().inbox(guest.userName).get(0));
    waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
  }

  /** The colour of the dot of the inbox row at the position (0 while the row isn't laid out). */
  private static int dotColour(RecyclerView list, int position) {
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
    if (row == null) return 0;
    android.graphics.drawable.Drawable dot =
        ((android.widget.ImageView) row.itemView.findViewById(com.yh.dbj.R.id.reddotImageView)).getDrawable();
    return ((android.graphics.drawable.GradientDrawable) dot).getColor().getDefaultColor();
  }

  /** Taps the message centre's Edit control, which turns the inbox to multi-select. */
  private static void multiSelect(MessageCenterActivity center, InboxFragment inbox) throws InterruptedException {
    ((com.yh.dbj.view.CustomToolBar) center.findViewById(com.yh.dbj.R.id.toolBar_u7)).getBinding().secondText.performClick();
    waitFor(() -> inbox.getModeLiveData().getValue() == com.yh.dbj.adapter.InBoxListAdapter.Mode.MULTIPLE);
  }

  /** Opens the message centre from the Mine tab and shows its page at the tab position. */
  private static <T extends androidx.fragment.app.Fragment> T messageCentrePage(int position, Class<T> type)
      throws InterruptedException {
    openMine(startApp()).getBinding().chatButton.performClick();
    MessageCenterActivity center = follow(MessageCenterActivity.class);
    app.binding.ConstraintTabBinding.bind(((android.view.ViewGroup) center.findViewById(android.R.id.content))
        .getChildAt(0)).tabs.getTabAt(position).select();
    return page(center, position, type);
  }

  /** Waits, letting the screen's frames run, until the message centre's pager shows its page at the position. */
  private static <T extends androidx.fragment.app.Fragment> T page(MessageCenterActivity center, int position,
      Class<T> type) throws InterruptedException {
    androidx.fragment.app.Fragment[] found = new androidx.fragment.app.Fragment[1];
    waitFor(() -> frame() && (found[0] = center.getSupportFragmentManager().findFragmentByTag("f" + position)) != null
        && found[0].isVisible());
    return type.cast(found[0]);
  }

  // Job 115
  @Test
  public void mailOpensItsDetail() throws Exception {
    ComplexMainActivity main = startApp();
    BackendStandIn.Account guest = guest();
    PromoRoutes.Mail mail = promo().sendMail(guest.userName, "Your prize", "<b>100</b> credited");
    MineBinding mine = openMine(main).getBinding();
    mine.chatButton.performClick();
    MessageCenterActivity center = follow(MessageCenterActivity.class);
    RecyclerView list = page(center, 0, InboxFragment.class).getBinding().recyclerView;
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 + 1);
    tapRow(list, 0);
    follow(MailDetailActivity.class);
    waitFor(() -> backend.hasRequest("GET /api/Rec/AccFeedBack/GetModel/" + mail.id));
    assertEquals(1, mail.status);
  }

  // Job 110
  @Test
  public void rebateDialogShowsYesterdaysRebate() throws Exception {
    ComplexMainActivity main = startApp();
    app.ui.HomeFragment home = waitForFragment(main, app.ui.HomeFragment.class);
    TextView back = home.getBinding().profileBar.findViewById(com.yh.dbj.R.id.inviteFriendText);
    // The profile bar shows the back of Account/Info at the login: none yet for the new guest.
    waitFor(() -> (main.getString(com.yh.dbj.R.string.back_label) + "0.0").equals(back.getText().toString()));
    BackendStandIn.Account guest = guest();
    guest.rebates.add(Map.of("gameTypeId", 3, "gameTypeName", "Slots", "backRatio", 1.5, "yesterdayBack", 12.5));
    guest.agentAmount = 40;
    back.performClick();
    account.select.RebateDialog dialog = waitForFragment(main, account.select.RebateDialog.class);
    String expected = app.common.ToastHelper.CommonUtils.formatMoneyTwoDecimals(12.5);
    waitFor(() -> expected.equals(dialog.getBinding().yesterdayBackText.getText().toString()));
    assertEquals(1, dialog.getBinding().rebateRecyclerView.getAdapter().getItemCount());
    String agent = app.common.ToastHelper.CommonUtils.formatMoneyTwoDecimals(40);
    waitFor(() -> agent.equals(dialog.getBinding().agentAmountText.getText().toString()));
    assertTrue(backend.hasRequest("GET /api/Rec/Vips/RebateList"));
    assertTrue(backend.hasRequest("GET /api/Rec/Account/MyExtraInfo"));
  }

  // Job 116: the message centre's feedback page; a form with an empty field can't be sent
  @Test
  public void feedbackIsSubmittedToTheInbox() throws Exception {
    app.binding.EditorBinding form = messageCentrePage(1, app.ui.AccFeedbackFragment.class).getBinding();
    BackendStandIn.Account guest = guest();
    // The page shows under the message centre's bar, with no bar of its own.
    assertEquals(View.GONE, form.toolBar.getVisibility());
    form.centerMainEt.setText("Withdrawal slow");
    assertTrue(!form.noticeTv.isEnabled());
    form.centerDefaultEt.setText("My withdrawal took two days.");
    assertTrue(form.noticeTv.isEnabled());
    form.noticeTv.performClick();
    waitFor(() -> !promo().inbox(guest.userName).isEmpty());
    PromoRoutes.Mail sent = promo().inbox(guest.userName).get(0);
    assertEquals(1, sent.type);
    assertEquals("Withdrawal slow", sent.title);
    assertEquals("My withdrawal took two days.", sent.content);
    String done = app().getString(app.res.ResourceIds2.feedback_submitted);
    waitFor(() -> form.centerMainEt.getText().length() == 0 && done.equals(toastText()));
  }

  // Job 118
  @Test
  public void customerServiceTabLoadsTheServicePage() throws Exception {
    ComplexMainActivity main = startApp();
    MineBinding mine = openMine(main).getBinding();
    mine.imageTwo.performClick();
    app.ui.CustomerServiceFragment service = waitForFragment(main, app.ui.CustomerServiceFragment.class);
    assertTrue(backend.hasRequest("POST /api/Rec/Initialize/CustomerService"));
    String url = AppBootstrap.Companion.getCustomerService().getCustomerService();
    assertTrue(url, url.contains("/h5/service?merchant="));
    assertEquals(url, shadowOf(service.getBinding().webView).getLastLoadedUrl());
  }

  // Job 120
  @Test
  public void languageChangeRestartsOnTheMineTab() throws Exception {
    // A slow network: the account hub is still connecting when the language changes.
    backend.hubPollHold = new java.util.concurrent.CountDownLatch(1);
    MineBinding mine = openMine(startApp()).getBinding();
    mine.arrowTwo.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    app.binding.ToolbarItemBinding page = waitForFragment(process, app.ui.LanguageFragment.class).getBinding();
    page.container2.performClick();
    int requestsBefore = backend.requests.size();
    page.toolBar.getBinding().icon.performClick();
    org.robolectric.android.controller.ActivityController<ComplexMainActivity> main =
        Robolectric.buildActivity(ComplexMainActivity.class, waitForStart(ComplexMainActivity.class)).setup();
    ComplexMainActivity restarted = main.get();
    assertEquals(com.yh.dbj.constant.SupportedLocale.VI, AppBootstrap.Companion.getLocale());
    synchronized (backend.requests) {
      assertTrue(backend.requests.subList(requestsBefore, backend.requests.size()).contains("GET /"));
    }
    waitForFragment(restarted, MineFragment.class);
    // The restart's login builds a new hub connection over the one still connecting, which is
    // stopped once connected: the account keeps one connection.
    BackendStandIn.Account me = guest();
    waitFor(() -> backend.hubConnections().stream().filter(c -> c.account == me).count() >= 2);
    backend.hubPollHold.countDown();
    waitFor(() -> restarted.signalrUtil.isConnected()
        && backend.hubConnections().stream().filter(c -> c.account == me).count() == 1);
    // Home, first opened after the restart's login, shows the account's name and balance.
    me.balance = 42.5;
    restarted.findViewById(com.yh.dbj.R.id.homeTabTwo).performClick();
    View bar = waitForFragment(restarted, app.ui.HomeFragment.class).getBinding().profileBar;
    TextView amount = bar.findViewById(com.yh.dbj.R.id.balanceView).findViewById(com.yh.dbj.R.id.titleText);
    waitFor(() -> bar.findViewById(com.yh.dbj.R.id.userInfoLayout).getVisibility() == View.VISIBLE
        && me.userName.equals(((TextView) bar.findViewById(com.yh.dbj.R.id.signNameText)).getText().toString())
        && app.common.ToastHelper.CommonUtils.formatMoneyTwoDecimals(42.5).equals(amount.getText().toString()));
    // Turning the phone keeps Home alone on the screen (the restart's Mine tab is not put over it).
    android.content.res.Configuration turned = new android.content.res.Configuration(restarted.getResources().getConfiguration());
    turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    turned.screenWidthDp = restarted.getResources().getConfiguration().screenHeightDp;
    turned.screenHeightDp = restarted.getResources().getConfiguration().screenWidthDp;
    main.configurationChange(turned);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    java.util.List<String> shown = new java.util.ArrayList<>();
    for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
      if ((f instanceof app.ui.HomeFragment || f instanceof MineFragment) && f.isAdded() && !f.isHidden()) shown.add(f.getClass().getSimpleName());
    }
    assertEquals(java.util.List.of("HomeFragment"), shown);
  }

  /**
   * The app opened anew: the screen of its last run is gone first (its polls, sent with the old
   * token while the new start's login is under way, would end the new session).
   */
  private static ComplexMainActivity reopen(ComplexMainActivity last) throws InterruptedException {
    close(last);
    return startApp();
  }

  /** Starts as a guest that the site then makes an agent (accountType 2); the app's auto login picks it up. */
  private static ComplexMainActivity startAsAgent() throws InterruptedException {
    // The closed run's lookup of unpaid orders, had it gone on, would send its next request (old
    // token) after the new auto login replaced the tokens and before the app stored them: its
    // refresh with the replaced token would end the new session (seen under load).
    java.util.concurrent.CountDownLatch replaced = new java.util.concurrent.CountDownLatch(1);
    java.util.concurrent.CountDownLatch retried = new java.util.concurrent.CountDownLatch(2);
    backend.beforeAnswer = r -> {
      try {
        if (r.endsWith("/Recharge/WayCheck")) replaced.await(60, java.util.concurrent.TimeUnit.SECONDS);
        if (r.endsWith("/Recharge/GetWay")) retried.countDown();
        if (r.endsWith("/AutoLoginByApp")) {
          replaced.countDown();
          retried.await(1, java.util.concurrent.TimeUnit.SECONDS);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    };
    ComplexMainActivity first = startApp();
    guest().accountType = 2;
    try {
      return reopen(first);
    } finally {
      backend.beforeAnswer = null;
    }
  }

  /** The agent panel entry, which the Mine tab adds once the agent's login is stored. */
  private static View panelEntry(MineBinding mine) throws InterruptedException {
    waitFor(() -> mine.getRoot().findViewById(com.yh.dbj.R.id.panelEntry) != null);
    return mine.getRoot().findViewById(com.yh.dbj.R.id.panelEntry);
  }

  // Job 123
  @Test
  public void agentOpensTheControlPanel() throws Exception {
    MineBinding mine = openMine(startAsAgent()).getBinding();
    BackendStandIn.Account agent = guest();
    View entry = panelEntry(mine);
    entry.performClick();
    follow(WebViewAgentControlPanelActivity.class);
    WebView web = WebViewAgentControlPanelActivity.Companion.getWebView();
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue(url, url.startsWith("http://127.0.0.1:18080/agent/index?TOKEN=" + agent.accessToken));
    assertTrue(url, url.contains("signName=" + agent.userName));
  }

  // Job 124
  @Test
  public void agentPageCallsOpenWithdrawAndBankCard() throws Exception {
    MineBinding mine = openMine(startAsAgent()).getBinding();
    panelEntry(mine).performClick();
    follow(WebViewAgentControlPanelActivity.class);
    WebView web = WebViewAgentControlPanelActivity.Companion.getWebView();
    WebViewAgentControlPanelActivity.JsWebInterface page =
        (WebViewAgentControlPanelActivity.JsWebInterface) shadowOf(web).getJavascriptInterface("androidApp");
    page.agentGoWithdraw();
    Intent withdraw = waitForStart(MineProcessActivity.class);
    assertEquals(MineProcessActivity.Page.WITHDRAW, withdraw.getSerializableExtra(MineProcessActivity.KEY_PAGE));
    page.bindBankCard();
    waitForStart(WalletProcessActivity.class);
  }

  // Job 124 (re-login): the page's expired agent session gets a fresh token; the page's logout ends
  // the app's session, and the app starts again on the login page.
  @Test
  public void agentPageLogoutOpensTheLoginPage() throws Exception {
    MineBinding mine = openMine(startAsAgent()).getBinding();
    BackendStandIn.Account agent = guest();
    panelEntry(mine).performClick();
    WebViewAgentControlPanelActivity panel = follow(WebViewAgentControlPanelActivity.class);
    WebView web = WebViewAgentControlPanelActivity.Companion.getWebView();
    WebViewAgentControlPanelActivity.JsWebInterface page =
        (WebViewAgentControlPanelActivity.JsWebInterface) shadowOf(web).getJavascriptInterface("androidApp");
    String old = agent.accessToken;
    page.agentTokenInvalidation();
    waitFor(() -> !old.equals(agent.accessToken)
        && ("setAgentAccessToken('" + agent.accessToken + "')").equals(shadowOf(web).getLastEvaluatedJavascript()));
    page.agentH5Logout();
    assertTrue(panel.isFinishing());
    Intent restart = waitForStart(ComplexMainActivity.class);
    assertEquals(com.yh.dbj.constant.RestartType.RESTART_DUE_TO_AGENT_TOKEN_EXPIRED, restart.getSerializableExtra("KEY_RESTART_FROM"));
    Robolectric.buildActivity(ComplexMainActivity.class, restart).setup();
    started(LoginProcessActivity.class, login -> LoginProcessActivity.LoginPageType.INVALID_TOKEN_RE_LOGIN
        == login.getSerializableExtra(LoginProcessActivity.KEY_LOGIN_PAGE_TYPE));
    // The stored login is gone (a refresh still under way may put back a token, never the login).
    waitFor(() -> AppBootstrap.Companion.getSharedPreferencesManager().getLogin() == null);
  }

  // Job 108
  @Test
  public void challengePromotionOpensTheChallengePage() throws Exception {
    String title = app().getString(app.res.ResourceIds2.promotion_process_title);
    promo().promotions.clear();
    promo().addPromotion(title, true, false, 2, "/activity/challenge", null);
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageThree.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    RecyclerView list = promotionsShown(process, promo().promotions.size()).getBinding().listView;
    tapRow(list, promo().promotions.size() - 1);
    PromotionProcessActivity page = follow(PromotionProcessActivity.class);
    com.yh.dbj.fragment.PromotionChallengeFragment challenge =
        waitForFragment(page, com.yh.dbj.fragment.PromotionChallengeFragment.class);
    String url = shadowOf(challenge.getBinding().webView).getLastLoadedUrl();
    assertTrue(url, url.startsWith(h5() + "activity/challenge?apiUrl="));
    assertTrue(url, url.endsWith("&lang=" + AppBootstrap.Companion.getLocale().getServerLang()));
  }

  // Job 117: the message centre's announcements; a row opens its detail
  @Test
  public void announcementListAndDetail() throws Exception {
    promo().announce("Maintenance", "Sunday <b>02:00</b> to 04:00");
    app.announcement.ui.AnnouncementListFragment page =
        messageCentrePage(2, app.announcement.ui.AnnouncementListFragment.class);
    RecyclerView list = page.getBinding().recyclerView;
    waitFor(() -> list.getAdapter().getItemCount() == promo().announcements.size() + 1);
    tapRow(list, 0);
    AnnouncementDetailActivity detail = follow(AnnouncementDetailActivity.class);
    app.binding.ToolBarListBinding shown = app.binding.ToolBarListBinding.bind(
        ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    assertEquals("Maintenance", shown.rightText.getText().toString());
    assertEquals("Sunday 02:00 to 04:00", shown.leftText.getText().toString());
    // Opened, it is read for this user: the message centre opened again shows its row read (no divider).
    waitFor(() -> promo().announcements.get(0).readBy.contains(guest().userName));
    MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class,
        page.requireActivity().getIntent()).setup().get();
    app.binding.ConstraintTabBinding.bind(((android.view.ViewGroup) again.findViewById(android.R.id.content))
        .getChildAt(0)).tabs.getTabAt(2).select();
    RecyclerView reopened = page(again, 2, app.announcement.ui.AnnouncementListFragment.class).getBinding().recyclerView;
    waitFor(() -> reopened.getAdapter().getItemCount() == promo().announcements.size() + 1);
    relayout(reopened);
    assertEquals(View.INVISIBLE, reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(com.yh.dbj.R.id.divide).getVisibility());
  }

  // Job 109: the running rain's shortcut opens the cover for a member with a real name, a mobile and
  // a bank card; the member joins, the envelopes fall, and a tap on one claims the rain's share.
  @Test
  public void redEnvelopeRainIsJoinedAndClaimed() throws Exception {
    promo().rains.clear();
    PromoRoutes.Rain rain = promo().scheduleRain(System.currentTimeMillis() / 1000 - 30, 88.0, 3);
    ComplexMainActivity first = startApp();
    BackendStandIn.Account guest = guest();
    // Bound on another device: the member's mobile and a card under the member's real name.
    guest.mobile = "55 11987650109";
    guest.bankCards.add(new java.util.LinkedHashMap<>(java.util.Map.of("id", 109L, "realName", "Ana Silva",
        "cardNum", "****0109", "bankName", "Banco do Brasil")));
    // The app opened again: the login reads the member info anew.
    ComplexMainActivity main = reopen(first);
    waitFor(() -> AppBootstrap.Companion.getSharedPreferencesManager().getUserInfo() != null
        && AppBootstrap.Companion.getSharedPreferencesManager().getUserInfo().getHasBankCard());
    androidx.fragment.app.Fragment shortcut = main.getSupportFragmentManager().findFragmentByTag("RedEnvelopeShortcut");
    app.binding.RedEnvelopeShortcutBinding cover = app.binding.RedEnvelopeShortcutBinding.bind(shortcut.getView());
    waitFor(() -> frame() && cover.shortcutPanel.getVisibility() == View.VISIBLE && cover.joinButton.isEnabled());
    touch(cover.shortcutLottie);
    waitFor(() -> frame() && cover.coverLayout.getVisibility() == View.VISIBLE);
    // From here the screen's frames run only as the clock is moved on: unpaused, the host runs the
    // animations' frames at once, moving the clock with them (to the rain's own claim after 60 s).
    org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    cover.joinButton.performClick();
    waitFor(() -> frame() && rain.joined.contains(guest.userName) && cover.rainTipsLayout.getVisibility() == View.VISIBLE);
    // After the 3-2-1 tips the envelopes fall; the user taps one.
    waitFor(() -> idle(100) && cover.rainContainer.getChildCount() > 0);
    assertTrue(!rain.received.containsKey(guest.userName));
    long[] tapped = {0};
    waitFor(() -> {
      // The app drops a tap within a second of the last one: the user taps again after a moment.
      if (System.currentTimeMillis() - tapped[0] > 1100 && cover.rainContainer.getChildCount() > 0) {
        tapped[0] = System.currentTimeMillis();
        cover.rainContainer.getChildAt(cover.rainContainer.getChildCount() - 1).performClick();
      }
      return rain.received.containsKey(guest.userName);
    });
    String share = app.common.ToastHelper.CommonUtils.formatMoneyTwoDecimals(88.0);
    waitFor(() -> share.equals(cover.resultAmountText.getText().toString()));
    assertEquals(88.0, rain.received.get(guest.userName), 0.001);
    assertEquals(View.VISIBLE, cover.resultLayout.getVisibility());
    assertEquals(View.GONE, cover.rainContainer.getVisibility());
  }

  /** Lets the screen's clock run on by the milliseconds (timers and posts due meanwhile run). */
  private static boolean idle(long millis) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    return true;
  }

  // Rules: a member without a bank card (or before the member info came) is asked first on a tap on
  // the running rain, and nobody joins.
  @Test
  public void rainAsksForABankCardBeforeJoining() throws Exception {
    promo().rains.clear();
    PromoRoutes.Rain rain = promo().scheduleRain(System.currentTimeMillis() / 1000 - 30, 88.0, 3);
    ComplexMainActivity main = startApp();
    androidx.fragment.app.Fragment shortcut = main.getSupportFragmentManager().findFragmentByTag("RedEnvelopeShortcut");
    app.binding.RedEnvelopeShortcutBinding cover = app.binding.RedEnvelopeShortcutBinding.bind(shortcut.getView());
    waitFor(() -> frame() && cover.shortcutPanel.getVisibility() == View.VISIBLE && cover.joinButton.isEnabled());
    // The member's or the guest's rain status, as the member info has arrived or not yet.
    assertTrue(backend.hasRequest("POST /api/Rec/ActivityPromotions/RedEnvelopeRainStartAndNext")
        || backend.hasRequest("POST /api/Rec/ActivityPromotions/AccountActivityByReceivetRedEnvelopeRainVGuest"));
    assertTrue(cover.multipleText.getText().toString(), cover.multipleText.getText().toString().contains("3"));
    touch(cover.shortcutLottie);
    // Without the member info (login prompt) or without a bank card (bind-card prompt) the tap
    // asks first, and nobody joins.
    account.select.ConfirmDialog ask = waitForFragment(main, account.select.ConfirmDialog.class);
    String asked = app.binding.RadiusCutPanelBinding.bind(ask.getView()).valueText.getText().toString();
    assertTrue(asked, asked.equals(app().getString(app.res.ResourceIds2.bindBankCardTitle))
        || asked.equals(app().getString(app.res.ResourceIds2.loginRequiredTitle)));
    assertTrue(rain.joined.isEmpty());
  }

  // Rules: the members-only pages (locked invite page, message centre) ask a visitor who isn't
  // logged in to log in, and only an agent account gets the agent panel entry.
  @Test
  public void membersOnlyEntriesNeedTheRightLogin() throws Exception {
    backend.collectorReferralCode = "";
    MineBinding mine = openMine(startApp()).getBinding();
    assertEquals(null, AppBootstrap.Companion.getSharedPreferencesManager().getStringOrDefault("key_token", null));
    mine.chatButton.performClick();
    mine.imageFour.performClick();
    Intent invite = waitForStart(WebViewH5Activity.class);
    WebViewH5Activity page = Robolectric.buildActivity(WebViewH5Activity.class, invite).setup().get();
    assertTrue(page.isFinishing());
    waitForStart(LoginProcessActivity.class);
    assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    assertEquals(null, mine.getRoot().findViewById(com.yh.dbj.R.id.panelEntry));
  }

  // Rules: a rain that hasn't started shows the waiting panel and can't be joined yet.
  @Test
  public void rainNotStartedCannotBeJoined() throws Exception {
    promo().rains.clear();
    promo().scheduleRain(System.currentTimeMillis() / 1000 + 120, 50.0, 2);
    ComplexMainActivity main = startApp();
    androidx.fragment.app.Fragment shortcut = main.getSupportFragmentManager().findFragmentByTag("RedEnvelopeShortcut");
    app.binding.RedEnvelopeShortcutBinding cover = app.binding.RedEnvelopeShortcutBinding.bind(shortcut.getView());
    waitFor(() -> frame() && cover.shortcutPanel.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, cover.shortcutWaitingView.getVisibility());
    assertEquals(View.GONE, cover.shortcutLottie.getVisibility());
    assertTrue(!cover.joinButton.isEnabled());
    String left = cover.shortcutCountdownText.getText().toString();
    assertTrue(left, left.matches(".*0[12]:\\d\\d.*"));
  }
}
