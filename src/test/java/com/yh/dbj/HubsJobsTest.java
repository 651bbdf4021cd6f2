package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import account.select.ActivityEntryPoint;
import androidx.lifecycle.ViewModelProvider;
import app.binding.AvatarTextBinding;
import app.binding.BalanceViewPagerBinding;
import app.binding.EditFormBinding2;
import app.binding.MainDrawerBinding;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.viewmodel.ChatroomViewModel;
import org.robolectric.shadows.ShadowDialog;
import app.sport.ui.SportFragment;
import app.ui.HomeFragment;
import backend.BackendStandIn;
import backend.HubRoutes;
import backend.LiveRoutes;
import com.yh.dbj.adapter.AnchorListAdapter;
import com.yh.dbj.bean.response.adapter.GoalPushItem;
import com.yh.dbj.bean.ui_bean.AnchorItem;
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;
import floatingvideo.GoalPushDialog;

/**
 * The live push jobs (jobs.md 60, 61, 68, 69): the sports hub's score updates, the account hub's goal
 * push, the chat hub's messages and a gift sent in a live room, each from the app's start against the
 * backend stand-in (its HubRoutes, over HubSockets' WebSocket front, and LiveRoutes).
 */
public class HubsJobsTest extends AppTestBase {

  private static HubRoutes hubs() {
    return HubRoutes.of(backend);
  }

