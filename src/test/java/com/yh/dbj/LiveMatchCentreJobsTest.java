package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import android.os.Bundle;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.binding.PlayerBinding;
import app.binding.WebViewBinding2;
import app.binding.VideoPlayerBinding;
import app.binding.MainDrawerBinding;
import app.sport.ui.SportFragment;
import app.ui.HomeFragment;
import account.select.ActivityEntryPoint;
import app.binding.AvatarTextBinding;
import app.binding.BalanceViewPagerBinding;
import account.select.ShareOrderListDialogFragment;
import backend.LiveRoutes;
import backend.HubRoutes;
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;
import com.yh.dbj.fragment.eventinfo.LiveIFrameFragment;
import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;
import java.util.ArrayList;
import com.yh.dbj.bean.event.OtherEventImp;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.sport.SportType;

/**
 * The live streams, match centre and chat jobs (jobs.md area 5), each from the app's start against
 * the backend stand-in (its LiveRoutes).
 */
public class LiveMatchCentreJobsTest extends AppTestBase {

  private static long nextMatch = 7_000_100;

  /** The start with the guest logged in: the tracking collector hands the device an agent's code. */
  private static ComplexMainActivity startLoggedIn() throws InterruptedException {
    backend.collectorReferralCode = "agent01";
    return startApp();
  }

  private static LiveRoutes live() {
    return LiveRoutes.of(backend);
  }

  /** An event of the sport tab as the platform lists it. */
  private static OtherEventImp event(long id, SportType sport, String home, String away) {
    OtherEventImp e = new OtherEventImp();
    e.setId(id);
    e.setSportType(sport);
    e.setSportPlatform(SportPlatform.FB);
    e.setHomeTeamName(home);
    e.setAwayTeamName(away);
    return e;
  }

  /** The data centre of an event: the event page's stats panel, then its more-analysis entry. */
  private static MoreDataAnalyzeActivity openDataCentre(OtherEventImp e) throws InterruptedException {
    SportProcessActivity page = openEventPage(e);
    Fragment stats = openStats(page, e);
    View more = stats.getView().findViewById(R.id.moreAnalyzePageTextView);
    more.performClick();
    return Robolectric.buildActivity(MoreDataAnalyzeActivity.class, waitForStart(MoreDataAnalyzeActivity.class)).setup().get();
  }

