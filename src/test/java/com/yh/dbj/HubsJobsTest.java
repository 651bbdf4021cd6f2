package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendStandIn;
import backend.HubRoutes;
import com.yh.dbj.bean.response.adapter.GoalPushItem;
import floatingvideo.GoalPushDialog;

/**
 * The live push jobs (jobs.md 60, 61, 68): the sports hub's score updates, the account hub's goal
 * push and the chat hub's messages, each from the app's start against the backend stand-in (its
 * HubRoutes, over HubSockets' WebSocket front).
 */
public class HubsJobsTest extends AppTestBase {

  private static HubRoutes hubs() {
    return HubRoutes.of(backend);
  }

  /** The account hub connections of the account that asked for match events. */
  private static boolean matchEventsSubscribed(String userName) {
    for (BackendStandIn.HubConnection c : backend.hubConnections()) {
      if (c.account != null && c.account.userName.equals(userName) && c.invoked.contains("SubscribeMatchEventPushAsync")) return true;
    }
    return false;
  }

  /** The account the app is logged in with: the guest it registered last. */
  private static String loggedInGuest() {
    return backend.accountsByName.values().stream().max(java.util.Comparator.comparingInt(a -> a.id)).get().userName;
  }

  // Job 61: a goal in a match comes over the account hub (MatchEventPush) and the goal popup shows it.
  @Test
  public void goalPushShowsTheGoalPopup() throws Exception {
    // The popup draws over other apps: the user has allowed it.
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    startApp();
    waitFor(() -> matchEventsSubscribed(loggedInGuest()));
    assertTrue(hubs().goal(5001, 2, "Palmer", 23) > 0);
    waitFor(() -> GoalPushDialog.INSTANCE.getShowing() != null);
    GoalPushItem goal = GoalPushDialog.INSTANCE.getShowing();
    assertEquals("Arsenal", goal.getHomeTeam());
    assertEquals("Chelsea", goal.getAwayTeam());
    assertEquals("Palmer", goal.getGoalPlayerName());
    assertEquals(23, goal.getTime());
    assertEquals(hubs().score(5001)[1], goal.getAwayTeamPoints());
  }
}
