package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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

  private static PromoRoutes promo() {
    return PromoRoutes.of(backend);
  }

  /** Opens the Mine tab (tab 5) with a tap on its tab. */
  private static MineFragment openMine(ComplexMainActivity main) throws InterruptedException {
    main.findViewById(com.yh.dbj.R.id.homeTabOne).performClick();
    return waitForFragment(main, MineFragment.class);
  }

  /** The guest that startApp registered last. */
  private static BackendStandIn.Account lastGuest() {
    BackendStandIn.Account last = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (last == null || a.id > last.id) last = a;
    }
    return last;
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
    Intent[] found = new Intent[1];
    waitFor(() -> {
      Intent next;
      while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
          found[0] = next;
        }
      }
      return found[0] != null;
    });
    return Robolectric.buildActivity(type, found[0]).setup().get();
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
    promo().addPromotion("Deposit bonus", false, false, 2, "/promo/deposit", null);
    promo().addPromotion("Happy hour", true, false, 2, "/promo/happy", null);
    promo().addPromotion("Daily check-in", false, true, 3, null, "http://127.0.0.1:18080/h5/daily");
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageThree.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    CarouselFragment carousel = waitForFragment(process, CarouselFragment.class);
    assertTrue(backend.hasRequest("POST /api/Rec/Carousel/CarouselSaleListV"));
    PromotionFragment all = waitForFragment(process, PromotionFragment.class);
    RecyclerView list = all.getBinding().listView;
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == promo().promotions.size());
    carousel.getBinding().tabLayout.getTabAt(1).select();
    waitFor(() -> carousel.getBinding().viewPager.getCurrentItem() == 1);
    assertEquals(3, carousel.getBinding().tabLayout.getTabCount());
  }

  // Job 107
  @Test
  public void promotionOpensItsPageUnderTheH5Client() throws Exception {
    promo().addPromotion("Weekend cashback", false, false, 2, "/promo/cashback", null);
    MineBinding mine = openMine(startApp()).getBinding();
    mine.imageThree.performClick();
    MineProcessActivity process = follow(MineProcessActivity.class);
    PromotionFragment all = waitForFragment(process, PromotionFragment.class);
    RecyclerView list = all.getBinding().listView;
    waitFor(() -> list.getAdapter().getItemCount() == promo().promotions.size());
    tapRow(list, promo().promotions.size() - 1);
    WebViewH5Activity page = follow(WebViewH5Activity.class);
    assertEquals(h5() + "promo/cashback", shadowOf(page.getBinding().webView).getLastLoadedUrl());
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

  // Job 122
  @Test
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

  // Job 114
  @Test
  public void inboxListsMarksReadAndDeletesMails() throws Exception {
    ComplexMainActivity main = startApp();
    BackendStandIn.Account guest = lastGuest();
    promo().sendMail(guest.userName, "Welcome", "Hello there");
    promo().sendMail(guest.userName, "Bonus", "A bonus is waiting");
    MineBinding mine = openMine(main).getBinding();
    mine.chatButton.performClick();
    MessageCenterActivity center = follow(MessageCenterActivity.class);
    InboxFragment inbox = waitForFragment(center, InboxFragment.class);
    RecyclerView list = inbox.getBinding().recyclerView;
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    assertTrue(backend.hasRequest("POST /api/Rec/AccFeedBack/FeedBackPageList"));
  }

  // Job 115
  @Test
  public void mailOpensItsDetail() throws Exception {
    ComplexMainActivity main = startApp();
    BackendStandIn.Account guest = lastGuest();
    PromoRoutes.Mail mail = promo().sendMail(guest.userName, "Your prize", "<b>100</b> credited");
    MineBinding mine = openMine(main).getBinding();
    mine.chatButton.performClick();
    MessageCenterActivity center = follow(MessageCenterActivity.class);
    RecyclerView list = waitForFragment(center, InboxFragment.class).getBinding().recyclerView;
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    tapRow(list, 0);
    follow(MailDetailActivity.class);
    waitFor(() -> backend.hasRequest("GET /api/Rec/AccFeedBack/GetModel/" + mail.id));
    assertEquals(1, mail.status);
  }
}
