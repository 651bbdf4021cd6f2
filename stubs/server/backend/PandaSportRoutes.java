/*
 * The PANDA ("OB") sport platform's endpoints in the backend stand-in (test code, not part of the
 * app), and the main API's sport-token call for PANDA (platform 39). The app reaches PANDA at
 * baseObUrl with the host of the token's apiSrc (OddsDomainInterceptor: this same server). Each
 * answer is PANDA's envelope {code, data, msg, ts}, code "0000000" on success. A path ending in
 * "PB" carries its data the way the app's LoggingInterceptor reads it (DataCodec.decodeField):
 * the JSON of the data, gzipped, in Base64.
 *
 * The app sends the PANDA token in a "requestId" header; the account of a user call (amount, bet)
 * is the one that token was issued to (none for no token or an unknown one: "token expired").
 *
 * Served:
 *  - POST /api/Rec/Games/v2/ReturnGameToken   a PANDA token for the logged-in account when
 *                                             platformID holds 39 (gameUrl: token, nickname, apiSrc)
 *  - GET  /yewu12/api/user/amount             the wallet (PANDA is a shared wallet: no transfer)
 *  - GET  /yewu11/pub/v1/m/menu/initPB        match counts: per match group (menuType), per sport (menuId)
 *  - POST /yewu11/v1/m/matchesPagePB, /noLiveMatchesPagePB   one group's matches of one sport, paged
 *  - POST /yewu11/v1/m/liveMatchesPB          the live matches of one sport, or its outrights (type 100)
 *  - GET  /yewu11/v1/w/matchDetail/getMatchDetailPB, /getMatchOddsInfoPB   one match (its markets with
 *                                             their options, no lines), its markets' odds
 *  - POST /yewu11/v1/w/structureMatchBaseInfoByMidsPB   the matches named in mids (ids joined by ","),
 *                                             as the favourites list reads them ({data: [match...]})
 *  - GET  /yewu11/v1/w/category/getCategoryList   the match's bet-type tabs and the plays each holds
 *  - POST /yewu11/v2/notice/frontListPB       the notices
 *  - POST /yewu13/v1/betOrder/client/queryLatestMarketInfo     the current odds of the selections
 *  - POST /yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney the stake limits; of several selections,
 *                                             the series they make (the combo settings)
 *  - POST /yewu13/v1/betOrder/client/bet      places the bet: takes the stake, keeps the order; a series
 *                                             order (parlay) is one order of all its legs
 *  - GET  /yewu13/v1/betOrder/queryOrderStatus the states of the orders named in orderNos
 *  - POST /yewu13/v1/betOrder/client/getOrderListV4   the account's orders, unsettled (orderStatus 0) or
 *                                             settled (1), newest first, paged (page, size)
 *  - POST /yewu13/v1/betOrder/orderPreSettle  cashes an unsettled order out at its cash-out price
 *                                             (frontSettleAmount): settles it and credits the price;
 *                                             answers 400524 (taken, to be confirmed) as PANDA does
 *  - GET  /yewu13/v1/betOrder/queryOrderPreSettleConfirm   the account's cash-outs, newest first
 *  - GET  /yewu13/v1/betOrder/client/getPreSettleOrderDetail   the cash-out of the order in orderNo
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

public final class PandaSportRoutes implements BackendStandIn.Routes {

    static final int PLATFORM_ID = 39;
    static final String OK = "0000000";
    // Match groups (PandaMatchGroup ids) and sports (PandaSportType ids, with the API's csid).
    static final int MG_LIVE = 1, MG_TODAY = 2, MG_TODAY_AND_LIVE = 3, MG_EARLY = 4, MG_PARLAY = 11, MG_CHAMPION = 100;
    static final int SOCCER = 20003, BASKETBALL = 20004;
    // Order states as PandaOrderStatus reads them.
    static final int ORDER_UNSETTLED = 0, ORDER_SETTLED = 1, ORDER_CONFIRMING = 3, ORDER_REJECTED = 4;
    // PandaStatusCode: a cash-out taken (to be confirmed), refused (order not unsettled), its price changed.
    static final String CASHOUT_TAKEN = "400524", CASHOUT_NOT_UNSETTLED = "400476", CASHOUT_PRICE_CHANGED = "400537";
    /** How long the book takes to accept a live bet. */
    static final long LIVE_DELAY_MS = 1500;
    /**
     * The full-time result and handicap markets' play ids (hpid): football's (PandaBetTypeSoccer S_HAD,
     * S_HANDICAP) and basketball's own (PandaBetTypeBasketBall B_HAD, B_HANDICAP).
     */
    static final int PLAY_1X2 = 1, PLAY_HANDICAP = 2, PLAY_BASKETBALL_WINNER = 20, PLAY_BASKETBALL_HANDICAP = 21;

    /** One match. */
    static final class Match {
        final String mid;
        final int sport;
        final String csid;
        final String tid, tn;
        final String mhid, mhn, maid, man;
        /** Start, milliseconds since the epoch. */
        final long start;
        boolean live;
        /** An outright (champion) market of its league, listed only in the champion group. */
        boolean outright;
        int homeScore, awayScore;
        /** The full-time result market: id, and the options oid -> {name, odds x 100000}. */
        final String marketId;
        final Map<String, Object[]> options = new LinkedHashMap<>();
        /** The full-time handicap market (play 2, basketball's 21): id, and its options oid -> {name, odds x 100000, otd}. */
        final String handicapId;
        final Map<String, Object[]> handicap = new LinkedHashMap<>();
        /** The two markets' play ids and the result market's name, of the match's sport. */
        final int play1x2, playHandicap;
        /** The result market's name: an outright's is its Winner market. */
        String name1x2;

        Match(String mid, int sport, String tid, String tn, String mhn, String man, long start) {
            this.mid = mid;
            this.sport = sport;
            this.csid = sport == SOCCER ? "1" : "2";
            this.tid = tid;
            this.tn = tn;
            this.mhid = mid + "1";
            this.mhn = mhn;
            this.maid = mid + "2";
            this.man = man;
            this.start = start;
            this.marketId = "m" + mid;
            this.handicapId = "h" + mid;
            this.play1x2 = sport == SOCCER ? PLAY_1X2 : PLAY_BASKETBALL_WINNER;
            this.playHandicap = sport == SOCCER ? PLAY_HANDICAP : PLAY_BASKETBALL_HANDICAP;
            this.name1x2 = sport == SOCCER ? "1X2" : "Winner";
        }

        /** The play id and the name of the option's market. */
        int playOf(String oid) {
            return handicap.containsKey(oid) ? playHandicap : play1x2;
        }

        String playNameOf(String oid) {
            return handicap.containsKey(oid) ? "Handicap" : name1x2;
        }

        /** The option of either market. */
        Object[] option(String oid) {
            return options.containsKey(oid) ? options.get(oid) : handicap.get(oid);
        }

        boolean today() {
            return !live && start - System.currentTimeMillis() < 24 * 3600_000L;
        }

        boolean inGroup(int group) {
            if (outright) return group == MG_CHAMPION;
            switch (group) {
                case MG_LIVE: return live;
                case MG_TODAY: return today();
                case MG_TODAY_AND_LIVE: return live || today();
                case MG_EARLY: return !live && !today();
                case MG_PARLAY: return true;
                default: return false;
            }
        }
    }

    /** A placed bet. */
    public static final class Order {
        public final String orderNo;
        public final BackendStandIn.Account account;
        public final String matchId, optionId;
        public final double odds, stake;
        /** What it pays at most: the stake times the odds, in cents. */
        final double maxWin;
        public int status = ORDER_UNSETTLED;
        long placedAt = System.currentTimeMillis();
        /** What a cash-out paid (0 when none), and when. */
        public double cashedOut;
        long cashedOutAt;

        Order(String orderNo, BackendStandIn.Account account, String matchId, String optionId, double odds, double stake) {
            this.orderNo = orderNo;
            this.account = account;
            this.matchId = matchId;
            this.optionId = optionId;
            this.odds = odds;
            this.stake = stake;
            this.maxWin = Math.round(stake * odds * 100) / 100.0;
        }
    }

    private final BackendStandIn backend;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** PANDA tokens issued, to their account. */
    public final Map<String, BackendStandIn.Account> tokens = new ConcurrentHashMap<>();
    public final Map<String, Match> matches = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Notices: id, title, text, send time. */
    public final List<String[]> notices = Collections.synchronizedList(new ArrayList<>());
    public volatile double minStake = 10, maxStake = 8000;
    private final AtomicLong nextOrder = new AtomicLong(5_100_000);

    private static final Map<BackendStandIn, PandaSportRoutes> BY_BACKEND =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** This area of the given stand-in (for the tests, which read its state). */
    public static PandaSportRoutes of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    PandaSportRoutes(BackendStandIn backend) {
        this.backend = backend;
        BY_BACKEND.put(backend, this);
        long now = System.currentTimeMillis();
        add(new Match("3300101", SOCCER, "801", "OB Serie A", "Santos", "Palmeiras", now - 40 * 60_000L)).live = true;
        add(new Match("3300104", SOCCER, "801", "OB Serie A", "Corinthians", "Vasco", now - 70 * 60_000L)).live = true;
        add(new Match("3300105", SOCCER, "802", "OB Serie B", "Sport Recife", "Ceara", now + 3 * 3600_000L));
        add(new Match("3300102", SOCCER, "801", "OB Serie A", "Gremio", "Flamengo", now + 2 * 3600_000L));
        add(new Match("3300103", BASKETBALL, "902", "OB NBB", "Franca", "Minas", now + 4 * 24 * 3600_000L));
        Match cup = new Match("3300110", SOCCER, "801", "OB Serie A", "Santos", "Gremio", now + 150L * 24 * 3600_000L);
        cup.outright = true;
        add(cup);
        addHotLeagueMatches(now);
        notices.add(new String[]{"n1", "Serie A", "OB Serie A round 15: Santos v Palmeiras kicks off at 20:00", "2026-12-12 08:00:00"});
        notices.add(new String[]{"n2", "NBB", "OB NBB: Franca v Minas postponed", "2026-12-11 18:00:00"});
    }

    private Match add(Match m) {
        if (m.outright) {
            // An outright lists its candidates only, in one Winner market: the league's teams, no draw, no handicap.
            m.name1x2 = "Winner";
            String[] teams = {m.mhn, m.man, "Palmeiras", "Flamengo"};
            for (int i = 0; i < teams.length; i++) m.options.put(m.mid + "0" + (i + 1), new Object[]{teams[i], 350000L + 150000L * i});
            matches.put(m.mid, m);
            return m;
        }
        // Home, away, then the draw: the list row's winner column takes the first away or draw option.
        m.options.put(m.mid + "01", new Object[]{m.mhn, 190000L});
        m.options.put(m.mid + "03", new Object[]{m.man, 205000L});
        if (m.sport == SOCCER) m.options.put(m.mid + "02", new Object[]{"Draw", 330000L});
        // Handicap home/away (PandaSelectionType S_HANDICAP_HOME 3, S_HANDICAP_AWAY 4; basketball's
        // B_HANDICAP_HOME 155, B_HANDICAP_AWAY 156), line -0.5: a handicap option is named by its
        // line (on), the app puts the team before it.
        m.handicap.put(m.mid + "11", new Object[]{"-0.5", 195000L, m.sport == SOCCER ? 3 : 155});
        m.handicap.put(m.mid + "12", new Object[]{"+0.5", 185000L, m.sport == SOCCER ? 4 : 156});
        matches.put(m.mid, m);
        return m;
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        if (p.equals("/api/rec/games/v2/returngametoken")) return token(acc, body);
        if (p.startsWith("/api/rec/games/getgameschedule/")) return matchResults(p, body);
        if (!p.startsWith("/yewu1")) return null;
        JsonObject r = BackendStandIn.json(body);
        switch (p) {
            case "/yewu12/api/user/amount": {
                BackendStandIn.Account user = acc;
                if (user == null) return pd("0401013", "token expired", null, false);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", user.balance);
                m.put("uid", String.valueOf(user.id));
                return pd(OK, "", m, false);
            }
            case "/yewu11/pub/v1/m/menu/initpb":
                return pd(OK, "", menu(), true);
            case "/yewu11/v1/m/matchespagepb":
            case "/yewu11/v1/m/nolivematchespagepb": {
                int group = intOf(r, "type", MG_TODAY_AND_LIVE);
                int sport = intOf(r, "euid", SOCCER);
                String tid = r.has("tid") && !r.get("tid").isJsonNull() ? r.get("tid").getAsString() : "";
                List<Match> found = select(group, sport, tid);
                arrange(r, found);
                int page = Math.max(1, intOf(r, "cpn", 1));
                int size = Math.max(1, intOf(r, "cps", 20));
                int from = Math.min(found.size(), (page - 1) * size);
                List<Object> events = new ArrayList<>();
                for (Match m : found.subList(from, Math.min(found.size(), from + size))) events.add(event(m));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("cto", String.valueOf(found.size()));
                out.put("data", events);
                out.put("pages", String.valueOf(Math.max(1, (found.size() + size - 1) / size)));
                return pd(OK, "", out, true);
            }
            case "/yewu11/v1/m/getfiltermatchlistpb": {
                int group = (int) Long.parseLong(q.getOrDefault("type", "1"));
                int sport = (int) Long.parseLong(q.getOrDefault("euid", String.valueOf(SOCCER)));
                Map<String, Map<String, Object>> byTid = new LinkedHashMap<>();
                for (Match m : select(group, sport, "")) {
                    Map<String, Object> t = byTid.computeIfAbsent(m.tid, k -> {
                        Map<String, Object> x = new LinkedHashMap<>();
                        x.put("hotStatus", 0); x.put("id", m.tid); x.put("nameText", m.tn); x.put("num", 0);
                        x.put("picUrlthumb", ""); x.put("regionId", "1"); x.put("sportId", m.csid);
                        x.put("tournamentId", m.tid); x.put("tournamentLevel", 1);
                        return x;
                    });
                    t.put("num", (Integer) t.get("num") + 1);
                }
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("id", "1"); vo.put("nameText", "Brazil"); vo.put("spell", "B");
                vo.put("tournamentList", new ArrayList<>(byTid.values()));
                Map<String, Object> region = new LinkedHashMap<>();
                region.put("id", "1"); region.put("introduction", ""); region.put("spell", "B");
                region.put("sportVOs", List.of(vo));
                return pd(OK, "", List.of(region), true);
            }
            case "/yewu11/v1/m/livematchespb": {
                // The live matches, or with type 100 (MatchesRequest.type) the outright markets.
                List<Object> events = new ArrayList<>();
                int group = intOf(r, "type", MG_LIVE) == MG_CHAMPION ? MG_CHAMPION : MG_LIVE;
                for (Match m : select(group, intOf(r, "euid", SOCCER), "")) events.add(event(m));
                return pd(OK, "", events, true);
            }
            case "/yewu11/v1/w/matchdetail/getmatchdetailpb": {
                Match m = matches.get(q.getOrDefault("mid", ""));
                if (m == null) return pd("0400500", "no such match", null, true);
                // The match page's detail: each market (hps) with its options (ol) and no lines (hl),
                // from which the app lays out each market's options.
                Map<String, Object> e = event(m);
                List<Object> hps = new ArrayList<>();
                for (Object h : (List<?>) e.get("hps")) {
                    @SuppressWarnings("unchecked") Map<String, Object> market = new LinkedHashMap<>((Map<String, Object>) h);
                    market.put("hl", List.of());
                    hps.add(market);
                }
                e.put("hps", hps);
                return pd(OK, "", e, true);
            }
            case "/yewu11/v1/w/matchdetail/getmatchoddsinfopb": {
                Match m = matches.get(q.getOrDefault("mid", ""));
                if (m == null) return pd("0400500", "no such match", null, true);
                return pd(OK, "", List.of(oddsInfo(m)), true);
            }
            case "/yewu11/v1/w/structurematchbaseinfobymidspb": {
                // The favourites the app keeps on the device, fetched by their ids; unknown ids are left out.
                List<Object> events = new ArrayList<>();
                String mids = str(r, "mids");
                for (String mid : (mids == null ? "" : mids).split(",")) {
                    Match m = matches.get(mid.trim());
                    if (m != null) events.add(event(m));
                }
                return pd(OK, "", Map.of("data", events), true);
            }
            case "/yewu11/v1/w/category/getcategorylist": {
                // The match's bet-type tabs: the hot tab of its sport (PandaBetTypeGroup) holds its market.
                Match m = matches.get(q.getOrDefault("mid", ""));
                if (m == null) return pd("0400500", "no such match", null, false);
                Map<String, Object> hot = new LinkedHashMap<>();
                hot.put("marketName", "Hot");
                hot.put("orderNo", 1);
                hot.put("plays", List.of(m.play1x2, m.playHandicap));
                hot.put("id", m.sport == SOCCER ? "48" : "74");
                return pd(OK, "", List.of(hot), false);
            }
            case "/yewu11/v2/notice/frontlistpb": {
                List<Map<String, Object>> nb = new ArrayList<>();
                synchronized (notices) {
                    for (String[] n : notices) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", n[0]);
                        m.put("title", n[1]);
                        m.put("context", n[2]);
                        m.put("sendTime", n[3]);
                        // The send time again, in milliseconds since the epoch (as the app reads it).
                        m.put("sendTimeOther", String.valueOf(java.time.LocalDateTime.parse(n[3].replace(' ', 'T'))
                                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                        m.put("isShuf", 0);
                        m.put("isTop", 0);
                        m.put("noticeType", 1);
                        m.put("noticeTypeName", "match");
                        nb.add(m);
                    }
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("nb", nb);
                out.put("nl", List.of(Map.of("mtl", nb, "nen", "match", "net", 1)));
                out.put("nt", List.of(Map.of("id", 1, "type", "match")));
                return pd(OK, "", out, true);
            }
            case "/yewu13/v1/betorder/client/querylatestmarketinfo": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arrayOf(r, "idList")) {
                    JsonObject id = e.getAsJsonObject();
                    Match m = matches.get(str(id, "matchInfoId"));
                    if (m == null) continue;
                    out.add(marketInfo(m, m.handicapId.equals(str(id, "marketId"))));
                }
                return pd(OK, "", out, false);
            }
            case "/yewu13/v1/betorder/client/querymarketmaxminbetmoney": {
                if (arrayOf(r, "orderMaxBetMoney").size() > 1) return comboLimits(acc, r);
                BackendStandIn.Account user = acc;
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arrayOf(r, "orderMaxBetMoney")) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", 0);
                    m.put("globalId", UUID.randomUUID().toString());
                    m.put("minBet", fmt(minStake));
                    m.put("orderMaxPay", fmt(user == null ? 0 : Math.min(maxStake, user.balance)));
                    m.put("playId", str(o, "playId"));
                    m.put("playOptionsId", str(o, "playOptionId"));
                    m.put("seriesOdds", str(o, "oddsFinally"));
                    m.put("type", "1");
                    out.add(m);
                }
                return pd(OK, "", out, false);
            }
            case "/yewu13/v1/betorder/client/bet":
                return isParlay(r) ? parlayBet(acc, r) : bet(acc, r);
            case "/yewu13/v1/betorder/client/getorderlistv4":
                return orderList(acc, r);
            case "/yewu13/v1/betorder/orderpresettle":
                return cashOut(acc, r);
            case "/yewu13/v1/betorder/queryorderpresettleconfirm": {
                List<Object> out = new ArrayList<>();
                for (Order o : cashOuts(acc)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("orderNo", o.orderNo);
                    m.put("frontSettleAmount", fmt(o.cashedOut));
                    m.put("preSettleOrderStatus", 1);
                    out.add(m);
                }
                return pd(OK, "", out, false);
            }
            case "/yewu13/v1/betorder/client/getpresettleorderdetail": {
                Order o = orders.get(q.getOrDefault("orderNo", ""));
                if (o == null || o.cashedOut == 0 || o.account != acc) return pd("0400500", "no such cash-out", null, false);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("createTime", o.cashedOutAt);
                m.put("orderNo", o.orderNo);
                m.put("orderStatus", o.status);
                m.put("preOrderNo", o.orderNo);
                m.put("remainingBetAmount", 0.0);
                m.put("settleAmount", o.cashedOut);
                m.put("preBetAmount", o.stake);
                m.put("preSettleMaxWin", o.cashedOut);
                m.put("type", 1);
                m.put("ts", 0);
                return pd(OK, "", List.of(m), false);
            }
            case "/yewu13/v1/betorder/queryorderstatus": {
                List<Object> out = new ArrayList<>();
                for (String no : q.getOrDefault("orderNos", "").split(",")) {
                    Order o = orders.get(no.trim());
                    Parlay pl = parlays.get(no.trim());
                    if (o == null && pl == null) continue;
                    if (o != null) o.status = taken(o.status, o.placedAt);
                    // A parlay with a live leg is accepted as a live single is; its max win is its series' payout.
                    if (pl != null) pl.status = taken(pl.status, pl.placedAt);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("newMaxWinAmount", (int) (o != null ? o.maxWin : pl.maxWin));
                    m.put("oddsChangeList", List.of());
                    m.put("orderNo", no.trim());
                    m.put("status", String.valueOf(o != null ? o.status : pl.status));
                    m.put("userId", String.valueOf((o != null ? o.account : pl.account).id));
                    out.add(m);
                }
                return pd(OK, "", out, false);
            }
            default:
                return null;
        }
    }

    // --- match results (job 58): asked of the main API with PANDA's source number ----------------

    /** PANDA's source number in the main API's results (the app's SportPlatform.PANDA.namiSourceNumber). */
    static final int RESULTS_SOURCE = 3;
    /** Finished matches, off the book (no longer on sale), with their final scores; by id. */
    public final Map<String, Match> finished = new ConcurrentHashMap<>();

    {
        long now = System.currentTimeMillis();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Match ended = new Match("3300120", SOCCER, "801", "OB Serie A", "Botafogo", "Bahia", Math.max(today + 1000, now - 3 * 3600_000L));
        ended.homeScore = 3;
        ended.awayScore = 1;
        finished.put(ended.mid, ended);
        ended = new Match("3300121", BASKETBALL, "902", "OB NBB", "Paulistano", "Bauru", Math.max(today + 1000, now - 2 * 3600_000L));
        ended.homeScore = 88;
        ended.awayScore = 80;
        finished.put(ended.mid, ended);
    }

    /**
     * POST /api/Rec/Games/GetGameSchedule/Football or /Basketball {source, startTime, endTime} (local
     * "yyyy-MM-dd HH:mm:ss"): for PANDA's source, its matches of that sport finished in that time, by
     * league, as the app's MatchResult list reads them (the main API's envelope); other sources are
     * left to their platform.
     */
    private BackendStandIn.Answer matchResults(String p, String body) {
        JsonObject r = BackendStandIn.json(body);
        if (intOf(r, "source", 0) != RESULTS_SOURCE) return null;
        int sport = p.endsWith("football") ? SOCCER : BASKETBALL;
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        long from = java.time.LocalDateTime.parse(str(r, "startTime"), f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = java.time.LocalDateTime.parse(str(r, "endTime"), f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Match> ended = new ArrayList<>(finished.values());
        ended.sort((a, b) -> Long.compare(a.start, b.start));
        Map<String, Map<String, Object>> byLeague = new LinkedHashMap<>();
        for (Match m : ended) {
            if (m.sport != sport || m.start < from || m.start > to) continue;
            Map<String, Object> league = byLeague.computeIfAbsent(m.tid, id -> {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("league", m.tn);
                l.put("leagueId", id);
                l.put("leagueLogo", "");
                l.put("firstCharacter", m.tn.substring(0, 1));
                l.put("teams", new ArrayList<Map<String, Object>>());
                return l;
            });
            Map<String, Object> team = new LinkedHashMap<>();
            team.put("awayLogo", "");
            team.put("awayName", m.man);
            team.put("gameDate", java.time.Instant.ofEpochMilli(m.start).atZone(java.time.ZoneId.systemDefault()).format(f));
            team.put("homeLogo", "");
            team.put("homeName", m.mhn);
            team.put("matchId", m.mid);
            // Finished: 8 for football, 10 for basketball (the app's CommonMatchStatus).
            team.put("matchStatus", sport == SOCCER ? 8 : 10);
            team.put("matchStatusText", "");
            team.put("scores", Map.of("home", teamRecord(m.homeScore), "away", teamRecord(m.awayScore)));
            @SuppressWarnings("unchecked") List<Map<String, Object>> teams = (List<Map<String, Object>>) league.get("teams");
            teams.add(team);
        }
        return backend.ok(new ArrayList<>(byLeague.values()));
    }

    /** One side's record of a finished match (the app's TeamRecord): its score, nothing else kept. */
    private static Map<String, Object> teamRecord(int score) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("corner", 0); t.put("redCard", 0); t.put("score", score); t.put("scoreHalf", 0);
        t.put("yellowCard", 0); t.put("ot", 0);
        t.put("round1", 0); t.put("round2", 0); t.put("round3", 0); t.put("round4", 0);
        return t;
    }

    private BackendStandIn.Answer token(BackendStandIn.Account acc, String body) {
        if (!GoSportRoutes.asksFor(body, PLATFORM_ID)) return null;
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        String token = "pd-" + acc.id + "-" + UUID.randomUUID();
        tokens.put(token, acc);
        return backend.ok(List.of(GoSportRoutes.gameToken(PLATFORM_ID, "/ob/", token, acc)));
    }

    private List<Match> select(int group, int sport, String tid) {
        List<Match> found = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.sport == sport && m.inGroup(group) && (tid.isEmpty() || tid.contains(m.tid))) found.add(m);
        }
        found.sort((a, b) -> Long.compare(a.start, b.start));
        return found;
    }

    /**
     * Early soccer matches for the hot leagues above the list and the list's sort and date filter:
     * one in the league whose id PandaLeagueType names for Serie A (5), two days on, and one of OB
     * Serie A three days on.
     */
    private void addHotLeagueMatches(long now) {
        add(new Match("3300131", SOCCER, "5", "Serie A", "Inter", "Milan", now + 2 * 24 * 3600_000L));
        add(new Match("3300132", SOCCER, "801", "OB Serie A", "Bahia", "Fortaleza", now + 3 * 24 * 3600_000L));
    }

    /**
     * A list request's day (md: the day's start, milliseconds; empty for none) and sort
     * (PandaSortType: 1 by league name, then home team; 2 by time) applied to the matches found.
     */
    private static void arrange(JsonObject r, List<Match> found) {
        String md = str(r, "md");
        if (md != null && !md.isEmpty()) {
            long day = Long.parseLong(md);
            found.removeIf(m -> m.start < day || m.start >= day + 24 * 3600_000L);
        }
        if (intOf(r, "sort", 2) == 1) {
            found.sort(java.util.Comparator.comparing((Match m) -> m.tn).thenComparing(m -> m.mhn));
        }
    }

    /** The bet settings each order was placed with: BetRequest's "acceptOdds marketTypeFinally", by order number. */
    public final Map<String, String> betSettings = new ConcurrentHashMap<>();

    private void keepBetSettings(Order o, JsonObject r, JsonObject detail) {
        betSettings.put(o.orderNo, str(r, "acceptOdds") + " " + str(detail, "marketTypeFinally"));
    }

    /** MenuInitResponse: per match group, the sports with their counts (menuId as PandaSportViewModel.getSportCount reads it). */
    private List<Object> menu() {
        List<Object> out = new ArrayList<>();
        int[][] groups = {{MG_LIVE, 0}, {MG_TODAY_AND_LIVE, 200}, {MG_EARLY, 300}, {MG_PARLAY, 400}};
        for (int[] g : groups) {
            List<Object> sub = new ArrayList<>();
            int total = 0;
            for (int sport : new int[]{SOCCER, BASKETBALL}) {
                int n = select(g[0], sport, "").size();
                if (n == 0) continue;
                total += n;
                sub.add(menuItem(sport + g[1], n, g[0], List.of()));
            }
            out.add(menuItem(g[0], total, g[0], sub));
        }
        return out;
    }

    private static Map<String, Object> menuItem(int menuId, int count, int menuType, List<Object> sub) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("containLive", menuType == MG_LIVE);
        m.put("count", count);
        m.put("field1", "");
        m.put("field2", "");
        m.put("grade", sub.isEmpty() ? 2 : 1);
        m.put("menuId", menuId);
        m.put("menuName", String.valueOf(menuId));
        m.put("menuType", menuType);
        m.put("parentId", 0);
        m.put("subList", sub);
        m.put("topMenuList", List.of());
        return m;
    }

    /** PandaEvent, every field set. */
    private Map<String, Object> event(Match m) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("tid", m.tid);
        e.put("tn", m.tn);
        e.put("onTn", m.tn);
        // The game clock in seconds (the list shows it beside the period); the kick-off is mgt.
        e.put("mst", m.live ? String.valueOf((System.currentTimeMillis() - m.start) / 1000) : "0");
        e.put("mgt", String.valueOf(m.start));
        e.put("mcg", m.live ? 1 : 2);   // 1: in play, as PandaEventImp reads it
        e.put("maid", m.maid);
        e.put("tlev", 1);
        e.put("mhlut", "");
        e.put("mo", 0);
        e.put("mp", 0);
        e.put("csid", m.csid);
        e.put("ms", m.live ? 1 : 0);
        e.put("malu", List.of());
        e.put("lurl", "");
        e.put("mprmc", "");
        e.put("mhn", m.mhn);
        e.put("cds", "");
        e.put("frmhn", List.of(m.mhn));
        e.put("mhs", 0);
        e.put("mlet", m.live ? String.valueOf((System.currentTimeMillis() - m.start) / 1000) : "0");
        e.put("mhid", m.mhid);
        e.put("mrmc", "");
        e.put("mid", m.mid);
        e.put("mess", 1);
        e.put("mmp", m.live ? "6" : "0");
        e.put("mststi", "0");
        e.put("mms", 2);
        e.put("mbmty", 0);
        e.put("mhlu", List.of());
        e.put("seid", "");
        e.put("mstst", "0");
        e.put("malut", "");
        e.put("man", m.man);
        e.put("frman", List.of(m.man));
        e.put("mat", "");
        e.put("mng", 0);
        e.put("mststr", "0");
        e.put("mvs", 0);
        e.put("mststs", 0);
        e.put("mearlys", m.inGroup(MG_EARLY) ? 1 : 0);
        e.put("mft", 0);
        e.put("msc", m.live ? List.of("S1|" + m.homeScore + ":" + m.awayScore) : List.of());
        e.put("betAmount", "0");
        e.put("cosCorner", false);
        e.put("cosOutright", false);
        e.put("cosOvertime", false);
        e.put("cosPenalty", false);
        e.put("cosPromotion", false);
        e.put("cosPunish", false);
        e.put("hps", m.outright ? List.of(market(m)) : List.of(market(m), handicapMarket(m)));
        e.put("hpsPns", List.of());
        e.put("hpsData", List.of());
        e.put("mc", m.options.size() + m.handicap.size());
        e.put("mcid", "");
        e.put("regionIdSort", 1);
        e.put("tf", false);
        e.put("th", 0);
        e.put("mbhn", "");
        e.put("mbkn", "");
        e.put("mbcn", "");
        e.put("mbolp", "");
        e.put("mbtlp", "");
        e.put("mbthlp", "");
        e.put("oddList", List.of());
        e.put("med", "");
        e.put("seoy", "");
        return e;
    }

    /** HpX: the full-time result market with its options. */
    private Map<String, Object> market(Match m) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("hid", m.marketId);
        // The market's close (an outright's cutoff), milliseconds since the epoch as the app reads it.
        h.put("hmed", String.valueOf(m.start));
        h.put("hmgt", "");
        h.put("hmt", 0);
        h.put("hn", 1);
        h.put("hpid", String.valueOf(m.play1x2));
        h.put("hpon", 1);
        h.put("hpono", 1);
        // The market's name: the title of a market sent without lines (hl), as on the match page.
        h.put("hps", m.name1x2);
        h.put("hs", 0);
        h.put("hsw", "1,2,3,4,5,6,7");
        h.put("hv", "");
        h.put("ol", options(m));
        h.put("hids", 1);
        h.put("hl", List.of(hl(m)));
        h.put("hmm", 1);
        h.put("hpn", m.name1x2);
        h.put("hpnb", m.name1x2);
        h.put("hpt", 1);
        h.put("hshow", "Yes");
        h.put("mid", m.mid);
        return h;
    }

    /** HpX of the handicap market: one line (hl) with its two options. */
    private Map<String, Object> handicapMarket(Match m) {
        List<Object> ol = new ArrayList<>();
        for (Map.Entry<String, Object[]> o : m.handicap.entrySet()) {
            ol.add(option(o.getKey(), o.getValue(), o.getKey().equals(m.mid + "11") ? "1" : "2", (Integer) o.getValue()[2]));
        }
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("hid", m.handicapId);
        l.put("hmt", 0);
        l.put("hn", 1);
        l.put("hs", 0);
        l.put("hv", "-0.5");
        l.put("ol", ol);
        l.put("hon", "1");
        l.put("ad1", "");
        l.put("ad2", "");
        Map<String, Object> h = new LinkedHashMap<>(market(m));
        h.put("hid", m.handicapId);
        h.put("hpid", String.valueOf(m.playHandicap));
        h.put("hpn", "Handicap");
        h.put("hpnb", "Handicap");
        h.put("hps", "Handicap");
        h.put("hv", "-0.5");
        h.put("ol", ol);
        h.put("hl", List.of(l));
        return h;
    }

    private Map<String, Object> hl(Match m) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("hid", m.marketId);
        l.put("hmt", 0);
        l.put("hn", 1);
        l.put("hs", 0);
        l.put("hv", "");
        l.put("ol", options(m));
        l.put("hon", "1");
        l.put("ad1", "");
        l.put("ad2", "");
        return l;
    }

    private List<Object> options(Match m) {
        List<Object> out = new ArrayList<>();
        // Selection types (otd) of the full-time result: home, away, draw (PandaSelectionType S_HAD_*, B_HAD_*).
        int[] types = m.sport == SOCCER ? new int[]{47, 49, 48} : new int[]{225, 226};
        int i = 0;
        for (Map.Entry<String, Object[]> o : m.options.entrySet()) {
            i++;
            // An outright's candidates: each its own side, named by itself (on).
            if (m.outright) {
                out.add(option(o.getKey(), o.getValue(), String.valueOf(i), -1));
                continue;
            }
            // Basketball's winner option is named by its team, which the app puts before its own name
            // (PandaSelection, B_HAD): it has none.
            Object[] value = m.sport == SOCCER ? o.getValue() : new Object[]{"", o.getValue()[1]};
            out.add(option(o.getKey(), value, i == 1 ? "1" : i == 2 ? "2" : "X", types[i - 1]));
        }
        return out;
    }

    /**
     * One option (ol entry) of a market: its id, {name, odds x 100000}, side (ot) and selection type (otd).
     * No type text (ott) or value text (otv): an option with ott is named by its otv, one without by its name (on).
     */
    private static Map<String, Object> option(String oid, Object[] value, String ot, int otd) {
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("cds", "");
        x.put("oid", oid);
        x.put("on", value[0]);
        x.put("onb", value[0]);
        x.put("os", 1);
        x.put("ot", ot);
        x.put("otd", otd);
        x.put("ots", "");
        x.put("ov", value[1]);
        x.put("otv", null);
        x.put("obv", value[1]);
        x.put("ott", null);
        return x;
    }

    /** GetMatchOddsInfoResponse of the match's market. */
    private Map<String, Object> oddsInfo(Match m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("hl", List.of(hl(m)));
        o.put("hpn", m.name1x2);
        o.put("topKey", null);
        o.put("mid", m.mid);
        o.put("hmm", 1);
        o.put("hps", "");
        o.put("hshow", "Yes");
        o.put("title", List.of());
        o.put("hpt", 1);
        o.put("hsw", "1,2,3,4,5,6,7");
        o.put("hlid", m.marketId);
        o.put("hids", "1");
        o.put("hpid", String.valueOf(m.play1x2));
        o.put("hpon", 1);
        o.put("hton", "");
        return o;
    }

    /** QueryLatestMarketInfoResponse of the match's 1X2 or (handicap) handicap market. */
    private Map<String, Object> marketInfo(Match m, boolean handicap) {
        Map<String, Object[]> options = handicap ? m.handicap : m.options;
        List<Object> odds = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Object[]> o : options.entrySet()) {
            i++;
            String type = handicap ? (i == 1 ? "1" : "2") : i == 1 ? "1" : i == 2 ? "2" : "X";
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("id", o.getKey());
            x.put("oddsStatus", 1);
            x.put("oddsType", type);
            x.put("oddsValue", ((Long) o.getValue()[1]).doubleValue());
            x.put("playOptions", type);
            odds.add(x);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("away", m.man);
        r.put("home", m.mhn);
        r.put("id", handicap ? m.handicapId : m.marketId);
        r.put("marketOddsList", odds);
        r.put("marketType", "EU");
        r.put("marketValue", handicap ? "-0.5" : "");
        r.put("matchHandicapStatus", 0);
        r.put("matchInfoId", m.mid);
        r.put("matchOver", 0);
        r.put("matchPeriodId", m.live ? 6 : 0);
        r.put("matchStatus", m.live ? 1 : 0);
        r.put("placeNum", 0);
        r.put("playId", handicap ? m.playHandicap : m.play1x2);
        r.put("playName", handicap ? "Handicap" : m.name1x2);
        r.put("score", m.homeScore + ":" + m.awayScore);
        r.put("status", suspended.contains(handicap ? m.handicapId : m.marketId) ? 1 : 0); // PandaSaleStatus: 0 active, 1 suspended
        r.put("tournamentName", m.tn);
        return r;
    }

    private BackendStandIn.Answer bet(BackendStandIn.Account user, JsonObject r) {
        if (user == null) return pd("0401013", "token expired", null, false);
        List<Object> details = new ArrayList<>();
        double total = 0;
        List<Order> placed = new ArrayList<>();
        for (JsonElement se : arrayOf(r, "seriesOrders")) {
            for (JsonElement de : arrayOf(se.getAsJsonObject(), "orderDetailList")) {
                JsonObject d = de.getAsJsonObject();
                Match m = matches.get(str(d, "matchId"));
                Object[] option = m == null ? null : m.option(str(d, "playOptionsId"));
                if (option == null || !playSent(m, d)) return pd("0402001", "selection closed", null, false);
                double stake = parseDouble(str(d, "betAmount"));
                if (stake < minStake || stake > maxStake) {
                    return pd("0402002", "stake out of limits " + fmt(minStake) + "-" + fmt(maxStake), null, false);
                }
                double odds = ((Long) option[1]) / 100000.0;
                placed.add(new Order(String.valueOf(nextOrder.incrementAndGet()), user, m.mid, str(d, "playOptionsId"), odds, stake));
                keepBetSettings(placed.get(placed.size() - 1), r, d);
                total += stake;
            }
        }
        if (placed.isEmpty()) return pd("0402003", "no selection", null, false);
        synchronized (user) {
            if (user.balance < total) return pd("0402004", "insufficient balance", null, false);
            user.balance -= total;
        }
        double maxWin = 0;
        for (Order o : placed) {
            Match m = matches.get(o.matchId);
            // A live bet waits for the book's acceptance (LIVE_DELAY_MS); any other is taken at once.
            if (m.live) o.status = ORDER_CONFIRMING;
            orders.put(o.orderNo, o);
            maxWin += o.maxWin;
            details.add(orderDetail(m, o.optionId, m.playNameOf(o.optionId), o.stake, o.odds, o.maxWin, o.orderNo,
                    String.valueOf(o.status == ORDER_UNSETTLED ? 1 : 2)));
        }
        return betAnswer(total, maxWin, details, List.of());
    }

    /** A bet's selection of BetResp's orderDetailRespList: its match, option, stake, odds and state. */
    private static Map<String, Object> orderDetail(Match m, String optionId, String playName, double stake, double odds,
            double maxWin, String orderNo, String statusCode) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("addition", "");
        d.put("batchNum", "");
        d.put("betMoney", fmt(stake));
        d.put("marketType", "EU");
        d.put("marketValues", "");
        d.put("matchDay", String.valueOf(m.start));
        d.put("matchInfo", m.mhn + " v " + m.man);
        d.put("matchName", m.tn);
        d.put("matchStatus", m.live ? 1 : 0);
        d.put("matchType", m.live ? 2 : 1);
        d.put("maxWinMoney", fmt(maxWin));
        d.put("oddsType", "EU");
        d.put("oddsValues", fmt(odds));
        d.put("orderNo", orderNo);
        d.put("orderStatusCode", statusCode);
        d.put("playName", playName);
        d.put("playOptionName", m.option(optionId)[0]);
        d.put("playOptionsId", optionId);
        d.put("scoreBenchmark", "");
        d.put("teamName", m.mhn);
        return d;
    }

    /** Whether a bet's selection (orderDetailList entry) names its option's market by that market's play id. */
    private static boolean playSent(Match m, JsonObject selection) {
        return String.valueOf(m.playOf(str(selection, "playOptionsId"))).equals(str(selection, "playId"));
    }

    /** BetResp: the bets' total stake and winnings, their selections and their series. */
    private BackendStandIn.Answer betAnswer(double total, double maxWin, List<Object> details, List<Object> series) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("betMoneyTotal", fmt(total));
        out.put("globalId", UUID.randomUUID().toString());
        out.put("lock", 0);
        out.put("maxWinMoneyTotal", fmt(maxWin));
        out.put("orderDetailRespList", details);
        out.put("seriesOrderRespList", series);
        return pd(OK, "", out, false);
    }

    // --- parlays (job 52) ---------------------------------------------------------------------

    /** A parlay (a PANDA series order): one order of several selections, each of its bets at the stake. */
    public static final class Parlay {
        public final String orderNo;
        public final BackendStandIn.Account account;
        /** The series (PandaBetWay id: 2001 is 2串1, 3004 is 3串4) and the number of bets it holds. */
        public final int seriesType, bets;
        /** The stake of each bet; the order takes stake x bets from the wallet. */
        public final double stake;
        /** The legs, in the order sent: their matches and options. */
        public final List<String> matchIds = new ArrayList<>(), optionIds = new ArrayList<>();
        public int status = ORDER_UNSETTLED;
        long placedAt = System.currentTimeMillis();
        /** What it pays at most: the stake times its series' odds when placed, in cents. */
        double maxWin;

        Parlay(String orderNo, BackendStandIn.Account account, int seriesType, int bets, double stake) {
            this.orderNo = orderNo;
            this.account = account;
            this.seriesType = seriesType;
            this.bets = bets;
            this.stake = stake;
        }
    }

    public final Map<String, Parlay> parlays = new ConcurrentHashMap<>();
    /** The markets (marketId, handicapId) the book has suspended: quoted as such, and not taken in a parlay. */
    public final java.util.Set<String> suspended = ConcurrentHashMap.newKeySet();

    /** The market of the match's option. */
    private static String marketOf(Match m, String optionId) {
        return m.handicap.containsKey(optionId) ? m.handicapId : m.marketId;
    }

    /** Whether the bet holds a series order (seriesType other than 1, a single). */
    private static boolean isParlay(JsonObject r) {
        for (JsonElement se : arrayOf(r, "seriesOrders")) {
            if (intOf(se.getAsJsonObject(), "seriesType", 1) != 1) return true;
        }
        return false;
    }

    /**
     * The series PANDA offers for the legs' odds: k串1 (id k001, one bet of each k of them) for
     * each k from 2 to n, and with three legs or more n串m (all m combinations of 2 or more legs),
     * with id n00m as PandaBetWay reads it. Each: {id, bets, odds} (odds: the sum of the bets'
     * odds, what one unit on each bet pays when every leg wins).
     */
    private static List<Object[]> series(List<Double> odds) {
        int n = odds.size();
        // e[k]: the sum over the combinations of k legs of their odds multiplied.
        double[] e = new double[n + 1];
        e[0] = 1;
        for (double o : odds) {
            for (int k = n; k >= 1; k--) e[k] += e[k - 1] * o;
        }
        List<Object[]> out = new ArrayList<>();
        int allBets = 0;
        double allOdds = 0;
        for (int k = 2; k <= n; k++) {
            int bets = choose(n, k);
            out.add(new Object[]{Integer.parseInt(k + "001"), bets, e[k]});
            allBets += bets;
            allOdds += e[k];
        }
        if (n >= 3) out.add(new Object[]{Integer.parseInt(n + (n < 10 ? "00" : "0") + allBets), allBets, allOdds});
        return out;
    }

    private static int choose(int n, int k) {
        long c = 1;
        for (int i = 1; i <= k; i++) c = c * (n - k + i) / i;
        return (int) c;
    }

    /**
     * The legs' odds (the book's own), or null when one is closed or two are of the same match
     * (which PANDA does not parlay).
     */
    private List<Double> legOdds(JsonArray legs, String matchKey, String optionKey) {
        List<Double> odds = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement le : legs) {
            JsonObject l = le.getAsJsonObject();
            Match m = matches.get(str(l, matchKey));
            Object[] option = m == null ? null : m.option(str(l, optionKey));
            if (option == null || !seen.add(m.mid)) return null;
            odds.add(((Long) option[1]) / 100000.0);
        }
        return odds;
    }

    /** QueryMarketMaxMinBetMoneyResponse of each series the selections make (none when they can't be parlayed). */
    private BackendStandIn.Answer comboLimits(BackendStandIn.Account user, JsonObject r) {
        List<Double> odds = legOdds(arrayOf(r, "orderMaxBetMoney"), "matchId", "playOptionId");
        List<Object> out = new ArrayList<>();
        for (Object[] s : odds == null ? List.<Object[]>of() : series(odds)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 0);
            m.put("globalId", UUID.randomUUID().toString());
            m.put("minBet", fmt(minStake));
            // Each bet of the series takes the stake.
            m.put("orderMaxPay", fmt(user == null ? 0 : Math.min(maxStake, user.balance / (Integer) s[1])));
            m.put("playId", "");
            m.put("playOptionsId", "");
            m.put("seriesOdds", fmt((Double) s[2]));
            m.put("type", String.valueOf(s[0]));
            out.add(m);
        }
        return pd(OK, "", out, false);
    }

    /** Places series orders: each one parlay of its legs, taking its stake for each of its bets. */
    private BackendStandIn.Answer parlayBet(BackendStandIn.Account user, JsonObject r) {
        if (user == null) return pd("0401013", "token expired", null, false);
        List<Parlay> placed = new ArrayList<>();
        List<Double> maxWins = new ArrayList<>();
        double total = 0;
        for (JsonElement se : arrayOf(r, "seriesOrders")) {
            JsonObject s = se.getAsJsonObject();
            JsonArray legs = arrayOf(s, "orderDetailList");
            List<Double> odds = legOdds(legs, "matchId", "playOptionsId");
            if (odds == null) return pd("0402001", "selection closed or not parlayable", null, false);
            for (JsonElement le : legs) {
                Match m = matches.get(str(le.getAsJsonObject(), "matchId"));
                if (suspended.contains(marketOf(m, str(le.getAsJsonObject(), "playOptionsId")))) {
                    return pd("0402001", "market suspended", null, false);
                }
                if (!playSent(m, le.getAsJsonObject())) return pd("0402001", "selection closed", null, false);
            }
            int type = intOf(s, "seriesType", 0);
            Object[] offered = series(odds).stream().filter(x -> (Integer) x[0] == type).findFirst().orElse(null);
            if (offered == null) return pd("0402006", "no such series for " + legs.size() + " selections", null, false);
            double stake = parseDouble(str(legs.get(0).getAsJsonObject(), "betAmount"));
            if (stake < minStake || stake > maxStake) {
                return pd("0402002", "stake out of limits " + fmt(minStake) + "-" + fmt(maxStake), null, false);
            }
            Parlay p = new Parlay(String.valueOf(nextOrder.incrementAndGet()), user, type, (Integer) offered[1], stake);
            for (JsonElement le : legs) {
                p.matchIds.add(str(le.getAsJsonObject(), "matchId"));
                p.optionIds.add(str(le.getAsJsonObject(), "playOptionsId"));
            }
            placed.add(p);
            maxWins.add(p.maxWin = Math.round(stake * (Double) offered[2] * 100) / 100.0);
            total += stake * p.bets;
        }
        synchronized (user) {
            if (user.balance < total) return pd("0402004", "insufficient balance", null, false);
            user.balance -= total;
        }
        List<Object> seriesResp = new ArrayList<>();
        List<Object> details = new ArrayList<>();
        double maxWinTotal = 0;
        for (int i = 0; i < placed.size(); i++) {
            Parlay p = placed.get(i);
            // A parlay with a live leg waits for the book's acceptance, as a live single does.
            if (p.matchIds.stream().anyMatch(id -> matches.get(id).live)) p.status = ORDER_CONFIRMING;
            parlays.put(p.orderNo, p);
            String statusCode = String.valueOf(p.status == ORDER_UNSETTLED ? 1 : 2);
            maxWinTotal += maxWins.get(i);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("betAmount", fmt(p.stake));
            s.put("marketType", "EU");
            s.put("maxWinAmount", fmt(maxWins.get(i)));
            s.put("orderNo", p.orderNo);
            s.put("orderStatusCode", statusCode);
            s.put("seriesBetAmount", fmt(p.stake * p.bets));
            s.put("seriesSum", p.bets);
            s.put("seriesValue", p.matchIds.size() + "\u4e32" + p.bets);
            seriesResp.add(s);
            for (int l = 0; l < p.matchIds.size(); l++) {
                Match m = matches.get(p.matchIds.get(l));
                String option = p.optionIds.get(l);
                details.add(orderDetail(m, option, m.playNameOf(option), p.stake,
                        ((Long) m.option(option)[1]) / 100000.0, maxWins.get(i), p.orderNo, statusCode));
            }
        }
        return betAnswer(total, maxWinTotal, details, seriesResp);
    }

    /** The status of an order or parlay placed then: a confirming one (a live leg) is taken LIVE_DELAY_MS after. */
    private static int taken(int status, long placedAt) {
        return status == ORDER_CONFIRMING && System.currentTimeMillis() - placedAt >= LIVE_DELAY_MS ? ORDER_UNSETTLED : status;
    }

    /** GetOrderListResponse: the session's orders of the status asked (0 unsettled, 1 settled), newest first. */
    private BackendStandIn.Answer orderList(BackendStandIn.Account user, JsonObject r) {
        if (user == null) return pd("0401013", "token expired", null, false);
        boolean settled = intOf(r, "orderStatus", 0) == 1;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.account == user && (o.status == ORDER_SETTLED) == settled) found.add(record(o));
        }
        // The parlays beside the singles, a confirming one among the unsettled as a single is.
        for (Parlay p : parlays.values()) {
            if (p.account == user && (p.status == ORDER_SETTLED) == settled) found.add(record(p));
        }
        found.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("betTime")), Long.parseLong((String) a.get("betTime"))));
        int page = Math.max(1, intOf(r, "page", 1));
        int size = Math.max(1, intOf(r, "size", 50));
        int from = Math.min(found.size(), (page - 1) * size);
        List<Object> records = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> x : found.subList(from, Math.min(found.size(), from + size))) {
            records.add(x);
            total += (Double) x.get("orderAmountTotal");
        }
        int pages = Math.max(1, (found.size() + size - 1) / size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ascs", "");
        out.put("betTotalAmount", fmt(total));
        out.put("current", page);
        out.put("descs", "");
        out.put("hasNext", page < pages);
        out.put("hasPrevious", page > 1);
        out.put("optimizeCountSql", false);
        out.put("pages", pages);
        out.put("profit", "0.00");
        out.put("record", "");
        out.put("records", records);
        out.put("searchCount", true);
        out.put("size", size);
        out.put("total", found.size());
        return pd(OK, "", out, false);
    }

    /** GetOrderListResponse.Records.DetailList: one selection of an order, at the odds given. */
    private Map<String, Object> detail(Match m, String optionId, double odds, int status) {
        boolean handicap = m.handicap.containsKey(optionId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("batchNo", "");
        d.put("beginTime", String.valueOf(m.start));
        d.put("betResult", "0");
        d.put("betStatus", status);
        d.put("cancelType", "");
        d.put("closingTime", "");
        d.put("marketId", handicap ? m.handicapId : m.marketId);
        d.put("marketType", "EU");
        // The selection as the record shows it: the option's name, a handicap's line after its team.
        d.put("marketValue", (handicap ? (optionId.equals(m.mid + "11") ? m.mhn : m.man) + " " : "") + m.option(optionId)[0]);
        d.put("matchDay", String.valueOf(m.start));
        d.put("matchId", m.mid);
        d.put("matchInfo", m.mhn + " v " + m.man);
        d.put("matchName", m.tn);
        d.put("matchType", m.live ? "2" : "1");
        d.put("oddFinally", fmt(odds));
        d.put("oddsValue", fmt(odds));
        d.put("outrightYear", "");
        d.put("playId", m.playOf(optionId));
        d.put("playName", m.playNameOf(optionId));
        d.put("playOptionsId", optionId);
        d.put("scoreBenchmark", "");
        d.put("settleScore", "");
        d.put("sportId", Integer.parseInt(m.csid));
        d.put("sportName", m.sport == SOCCER ? "Soccer" : "Basketball");
        d.put("tournamentId", m.tid);
        return d;
    }

    /** GetOrderListResponse.Records of one order (a single bet: one detail). */
    private Map<String, Object> record(Order o) {
        boolean open = o.status == ORDER_UNSETTLED;
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("addition", 0);
        x.put("backAmount", o.cashedOut);
        x.put("betTime", String.valueOf(o.placedAt));
        x.put("betTimeStr", "");
        x.put("detailList", List.of(detail(matches.get(o.matchId), o.optionId, o.odds, o.status)));
        // An unsettled order can be cashed out at its price.
        x.put("enablePreSettle", open);
        x.put("langCode", "pt");
        x.put("managerCode", "");
        x.put("marketType", "EU");
        x.put("maxWinAmount", o.maxWin);
        x.put("orderAmountTotal", o.stake);
        x.put("orderNo", o.orderNo);
        x.put("orderStatus", String.valueOf(o.status));
        x.put("orderVOS", "");
        x.put("outcome", null);
        // A cashed-out order's whole stake went into the cash-out.
        x.put("preBetAmount", o.cashedOut > 0 ? o.stake : 0.0);
        x.put("preSettle", o.cashedOut > 0 ? 1 : 0);
        x.put("preSettleMaxWin", open ? cashOutPrice(o) : 0.0);
        x.put("profitAmount", o.cashedOut > 0 ? o.cashedOut - o.stake : 0.0);
        x.put("seriesSum", 1);
        x.put("seriesType", "1");
        x.put("seriesValue", "");
        x.put("settleTime", o.cashedOutAt == 0 ? "" : String.valueOf(o.cashedOutAt));
        x.put("settleType", o.cashedOut > 0 ? "4" : "");
        return x;
    }

    /**
     * GetOrderListResponse.Records of a parlay: a single's record of its whole stake (each bet's
     * times its bets) with all its legs at their odds now, its series and its max win; no cash-out
     * (cashOut knows only singles).
     */
    private Map<String, Object> record(Parlay p) {
        List<Object> legs = new ArrayList<>();
        List<Double> odds = new ArrayList<>();
        for (int l = 0; l < p.matchIds.size(); l++) {
            Match m = matches.get(p.matchIds.get(l));
            odds.add(((Long) m.option(p.optionIds.get(l))[1]) / 100000.0);
            legs.add(detail(m, p.optionIds.get(l), odds.get(l), p.status));
        }
        Order whole = new Order(p.orderNo, p.account, p.matchIds.get(0), p.optionIds.get(0), odds.get(0),
                Math.round(p.stake * p.bets * 100) / 100.0);
        whole.status = p.status;
        whole.placedAt = p.placedAt;
        Map<String, Object> x = record(whole);
        x.put("detailList", legs);
        x.put("enablePreSettle", false);
        x.put("maxWinAmount", p.maxWin);
        x.put("preSettleMaxWin", 0.0);
        x.put("seriesSum", p.bets);
        x.put("seriesType", String.valueOf(p.seriesType));
        x.put("seriesValue", p.matchIds.size() + "\u4e32" + p.bets);
        return x;
    }

    /** What the book pays now for the order: its stake at the odds taken over the odds now. */
    private double cashOutPrice(Order o) {
        Object[] option = matches.get(o.matchId).option(o.optionId);
        return Math.round(o.stake * o.odds / (((Long) option[1]) / 100000.0) * 100) / 100.0;
    }

    /** PandaCashOutRequest: the whole order (settleAmount: its stake) at the price the user saw. */
    private BackendStandIn.Answer cashOut(BackendStandIn.Account user, JsonObject r) {
        if (user == null) return pd("0401013", "token expired", null, false);
        Order o = orders.get(str(r, "orderNo"));
        if (o == null || o.account != user) return pd("0400500", "no such order", null, false);
        synchronized (o) {
            if (o.status != ORDER_UNSETTLED || Math.abs(parseDouble(str(r, "settleAmount")) - o.stake) > 0.005) {
                return pd(CASHOUT_NOT_UNSETTLED, "order not unsettled", null, false);
            }
            double price = cashOutPrice(o);
            if (Math.abs(parseDouble(str(r, "frontSettleAmount")) - price) > 0.005) {
                return pd(CASHOUT_PRICE_CHANGED, "cash-out price changed", null, false);
            }
            o.status = ORDER_SETTLED;
            o.cashedOut = price;
            o.cashedOutAt = System.currentTimeMillis();
        }
        synchronized (user) {
            user.balance += o.cashedOut;
        }
        return pd(CASHOUT_TAKEN, "cash-out taken", null, false);
    }

    /** The session's cashed-out orders, newest first. */
    private List<Order> cashOuts(BackendStandIn.Account acc) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.account == acc && o.cashedOut > 0) out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.cashedOutAt, a.cashedOutAt));
        return out;
    }

    // --- plumbing ---------------------------------------------------------------------------------

    private BackendStandIn.Answer pd(String code, String msg, Object data, boolean pb) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", pb && data != null ? gzipBase64(gson.toJson(data)) : data);
        m.put("msg", msg);
        m.put("ts", System.currentTimeMillis());
        return new BackendStandIn.Answer(200, gson.toJson(m));
    }

    /** The inverse of DataCodec.decodeField's decoding: gzip, then Base64. */
    static String gzipBase64(String json) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return BackendStandIn.str(o, key);
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? fallback : Integer.parseInt(e.getAsString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
