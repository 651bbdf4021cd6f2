package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.binding.LinearRowBinding;
import app.common.ClickThrottle;
import app.common.ComboBetRepository;
import app.common.CurrencyFormatter;
import app.common.DateTitles;
import app.common.FootballComboBetManager;
import app.common.LeagueGrouper;
import app.common.PandaComboBetManager;
import app.common.PasswordMaskTransformation;
import app.common.SportCacheManager;
import app.common.SportTimeHelper;
import app.common.ToastHelper;
import app.odds.ComboManager;
import com.yh.dbj.bean.event.Event;
import com.yh.dbj.bean.event.OtherEventImp;
import com.yh.dbj.bean.request.panda.PandaEvent;
import com.yh.dbj.bean.request.panda.matches.OddsGroup;
import com.yh.dbj.bean.response.InitializeUrl;
import com.yh.dbj.bean.response.fb.FbEvent;
import com.yh.dbj.bean.response.go.GoEvent;
import com.yh.dbj.bean.sport.EventOddsInfo;
import com.yh.dbj.bean.sport.League;
import com.yh.dbj.bean.sport.LeagueGroup;
import com.yh.dbj.bean.sport.LeagueGroupListVO;
import com.yh.dbj.bean.sport.MarketLine;
import com.yh.dbj.bean.sport.PeriodType;
import com.yh.dbj.bean.sport.selection.FbSelection;
import com.yh.dbj.bean.sport.selection.GoSelection;
import com.yh.dbj.bean.sport.selection.PandaSelection;
import com.yh.dbj.constant.MatchPeriod;
import com.yh.dbj.constant.NamiPeriodType;
import com.yh.dbj.constant.SportPlatform;
import com.yh.dbj.constant.SupportedLocale;
import com.yh.dbj.constant.panda.PandaBetTypeSoccer;
import com.yh.dbj.constant.sport.MatchGroup;
import com.yh.dbj.constant.sport.OddsType;
import com.yh.dbj.constant.sport.SortType;
import com.yh.dbj.constant.sport.SportType;
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO;
import com.yh.dbj.bean.response.UserInfo;
import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.IconEditText;
import com.yh.dbj.viewmodel.FbSportViewModel;
import util.DecimalRounder;