  /** The first view under v of the class with the simple name. */
  private static View viewNamed(View v, String simpleName) {
    if (v.getClass().getSimpleName().equals(simpleName)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = viewNamed(((ViewGroup) v).getChildAt(i), simpleName);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The account hub connections of the account that asked for match events. */
  private static boolean matchEventsSubscribed(String userName) {
    for (BackendStandIn.HubConnection c : backend.hubConnections()) {
      if (c.account != null && c.account.userName.equals(userName) && c.invoked.contains("SubscribeMatchEventPushAsync")) return true;
    }
    return false;
  }

  /** The user closes the goal popups still up (the popup's queue outlives an app's test). */
  private static void closeGoalPopups() {
    while (GoalPushDialog.INSTANCE.getShowing() != null) GoalPushDialog.INSTANCE.dismiss();
  }

  /** The event of the sport tab's match list with the home team; null: not listed. */
  private static com.yh.dbj.bean.event.Event listed(SportFragment sport, String home) {
    RecyclerView list = ((com.yh.dbj.view.StatedRecyclerViewLayout) sport.requireView()
        .findViewById(R.id.statedRecyclerViewLayout)).getRecyclerView();
    if (!(list.getAdapter() instanceof app.sports.ui.LeagueEventAdapter)) return null;
    for (app.sports.ui.LeagueEventAdapter.LeagueEvent row : ((app.sports.ui.LeagueEventAdapter) list.getAdapter()).getCurrentList()) {
      if (row.getEvent() != null && home.equals(row.getEvent().getHomeTeamName())) return row.getEvent();
    }
    return null;
  }

  /** A match an anchor streams, with its live room. */
  private static LiveRoutes.Match anchoredMatch(long id, String home, String away, int streamerId, String anchor) {
    LiveRoutes.Match m = LiveRoutes.of(backend).addMatch(id, true, "Brasileirao", home, away);
    m.streamerId = streamerId;
    m.streamerNickName = anchor;
    m.started = true;
    m.streams.put("1", "http://127.0.0.1:18080/live/" + m.id + "/sd.m3u8");
    return m;
  }

  /** The anchor rows the sport tab's anchor list holds. */
  private static java.util.List<AnchorItem.Content> anchors(View v) {
    java.util.List<AnchorItem.Content> out = new java.util.ArrayList<>();
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof AnchorListAdapter) {
      for (Object item : ((AnchorListAdapter) ((RecyclerView) v).getAdapter()).getCurrentList()) {
        if (item instanceof AnchorItem.Content) out.add((AnchorItem.Content) item);
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(anchors(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  private static AnchorItem.Content anchorNamed(SportFragment sport, String name) {
    for (AnchorItem.Content c : anchors(sport.getView())) if (c.getName().equals(name)) return c;
    return null;
  }

  /**
   * Home's live button, an anchor's row, the live room: the event page of the match the anchor
   * streams, its chat panel shown once the backend opened the room.
   */
  private static MainDrawerBinding openLiveRoom(String anchor) throws InterruptedException {
    return MainDrawerBinding.bind(openLiveRoomPage(anchor).getView());
  }

  /** The live room of the anchor (as openLiveRoom), its event page's fragment. */
  private static SportEventInfoFragment openLiveRoomPage(String anchor) throws InterruptedException {
    return openLiveRoomPage(openAnchorList(startApp()), anchor);
  }

  /** The sport tab's anchor row, the anchor's live room. */
  private static SportEventInfoFragment openLiveRoomPage(SportFragment sport, String anchor) throws InterruptedException {
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> anchorNamed(sport, anchor) != null);
    // The row's click (AnchorListAdapter's content listener) hands its item to openAnchorContent.
    sport.openAnchorContent(anchorNamed(sport, anchor));
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class, waitForStart(SportProcessActivity.class)).setup().get();
    SportEventInfoFragment info = waitForAdded(page, SportEventInfoFragment.class);
    MainDrawerBinding b = MainDrawerBinding.bind(info.getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    return info;
  }

  // Job 60: the live football list of the sport tab takes the scores of a match an anchor streams
  // from the sports hub: a goal pushed there shows as the match's new score.
  @Test
  public void scorePushUpdatesTheLiveList() throws Exception {
    // An anchor streams the live FB match Arsenal - Chelsea.
    anchoredMatch(5001, "Arsenal", "Chelsea", 602, "Theo");
    // The sports hub clients of the earlier tests' apps may still be connected and subscribed:
    // only this app's client (connected from now on) counts.
    int mark = hubs().sportsHubClients();
    ComplexMainActivity main = startApp();
    SportFragment sport = openFb(main);
    // The live group (the first of the group selector).
    viewNamed(sport.requireView().findViewById(R.id.matchGroupView), "IndicatorSelectorWithCount").performClick();
    waitFor(() -> listed(sport, "Arsenal") != null);
    waitFor(() -> backend.hasRequest("POST /chat/api/sports/v2/matches/football/score") && hubs().sportsHubConnectedSince(mark));
    // The tab subscribes when it is shown, giving up while the hub isn't connected yet (the hub
    // connects as the tab is first made), and a resubscribe's unsubscribe may reach the hub after
    // its subscribe: while no subscription stands, the user goes Home and back to Sport.
    long[] next = {System.currentTimeMillis() + 3000};
    waitFor(() -> {
      if (hubs().scoreSubscribers(1, mark) > 0) return true;
      if (System.currentTimeMillis() > next[0]) {
        main.findViewById(R.id.homeTabTwo).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.homeTabFour).performClick();
        next[0] = System.currentTimeMillis() + 3000;
      }
      return false;
    });
    assertTrue(hubs().goal(5001, 2, "Palmer", 31) > 0);
    // A list the tab was still loading when the push came (the platform's, which knows no hub goals)
    // may replace the row it updated: while the score doesn't show, the next goal's push brings it.
    long[] again = {System.currentTimeMillis() + 10_000};
    waitFor(() -> {
      com.yh.dbj.bean.event.Event e = listed(sport, "Arsenal");
      String away = String.valueOf(hubs().score(5001)[1]);
      if (e != null && away.equals(e.getAwayTeamScore()) && "0".equals(e.getHomeTeamScore())) return true;
      if (System.currentTimeMillis() > again[0]) {
        hubs().goal(5001, 2, "Palmer", 32);
        again[0] = System.currentTimeMillis() + 10_000;
      }
      return false;
    });
  }

  // Job 61: a goal in a match comes over the account hub (MatchEventPush) and the goal popup shows it.
  @Test
  public void goalPushShowsTheGoalPopup() throws Exception {
    // The popup draws over other apps: the user has allowed it.
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    ComplexMainActivity main = startApp();
    closeGoalPopups();
    waitFor(() -> matchEventsSubscribed(guest().userName));
    assertTrue(hubs().goal(5003, 2, "Navas", 23) > 0);
    waitFor(() -> GoalPushDialog.INSTANCE.getShowing() != null);
    GoalPushItem goal = GoalPushDialog.INSTANCE.getShowing();
    assertEquals("Barcelona", goal.getHomeTeam());
    assertEquals("Sevilla", goal.getAwayTeam());
    assertEquals("Navas", goal.getGoalPlayerName());
    assertEquals(23, goal.getTime());
    assertEquals(1, goal.getAwayTeamPoints());
    android.widget.TextView title = main.findViewById(com.yh.dbj.R.id.goalPushTitle);
    assertEquals("Goal! 23' Navas", title.getText().toString());
  }

  // Job 68: in a live room the guest writes a message and sends it: the chat hub takes it into the
  // room and sends it back to the room's subscribers, and the room's chat list shows it.
  @Test
  public void chatMessageGoesToTheRoomAndShows() throws Exception {
    LiveRoutes.Match m = anchoredMatch(7_300_001, "Bahia", "Vitoria", 601, "Nina");
    MainDrawerBinding b = openLiveRoom("Nina");
    waitFor(() -> hubs().roomSubscribers("CR" + m.id) > 0);
    b.panelBinding.etSendMessage.setText("Vamos Bahia!");
    b.panelBinding.ivSendMessage.performClick();
    waitFor(() -> chatTexts(b).contains("Vamos Bahia!"));
    java.util.List<java.util.Map<String, Object>> room = hubs().roomMessages.get("CR" + m.id);
    java.util.Map<String, Object> last = room.get(room.size() - 1);
    assertEquals("Vamos Bahia!", ((java.util.Map<?, ?>) last.get("content")).get("text"));
    assertEquals(guest().userName, last.get("signName"));
    assertEquals("", b.panelBinding.etSendMessage.getText().toString());
    // The room's others fill the chat past the window: the chat scrolls within its bounds, its
    // newest row shows on the screen just above the input, which stays in the window, and the
    // markets keep room.
    for (int i = 2; i <= 40; i++) hubs().say("CR" + m.id, "fan" + i, "Mensagem " + i);
    waitFor(() -> chatTexts(b).contains("Mensagem 40"));
    assertEquals("Mensagem 40", chatTexts(b).get(chatTexts(b).size() - 1));
    RecyclerView list = b.navBinding.recyclerView;
    int newestAt = list.getAdapter().getItemCount() - 1;
    waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> {
      View newest = list.getLayoutManager().findViewByPosition(newestAt);
      return newest != null && newest.getTop() >= 0 && newest.getBottom() <= list.getHeight();
    });
    View input = b.panelBinding.getRoot();
    int[] at = new int[2];
    input.getLocationInWindow(at);
    assertTrue(input.getHeight() > 0 && at[1] + input.getHeight() <= list.getRootView().getHeight());
    View newest = list.getLayoutManager().findViewByPosition(newestAt);
    android.graphics.Rect shown = new android.graphics.Rect();
    assertTrue(newest.getGlobalVisibleRect(shown) && shown.height() == newest.getHeight() && shown.bottom <= at[1]);
    assertTrue(list.canScrollVertically(-1));
    assertTrue(b.statedRecyclerView.getHeight() > 0);
  }

  // A room left stays left when the chat hub's connection drops: the app connects again
  // and the next room opened shows its own lines, not those of the room left.
  @Test
  public void roomLeftIsNotJoinedAgainOnReconnect() throws Exception {
    LiveRoutes.Match left = anchoredMatch(7_300_007, "Remo", "Paysandu", 608, "Ana");
    LiveRoutes.Match next = anchoredMatch(7_300_008, "Sampaio", "Moto Club", 609, "Bea");
    SportFragment sport = openAnchorList(startApp());
    SportEventInfoFragment room = openLiveRoomPage(sport, "Ana");
    waitFor(() -> hubs().roomSubscribers("CR" + left.id) > 0);
    // The page closes, leaving its room.
    close(room.requireActivity());
    waitFor(() -> hubs().roomSubscribers("CR" + left.id) == 0);
    int from = backend.requests.size();
    assertEquals(1, hubs().dropChat(guest()));
    waitFor(() -> requestedSince(from, "GET /chat/hubs/notification"));
    MainDrawerBinding b = MainDrawerBinding.bind(openLiveRoomPage(sport, "Bea").getView());
    waitFor(() -> hubs().roomSubscribers("CR" + next.id) > 0);
    hubs().say("CR" + left.id, "fan04", "Linha da sala deixada");
    hubs().say("CR" + next.id, "fan05", "Linha desta sala");
    waitFor(() -> chatTexts(b).contains("Linha desta sala"));
    assertTrue(chatTexts(b).toString(), !chatTexts(b).contains("Linha da sala deixada"));
    assertEquals(0, hubs().roomSubscribers("CR" + left.id));
  }

  // The room's code says chatroomEnabled (its messages and input show); the room's
  // operator closes its chat (98) as its first operation, opens it (97) and closes it again: a close
  // hides the chat's messages (the chatroomPanel) and its input, the open shows both again.
  @Test
  public void roomCloseHidesTheChatAndOpenShowsIt() throws Exception {
    LiveRoutes.Match m = anchoredMatch(7_300_004, "Goias", "Vila Nova", 605, "Rui");
    MainDrawerBinding b = openLiveRoom("Rui");
    waitFor(() -> hubs().roomSubscribers("CR" + m.id) > 0);
    assertTrue(b.getRoot().findViewById(R.id.chatroomPanel).isShown());
    for (int op : new int[]{98, 97, 98}) {
      boolean open = op == 97;
      hubs().operate("CR" + m.id, "operator", op);
      waitFor(() -> b.panelBinding.getRoot().isShown() == open);
      assertEquals(open, b.navBinding.recyclerView.isShown());
      assertEquals(open, b.getRoot().findViewById(R.id.chatroomPanel).isShown());
    }
  }

  // Only a goal pops up: a match's end, pushed first, opens no popup; the goal after it does.
  @Test
  public void onlyGoalsPopUp() throws Exception {
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    startApp();
    closeGoalPopups();
    waitFor(() -> matchEventsSubscribed(guest().userName));
    assertTrue(hubs().matchEnd(5002) > 0);
    assertTrue(hubs().goal(5004, 1, "Duro", 55) > 0);
    waitFor(() -> GoalPushDialog.INSTANCE.getShowing() != null);
    assertEquals("Valencia", GoalPushDialog.INSTANCE.getShowing().getHomeTeam());
  }

  // A room's earlier messages show on joining (its history) and the other members' messages follow;
  // an empty message is not sent.
  @Test
  public void roomShowsItsHistoryAndOthersAndSendsNoEmptyMessage() throws Exception {
    LiveRoutes.Match m = anchoredMatch(7_300_002, "Nautico", "Sport", 603, "Lia");
    String room = "CR" + m.id;
    hubs().say(room, "fan01", "Boa noite");
    MainDrawerBinding b = openLiveRoom("Lia");
    waitFor(() -> chatTexts(b).contains("Boa noite"));
    hubs().say(room, "fan02", "Gol do Nautico");
    waitFor(() -> chatTexts(b).contains("Gol do Nautico"));
    int kept = hubs().roomMessages.get(room).size();
    b.panelBinding.ivSendMessage.performClick();
    b.panelBinding.etSendMessage.setText("Oi");
    b.panelBinding.ivSendMessage.performClick();
    waitFor(() -> chatTexts(b).contains("Oi"));
    assertEquals(kept + 1, hubs().roomMessages.get(room).size());
  }

  // Job 68: a room left is left at the hub. The user goes back from Duda's room to the
  // anchor list and opens Caio's; a line written in Duda's room afterwards doesn't show in Caio's,
  // whose own line does.
  @Test
  public void roomLeftFeedsNoOtherRoom() throws Exception {
    String left = "CR" + anchoredMatch(7_300_005, "Remo", "Paysandu", 606, "Duda").id;
    String open = "CR" + anchoredMatch(7_300_006, "Avai", "Figueirense", 607, "Caio").id;
    SportFragment sport = openAnchorList(startApp());
    SportEventInfoFragment first = openLiveRoomPage(sport, "Duda");
    waitFor(() -> hubs().roomSubscribers(left) > 0);
    hubs().say(left, "fan01", "Boa noite");
    waitFor(() -> chatTexts(MainDrawerBinding.bind(first.getView())).contains("Boa noite"));
    // Back closes the room's page (a finished page is destroyed).
    SportProcessActivity page = (SportProcessActivity) first.requireActivity();
    page.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(page.isFinishing());
    close(page);
    MainDrawerBinding b = MainDrawerBinding.bind(openLiveRoomPage(sport, "Caio").getView());
    waitFor(() -> hubs().roomSubscribers(open) > 0);
    hubs().say(left, "fan02", "Ainda aqui");
    hubs().say(open, "fan03", "Boa noite, Caio");
    waitFor(() -> chatTexts(b).contains("Boa noite, Caio"));
    assertTrue(chatTexts(b).toString(), !chatTexts(b).contains("Ainda aqui"));
    assertEquals(0, hubs().roomSubscribers(left));
  }

  // Job 69: in a live room the guest opens the gift dialog, picks a gift and a count and sends it:
  // the backend takes the price from the guest's balance, the anchor gets the gifts, and the chat hub
  // shows the gift in the room.
  @Test
  public void giftIsPaidFromTheBalanceAndShowsInTheRoom() throws Exception {
    LiveRoutes.Match m = anchoredMatch(7_300_003, "Ceara", "Fortaleza", 604, "Bia");
    SportEventInfoFragment room = openLiveRoomPage("Bia");
    MainDrawerBinding b = MainDrawerBinding.bind(room.getView());
    BackendStandIn.Account me = guest();
    me.balance = 50;
    waitFor(() -> hubs().roomSubscribers("CR" + m.id) > 0);
    // The room's gift button (no starter in the source) opens the dialog for the room's anchor.
    ChatroomViewModel chat = new ViewModelProvider(room.requireActivity()).get(ChatroomViewModel.class);
    ActivityEntryPoint gifts = ActivityEntryPoint.Companion.newInstance(chat.getChatroomCode(), chat.getStreamerId(), SportPlatform.FB, null);
    gifts.show(room.getParentFragmentManager(), "donate");
    BalanceViewPagerBinding d = BalanceViewPagerBinding.bind(waitForAdded(room.requireActivity(), ActivityEntryPoint.class).getView());
    waitFor(() -> d.balanceView.getBalance() == 50 && LiveMatchCentreJobsTest.hasText(LiveMatchCentreJobsTest.laidOut(d.getRoot()), "Trophy"));
    View row = LiveMatchCentreJobsTest.textView(d.getRoot(), "Trophy");
    while (row.findViewById(R.id.avatarImage_ug) == null) row = (View) row.getParent();
    View pick = AvatarTextBinding.bind(row).avatarImage;
    // The pick reaches the dialog through the view model's flow: the user taps until the price shows.
    waitFor(() -> {
      if (!d.noteText.getText().toString().contains("10")) pick.performClick();
      return d.noteText.getText().toString().contains("10");
    });
    // The count: tapped, typed in the number dialog, confirmed.
    d.titleText.performClick();
    EditFormBinding2 number = EditFormBinding2.bind(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
    number.editText.setText("3");
    number.value.performClick();
    assertTrue(d.noteText.getText().toString(), d.noteText.getText().toString().contains("30"));
    d.bottomLayout.performClick();
    waitFor(() -> m.gifts.getOrDefault(2, 0) == 3 && chatTexts(b).contains(me.userName + " sent 3 x Trophy"));
    assertEquals(20, me.balance, 0.001);
    assertTrue(!gifts.isAdded());
    // A member writes after the gift: the chat's newest row and the input stay whole in the window
    // with the gift row up, and 7 s on, when the row has faded.
    hubs().say("CR" + m.id, "fan03", "Que presente!");
    waitFor(() -> chatTexts(b).contains("Que presente!") && b.headerBinding.recyclerView.getChildCount() > 0);
    RecyclerView list = b.navBinding.recyclerView;
    int newestAt = list.getAdapter().getItemCount() - 1;
    for (int s : new int[] {0, 7}) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(s));
      waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> list.getLayoutManager().findViewByPosition(newestAt) != null);
      assertTrue("newest row at " + s + " s", wholeInWindow(list.getLayoutManager().findViewByPosition(newestAt)));
      assertTrue("input at " + s + " s", wholeInWindow(b.panelBinding.etSendMessage));
    }
    assertEquals(0f, b.headerBinding.recyclerView.getChildAt(0).getAlpha(), 0f);
  }
}