  /** The event page's header (its live, animation and stats entries). */
  private static app.binding.GameInfoBinding header(SportProcessActivity page) throws InterruptedException {
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(page, SportEventInfoFragment.class).getView());
    waitFor(() -> b.container1.getChildCount() > 0);
    return app.binding.GameInfoBinding.bind(b.container1.getChildAt(0));
  }

  /** The header's stats entry: the in-event stats panel of the event's sport. */
  private static Fragment openStats(SportProcessActivity page, OtherEventImp e) throws InterruptedException {
    header(page).statsIcon.performClick();
    return e.getSportType() == SportType.BASKETBALL
        ? waitForAdded(page, basketball.analysis.BasketballAnalysisFragment.class)
        : waitForAdded(page, football.analysis.FootballAnalysisFragment.class);
  }

  /** Turns the data centre to a tab and waits until its page shows the text. */
  private static Fragment showTab(MoreDataAnalyzeActivity a, int tab, String text) throws InterruptedException {
    ViewPager2 pager = a.findViewById(R.id.view_pager);
    pager.setCurrentItem(tab, false);
    Fragment page = a.getFragments().get(tab);
    waitFor(() -> page.getView() != null && hasText(page.getView(), text));
    return page;
  }

  static boolean hasText(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
    }
    return false;
  }

  // Job 72: the data centre of a football event has the realtime, detail, analysis and news pages.
  @Test
  public void dataCentreShowsTheFourPagesOfAnEvent() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    live().addMatch(id, true, "Serie A", "Palmeiras", "Santos").say(1, "3'", 1, 2, 0, "Corner Palmeiras");
    MoreDataAnalyzeActivity a = openDataCentre(event(id, SportType.SOCCER, "Palmeiras", "Santos"));
    assertEquals(4, a.getFragments().size());
    showTab(a, 0, "Corner Palmeiras");
    showTab(a, 1, "Santos");
    assertTrue(backend.hasRequest("POST /api/Rec/Games/GetGameLiveTextStreaming/Football"));
    // The page may show the teams of the event it was opened with before its detail comes.
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/GetGameLiveDetail/Football"));
  }

  // Job 76: the realtime tabs show the match's text feed as it grows (football and basketball), and
  // the detail tab the teams' lineups.
  @Test
  public void realtimeTabsShowTheTextFeed() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    LiveRoutes.Match m = live().addMatch(id, true, "Serie A", "Flamengo", "Vasco")
        .say(1, "10'", 1, 1, 1, "Goal Flamengo").player(1, 9, "Pedro", true).player(2, 10, "Coutinho", true);
    MoreDataAnalyzeActivity a = openDataCentre(event(id, SportType.SOCCER, "Flamengo", "Vasco"));
    Fragment realtime = showTab(a, 0, "Goal Flamengo");
    assertTrue(hasText(realtime.getView(), "10'"));
    m.say(1, "25'", 2, 3, 0, "Yellow card Vasco");
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> hasText(laidOut(realtime.getView()), "Yellow card Vasco"));
    // Each poll brings the whole feed again; a line already shown is not repeated.
    assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) realtime.getView()).getAdapter().getItemCount());
    Fragment detail = showTab(a, 1, "Pedro");
    assertTrue(hasText(detail.getView(), "Coutinho"));

    long bid = nextMatch++;
    live().addMatch(bid, false, "NBB", "Franca", "Minas").say(1, "09:12", 2, 0, 3, "Three by Minas")
        .say(2, "05:00", 1, 0, 2, "Layup Franca");
    MoreDataAnalyzeActivity b = openDataCentre(event(bid, SportType.BASKETBALL, "Franca", "Minas"));
    Fragment text = showTab(b, 0, "Three by Minas");
    waitFor(() -> hasText(text.getView(), "2-3"));
  }

  // Job 73: the football analysis tab shows the league table and the meetings from finished matches.
  @Test
  public void footballAnalysisShowsTableAndMeetings() throws Exception {
    startLoggedIn();
    long old = nextMatch++;
    live().addMatch(old, true, "Carioca", "Botafogo", "Fluminense").say(2, "70'", 1, 1, 1, "Goal").finished = true;
    long other = nextMatch++;
    live().addMatch(other, true, "Carioca", "Fluminense", "Madureira").say(1, "5'", 2, 1, 1, "Goal").finished = true;
    long id = nextMatch++;
    live().addMatch(id, true, "Carioca", "Botafogo", "Fluminense");
    MoreDataAnalyzeActivity a = openDataCentre(event(id, SportType.SOCCER, "Botafogo", "Fluminense"));
    Fragment analysis = showTab(a, 2, "Botafogo");
    // The team names may show before the table and the meetings come.
    waitFor(() -> hasText(analysis.getView(), "1/0/0") && hasText(analysis.getView(), "0/0/2"));
  }

  // Job 74: the basketball analysis tab shows the teams' meetings.
  @Test
  public void basketballAnalysisShowsTheMeetings() throws Exception {
    startLoggedIn();
    long old = nextMatch++;
    live().addMatch(old, false, "NBB-2", "Pinheiros", "Bauru").say(1, "01:00", 2, 0, 2, "Dunk").finished = true;
    long id = nextMatch++;
    live().addMatch(id, false, "NBB-2", "Pinheiros", "Bauru");
    MoreDataAnalyzeActivity a = openDataCentre(event(id, SportType.BASKETBALL, "Pinheiros", "Bauru"));
    showTab(a, 2, "Pinheiros");
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/GetGameLiveDetail/Basketball"));
  }

  // Job 75: the news tab shows each team's intelligence (football) and the PelleZo page (basketball).
  @Test
  public void newsTabsShowTheIntelligence() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    LiveRoutes.Match m = live().addMatch(id, true, "Paulista", "Ituano", "Guarani");
    m.homeGood.add("Ituano unbeaten at home");
    m.homeHarmful.add("Ituano striker out");
    m.awayGood.add("Guarani rested");
    m.awayHarmful.add("Guarani keeper injured");
    m.neutral.add("Rain expected");
    MoreDataAnalyzeActivity a = openDataCentre(event(id, SportType.SOCCER, "Ituano", "Guarani"));
    Fragment intel = showTab(a, 3, "Neutral(1)");
    waitFor(() -> hasText(laidOut(intel.getView()), "Guarani keeper injured"));

    long bid = nextMatch++;
    LiveRoutes.Match b = live().addMatch(bid, false, "NBB-3", "Paulistano", "Unifacisa");
    b.homeGood.add("Paulistano won five in a row");
    b.homeGood.add("Paulistano scored 90 in each game");
    b.homeHarmful.add("Paulistano centre suspended");
    b.awayGood.add("Unifacisa rested");
    b.awayHarmful.add("Unifacisa travelled far");
    b.neutral.add("Full arena");
    MoreDataAnalyzeActivity c = openDataCentre(event(bid, SportType.BASKETBALL, "Paulistano", "Unifacisa"));
    // Each team's summary counts its good, harmful and neutral lines.
    Fragment news = showTab(c, 3, "Good(2)");
    waitFor(() -> hasText(news.getView(), "Good(1)") && hasText(news.getView(), "Harmful(1)")
        && hasText(news.getView(), "Neutral(1)"));
  }

  // Jobs 73 to 76: each page of the data centre (realtime, detail, analysis, news) of a football and
  // of a basketball match, made again by the system when the phone turns, loads the event again.
  @Test
  public void dataCentrePagesLoadAgainAfterTurning() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    LiveRoutes.Match m = live().addMatch(id, true, "Paulista", "Mirassol", "Novorizontino").say(1, "3'", 1, 2, 0, "Corner Mirassol");
    m.homeGood.add("Mirassol unbeaten");
    m.homeHarmful.add("Mirassol keeper out");
    m.awayGood.add("Novorizontino rested");
    m.awayHarmful.add("Novorizontino travelled far");
    m.neutral.add("Windy evening");
    long bid = nextMatch++;
    LiveRoutes.Match b = live().addMatch(bid, false, "NBB-5", "Brasilia", "Vitoria").say(1, "09:00", 1, 0, 2, "Layup Brasilia");
    b.homeGood.add("Brasilia rested");
    b.homeHarmful.add("Brasilia guard out");
    b.awayGood.add("Vitoria won three in a row");
    b.awayHarmful.add("Vitoria travelled far");
    b.neutral.add("Full arena");
    for (OtherEventImp e : new OtherEventImp[]{event(id, SportType.SOCCER, "Mirassol", "Novorizontino"),
        event(bid, SportType.BASKETBALL, "Brasilia", "Vitoria")}) {
      openStats(openEventPage(e), e).getView().findViewById(R.id.moreAnalyzePageTextView).performClick();
      org.robolectric.android.controller.ActivityController<MoreDataAnalyzeActivity> c =
          Robolectric.buildActivity(MoreDataAnalyzeActivity.class, waitForStart(MoreDataAnalyzeActivity.class)).setup();
      for (int tab : new int[]{0, 1, 2, 3}) {
        ((ViewPager2) c.get().findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        waitFor(() -> pageShows(c.get(), tab, e.getHomeTeamName()));
        c.recreate();
        waitFor(() -> pageShows(c.get(), tab, e.getHomeTeamName()));
      }
    }
  }

  /** Whether the data centre's page at the position (the pager's fragment, tagged "f" + position) shows the text. */
  private static boolean pageShows(MoreDataAnalyzeActivity a, int tab, String text) {
    Fragment page = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
    return page != null && page.getView() != null && hasText(page.getView(), text);
  }

  /** The event page (and live room) of a match, as createAnchorIntent opens it from the anchor list. */
  private static SportProcessActivity openEventPage(OtherEventImp e) {
    Bundle args = new Bundle();
    args.putSerializable("KEY_EVENT", e);
    Intent intent = SportProcessActivity.createAnchorIntent(app(), args, SportPlatform.FB, SportPlatform.FB);
    return Robolectric.buildActivity(SportProcessActivity.class, intent).setup().get();
  }

  /** The event page's live entry: the live player on the routes the stream endpoint gives. */
  private static LiveStreamFragment openLivePlayer(SportProcessActivity page) throws Exception {
    header(page).btnVideo.performClick();
    return waitForAdded(page, LiveStreamFragment.class);
  }

  // Job 65: the live player plays the match's stream and switches to another route.
  @Test
  public void livePlayerPlaysTheStreamRoutes() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    LiveRoutes.Match m = live().addMatch(id, true, "Serie B", "Sport", "Nautico");
    m.streams.put("1", "http://127.0.0.1:18080/live/" + id + "/sd.m3u8");
    m.streams.put("2", "http://127.0.0.1:18080/live/" + id + "/hd.m3u8");
    OtherEventImp e = event(id, SportType.SOCCER, "Sport", "Nautico");
    LiveStreamFragment live = openLivePlayer(openEventPage(e));
    assertTrue(backend.hasRequest("GET /chat/api/v1/rec/games/live/stream/" + id + "/"));
    VideoPlayerBinding player = VideoPlayerBinding.bind(live.getView());
    assertEquals(Player.STATE_BUFFERING, player.playerView.getPlayer().getPlaybackState());
    if (player.seekBar.recyclerList.getVisibility() != View.VISIBLE) player.seekBar.caption1.performClick();
    assertEquals(View.VISIBLE, player.seekBar.recyclerList.getVisibility());
    androidx.recyclerview.widget.RecyclerView list = player.seekBar.recyclerList;
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertEquals(View.GONE, player.seekBar.recyclerList.getVisibility());
  }

  // Job 67: the badge opens full-screen playback of the same route; back hands the route back.
  @Test
  public void fullScreenPlaysTheRouteAndHandsItBack() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    live().addMatch(id, true, "Serie B", "Remo", "Paysandu").streams.put("1", "http://127.0.0.1:18080/live/" + id + "/sd.m3u8");
    OtherEventImp e = event(id, SportType.SOCCER, "Remo", "Paysandu");
    SportProcessActivity page = openEventPage(e);
    LiveStreamFragment live = openLivePlayer(page);
    VideoPlayerBinding.bind(live.getView()).seekBar.badgeImage.performClick();
    Intent intent = waitForStart(FullScreenLiveActivity.class);
    FullScreenLiveActivity full = Robolectric.buildActivity(FullScreenLiveActivity.class, intent).setup().get();
    PlayerBinding screen = PlayerBinding.bind(((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0));
    assertEquals(Player.STATE_BUFFERING, screen.playerView.getPlayer().getPlaybackState());
    screen.firstImage.performClick();
    assertTrue(full.isFinishing());
    assertEquals(FullScreenLiveActivity.RESULT_BACK, org.robolectric.Shadows.shadowOf(full).getResultCode());
  }

  // Job 66: the animation (iframe) player loads the match's stream page in its web view.
  @Test
  public void iframePlayerLoadsTheStreamPage() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    String url = "http://127.0.0.1:18080/animation/" + id + ".html";
    live().addMatch(id, true, "Serie C", "Ypiranga", "Floresta").streams.put("1", url);
    OtherEventImp e = event(id, SportType.SOCCER, "Ypiranga", "Floresta");
    SportProcessActivity page = openEventPage(e);
    header(page).btnAnimationImg.performClick();
    LiveIFrameFragment frame = waitForAdded(page, LiveIFrameFragment.class);
    android.webkit.WebView web = WebViewBinding2.bind(frame.getView()).webView;
    assertEquals(url, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
  }


  /** A match an anchor streams. */
  private static LiveRoutes.Match anchoredMatch(String home, String away, int streamerId, String anchor) {
    return anchoredMatch(nextMatch++, home, away, streamerId, anchor);
  }

  /** The match of that id (e.g. the FB book's, with its markets) streamed by an anchor. */
  private static LiveRoutes.Match anchoredMatch(long id, String home, String away, int streamerId, String anchor) {
    LiveRoutes.Match m = live().addMatch(id, true, "Brasileirao", home, away);
    m.streamerId = streamerId;
    m.streamerNickName = anchor;
    m.started = true;
    m.streams.put("1", "http://127.0.0.1:18080/live/" + m.id + "/sd.m3u8");
    return m;
  }

  // Job 63: home's live button opens the sport tab's anchor list, with the anchors now streaming.
  @Test
  public void liveButtonListsTheStreamingAnchors() throws Exception {
    anchoredMatch("Bahia", "Vitoria", 501, "Duda");
    ComplexMainActivity main = startLoggedIn();
    SportFragment sport = openAnchorList(main);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> backend.hasRequest("POST /chat/api/v1/rec/games/streams"));
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> anchorNamed(sport, "Duda") != null
        && "Bahia".equals(anchorNamed(sport, "Duda").getHomeTeamName()));
    // The row's clock: the first half began when the match did, a moment ago (the minute counts from 1).
    long played = anchorNamed(sport, "Duda").getCompetitionTime();
    assertTrue(String.valueOf(played), played >= 60 && played < 60 + 600);
  }

  // Job 64 (and 68's join): tapping an anchor opens the live room: the event page of the match,
  // whose chat room the backend opens for the logged-in guest.
  @Test
  public void anchorOpensTheLiveRoomAndItsChat() throws Exception {
    LiveRoutes.Match m = anchoredMatch("Sport", "Santa Cruz", 502, "Rafa").say(1, "12'", 1, 1, 2, "Two goals");
    // Another anchor streams the FB book's match in play, whose markets show in the room.
    anchoredMatch(5001, "Arsenal", "Chelsea", 506, "Lia");
    ComplexMainActivity main = startLoggedIn();
    SportFragment sport = openAnchorList(main);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> anchorNamed(sport, "Rafa") != null);
    long played = anchorNamed(sport, "Rafa").getCompetitionTime();
    // The row's click (AnchorListAdapter's content listener) hands its item to openAnchorContent.
    sport.openAnchorContent(anchorNamed(sport, "Rafa"));
    Intent room = waitForStart(SportProcessActivity.class);
    SportProcessActivity page = Robolectric.buildActivity(SportProcessActivity.class, room).setup().get();
    SportEventInfoFragment info = waitForAdded(page, SportEventInfoFragment.class);
    waitFor(() -> backend.hasRequest("POST /chat/api/v1/rec/chatroom/code"));
    MainDrawerBinding b = MainDrawerBinding.bind(info.getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    // The header's title (the related-event picker's entry) names the anchor row's league.
    assertEquals("Brasileirao", b.extraBinding.titleText.getText().toString());
    // The stats panel's header shows the anchor row's score, 2 : 0.
    header(page).statsIcon.performClick();
    app.binding.AnalysisHeaderBinding h = app.binding.FootballAnalyzeBinding.bind(waitForAdded(page, football.analysis.FootballAnalysisFragment.class).getView()).centerPanel;
    assertEquals("2 0", h.valueText.getText() + " " + h.captionText.getText());
    // The room's live entry plays the anchor's stream, on the platform the anchor list names; its
    // header shows the anchor row's clock of the match in play (not its kickoff date).
    app.binding.CastPlayerBinding bar = VideoPlayerBinding.bind(openLivePlayer(page).getView()).seekBar;
    assertEquals(String.format("%02d:%02d", played / 60, played % 60), bar.gameTimeTextView.getText().toString());
    assertEquals(View.GONE, bar.periodTextView.getVisibility());
    // The animation's header shows the score, 2 : 0.
    header(page).btnAnimationImg.performClick();
    app.binding.MatchDetailBinding3 f = WebViewBinding2.bind(waitForAdded(page, LiveIFrameFragment.class).getView()).footerInclude;
    assertEquals("2 0", f.homeScoreTextView.getText() + " " + f.awayScoreTextView.getText());
    // Lia's room: a few chat rows leave its markets (the FB book's four) less room than they take.
    // Two drags of the list up and back to its top, where the page folds its sheet back: the room stands.
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> anchorNamed(sport, "Lia") != null);
    sport.openAnchorContent(anchorNamed(sport, "Lia"));
    SportProcessActivity booked = Robolectric.buildActivity(SportProcessActivity.class, waitForStart(SportProcessActivity.class)).setup().get();
    MainDrawerBinding r = MainDrawerBinding.bind(waitForAdded(booked, SportEventInfoFragment.class).getView());
    waitFor(() -> HubRoutes.of(backend).roomSubscribers("CR5001") > 0);
    for (int i = 1; i <= 4; i++) HubRoutes.of(backend).say("CR5001", "fan" + i, "Mensagem " + i);
    androidx.recyclerview.widget.RecyclerView markets = r.statedRecyclerView.getRecyclerView();
    waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> markets.canScrollVertically(1));
    for (int round = 0; round < 2; round++) {
      pullDown(markets, -200); // the finger pushes the list up
      waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> markets.getScrollState() == 0);
      assertTrue(markets.canScrollVertically(-1));
      pullDown(markets, 600);
      waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> markets.getScrollState() == 0 && !markets.canScrollVertically(-1));
    }
    waitWhileClockRuns(java.time.Duration.ofMillis(16), () -> true); // a frame on: the posted fold has run
    assertTrue(!booked.isFinishing() && markets.isShown() && r.panelBinding.etSendMessage.isShown());
  }

  /** The anchor rows the sport tab's anchor list holds. */
  private static java.util.List<com.yh.dbj.bean.ui_bean.AnchorItem.Content> anchors(View v) {
    java.util.List<com.yh.dbj.bean.ui_bean.AnchorItem.Content> out = new ArrayList<>();
    if (v instanceof androidx.recyclerview.widget.RecyclerView
        && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() instanceof com.yh.dbj.adapter.AnchorListAdapter) {
      for (Object item : ((com.yh.dbj.adapter.AnchorListAdapter) ((androidx.recyclerview.widget.RecyclerView) v).getAdapter()).getCurrentList()) {
        if (item instanceof com.yh.dbj.bean.ui_bean.AnchorItem.Content) out.add((com.yh.dbj.bean.ui_bean.AnchorItem.Content) item);
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(anchors(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  private static com.yh.dbj.bean.ui_bean.AnchorItem.Content anchorNamed(SportFragment sport, String name) {
    for (com.yh.dbj.bean.ui_bean.AnchorItem.Content c : anchors(sport.getView())) if (c.getName().equals(name)) return c;
    return null;
  }




  /** Lays the view out on a phone-sized screen, as a frame does (the placeholder layouts wrap their content). */
  static View laidOut(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
    layOutLists(v);
    return v;
  }

  /** Gives each list of the tree a screen's height, so that it binds its rows. */
  private static void layOutLists(View v) {
    if (v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.viewpager2.widget.ViewPager2) {
      v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      v.layout(v.getLeft(), v.getTop(), v.getLeft() + 1080, v.getTop() + 1920);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
    }
  }

  /** The text view showing the text. */
  static TextView textView(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView f = textView(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  // Job 69: the live room's gift control opens the gift dialog, which lists the backend's gifts and
  // counts the price of the gifts picked; sending more than the sport wallet holds is refused with a
  // tip, nothing is sent. (The wallet is the FB platform's, the guest's balance, empty.)
  @Test
  public void giftDialogPricesTheGiftsAndRefusesAboveTheBalance() throws Exception {
    startLoggedIn();
    LiveRoutes.Match m = anchoredMatch("Ceara", "Fortaleza", 503, "Bia");
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Ceara", "Fortaleza"));
    MainDrawerBinding room = MainDrawerBinding.bind(waitForAdded(page, SportEventInfoFragment.class).getView());
    waitFor(() -> room.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    // A room with no anchor takes no gifts: its gift control doesn't show.
    LiveRoutes.Match plain = live().addMatch(nextMatch++, true, "Brasileirao", "Ceara", "Icasa");
    MainDrawerBinding off = MainDrawerBinding.bind(waitForAdded(openEventPage(event(plain.id, SportType.SOCCER, "Ceara", "Icasa")), SportEventInfoFragment.class).getView());
    waitFor(() -> off.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, off.panelBinding.iconFilter.getVisibility());
    room.panelBinding.iconFilter.performClick();
    ActivityEntryPoint gifts = waitForAdded(page, ActivityEntryPoint.class);
    waitFor(() -> gifts.getView() != null && hasText(laidOut(gifts.getView()), "Trophy"));
    View row = textView(gifts.getView(), "Trophy");
    while (row.findViewById(R.id.avatarImage_ug) == null) row = (View) row.getParent();
    View pick = AvatarTextBinding.bind(row).avatarImage;
    // Each gift shows its logo, the image the gift list names.
    waitFor(() -> ((android.widget.ImageView) pick).getDrawable() != null);
    BalanceViewPagerBinding b = BalanceViewPagerBinding.bind(gifts.getView());
    // The pick reaches the dialog through the view model's flow (and resets the count when it
    // comes): the user taps until the price shows.
    waitFor(() -> {
      if (!b.noteText.getText().toString().contains("10")) pick.performClick();
      return b.noteText.getText().toString().contains("10");
    });
    b.firstImage.performClick();
    assertEquals("2", b.titleText.getText().toString());
    assertTrue(b.noteText.getText().toString(), b.noteText.getText().toString().contains("20"));
    b.bottomLayout.performClick();
    waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
    assertTrue(!backend.hasRequest("POST /chat/api/v1/rec/donate"));
  }

  // Job 69's balance: in a room on the PANDA platform (whose wallet balance the gift dialog reads
  // as one LiveData), the dialog's refresh control asks the wallet again and shows what it holds now.
  @Test
  public void giftDialogRefreshShowsTheNewBalance() throws Exception {
    startLoggedIn();
    LiveRoutes.Match m = anchoredMatch("Goias", "Vila Nova", 508, "Iara");
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Goias", "Vila Nova"));
    SportEventInfoFragment room = waitForAdded(page, SportEventInfoFragment.class);
    waitFor(() -> MainDrawerBinding.bind(room.getView()).panelBinding.getRoot().getVisibility() == View.VISIBLE);
    guest().balance = 50;
    com.yh.dbj.viewmodel.ChatroomViewModel chat = new androidx.lifecycle.ViewModelProvider(page).get(com.yh.dbj.viewmodel.ChatroomViewModel.class);
    waitFor(() -> chat.getChatroomCode() != null);
    ActivityEntryPoint.Companion.newInstance(chat.getChatroomCode(), chat.getStreamerId(), SportPlatform.PANDA, null)
        .show(room.getChildFragmentManager(), "donate");
    BalanceViewPagerBinding d = BalanceViewPagerBinding.bind(waitForAdded(page, ActivityEntryPoint.class).getView());
    waitFor(() -> d.balanceView.getBalance() == 50);
    guest().balance = 80;
    d.balanceView.findViewById(R.id.containerLayout).performClick();
    waitFor(() -> d.balanceView.getBalance() == 80);
  }

  // The share rule: an order shared once shows as shared in the list and is not sent again.
  @Test
  public void aSharedOrderCannotBeSharedAgain() throws Exception {
    startLoggedIn();
    LiveRoutes.Order order = live().addOrder(guest().userName, "B" + nextMatch, "Gaucho", "Juventude vs Caxias", "1X2", "Caxias", 3.2, 8);
    LiveRoutes.Match m = anchoredMatch("Juventude", "Caxias", 505, "Gabi");
    order.sharedIn = "CR" + m.id;
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Juventude", "Caxias"));
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(page, SportEventInfoFragment.class).getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    b.panelBinding.iconMore.performClick();
    ShareOrderListDialogFragment list = waitForAdded(page, ShareOrderListDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> hasText(laidOut(list.getView()), "Caxias"));
    View row = textView(list.getView(), "Caxias");
    while (row.findViewById(R.id.summary_label_six) == null) row = (View) row.getParent();
    TextView share = row.findViewById(R.id.summary_label_six);
    assertEquals(page.getString(R.string.shared), share.getText().toString());
    assertTrue(!share.isClickable());
  }

  // The share list: the row of an order whose bet info the app can't read, bound on a row that
  // showed another order before, shares no other order when tapped.
  @Test
  public void anUnreadableOrderRowSharesNoOtherOrder() throws Exception {
    startLoggedIn();
    java.util.List<LiveRoutes.Order> orders = new ArrayList<>();
    for (int i = 0; i < 20; i++) orders.add(live().addOrder(guest().userName, "B" + nextMatch + "-" + i, "Gaucho", "Avai vs Figueirense", "1X2", "Avai", 1.9, 5));
    java.lang.reflect.Field infos = LiveRoutes.Order.class.getDeclaredField("betInfos");
    infos.setAccessible(true);
    infos.set(orders.get(19), "{");
    LiveRoutes.Match m = anchoredMatch("Avai", "Figueirense", 509, "Caio");
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Avai", "Figueirense"));
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(page, SportEventInfoFragment.class).getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    b.panelBinding.iconMore.performClick();
    ShareOrderListDialogFragment list = waitForAdded(page, ShareOrderListDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> hasText(laidOut(list.getView()), "Avai"));
    androidx.recyclerview.widget.RecyclerView rows = app.binding.ConstraintPanelBinding.bind(list.getView()).listView;
    // He scrolls down to the last order: the rows that leave at the top come back at the bottom.
    waitFor(() -> {
      rows.scrollBy(0, 100);
      return rows.findViewHolderForAdapterPosition(19) != null;
    });
    View unreadable = rows.findViewHolderForAdapterPosition(19).itemView;
    assertTrue(!hasText(unreadable, "Avai"));
    unreadable.findViewById(R.id.summary_label_six).performClick();
    // Then he shares the order above it: that one alone reaches the room.
    rows.findViewHolderForAdapterPosition(18).itemView.findViewById(R.id.summary_label_six).performClick();
    waitFor(() -> orders.get(18).sharedIn != null);
    for (LiveRoutes.Order o : orders) if (o != orders.get(18)) assertEquals(null, o.sharedIn);
  }

  // Job 70's order list: a guest with more orders than a page (30 rows) gets each next page when he
  // scrolls down to the rows' end, till the list holds each of his 91 orders once; no page past the
  // last (the fourth) is asked.
  @Test
  public void shareListAsksTheNextPageAtItsEnd() throws Exception {
    startLoggedIn();
    for (int i = 0; i < 91; i++) live().addOrder(guest().userName, "B" + nextMatch + "-" + i, "Gaucho", "Ypiranga vs Brasil", "1X2", "Brasil", 1.9, 5);
    LiveRoutes.Match m = anchoredMatch("Ypiranga", "Brasil", 507, "Nina");
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Ypiranga", "Brasil"));
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(page, SportEventInfoFragment.class).getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE);
    java.util.function.IntSupplier pages = () -> {
      synchronized (backend.requests) {
        return (int) backend.requests.stream().filter("POST /chat/api/v1/rec/chatroom/share-order"::equals).count();
      }
    };
    int before = pages.getAsInt();
    b.panelBinding.iconMore.performClick();
    ShareOrderListDialogFragment list = waitForAdded(page, ShareOrderListDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> hasText(laidOut(list.getView()), "Brasil"));
    androidx.recyclerview.widget.RecyclerView rows = app.binding.ConstraintPanelBinding.bind(list.getView()).listView;
    com.yh.dbj.adapter.ShareOrderListAdapter adapter = (com.yh.dbj.adapter.ShareOrderListAdapter) rows.getAdapter();
    // The list asks a page of 30 rows ahead of the row he sees, so the second page may come unasked.
    // He scrolls to the last row each time the list grows, till all his orders are in it; sitting at
    // the end a moment then asks no page past the last.
    waitWhileClockRuns(java.time.Duration.ofMillis(100), () -> {
      rows.scrollToPosition(adapter.getItemCount() - 1);
      return laidOut(list.getView()) != null && adapter.getItemCount() >= 91;
    });
    long until = System.currentTimeMillis() + 1000;
    waitWhileClockRuns(java.time.Duration.ofMillis(100), () -> laidOut(list.getView()) != null && System.currentTimeMillis() > until);
    java.util.Set<String> bills = new java.util.HashSet<>();
    for (int i = 0; i < adapter.getItemCount(); i++) bills.add(adapter.peek(i).getBillNo());
    assertEquals(91, adapter.getItemCount());
    assertEquals(91, bills.size());
    assertEquals(4, pages.getAsInt() - before);
  }

  // Job 77: the event page's stats entry shows the in-event stats: a basketball match's score per
  // quarter as the feed has it, a football match's corners.
  @Test
  public void inEventStatsShowTheQuarterScores() throws Exception {
    startLoggedIn();
    long id = nextMatch++;
    live().addMatch(id, false, "NBB-4", "Corinthians", "Mogi")
        .say(1, "09:30", 1, 0, 2, "Layup Corinthians").say(1, "08:10", 1, 0, 3, "Three Corinthians")
        .say(1, "07:00", 2, 0, 2, "Jumper Mogi");
    OtherEventImp e = event(id, SportType.BASKETBALL, "Corinthians", "Mogi");
    SportProcessActivity page = openEventPage(e);
    Fragment stats = openStats(page, e);
    app.binding.BasketballAnalysisBinding b = app.binding.BasketballAnalysisBinding.bind(stats.getView());
    waitFor(() -> "5".equals(b.period1HomeScoreTextView.getText().toString())
        && "2".equals(b.period1AwayScoreTextView.getText().toString()));
    assertTrue(backend.hasRequest("POST /api/Rec/Games/GetGameLiveScore/Basketball"));

    long fid = nextMatch++;
    live().addMatch(fid, true, "Serie A", "Bahia", "Sport").say(1, "12'", 1, 0, 1, "Corner Bahia");
    OtherEventImp f = event(fid, SportType.SOCCER, "Bahia", "Sport");
    f.setHomeTeamScore("2");
    f.setAwayTeamScore("0");
    Fragment football = openStats(openEventPage(f), f);
    waitFor(() -> backend.hasRequest("POST /api/Rec/Games/GetGameLiveScore/Football") && hasText(football.getView(), "Sport"));
    // The header's home score stands on the home team's side.
    app.binding.AnalysisHeaderBinding h = app.binding.FootballAnalyzeBinding.bind(football.getView()).centerPanel;
    assertEquals("2", h.valueText.getText().toString());
    // Once the header is laid out with its texts (a frame after they are set).
    waitWhileClockRuns(java.time.Duration.ofMillis(16),
        () -> h.valueText.getX() < h.minText.getX() && h.captionText.getX() > h.minText.getX());
  }

  // Job 70: in the live room's chat the guest lists his bet orders and shares one in the room.
  @Test
  public void chatSharesABetOrderInTheRoom() throws Exception {
    // The user comes from the sport tab, which connects the chat hub.
    openAnchorList(startLoggedIn());
    LiveRoutes.Order order = live().addOrder(guest().userName, "B" + nextMatch, "Gaucho", "Gremio vs Inter", "1X2", "Gremio", 2.10, 15);
    LiveRoutes.Match m = anchoredMatch("Gremio", "Inter", 504, "Leo");
    SportProcessActivity page = openEventPage(event(m.id, SportType.SOCCER, "Gremio", "Inter"));
    SportEventInfoFragment info = waitForAdded(page, SportEventInfoFragment.class);
    MainDrawerBinding b = MainDrawerBinding.bind(info.getView());
    // The share control stands in the chat bar where a user sees it.
    waitFor(() -> b.panelBinding.iconMore.isShown() && b.panelBinding.iconMore.getWidth() > 0 && b.panelBinding.iconMore.getHeight() > 0
        && HubRoutes.of(backend).roomSubscribers("CR" + m.id) > 0);
    b.panelBinding.iconMore.performClick();
    ShareOrderListDialogFragment list = waitForAdded(page, ShareOrderListDialogFragment.class);
    waitWhileClockRuns(java.time.Duration.ofSeconds(1), () -> hasText(laidOut(list.getView()), "Gremio"));
    View row = textView(list.getView(), "Gremio");
    while (row.findViewById(R.id.summary_label_six) == null) row = (View) row.getParent();
    row.findViewById(R.id.summary_label_six).performClick();
    waitFor(() -> order.sharedIn != null);
    assertEquals("CR" + m.id, order.sharedIn);
    // The shared post comes back to the room, labelled as the guest's own.
    waitFor(() -> myLabel(b) != null);
    assertEquals("Me", myLabel(b));
  }

  // Job 70's chat: a room opened before the login's user info is stored (its Account/Info still on
  // the way) sends the user's lines once the login stores it.
  @Test
  public void chatSendsOnceTheLoginStoresTheUserInfo() throws Exception {
    // The user comes from the sport tab, which connects the chat hub.
    openAnchorList(startLoggedIn());
    app.common.SharedPreferencesManager prefs = AppBootstrap.Companion.getSharedPreferencesManager();
    com.yh.dbj.bean.response.UserInfo me = prefs.getUserInfo();
    app().getSharedPreferences("pref_dbj", 0).edit().remove("key_user_info").commit();
    LiveRoutes.Match m = anchoredMatch("Vitoria", "Bahia", 508, "Duda");
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(openEventPage(event(m.id, SportType.SOCCER, "Vitoria", "Bahia")), SportEventInfoFragment.class).getView());
    waitFor(() -> b.panelBinding.getRoot().getVisibility() == View.VISIBLE && HubRoutes.of(backend).roomSubscribers("CR" + m.id) > 0);
    b.panelBinding.etSendMessage.setText("Oi");
    b.panelBinding.ivSendMessage.performClick();
    prefs.setUserInfo(me);
    b.panelBinding.etSendMessage.setText("Boa noite");
    b.panelBinding.ivSendMessage.performClick();
    waitFor(() -> chatTexts(b).contains("Boa noite"));
  }

  /** The "me" label the chat list's rows show, each row bound as the list binds it; null: none. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static String myLabel(MainDrawerBinding b) {
    androidx.recyclerview.widget.RecyclerView list = b.navBinding.recyclerView;
    androidx.recyclerview.widget.RecyclerView.Adapter a = list.getAdapter();
    for (int i = 0; i < a.getItemCount(); i++) {
      androidx.recyclerview.widget.RecyclerView.ViewHolder row = a.createViewHolder(list, a.getItemViewType(i));
      a.bindViewHolder(row, i);
      TextView me = row.itemView.findViewById(R.id.myName);
      if (me != null && me.getVisibility() == View.VISIBLE) return me.getText().toString();
    }
    return null;
  }

  // Job 71: the room's league title lists the platform's events of the room's group; picking
  // another moves the room's chat and header to it and closes the picker: the page's chat is then
  // the picked room's, and the room left no longer feeds it.
  @Test
  public void relatedEventPickerMovesTheRoomToThePickedEvent() throws Exception {
    // The user comes from the sport tab, which connects the chat hub.
    openAnchorList(startLoggedIn());
    LiveRoutes.Match shown = anchoredMatch("Ceara", "Fortaleza", 503, "Leo");
    // The FB book's match in play (Arsenal v Chelsea) has a room of its own.
    LiveRoutes.Match other = live().addMatch(5001, true, "Premier League", "Arsenal", "Chelsea");
    other.streamerNickName = "Bia";
    OtherEventImp e = event(shown.id, SportType.SOCCER, "Ceara", "Fortaleza");
    e.setMatchGroup(com.yh.dbj.constant.sport.MatchGroup.ROLLING_BALL);
    SportProcessActivity room = openEventPage(e);
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(room, SportEventInfoFragment.class).getView());
    HubRoutes hubs = HubRoutes.of(backend);
    String left = "CR" + shown.id, picked = "CR" + other.id;
    waitFor(() -> hubs.roomSubscribers(left) > 0);
    b.extraBinding.titleText.performClick();
    account.select.RelatedEventDialogFragment picker = waitForAdded(room, account.select.RelatedEventDialogFragment.class);
    androidx.recyclerview.widget.RecyclerView list = app.binding.RelatedEventBinding.bind(picker.requireView()).relatedEventRecyclerView;
    waitFor(() -> textView(laidOut(list), "Arsenal") != null);
    View row = textView(list, "Arsenal");
    while (row.getParent() != list) row = (View) row.getParent();
    row.performClick();
    com.yh.dbj.viewmodel.ChatroomViewModel chat =
        new androidx.lifecycle.ViewModelProvider(room).get(com.yh.dbj.viewmodel.ChatroomViewModel.class);
    waitFor(() -> chat.getChatroomCodeResponses() != null && "Bia".equals(chat.getChatroomCodeResponses().getStreamerNickName()));
    waitFor(() -> !picker.isAdded());
    assertEquals("Arsenal", header(room).homeTeamNameText.getText().toString());
    // The app joins the picked room: a member's line there shows, and so does the user's own,
    // which the hub takes into that room.
    hubs.say(picked, "fan1", "Vamos Arsenal");
    waitFor(() -> chatTexts(b).contains("Vamos Arsenal"));
    b.panelBinding.etSendMessage.setText("Boa tarde");
    b.panelBinding.ivSendMessage.performClick();
    waitFor(() -> chatTexts(b).contains("Boa tarde"));
    java.util.List<java.util.Map<String, Object>> said = hubs.roomMessages.get(picked);
    assertEquals("Boa tarde", ((java.util.Map<?, ?>) said.get(said.size() - 1).get("content")).get("text"));
    // A line written afterwards in the room left does not show; one in the picked room after it does.
    hubs.say(left, "fan2", "Ainda no Castelao");
    hubs.say(picked, "fan3", "Gol do Arsenal");
    waitFor(() -> chatTexts(b).contains("Gol do Arsenal"));
    assertTrue(!chatTexts(b).contains("Ainda no Castelao"));
  }

  // Job 71: the picker of a match not in play lists its own group's events, not the list that an
  // earlier picker of the screen (the screen's related-events model) loaded for another event.
  @Test
  public void relatedEventPickerOfAMatchNotInPlayKeepsItsOwnEvents() throws Exception {
    startLoggedIn();
    OtherEventImp e = event(5003, SportType.SOCCER, "Barcelona", "Sevilla");
    e.setMatchGroup(com.yh.dbj.constant.sport.MatchGroup.TODAY);
    SportProcessActivity room = openEventPage(e);
    MainDrawerBinding b = MainDrawerBinding.bind(waitForAdded(room, SportEventInfoFragment.class).getView());
    new androidx.lifecycle.ViewModelProvider(room).get(com.yh.dbj.viewmodel.RelatedEventViewModel.class)
        .getRelatedEvents().setValue(java.util.List.of(event(nextMatch++, SportType.SOCCER, "Gremio", "Internacional")));
    b.extraBinding.titleText.performClick();
    account.select.RelatedEventDialogFragment picker = waitForAdded(room, account.select.RelatedEventDialogFragment.class);
    app.sports.ui.EventAdapter rows = (app.sports.ui.EventAdapter)
        app.binding.RelatedEventBinding.bind(picker.requireView()).relatedEventRecyclerView.getAdapter();
    long until = System.currentTimeMillis() + 2000;
    waitFor(() -> System.currentTimeMillis() > until);
    java.util.List<Long> ids = new ArrayList<>();
    for (com.yh.dbj.bean.event.Event shown : rows.getCurrentList()) ids.add(shown.getId());
    assertTrue(ids.toString(), ids.contains(5003L) && ids.contains(5002L));
  }

  // Job 71: the picker, made again when the phone turns, has lost the page's listener that a tapped
  // event would be handed to: it closes, and the member opens it again from the title.
  @Test
  public void relatedEventPickerClosesOnATurn() throws Exception {
    startLoggedIn();
    OtherEventImp e = event(5003, SportType.SOCCER, "Barcelona", "Sevilla");
    e.setMatchGroup(com.yh.dbj.constant.sport.MatchGroup.TODAY);
    Bundle args = new Bundle();
    args.putSerializable("KEY_EVENT", e);
    org.robolectric.android.controller.ActivityController<SportProcessActivity> room = Robolectric.buildActivity(
        SportProcessActivity.class, SportProcessActivity.createAnchorIntent(app(), args, SportPlatform.FB, SportPlatform.FB)).setup();
    MainDrawerBinding.bind(waitForAdded(room.get(), SportEventInfoFragment.class).getView()).extraBinding.titleText.performClick();
    waitForAdded(room.get(), account.select.RelatedEventDialogFragment.class);
    room.recreate();
    SportEventInfoFragment page = waitForAdded(room.get(), SportEventInfoFragment.class);
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    for (Fragment f : page.getChildFragmentManager().getFragments()) {
      assertTrue(!(f instanceof account.select.RelatedEventDialogFragment) || !f.isAdded());
    }
  }

}