/**
 * The rules of the common layer that the jobs rest on: money and odds formatting, the input checks,
 * the version check, the date titles and match clock, the combo slips, the league grouping, the
 * password mask, the click throttle, the balance view's refresh state and the lists' updates. No
 * backend is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
  private static final ToastHelper.CommonUtils U = ToastHelper.CommonUtils;

  private static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** A Hilt activity that the app's views and view models can be made in. */
  private static AnnouncementDetailActivity hiltActivity() {
    return Robolectric.buildActivity(AnnouncementDetailActivity.class).create().get();
  }

  @Test
  public void moneyIsGroupedAndCutNeverRoundedUp() {
    // Balances and amounts: thousands grouped, two decimals, extra digits cut (never shown larger).
    assertEquals("23,944,343.99", U.formatMoneyTwoDecimals(23944343.999));
    assertEquals("0.00", U.formatMoneyTwoDecimals(0.0));
    assertEquals("0.30", U.formatMoneyTwoDecimals(0.1 + 0.2));
    assertEquals("-1.99", U.formatMoneyTwoDecimals(-1.999));
    assertEquals("1,234.5", U.formatMoneyOptionalDecimals(1234.5));
    assertEquals("100", U.formatMoneyOptionalDecimals(100.0));
    assertEquals("0.12", U.formatMoneyOptionalDecimals(0.129));
    assertEquals("12,345", U.formatMoneyWhole(12345.99));
    assertEquals("23,500,999", U.formatIntegerGrouped(23500999.12));
    assertEquals("-23,944,343.99", U.formatMoneyWithNegative(-23944343.999));
    // Wallet record amounts carry their sign, a zero none.
    assertEquals("+50.00", U.formatSignedMoneyTwoDecimals(50.0));
    assertEquals("-0.50", U.formatSignedMoneyTwoDecimals(-0.5));
    assertEquals("0.00", U.formatSignedMoneyTwoDecimals(0.0));
    // A settled bet's win/loss: a zero shows as 0 or 0.00 as asked.
    assertEquals("0", U.formatSignedMoneyOptionalZero(0.0, false));
    assertEquals("0.00", U.formatSignedMoneyOptionalZero(0.0, true));
    assertEquals("+12.34", U.formatSignedMoneyOptionalZero(12.349, false));
    assertEquals("1,234,567", U.formatNumericString("1234567.89"));
  }

  @Test
  public void oddsAreCutToTwoDecimalsAndSumsStayExact() {
    assertEquals("0.97", U.formatOdds(0.9723));
    assertEquals("1.00", U.formatOdds(1.0));
    assertEquals("1.99", U.formatOdds(1.999));
    assertEquals("1.15", U.formatOdds(1.15));
    // Style odds to net odds: EU includes the stake, the others are net already.
    assertEquals(0.95, U.toNetOdds(1.95, OddsType.EU), 0.0);
    assertEquals(0.95, U.toNetOdds(0.95, OddsType.HK), 0.0);
    assertEquals(-0.8, U.toNetOdds(-0.8, OddsType.MY), 0.0);
    // Amount and odds arithmetic works on the decimal values, not the binary ones.
    assertEquals(0.3, DecimalRounder.INSTANCE.add(0.1, 0.2), 0.0);
    assertEquals(0.1, DecimalRounder.INSTANCE.subtract(1.0, 0.9), 0.0);
    assertEquals(3.3, DecimalRounder.INSTANCE.multiply(1.1, 3), 0.0);
    assertEquals(3.33, DecimalRounder.INSTANCE.divide(10.0, 3.0, 2), 0.0);
    assertEquals(0.67, DecimalRounder.INSTANCE.divide(2.0, 3.0, 2), 0.0);
    assertEquals(0.0, DecimalRounder.INSTANCE.divide(1.0, 0.0, 2), 0.0);
    // Bet amounts are reported in buckets that include their lower bound.
    assertEquals("1-50", CurrencyFormatter.Companion.getAmountRange(49.99, true));
    assertEquals("50-100", CurrencyFormatter.Companion.getAmountRange(50.0, true));
    assertEquals("2000-5000", CurrencyFormatter.Companion.getAmountRange(4999.99, true));
    assertEquals("5000+", CurrencyFormatter.Companion.getAmountRange(5000.0, true));
    assertEquals("FOREIGN", CurrencyFormatter.Companion.getAmountRange(60.0, false));
  }

  @Test
  public void shownAmountsParseBack() {
    // BalanceView reads its balance back from the shown text, with or without a K multiplier.
    assertEquals(1500.0, U.parseFormattedNumber("1.5K"), 0.0);
    assertEquals(1500.0, U.parseFormattedNumber("1.5k"), 0.0);
    assertEquals(1100.0, U.parseFormattedNumber("1.1K"), 0.0);
    assertEquals(12345.6, U.parseFormattedNumber("12,345.6"), 0.0);
    assertEquals(23944343.99, U.parseFormattedNumber(U.formatMoneyTwoDecimals(23944343.999)), 0.0);
    assertEquals(0.0, U.parseFormattedNumber(""), 0.0);
    assertEquals(0.0, U.parseFormattedNumber("--"), 0.0);
  }

  @Test
  public void accountPasswordAndCodeInputsAreChecked() {
    // Account: a letter, then 5 to 15 letters or digits.
    assertTrue(U.isValidAccount("a12345"));
    assertTrue(U.isValidAccount("Abcdefghij123456"));
    assertFalse(U.isValidAccount("a1234"));
    assertFalse(U.isValidAccount("Abcdefghij1234567"));
    assertFalse(U.isValidAccount("1abcde"));
    assertFalse(U.isValidAccount("ab_cde"));
    // Password: 8 to 16 letters and digits, at least one of each.
    assertTrue(U.isValidPassword("abc12345"));
    assertTrue(U.isValidPassword("ABCdef1234567890"));
    assertFalse(U.isValidPassword("abc1234"));
    assertFalse(U.isValidPassword("ABCdef12345678901"));
    assertFalse(U.isValidPassword("abcdefgh"));
    assertFalse(U.isValidPassword("12345678"));
    assertFalse(U.isValidPassword("abc1234!"));
    // Verification code: exactly six digits.
    assertTrue(U.isSixDigitCode("123456"));
    assertFalse(U.isSixDigitCode("12345"));
    assertFalse(U.isSixDigitCode("1234567"));
    assertFalse(U.isSixDigitCode("12a456"));
  }

  @Test
  public void anUpdateIsRequiredOnlyForANewerServerVersion() {
    // MainApp hands the build's version (major, minor, patch) to the bootstrap.
    assertEquals(BuildConfig.VERSION_MAJOR.intValue(), AppBootstrap.Companion.getEnvType());
    assertEquals(BuildConfig.VERSION_MINOR.intValue(), AppBootstrap.Companion.getAppChannel());
    assertEquals(BuildConfig.VERSION_PATCH.intValue(), AppBootstrap.Companion.getAppFlavor());
    // Before the initialize data arrives, no update is demanded.
    assertFalse(U.isUpdateRequired());
    int major = BuildConfig.VERSION_MAJOR, minor = BuildConfig.VERSION_MINOR, patch = BuildConfig.VERSION_PATCH;
    // The last case leaves the data as a start with a current build does (the data is app-wide).
    String[][] cases = {
        {major + "." + minor + "." + (patch + 1), "true"},
        {major + "." + (minor + 1) + ".0", "true"},
        {(major + 1) + ".0.0", "true"},
        {major + "." + (minor - 1) + "." + (patch + 50), "false"},
        {(major - 1) + "." + (minor + 9) + "." + (patch + 9), "false"},
        {major + "." + minor + "." + patch + ".9", "false"},
        {"x." + minor, "false"},
        {major + "." + minor + "." + patch, "false"},
    };
    for (String[] c : cases) {
      InitializeUrl init = new Gson().fromJson("{\"version\":\"" + c[0] + "\"}", InitializeUrl.class);
      AppBootstrap.Companion.getInitializeUrlLiveData().setValue(init);
      assertEquals(c[0], Boolean.parseBoolean(c[1]), U.isUpdateRequired());
    }
  }

  @Test
  public void dateTitlesNameTheDayAndItsDate() throws Exception {
    Context c = context();
    SimpleDateFormat md = new SimpleDateFormat("MM-dd");
    Calendar back2 = Calendar.getInstance();
    back2.add(Calendar.DAY_OF_YEAR, -2);
    Calendar ahead3 = Calendar.getInstance();
    ahead3.add(Calendar.DAY_OF_YEAR, 3);
    // The records' date tabs count back from today, the sport date tabs forward.
    assertEquals(c.getString(R.string.today), DateTitles.Companion.getDayLabel(c, 0));
    assertEquals(c.getString(R.string.sportToday), DateTitles.Companion.getSportDateLabel(c, 0, SportType.SOCCER));
    SupportedLocale before = AppBootstrap.Companion.getLocale();
    try {
      AppBootstrap.Companion.setLocale(SupportedLocale.BR);
      assertEquals(DateTitles.Companion.getWeekdayName(c, back2.getTime()) + "\n" + md.format(back2.getTime()),
          DateTitles.Companion.getDayLabel(c, 2));
      assertEquals(DateTitles.Companion.getWeekdayName(c, ahead3.getTime()) + "\n" + md.format(ahead3.getTime()),
          DateTitles.Companion.getSportDateLabel(c, 3, SportType.BASKETBALL));
      // In Chinese the month and day carry their suffixes.
      AppBootstrap.Companion.setLocale(SupportedLocale.ZH);
      String zhDate = md.format(ahead3.getTime()).replace("-", c.getString(R.string.monthSuffix))
          + c.getString(R.string.daySuffix);
      assertEquals(DateTitles.Companion.getWeekdayName(c, ahead3.getTime()) + "\n" + zhDate,
          DateTitles.Companion.getSportDateLabel(c, 3, SportType.SOCCER));
    } finally {
      AppBootstrap.Companion.setLocale(before);
    }
    // Weekday names follow the calendar (2026-12-14 is a Monday).
    assertEquals(c.getString(R.string.monday),
        DateTitles.Companion.getWeekdayName(c, new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-14")));
  }

  @Test
  public void dateRangesCoverWholeDaysAndTimesUseBeijingTime() throws Exception {
    SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
    Calendar back7 = Calendar.getInstance();
    back7.add(Calendar.DAY_OF_YEAR, -7);
    Calendar ahead2 = Calendar.getInstance();
    ahead2.add(Calendar.DAY_OF_YEAR, 2);
    String today = ymd.format(Calendar.getInstance().getTime());
    // The bet record queries: today first, then the day the period starts.
    assertEquals(Arrays.asList(today, ymd.format(back7.getTime())), DateTitles.Companion.getPastDateRange(7));
    assertEquals(Arrays.asList(ymd.format(back7.getTime()) + " 00:00:00", ymd.format(back7.getTime()) + " 23:59:59"),
        DateTitles.Companion.getPastDayTimeRange(7));
    // The sport list of a later day asks from its first to its last second.
    List<String> day = DateTitles.Companion.getFutureDayTimeRange(2);
    assertEquals(ymd.format(ahead2.getTime()) + " 00:00:00", day.get(0));
    long start = DateTitles.Companion.parseDateTime(day.get(0));
    assertEquals(ymd.parse(ymd.format(ahead2.getTime())).getTime(), start);
    assertEquals(86_399_000L, DateTitles.Companion.parseDateTime(day.get(1)) - start);
    assertEquals(start, DateTitles.Companion.parseDateToMillis(ymd.format(ahead2.getTime())));
    // The reserve bet records are asked for in the platform's time, GMT+8.
    assertEquals("1970-01-01 08:00:00", DateTitles.Companion.formatDateTime(0L));
    assertEquals("2023-11-15 06:13:20", DateTitles.Companion.formatDateTime(1_700_000_000_000L));
  }

  @Test
  public void matchClockFollowsTheNamiStatus() {
    long now = System.currentTimeMillis() / 1000;
    // Soccer: the first half counts from minute 1, the second from minute 46.
    assertEquals(660, SportTimeHelper.INSTANCE.getPlayedSeconds(now - 600, SportType.SOCCER, 2), 2);
    assertEquals(600 + 2760, SportTimeHelper.INSTANCE.getPlayedSeconds(now - 600, SportType.SOCCER, 4), 2);
    assertEquals(0, SportTimeHelper.INSTANCE.getPlayedSeconds(now - 600, SportType.SOCCER, 3));
    assertEquals(0, SportTimeHelper.INSTANCE.getPlayedSeconds(-1L, SportType.SOCCER, 2));
    assertEquals(0, SportTimeHelper.INSTANCE.getPlayedSeconds(null, SportType.SOCCER, 2));
    // Basketball hands on the clock it is given.
    assertEquals(420, SportTimeHelper.INSTANCE.getPlayedSeconds(420L, SportType.BASKETBALL, 6));
    assertEquals(0, SportTimeHelper.INSTANCE.getPlayedSeconds(420L, SportType.BASKETBALL, 10));

    assertEquals(MatchPeriod.NOT_STARTED, period(null, SportType.SOCCER, 1).getMatchPeriod());
    assertEquals(MatchPeriod.FIRST_HALF, period(now, SportType.SOCCER, 2).getMatchPeriod());
    assertEquals(MatchPeriod.SECOND_HALF, period(now, SportType.SOCCER, 4).getMatchPeriod());
    NamiPeriodType half = period(now, SportType.SOCCER, 3);
    assertEquals(MatchPeriod.HALF_TIME, half.getMatchPeriod());
    assertEquals(context().getString(R.string.halfTime), half.getDesc());
    assertEquals(MatchPeriod.FIRST_HALF, period(now, SportType.BASKETBALL, 4).getMatchPeriod());
    assertEquals(MatchPeriod.SECOND_HALF, period(now, SportType.BASKETBALL, 9).getMatchPeriod());
    assertEquals(MatchPeriod.DEFAULT, period(-1L, SportType.SOCCER, 2).getMatchPeriod());
    assertEquals("status", period(-1L, SportType.SOCCER, 2).getDesc());
  }

  private static NamiPeriodType period(Long time, SportType type, int status) {
    return (NamiPeriodType) SportTimeHelper.INSTANCE.resolveSportPeriod(time, type, status, "status");
  }

  @Test
  public void footballComboSlipKeepsOneSelectionPerMatchUpToTen() {
    ComboManager slip = FootballComboBetManager.INSTANCE;
    slip.clearCombos();
    EventOddsInfo home = fbOdds(101, 1, "home");
    slip.addCombo(home);
    assertEquals(Integer.valueOf(1), slip.getComboBetCount().getValue());
    assertEquals(context().getString(R.string.comboAdded), latestToast());
    assertTrue(slip.isEventOddInfoInCombo(home, SportPlatform.FB));
    // Another selection of the same match replaces the first one.
    EventOddsInfo away = fbOdds(101, 1, "away");
    slip.addCombo(away);
    assertEquals(Integer.valueOf(1), slip.getComboBetCount().getValue());
    assertFalse(slip.isEventOddInfoInCombo(home, SportPlatform.FB));
    assertTrue(slip.isEventOddInfoInCombo(away, SportPlatform.FB));
    assertFalse(slip.isEventOddInfoInCombo(fbOdds(101, 2, "away"), SportPlatform.FB));
    // Ten matches at most: the eleventh is refused with a message.
    for (int id = 102; id <= 110; id++) slip.addCombo(fbOdds(id, 1, "home"));
    assertEquals(Integer.valueOf(10), slip.getComboBetCount().getValue());
    slip.addCombo(fbOdds(111, 1, "home"));
    assertEquals(context().getString(R.string.comboLimitReached), latestToast());
    assertEquals(10, slip.getCombos().size());
    assertFalse(slip.getCombos().containsKey(111L));
    // Removing by the match's id frees a place; clearing empties the slip.
    slip.removeCombo(slip.getEventMapId(away));
    assertEquals(context().getString(R.string.comboRemoved), latestToast());
    assertEquals(Integer.valueOf(9), slip.getComboBetCount().getValue());
    assertFalse(slip.isEventOddInfoInCombo(away, SportPlatform.FB));
    slip.clearCombos();
    assertEquals(Integer.valueOf(0), slip.getComboBetCount().getValue());
    assertTrue(slip.getCombos().isEmpty());
  }

  @Test
  public void fullComboSlipStillSwapsTheSelectionOfAMatchInIt() {
    ComboManager slip = FootballComboBetManager.INSTANCE;
    slip.clearCombos();
    for (int id = 101; id <= 110; id++) slip.addCombo(fbOdds(id, 1, "home"));
    EventOddsInfo away = fbOdds(101, 1, "away");
    slip.addCombo(away);
    assertEquals(context().getString(R.string.comboAdded), latestToast());
    assertTrue(slip.isEventOddInfoInCombo(away, SportPlatform.FB));
    assertEquals(10, slip.getCombos().size());
    slip.clearCombos();
  }

  @Test
  public void matchGroupCountsOfTwoSportsSetTogetherAreBothKept() {
    HashMap<MatchGroup, Integer> soccer = new HashMap<>();
    soccer.put(MatchGroup.EARLY, 3);
    HashMap<MatchGroup, Integer> basketball = new HashMap<>();
    basketball.put(MatchGroup.EARLY, 5);
    SportCacheManager.INSTANCE.setMatchGroupCount(SportPlatform.GO, SportType.SOCCER, soccer);
    SportCacheManager.INSTANCE.setMatchGroupCount(SportPlatform.GO, SportType.BASKETBALL, basketball);
    shadowOf(Looper.getMainLooper()).idle();
    HashMap<SportType, HashMap<MatchGroup, Integer>> counts =
        SportCacheManager.INSTANCE.getPlatformCaches().get(SportPlatform.GO).getMatchGroupCount().getValue();
    assertEquals(soccer, counts.get(SportType.SOCCER));
    assertEquals(basketball, counts.get(SportType.BASKETBALL));
  }

  @Test
  public void pandaAndGoComboSlipsAreTheirOwnAndMatchOnTheirIds() {
    FootballComboBetManager.INSTANCE.clearCombos();
    ComboManager slip = PandaComboBetManager.INSTANCE;
    slip.clearCombos();
    EventOddsInfo odds = pandaOdds("9001", "55", "o1");
    slip.addCombo(odds);
    assertEquals(Integer.valueOf(1), slip.getComboBetCount().getValue());
    assertEquals(Integer.valueOf(0), FootballComboBetManager.INSTANCE.getComboBetCount().getValue());
    assertEquals(9001L, slip.getEventMapId(odds));
    assertTrue(slip.isEventOddInfoInCombo(pandaOdds("9001", "55", "o1"), SportPlatform.PANDA));
    // The same selection with other odds behind it (another oid) is not the one in the slip.
    assertFalse(slip.isEventOddInfoInCombo(pandaOdds("9001", "56", "o1"), SportPlatform.PANDA));
    assertFalse(slip.isEventOddInfoInCombo(pandaOdds("9002", "55", "o1"), SportPlatform.PANDA));
    slip.removeCombo(9001L);
    assertTrue(slip.getCombos().isEmpty());
    // GO: an outright is keyed by its champion match, a match by its own mid.
    ComboManager go = ComboBetRepository.Companion.getInstance();
    go.clearCombos();
    EventOddsInfo outright = goOdds(31, "{\"mid\":31,\"matches\":[{\"mid\":700}]}", "s1");
    assertEquals(700L, go.getEventMapId(outright));
    assertEquals(32L, go.getEventMapId(goOdds(32, "{\"mid\":32}", "s1")));
    go.addCombo(outright);
    assertEquals(Integer.valueOf(0), slip.getComboBetCount().getValue());
    assertTrue(go.isEventOddInfoInCombo(goOdds(31, "{\"mid\":31,\"matches\":[{\"mid\":700}]}", "s1"),
        SportPlatform.GO));
    assertFalse(go.isEventOddInfoInCombo(goOdds(31, "{\"mid\":31,\"matches\":[{\"mid\":700}]}", "s2"),
        SportPlatform.GO));
    go.clearCombos();
  }

  private static EventOddsInfo goOdds(long eventId, String goEvent, String selectionId) {
    OtherEventImp event = new OtherEventImp();
    event.setOriginalEvent(new Gson().fromJson(goEvent, GoEvent.class));
    event.setId(eventId);
    GoSelection selection = new GoSelection();
    selection.setId(selectionId);
    return new EventOddsInfo(PandaBetTypeSoccer.S_HAD, new MarketLine(null, 3, "", true, ""),
        new PeriodType(1, ""), selection, event, false, null, false);
  }

  private static EventOddsInfo fbOdds(long matchId, int marketId, String selectionId) {
    OtherEventImp event = new OtherEventImp();
    event.setOriginalEvent(new Gson().fromJson("{\"id\":" + matchId + "}", FbEvent.class));
    event.setId(matchId);
    FbSelection selection = new FbSelection();
    selection.setId(selectionId);
    selection.setOdds(1.9);
    return new EventOddsInfo(PandaBetTypeSoccer.S_HAD, new MarketLine(null, marketId, "", true, ""),
        new PeriodType(1, ""), selection, event, false, null, false);
  }

  private static EventOddsInfo pandaOdds(String mid, String oid, String selectionId) {
    OtherEventImp event = new OtherEventImp();
    event.setOriginalEvent(new Gson().fromJson("{\"mid\":\"" + mid + "\"}", PandaEvent.class));
    event.setId(Long.parseLong(mid));
    PandaSelection selection = new PandaSelection();
    selection.setId(selectionId);
    selection.setOriginalSelection(new Gson().fromJson("{\"oid\":\"" + oid + "\"}", OddsGroup.class));
    return new EventOddsInfo(PandaBetTypeSoccer.S_HAD, new MarketLine(null, 7, "", true, ""),
        new PeriodType(1, ""), selection, event, false, null, false);
  }

  private static String latestToast() {
    shadowOf(Looper.getMainLooper()).idle();
    return LinearRowBinding.bind(ShadowToast.getLatestToast().getView()).label.getText().toString();
  }

  @Test
  public void leaguesAreGroupedInRunsLiveFirstAndFiltered() {
    FbSportViewModel model = new ViewModelProvider(hiltActivity()).get(FbSportViewModel.class);
    List<Event> events = Arrays.asList(
        event(1, 10, MatchGroup.EARLY), event(2, 10, MatchGroup.EARLY), event(3, 20, MatchGroup.ROLLING_BALL),
        event(4, 20, MatchGroup.EARLY), event(5, 10, MatchGroup.ROLLING_BALL));
    // By time: the incoming order stands, each run of one league is a group (leagues may repeat).
    List<LeagueGroup> byTime = LeagueGrouper.INSTANCE.groupLeagues(model, SportType.SOCCER, events, SortType.TIME);
    assertEquals("10:1,2 20:3,4 10:5", describe(byTime));
    assertTrue(byTime.get(0).getExpand());
    // By name: live matches come first, the order within each part kept.
    assertEquals("20:3 10:5,1,2 20:4",
        describe(LeagueGrouper.INSTANCE.groupLeagues(model, SportType.SOCCER, events, SortType.NAME)));
    // The league filter: none chosen keeps all, a choice keeps its leagues only.
    SportCacheManager.INSTANCE.getPlatformCaches().get(SportPlatform.FB).setSelectedLeagueFilterMap(new HashMap<>());
    assertEquals(3, LeagueGrouper.INSTANCE.filterLeagueGroups(model, events, SportType.SOCCER, SortType.TIME,
        MatchGroup.EARLY, "").size());
    ArrayList<LeagueGroupListVO> chosen = new ArrayList<>();
    chosen.add(new LeagueGroupListVO(true, new League(20, "L20", "L", null)));
    SportCacheManager.INSTANCE.putSelectedLeagues(SportPlatform.FB, SportType.SOCCER, MatchGroup.EARLY, chosen);
    assertEquals("20:3,4", describe(LeagueGrouper.INSTANCE.filterLeagueGroups(model, events, SportType.SOCCER,
        SortType.TIME, MatchGroup.EARLY, "")));
    // Another tab's choice doesn't filter this one.
    assertEquals(3, LeagueGrouper.INSTANCE.filterLeagueGroups(model, events, SportType.SOCCER, SortType.TIME,
        MatchGroup.TODAY, "").size());
    SportCacheManager.INSTANCE.getPlatformCaches().get(SportPlatform.FB).setSelectedLeagueFilterMap(new HashMap<>());
  }

  private static Event event(long id, long leagueId, MatchGroup group) {
    OtherEventImp e = new OtherEventImp();
    e.setId(id);
    e.setLeague(new League(leagueId, "L" + leagueId, "L", null));
    e.setMatchGroup(group);
    return e;
  }

  private static String describe(List<LeagueGroup> groups) {
    StringBuilder b = new StringBuilder();
    for (LeagueGroup g : groups) {
      if (b.length() > 0) b.append(' ');
      b.append(g.getLeague().getId()).append(':');
      for (int i = 0; i < g.getEvents().size(); i++) b.append(i == 0 ? "" : ",").append(g.getEvents().get(i).getId());
    }
    return b.toString();
  }

  @Test
  public void passwordFieldMasksAndTogglesItsText() {
    IconEditText field = new IconEditText(hiltActivity(), Robolectric.buildAttributeSet().build());
    EditText input = field.getEditText();
    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    field.setText("abc12345");
    View eye = field.findViewById(R.id.searchStartIcon);
    // Shown: the eye shows the text as typed.
    eye.performClick();
    assertEquals(null, input.getTransformationMethod());
    // Masked again: every character a dot, the length kept, the text itself untouched.
    eye.performClick();
    assertTrue(input.getTransformationMethod() instanceof PasswordMaskTransformation);
    CharSequence shown = input.getTransformationMethod().getTransformation(input.getText(), input);
    assertEquals("\u25CF\u25CF\u25CF\u25CF\u25CF\u25CF\u25CF\u25CF", new StringBuilder(shown).toString());
    assertEquals("abc12345", field.getText());
    // Typing while masked stays masked.
    input.append("9");
    assertTrue(input.getTransformationMethod() instanceof PasswordMaskTransformation);
    assertEquals(9, input.getTransformationMethod().getTransformation(input.getText(), input).length());
    // Outside a password field the same button clears the text.
    input.setInputType(InputType.TYPE_CLASS_TEXT);
    eye.performClick();
    assertEquals("", field.getText());
  }

  @Test
  public void amountFieldKeepsTheCurrencySignAndReadsTheNumber() {
    // A BRL account (the user info as login stores it).
    AppBootstrap.Companion.getSharedPreferencesManager()
        .setUserInfo(new Gson().fromJson("{\"coinType\":3}", UserInfo.class));
    AmountEditText field = new AmountEditText(hiltActivity());
    EditText input = field.getEditText();
    // Typed digits get the sign in front; the amount is the number alone.
    input.setText("12.5");
    assertEquals("R$12.5", input.getText().toString());
    assertEquals(0, new BigDecimal("12.5").compareTo(field.getAmount()));
    input.setText("7$0");
    assertEquals("R$70", input.getText().toString());
    // An amount set by the page (e.g. "withdraw all") shows cut to two decimals and reads back so.
    field.setAmount(new BigDecimal("1234.567"));
    assertEquals("R$1234.56", input.getText().toString());
    assertEquals(0, new BigDecimal("1234.56").compareTo(field.getAmount()));
    // Cleared, or only the sign left: the amount is zero.
    field.setAmount(null);
    assertEquals("", input.getText().toString());
    assertEquals(0, BigDecimal.ZERO.compareTo(field.getAmount()));
    input.setText("R$");
    assertEquals(0, BigDecimal.ZERO.compareTo(field.getAmount()));
  }

  @Test
  public void clickThrottleDropsRepeatedTaps() throws InterruptedException {
    // The throttle reads the wall clock, so the taps here are spaced in real time.
    // Buttons that open a page or send a request: a tap within a second of the last tap is dropped.
    Thread.sleep(1000);
    assertFalse(ClickThrottle.INSTANCE.isRapidRepeat());
    assertTrue(ClickThrottle.INSTANCE.isRapidRepeat());
    Thread.sleep(1000);
    assertFalse(ClickThrottle.INSTANCE.isRapidRepeat());
    // Single-click listeners: a tap within half a second of the last accepted one is dropped.
    Thread.sleep(500);
    assertFalse(ClickThrottle.INSTANCE.isWithinHalfSecond());
    assertTrue(ClickThrottle.INSTANCE.isWithinHalfSecond());
    Thread.sleep(250);
    assertTrue(ClickThrottle.INSTANCE.isWithinHalfSecond());
    Thread.sleep(300);
    assertFalse(ClickThrottle.INSTANCE.isWithinHalfSecond());
  }

  @Test
  public void balanceViewRefreshesOnceUntilTheBalanceArrives() {
    AnnouncementDetailActivity activity =
        Robolectric.buildActivity(AnnouncementDetailActivity.class).create().start().resume().visible().get();
    BalanceView view = new BalanceView(activity);
    activity.setContentView(view);
    int[] refreshes = {0};
    view.setOnClickRefreshingListener(() -> refreshes[0]++);
    TextView amount = view.findViewById(R.id.titleText);
    View loading = view.findViewById(R.id.animationView);
    // A tap asks for the balance and shows the loading in place of the amount.
    // (No idle here: it would run the spinner's frames, and the clock with them.)
    view.findViewById(R.id.containerLayout).performClick();
    assertEquals(1, refreshes[0]);
    assertEquals(View.VISIBLE, loading.getVisibility());
    assertEquals(View.INVISIBLE, amount.getVisibility());
    // Taps while it loads ask nothing more.
    view.findViewById(R.id.containerLayout).performClick();
    assertEquals(1, refreshes[0]);
    // The loading lasts until the answer comes, however long it takes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    assertEquals(View.VISIBLE, loading.getVisibility());
    view.setBalance(U.formatMoneyTwoDecimals(2000.0));
    view.cancelRefresh();
    assertEquals(View.GONE, loading.getVisibility());
    assertEquals(View.VISIBLE, amount.getVisibility());
    assertEquals(2000.0, view.getBalance(), 0.0);
    // A quick answer still leaves the loading up for its short minimum (800 ms), then the amount shows.
    view.startRefresh();
    view.cancelRefresh();
    assertEquals(View.VISIBLE, loading.getVisibility());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    assertEquals(View.GONE, loading.getVisibility());
    assertEquals(View.VISIBLE, amount.getVisibility());
  }

  @Test
  public void requestDialogIsMadeAgainWhenItsScreenIs() {
    // A turn of the phone (or a process restore) has the fragment manager make the shown dialog again.
    org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen =
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
    new account.select.AccountRequestDialog(() -> {}).show(screen.get().getSupportFragmentManager(), "request");
    shadowOf(Looper.getMainLooper()).idle();
    screen.recreate();
    assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("request") instanceof account.select.AccountRequestDialog);
  }

  @Test
  public void animatedMatchGroupTabTakesNoCount() {
    // The sport page's anchor tab plays an animation in place of its count; the other tabs count.
    com.yh.dbj.view.IndicatorSelectorWithCount tab = new com.yh.dbj.view.IndicatorSelectorWithCount(hiltActivity(), null);
    tab.setIsLottie(true);
    tab.setCount(5);
    assertEquals(0, tab.getCount());
    tab.setIsLottie(false);
    tab.setCount(5);
    assertEquals("5", tab.getCountView().getText().toString());
  }

  /** A list of an activity's with the adapter, laid out once. */
  private static RecyclerView shownList(RecyclerView.Adapter<?> adapter) {
    RecyclerView list = new RecyclerView(hiltActivity());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    list.setAdapter(adapter);
    return layOut(list);
  }

  /** Lays the list out on Robolectric's screen, as the next frame does after a change. */
  private static RecyclerView layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 320, 470);
    return list;
  }

  /** The texts the row at that position shows. */
  private static String rowText(RecyclerView list, int position) {
    StringBuilder b = new StringBuilder();
    List<View> todo = new ArrayList<>(Arrays.asList(list.findViewHolderForAdapterPosition(position).itemView));
    while (!todo.isEmpty()) {
      View v = todo.remove(0);
      if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
      if (v instanceof android.view.ViewGroup) {
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
    return b.toString();
  }

  /** A past meeting of the home team with the away team. */
  private static MatchHistoryVO meeting(String home) {
    return new MatchHistoryVO(1, 0, "", "Away", 2, 1, "", home, "Carioca", 1_700_000_000L,
        com.yh.dbj.view.MatchDataRoundResult.Outcome.WIN);
  }

  @Test
  public void meetingsListTakesAShorterHistory() {
    // Job 73's meetings: a later detail with fewer meetings replaces the rows shown.
    app.history.MatchHistoryAdapter meetings = new app.history.MatchHistoryAdapter();
    RecyclerView list = shownList(meetings);
    meetings.replaceMatches(Arrays.asList(meeting("Botafogo"), meeting("Vasco"), meeting("Bangu")));
    layOut(list);
    meetings.replaceMatches(Arrays.asList(meeting("Madureira")));
    layOut(list);
    assertEquals(1, list.getChildCount());
    assertTrue(rowText(list, 0), rowText(list, 0).contains("Madureira"));
  }

  @Test
  public void resultHistoryShowsEachRowOfANewHistory() {
    app.history.ResultHistoryAdapter results = new app.history.ResultHistoryAdapter();
    RecyclerView list = shownList(results);
    results.replaceMatches(Arrays.asList(meeting("Botafogo"), meeting("Vasco")));
    layOut(list);
    results.replaceMatches(Arrays.asList(meeting("Bangu"), meeting("Madureira")));
    layOut(list);
    assertTrue(rowText(list, 1), rowText(list, 1).contains("Madureira"));
  }

  @Test
  public void newsListTakesFewerLines() {
    // Job 75's intelligence lines: a later detail with fewer lines replaces the rows shown.
    app.news.NewsAdapter news = new app.news.NewsAdapter();
    RecyclerView list = shownList(news);
    news.updateItems(Arrays.asList("Keeper injured", "Striker out", "Coach banned"));
    layOut(list);
    news.updateItems(Arrays.asList("Rain expected"));
    layOut(list);
    assertEquals(1, list.getChildCount());
    assertTrue(rowText(list, 0), rowText(list, 0).contains("Rain expected"));
  }

  @Test
  public void clearedMatchResultsKeepNoLeague() {
    // Job 58's results page clears the leagues before it shows another sport's or date's.
    app.match.adapter.MatchResultAdapter leagues =
        new app.match.adapter.MatchResultAdapter(SportType.SOCCER, new java.lang.ref.WeakReference<>(context()));
    leagues.submitMatches(Arrays.asList(new com.yh.dbj.belvinor.matchresult.bean.MatchResult(
        "Serie A", "L1", "", "S", new ArrayList<>())), true, new HashMap<>());
    assertEquals(2, leagues.getItemCount());
    leagues.clearMatches();
    // Only the end row is left.
    assertEquals(1, leagues.getItemCount());
  }
}
