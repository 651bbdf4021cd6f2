/*
 * The GO sport platform's endpoints in the backend stand-in (test code, not part of the app), and
 * the main API's sport-token call for GO (platform 103). The app reaches GO at the domain that the
 * token's gameUrl names (apiSrc, this same server) with "Authorization: Bearer <GO token>"
 * (TokenInterceptor); each answer is GO's envelope {validationResult, code, message, data}, code
 * 200 on success and 401 for an unknown GO token (GoRemoteSource.checkExpire then asks for a new one).
 *
 * Served:
 *  - POST /api/Rec/Games/v2/ReturnGameToken   a GO token for the logged-in account when platformID
 *                                             holds 103 (the gameUrl carries token, nickname, apiSrc)
 *  - GET  /api/finance/get-balance            the account's wallet (GO is a shared wallet: no transfer)
 *  - GET  /api/match/stat                     match counts per match group (mt) and sport (sid)
 *  - POST /api/match-special/get-list         the matches of one group and sport, by league, paged
 *  - POST /api/match-special/get-filter-data  the leagues on sale in one group and sport (league filter)
 *  - POST /api/favorite/add, /api/favorite/del, GET /api/match/get-fav-list   the account's favourites
 *  - GET  /api/match/detail                   one match with its markets and odds
 *  - POST /api/match/champion                 the outright markets of one sport
 *  - POST /api/result/special-list            finished matches of one sport in a time range
 *  - GET  /api/notice/get-list                the platform's notices, paged
 *  - POST /api/bet/preload                    the quote of a single bet: the current odds and limits
 *  - POST /api/bet/save                       places it: takes the stake from the wallet, keeps the order
 *  - GET  /api/order/get-state                the states of the orders named in ids
 *  - GET  /api/order/get-unsettle, /api/order/get-settle   the account's open and settled orders
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class GoSportRoutes implements BackendStandIn.Routes {

    static final int PLATFORM_ID = 103;
    // GO's match groups (GoMatchGroup ids).
    static final int MT_EARLY = 1, MT_TODAY = 2, MT_LIVE = 3, MT_TODAY_AND_LIVE = 32, MT_PARLAY = 123;
    // Order states as the app's GoOrderStatus reads them.
    static final int ORDER_CONFIRMING = 1, ORDER_CONFIRMED = 2, ORDER_SETTLED = 3, ORDER_REJECTED = 4;
    /** How long the book takes to accept a live bet. */
    static final long LIVE_DELAY_MS = 1500;
    /** The winner market's bet type (SoccerGoBetType.WIN_ALONE). */
    static final int WIN = 4;

    /** One match of the platform. */
    static final class Match {
        final long mid;
        final int sid;
        final long lid;
        final String league;
        final long aid, bid;
        final String aname, bname;
        /** Start, seconds since the epoch. */
        final long start;
        boolean live;
        boolean finished;
        /** An outright (champion) market of its league, listed only by api/match/champion. */
        boolean outright;
        int ascore, bscore;
        /** Odds by selection id: name, handicap, decimal odds. */
        final Map<String, Object[]> odds = new LinkedHashMap<>();

        Match(long mid, int sid, long lid, String league, String aname, String bname, long start) {
            this.mid = mid;
            this.sid = sid;
            this.lid = lid;
            this.league = league;
            this.aid = mid * 10 + 1;
            this.bid = mid * 10 + 2;
            this.aname = aname;
            this.bname = bname;
            this.start = start;
        }

        boolean today() {
            long now = System.currentTimeMillis() / 1000;
            return !live && !finished && start - now < 24 * 3600;
        }

        boolean inGroup(int mt) {
            if (finished || outright) return false;
            switch (mt) {
                case MT_LIVE: return live;
                case MT_TODAY: return today();
                case MT_TODAY_AND_LIVE: return live || today();
                case MT_EARLY: return !live && !today();
                case MT_PARLAY: return true;
                default: return false;
            }
        }
    }

    /** A placed bet. */
    public static final class Order {
        public final String id;
        public final BackendStandIn.Account account;
        public final long mid;
        public final String selection;
        public final double odds;
        public final double stake;
        public int state = ORDER_CONFIRMED;
        long placedAt;

        Order(String id, BackendStandIn.Account account, long mid, String selection, double odds, double stake) {
            this.id = id;
            this.account = account;
            this.mid = mid;
            this.selection = selection;
            this.odds = odds;
            this.stake = stake;
        }
    }

    private final BackendStandIn backend;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** GO tokens issued, to their account (also known to the stand-in as bearer tokens). */
    private final Map<String, BackendStandIn.Account> tokens = new ConcurrentHashMap<>();
    public final Map<Long, Match> matches = new ConcurrentHashMap<>();
    /** Favourite match ids by account id. */
    public final Map<Integer, Set<Long>> favourites = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Notices: sid, content, time. */
    public final List<Object[]> notices = Collections.synchronizedList(new ArrayList<>());
    /** Stake limits of a single bet. */
    public volatile double minStake = 10, maxStake = 5000;
    private final AtomicLong nextOrder = new AtomicLong(7_000_000);

    private static final Map<BackendStandIn, GoSportRoutes> BY_BACKEND =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** This area of the given stand-in (for the tests, which read its state). */
    public static GoSportRoutes of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    GoSportRoutes(BackendStandIn backend) {
        this.backend = backend;
        BY_BACKEND.put(backend, this);
        long now = System.currentTimeMillis() / 1000;
        add(new Match(91001, 1, 501, "GO Premier League", "Lions FC", "Tigers FC", now - 1800)).live = true;
        add(new Match(91002, 1, 501, "GO Premier League", "Eagles FC", "Wolves FC", now + 3 * 3600));
        // A second league in play, for the league filter.
        add(new Match(91005, 1, 502, "GO Serie A", "Falcons FC", "Ravens FC", now - 2400)).live = true;
        add(new Match(91003, 2, 601, "GO Basketball League", "Hawks", "Bulls", now + 3 * 24 * 3600));
        Match done = add(new Match(91004, 1, 501, "GO Premier League", "Sharks FC", "Bears FC", now - 2 * 24 * 3600));
        done.finished = true;
        done.ascore = 2;
        done.bscore = 1;
        Match cup = new Match(91010, 1, 501, "GO Premier League", "Lions FC", "Eagles FC", now + 120L * 24 * 3600);
        cup.outright = true;
        add(cup);
        addHotLeagueMatches(now);
        notices.add(new Object[]{1, "GO Premier League: kick-off times of round 12 changed", "2026-12-12 10:00:00"});
        notices.add(new Object[]{2, "GO Basketball League: Hawks v Bulls moved to Sunday", "2026-12-11 09:30:00"});
    }

    private Match add(Match m) {
        // The winner market (bet type 4, read by data column and zItem plate): keyed
        // "<type>_<column>_<plate>" as the app's BaseGoBetType.getGoOdds looks an option up.
        if (m.outright) {
            // An outright lists its candidates only (its Winner market): the league's teams, no draw.
            String[] teams = {m.aname, m.bname, "Tigers FC", "Wolves FC"};
            for (int i = 0; i < teams.length; i++) m.odds.put(WIN + "_" + (i + 1) + "_0", new Object[]{teams[i], "", 3.5 + 1.5 * i});
            matches.put(m.mid, m);
            return m;
        }
        m.odds.put(WIN + "_1_0", new Object[]{m.aname, "", 1.85});
        if (m.sid == 1) m.odds.put(WIN + "_2_0", new Object[]{"Draw", "", 3.4});
        m.odds.put(WIN + "_3_0", new Object[]{m.bname, "", 2.1});
        matches.put(m.mid, m);
        return m;
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        if (p.equals("/api/rec/games/v2/returngametoken")) return token(acc, body);
        if (!p.startsWith("/api/")) return null;
        switch (p) {
            case "/api/finance/get-balance":
            case "/api/match/stat":
            case "/api/match-special/get-list":
            case "/api/match-special/get-filter-data":
            case "/api/favorite/add":
            case "/api/favorite/del":
            case "/api/match/get-fav-list":
            case "/api/match/detail":
            case "/api/result/special-list":
            case "/api/notice/get-list":
            case "/api/bet/preload":
            case "/api/bet/save":
            case "/api/bet/speciallistsave":
            case "/api/order/get-state":
            case "/api/order/get-unsettle":
            case "/api/order/get-settle":
            case "/api/match/champion":
                break;
            default:
                return null;
        }
        // The GO token arrives as the bearer token; the stand-in knows it from token().
        if (acc == null || !tokens.containsKey(acc.userName + "/" + acc.id) ) return go(401, "token expired", null);
        JsonObject r = BackendStandIn.json(body);
        if (p.equals("/api/bet/speciallistsave")) return parlays(acc, body);
        if (p.startsWith("/api/bet/") && r.has("parlay") && r.get("parlay").getAsBoolean()) return parlay(acc, r, p.endsWith("save"));
        switch (p) {
            case "/api/finance/get-balance": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("currency", "CNY");
                m.put("amt", acc.balance);
                m.put("modulus", 1);
                return go(200, "", List.of(m));
            }
            case "/api/match/stat":
                return go(200, "", stat());
            case "/api/match-special/get-list":
                return go(200, "", list(acc, r));
            case "/api/match-special/get-filter-data":
                return go(200, "", leaguesOnSale(r));
            case "/api/favorite/add":
            case "/api/favorite/del": {
                Set<Long> fav = favourites.computeIfAbsent(acc.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
                JsonArray mids = r.has("mids") ? r.getAsJsonArray("mids") : new JsonArray();
                if (mids.isEmpty()) return go(400, "mids required", null);
                for (JsonElement e : mids) {
                    long mid = e.getAsLong();
                    if (!matches.containsKey(mid)) return go(404, "no such match " + mid, null);
                    if (p.endsWith("add")) fav.add(mid); else fav.remove(mid);
                }
                return go(200, "", null);
            }
            case "/api/match/get-fav-list": {
                Set<Long> fav = favourites.getOrDefault(acc.id, Set.of());
                List<Match> list = new ArrayList<>();
                for (Long mid : fav) {
                    Match m = matches.get(mid);
                    if (m != null && !m.finished) list.add(m);
                }
                return go(200, "", eventList(acc, list, 1, 1));
            }
            case "/api/match/detail": {
                Match m = matches.get(parseLong(q.get("mid")));
                if (m == null) return go(404, "no such match", null);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("blocks", List.of(block(m)));
                d.put("closed", m.finished);
                d.put("lives", List.of());
                d.put("markets", List.of(Map.of("id", WIN, "name", winnerName(m.sid))));
                d.put("match", event(acc, m));
                d.put("odds", oddsMap(m));
                d.put("players", Map.of());
                return go(200, "", d);
            }
            case "/api/result/special-list":
                return go(200, "", results(r));
            case "/api/notice/get-list": {
                int page = Math.max(1, (int) parseLong(q.getOrDefault("page", "1")));
                int size = Math.max(1, (int) parseLong(q.getOrDefault("size", "20")));
                List<Map<String, Object>> items = new ArrayList<>();
                synchronized (notices) {
                    for (int i = (page - 1) * size; i < Math.min(notices.size(), page * size); i++) {
                        Object[] n = notices.get(i);
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("content", n[1]);
                        m.put("sid", n[0]);
                        m.put("sticky", false);
                        m.put("time", n[2]);
                        m.put("type", 1);
                        items.add(m);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("items", items);
                m.put("page", page);
                m.put("pages", (notices.size() + size - 1) / size);
                m.put("total", notices.size());
                return go(200, "", m);
            }
            case "/api/bet/preload":
                return preload(acc, r, false);
            case "/api/bet/save":
                return preload(acc, r, true);
            case "/api/order/get-state": {
                List<Map<String, Object>> states = new ArrayList<>();
                for (String id : q.getOrDefault("ids", "").split(",")) {
                    Order o = orders.get(id.trim());
                    if (o == null || o.account != acc) continue;
                    o.state = taken(o.state, o.placedAt);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", o.id);
                    m.put("state", o.state);
                    states.add(m);
                }
                return go(200, "", states);
            }
            case "/api/order/get-unsettle":
            case "/api/order/get-settle":
                return go(200, "", records(acc, p.endsWith("get-settle"), q));
            case "/api/match/champion": {
                // ChampionRequest {sid, order, size}: the sport's outright markets, one GoEvent each.
                int sid = r.has("sid") ? r.get("sid").getAsInt() : 1;
                List<Object> outrights = new ArrayList<>();
                for (Match m : matches.values()) {
                    if (!m.outright || m.finished || m.sid != sid) continue;
                    // The league's outright event names its market's match and its selections (GoEvent.championMatches).
                    Map<String, Object> e = event(acc, m);
                    e.put("matches", List.of(Map.of("mid", m.mid, "mname", m.league + " winner", "betItems", new ArrayList<>(oddsMap(m).values()))));
                    outrights.add(e);
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("items", outrights.isEmpty() ? List.of() : List.of(Map.of("sid", sid, "leagues", outrights)));
                out.put("page", 1);
                out.put("pages", 1);
                out.put("total", outrights.size());
                return go(200, "", out);
            }
            default:
                return null;
        }
    }

    // --- match results (job 58): a match finished today, for api/result/special-list -----------

    {
        long now = System.currentTimeMillis() / 1000;
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        Match ended = add(new Match(91006, 1, 502, "GO Serie A", "Otters FC", "Foxes FC", Math.max(today + 1, now - 3 * 3600)));
        ended.finished = true;
        ended.ascore = 3;
        ended.bscore = 2;
    }

    /** The state of an order or parlay placed then: a confirming one (a live leg) is taken LIVE_DELAY_MS after. */
    private static int taken(int state, long placedAt) {
        return state == ORDER_CONFIRMING && System.currentTimeMillis() - placedAt >= LIVE_DELAY_MS ? ORDER_CONFIRMED : state;
    }

    /**
     * GoOrderResponse: the account's orders and parlays, open (unsettle) or settled, newest first,
     * paged; a single is listed as a ticket of one leg (parCount 1).
     */
    private Map<String, Object> records(BackendStandIn.Account acc, boolean settled, Map<String, String> q) {
        List<Parlay> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.account != acc || (o.state == ORDER_SETTLED) != settled) continue;
            Parlay one = new Parlay(o.id, acc, 0, o.stake, 1);
            one.mids.add(o.mid);
            one.selections.add(o.selection);
            one.odds.add(o.odds);
            one.comboOdds = o.odds;
            one.state = o.state;
            one.placedAt = o.placedAt;
            mine.add(one);
        }
        for (Parlay o : parlays.values()) {
            // The app keeps no id of a parlay to ask get-state with: the book accepts it as it does a live single.
            o.state = taken(o.state, o.placedAt);
            if (o.account == acc && (o.state == ORDER_SETTLED) == settled) mine.add(o);
        }
        mine.sort((a, b) -> Long.compare(b.placedAt, a.placedAt));
        int page = Math.max(1, (int) parseLong(q.getOrDefault("page", "1")));
        int size = Math.max(1, (int) parseLong(q.getOrDefault("size", "20")));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Parlay o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            List<Map<String, Object>> details = new ArrayList<>();
            for (int leg = 0; leg < o.mids.size(); leg++) {
                Match m = matches.get(o.mids.get(leg));
                String selection = o.selections.get(leg);
                Object[] odds = m.odds.get(selection.substring(selection.indexOf('_') + 1));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("sid", m.sid);
                d.put("mt", m.live ? MT_LIVE : m.today() ? MT_TODAY : MT_EARLY);
                d.put("lname", m.league);
                d.put("aname", m.aname);
                d.put("bname", m.bname);
                // The kick-off as a date and time in GMT+8, the time the match list shows for it.
                d.put("mtime", dateTime(java.time.Instant.ofEpochSecond(m.start), java.time.ZoneId.of("GMT+08:00")));
                d.put("gname", winnerName(m.sid));
                d.put("oname", odds[0]);
                d.put("state", o.state);
                d.put("odds", o.odds.get(leg));
                d.put("winType", 0);
                d.put("results", List.of());
                d.put("ls", m.live);
                d.put("lsa", m.ascore);
                d.put("lsb", m.bscore);
                d.put("rstate", 0);
                d.put("otype", 1);
                d.put("visible", true);
                details.add(d);
            }
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", Long.parseLong(o.id));
            i.put("currency", "CNY");
            i.put("betAmt", o.stake);
            i.put("state", o.state);
            i.put("winType", 0);
            i.put("retAmt", 0.0);
            // An open order's win is its potential one, stake times odds (the records' "potential win").
            i.put("winAmt", o.state == ORDER_SETTLED ? 0.0 : Math.round(o.parAmt * o.comboOdds * 100) / 100.0);
            i.put("createAt", dateTime(java.time.Instant.ofEpochMilli(o.placedAt), java.time.ZoneId.systemDefault()));
            i.put("odds", o.comboOdds);
            // Its legs, the legs of each bet (parType, 0 for a single), its bets and the stake of each.
            i.put("parCount", o.mids.size());
            i.put("parType", o.parType);
            i.put("parTotal", o.bets);
            i.put("parAmt", o.parAmt);
            i.put("otype", 1);
            i.put("details", details);
            items.add(i);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pages", Math.max(1, (mine.size() + size - 1) / size));
        out.put("page", page);
        out.put("total", mine.size());
        out.put("items", items);
        return out;
    }

    private BackendStandIn.Answer token(BackendStandIn.Account acc, String body) {
        if (!asksFor(body, PLATFORM_ID)) return null;
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        String token = "go-" + acc.id + "-" + UUID.randomUUID();
        tokens.put(acc.userName + "/" + acc.id, acc);
        backend.accountsByToken.put(token, acc);
        return backend.ok(List.of(gameToken(PLATFORM_ID, "/go/", token, acc)));
    }

    /** Whether a ReturnGameToken body names the platform in platformID (shared with PandaSportRoutes). */
    static boolean asksFor(String body, int platformId) {
        JsonObject r = BackendStandIn.json(body);
        boolean mine = false;
        if (r.has("platformID") && r.get("platformID").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("platformID")) mine |= e.getAsInt() == platformId;
        }
        return mine;
    }

    /**
     * One entry of ReturnGameToken's answer for a sport platform served under [path] of this server:
     * its gameUrl carries the token, the nickname and the API's address (apiSrc), as the app reads them.
     */
    static Map<String, Object> gameToken(int platformId, String path, String token, BackendStandIn.Account acc) {
        String domain = "http://127.0.0.1:" + BackendStandIn.PORT + path;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", 0);
        m.put("gamePlatform", String.valueOf(platformId));
        m.put("gameUrl", domain + "#/?token=" + token + "&nickname=" + acc.userName
                + "&apiSrc=" + URLEncoder.encode(domain, StandardCharsets.UTF_8));
        m.put("message", "");
        return m;
    }

    private List<Map<String, Object>> stat() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int mt : new int[]{MT_LIVE, MT_TODAY_AND_LIVE, MT_TODAY, MT_EARLY, MT_PARLAY}) {
            Map<Integer, Integer> bySport = new LinkedHashMap<>();
            int total = 0;
            for (Match m : matches.values()) {
                if (!m.inGroup(mt)) continue;
                bySport.merge(m.sid, 1, Integer::sum);
                total++;
            }
            List<Map<String, Object>> items = new ArrayList<>();
            bySport.forEach((sid, n) -> items.add(Map.of("sid", sid, "mcount", n)));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("mt", mt);
            s.put("total", total);
            s.put("items", items);
            out.add(s);
        }
        return out;
    }

    private Map<String, Object> list(BackendStandIn.Account acc, JsonObject r) {
        int mt = r.has("mt") ? r.get("mt").getAsInt() : MT_TODAY_AND_LIVE;
        int sid = r.has("sid") ? r.get("sid").getAsInt() : 1;
        Set<Long> lids = new LinkedHashSet<>();
        if (r.has("lids") && r.get("lids").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("lids")) lids.add(e.getAsLong());
        }
        List<Match> found = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.sid == sid && m.inGroup(mt) && (lids.isEmpty() || lids.contains(m.lid))) found.add(m);
        }
        arrange(r, found);
        int page = r.has("page") && !r.get("page").isJsonNull() ? r.get("page").getAsInt() : 1;
        int size = r.has("size") && !r.get("size").isJsonNull() ? r.get("size").getAsInt() : 50;
        int from = Math.min(found.size(), (page - 1) * size);
        return eventList(acc, found.subList(from, Math.min(found.size(), from + size)), page,
                Math.max(1, (found.size() + size - 1) / size));
    }

    /**
     * Early soccer matches for the hot leagues above the list and the list's sort and date filter:
     * one in the league whose id GOLeagueType names for Serie A (5), two days on, and one of GO
     * Premier League three days on.
     */
    private void addHotLeagueMatches(long now) {
        add(new Match(91021, 1, 5, "Serie A", "Inter", "Milan", now + 2 * 24 * 3600));
        add(new Match(91022, 1, 501, "GO Premier League", "Arsenal", "Chelsea", now + 3 * 24 * 3600));
    }

    /**
     * MatchesRequest's date range (start, end: seconds, either may be absent) and order (GoSortType:
     * 0 by time, 1 by league name, then home team) applied to the matches found.
     */
    private static void arrange(JsonObject r, List<Match> found) {
        long from = r.has("start") && !r.get("start").isJsonNull() ? r.get("start").getAsLong() : Long.MIN_VALUE;
        long to = r.has("end") && !r.get("end").isJsonNull() ? r.get("end").getAsLong() : Long.MAX_VALUE;
        found.removeIf(m -> m.start < from || m.start > to);
        int order = r.has("order") && !r.get("order").isJsonNull() ? r.get("order").getAsInt() : 0;
        found.sort(order == 1
                ? java.util.Comparator.comparing((Match m) -> m.league).thenComparing(m -> m.aname)
                : java.util.Comparator.comparingLong((Match m) -> m.start));
    }

    /** The bet settings each order was placed with: BetPreloadRequest's "oddsAcceptMode otype", by order id. */
    public final Map<String, String> betSettings = new ConcurrentHashMap<>();

    private void keepBetSettings(Order o, JsonObject r) {
        betSettings.put(o.id, BackendStandIn.str(r, "oddsAcceptMode") + " " + BackendStandIn.str(r, "otype"));
    }

    /**
     * GetOnSaleLeaguesRequest {mt, sid, start, end} (seconds, or null for no bound): the leagues with
     * matches of that group and sport (GetOnSaleLeaguesResponse: sports[{sid, leagues[{id, name,
     * level, logo, logoUrl, mcount}]}]).
     */
    private Map<String, Object> leaguesOnSale(JsonObject r) {
        int mt = r.has("mt") ? r.get("mt").getAsInt() : MT_TODAY;
        int sid = r.has("sid") ? r.get("sid").getAsInt() : 1;
        long from = r.has("start") && !r.get("start").isJsonNull() ? r.get("start").getAsLong() : Long.MIN_VALUE;
        long to = r.has("end") && !r.get("end").isJsonNull() ? r.get("end").getAsLong() : Long.MAX_VALUE;
        Map<Long, Map<String, Object>> byLeague = new LinkedHashMap<>();
        List<Match> sorted = new ArrayList<>(matches.values());
        sorted.sort((a, b) -> Long.compare(a.start, b.start));
        for (Match m : sorted) {
            if (m.sid != sid || !m.inGroup(mt) || m.start < from || m.start > to) continue;
            Map<String, Object> l = byLeague.computeIfAbsent(m.lid, k -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", m.lid);
                x.put("name", m.league);
                x.put("level", 1);
                x.put("logo", false);
                x.put("logoUrl", "");
                x.put("mcount", 0);
                return x;
            });
            l.put("mcount", (Integer) l.get("mcount") + 1);
        }
        Map<String, Object> sport = new LinkedHashMap<>();
        sport.put("sid", sid);
        sport.put("leagues", new ArrayList<>(byLeague.values()));
        return Map.of("sports", List.of(sport));
    }

    /** GoEventListResponse: one item per sport with its leagues and their matches. */
    private Map<String, Object> eventList(BackendStandIn.Account acc, List<Match> list, int page, int pages) {
        Map<Integer, Map<Long, List<Object>>> bySport = new LinkedHashMap<>();
        Map<String, Object> leagues = new LinkedHashMap<>();
        Map<String, Object> teams = new LinkedHashMap<>();
        for (Match m : list) {
            bySport.computeIfAbsent(m.sid, k -> new LinkedHashMap<>())
                    .computeIfAbsent(m.lid, k -> new ArrayList<>()).add(event(acc, m));
            leagues.put(String.valueOf(m.lid), Map.of("logo", false, "name", m.league));
            teams.put(String.valueOf(m.aid), Map.of("logo", false, "name", m.aname));
            teams.put(String.valueOf(m.bid), Map.of("logo", false, "name", m.bname));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        bySport.forEach((sid, byLeague) -> {
            List<Map<String, Object>> ls = new ArrayList<>();
            byLeague.forEach((lid, ms) -> {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("expand", true);
                l.put("key", String.valueOf(lid));
                l.put("level", 1);
                l.put("lid", lid);
                l.put("matches", ms);
                ls.add(l);
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("leagues", ls);
            item.put("markets", List.of(Map.of("id", WIN, "name", winnerName(sid))));
            item.put("sid", sid);
            item.put("type", 1);
            items.add(item);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("leagues", leagues);
        out.put("page", page);
        out.put("pages", pages);
        out.put("teams", teams);
        out.put("total", list.size());
        return out;
    }

    private Map<String, Object> event(BackendStandIn.Account acc, Match m) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("mid", m.mid);
        e.put("sid", m.sid);
        e.put("lid", m.lid);
        e.put("lname", m.league);
        e.put("aid", m.aid);
        e.put("bid", m.bid);
        e.put("aname", m.aname);
        e.put("bname", m.bname);
        e.put("ainfo", Map.of("name", m.aname, "logo", false));
        e.put("binfo", Map.of("name", m.bname, "logo", false));
        e.put("linfo", Map.of("name", m.league, "logo", false));
        e.put("ascore", m.ascore);
        e.put("bscore", m.bscore);
        e.put("live", m.live);
        e.put("running", m.live);
        e.put("mt", m.live ? MT_LIVE : m.today() ? MT_TODAY : MT_EARLY);
        e.put("timestamp", m.start);
        e.put("time", String.valueOf(m.start));
        e.put("ptime", m.live ? (System.currentTimeMillis() / 1000 - m.start) / 60 + ":00" : null);
        e.put("ptype", m.live ? 1 : 0);
        e.put("state", m.finished ? 3 : m.live ? 1 : 0);
        // The count of its markets (an odds key starts with its market: "<bet type>_<side>_<plate>").
        e.put("gcount", m.odds.keySet().stream().map(k -> k.split("_")[0]).distinct().count());
        e.put("fav", acc != null && favourites.getOrDefault(acc.id, Set.of()).contains(m.mid));
        e.put("blocks", List.of(block(m)));
        e.put("odds", listOdds(m));
        e.put("esport", false);
        e.put("neutral", false);
        return e;
    }

    /** The winner market's name: basketball's has no draw. */
    private static String winnerName(int sid) {
        return sid == 2 ? "Winner" : "1X2";
    }

    /** GoBlock of the winner market: its data columns and one zItem (plate 0), as the odds are keyed. */
    private Map<String, Object> block(Match m) {
        List<Integer> columns = new ArrayList<>();
        for (String id : m.odds.keySet()) columns.add(Integer.parseInt(id.split("_")[1]));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", columns);
        data.put("zitems", List.of(Map.of("plate", 0, "hcp", 0, "ids", columns)));
        data.put("xname", "");
        data.put("yname", "");
        data.put("zname", "");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", WIN);
        b.put("market", List.of(WIN));
        b.put("name", winnerName(m.sid));
        b.put("plate", 0);
        b.put("data", data);
        return b;
    }

    /**
     * The odds a match carries in the lists: its winner market's home and away sides, keyed
     * "0_<side>_<bet type>" (side 1 home, 2 away) as GoSportViewModel.getEventOddsInfoList reads
     * them; each keeps its selection id, so a bet from the list names the same selection.
     */
    private Map<String, Object> listOdds(Match m) {
        Map<String, Object> all = oddsMap(m);
        Map<String, Object> out = new LinkedHashMap<>();
        Object home = all.get(WIN + "_1_0"), away = all.get(WIN + "_3_0");
        if (home != null) out.put("0_1_" + WIN, home);
        if (away != null) out.put("0_2_" + WIN, away);
        return out;
    }

    private Map<String, Object> oddsMap(Match m) {
        Map<String, Object> out = new LinkedHashMap<>();
        m.odds.forEach((key, o) -> {
            Map<String, Object> x = new LinkedHashMap<>();
            // The selection id names the match, as a bet sends the id alone.
            x.put("id", m.mid + "_" + key);
            x.put("name", o[0]);
            x.put("hcp", o[1]);
            x.put("odds", o[2]);
            out.put(key, x);
        });
        return out;
    }

    private Map<String, Object> results(JsonObject r) {
        int sid = r.has("sid") ? r.get("sid").getAsInt() : 1;
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        if (r.has("range") && r.getAsJsonArray("range").size() == 2) {
            from = parseTime(r.getAsJsonArray("range").get(0).getAsString(), Long.MIN_VALUE);
            to = parseTime(r.getAsJsonArray("range").get(1).getAsString(), Long.MAX_VALUE);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Match m : matches.values()) {
            if (!m.finished || m.sid != sid || m.start < from || m.start > to) continue;
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("mid", m.mid);
            i.put("lid", m.lid);
            i.put("llogo", false);
            i.put("lname", m.league);
            // The start as a date and time, the form the results rows show (and parse) as it comes.
            i.put("mtime", dateTime(java.time.Instant.ofEpochSecond(m.start), java.time.ZoneId.systemDefault()));
            i.put("aid", m.aid);
            i.put("alogo", false);
            i.put("aname", m.aname);
            i.put("bid", m.bid);
            i.put("blogo", false);
            i.put("bname", m.bname);
            i.put("state", 3);
            // The full-time score under "ft", as GoSportViewModel.buildScores reads it (a: home, b: away).
            i.put("scores", Map.of("ft", Map.of("a", m.ascore, "b", m.bscore, "state", 3)));
            i.put("moreItems", List.of());
            i.put("championItems", List.of());
            items.add(i);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", items.size());
        out.put("pages", 1);
        out.put("code", 200);
        out.put("items", items);
        return out;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss" in the zone, the form GO's answers give dates in. */
    private static String dateTime(java.time.Instant at, java.time.ZoneId zone) {
        return at.atZone(zone).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A time of the request's range: seconds, milliseconds or "yyyy-MM-dd[ HH:mm:ss]". */
    private static long parseTime(String s, long fallback) {
        try {
            long v = Long.parseLong(s.trim());
            return v > 100_000_000_000L ? v / 1000 : v;
        } catch (NumberFormatException e) {
            try {
                String t = s.trim().length() == 10 ? s.trim() + " 00:00:00" : s.trim();
                return java.time.LocalDateTime.parse(t.replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            } catch (RuntimeException e2) {
                return fallback;
            }
        }
    }

    /** A quoted selection of BetPreloadResponse: {order (the match and its current odds), orig, state}. */
    private static Map<String, Object> quoteItem(Match m, String sel, Object[] odds, boolean parlay) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("aname", m.aname);
        order.put("bname", m.bname);
        order.put("gname", winnerName(m.sid));
        order.put("hcp", odds[1]);
        order.put("id", sel);
        order.put("lid", m.lid);
        order.put("llogo", false);
        order.put("lname", m.league);
        order.put("ls", m.live);
        order.put("lsa", m.ascore);
        order.put("lsb", m.bscore);
        order.put("mid", m.mid);
        order.put("mt", m.live ? MT_LIVE : m.today() ? MT_TODAY : MT_EARLY);
        order.put("odds", odds[2]);
        order.put("oname", odds[0]);
        order.put("parlay", parlay);
        order.put("sid", m.sid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order", order);
        item.put("orig", Map.of("hcp", odds[1], "odds", odds[2], "lsa", m.ascore, "lsb", m.bscore));
        item.put("state", 0); // GOSaleStatus.NORMAL
        return item;
    }

    /**
     * BetPreloadRequest {betAmt, parlay, items[{id, betAmt, lsa, lsb, odds, hcp}], otype}: the quote
     * (BetPreloadResponse: items[{order, orig, state}], limits by selection id) or the placed bet
     * (GoSaveBetResponse: ids, states). A selection id is "<mid>_<odds key>" (see oddsMap).
     */
    private BackendStandIn.Answer preload(BackendStandIn.Account acc, JsonObject r, boolean save) {
        JsonArray items = r.has("items") ? r.getAsJsonArray("items") : new JsonArray();
        if (items.size() != 1) return go(400, "one selection per single bet", null);
        String sel = firstString(items.get(0).getAsJsonObject(), "id");
        int cut = sel.indexOf('_');
        Match m = cut < 0 ? null : matches.get(parseLong(sel.substring(0, cut)));
        if (m == null || m.finished) return go(404, "match closed", null);
        Object[] odds = m.odds.get(sel.substring(cut + 1));
        if (odds == null) return go(404, "selection closed", null);
        if (!save) {
            Map<String, Object> item = quoteItem(m, sel, odds, false);
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("max", Math.min(maxStake, acc.balance));
            limit.put("min", minStake);
            limit.put("wmax", maxStake * (Double) odds[2]);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("items", List.of(item));
            out.put("limits", Map.of(sel, limit));
            out.put("parTypes", List.of());
            return go(200, "", out);
        }
        double amt = r.has("betAmt") ? r.get("betAmt").getAsDouble() : 0;
        if (amt < minStake || amt > maxStake) return go(1001, "stake out of limits " + minStake + "-" + maxStake, null);
        synchronized (acc) {
            if (acc.balance < amt) return go(1002, "insufficient balance", null);
            acc.balance -= amt;
        }
        Order o = new Order(String.valueOf(nextOrder.incrementAndGet()), acc, m.mid, sel, (Double) odds[2], amt);
        // A live bet waits for the book's acceptance (LIVE_DELAY_MS); any other is confirmed at once.
        o.state = m.live ? ORDER_CONFIRMING : ORDER_CONFIRMED;
        o.placedAt = System.currentTimeMillis();
        orders.put(o.id, o);
        keepBetSettings(o, r);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("id", o.id);
        state.put("state", o.state);
        state.put("odds", o.odds);
        state.put("hcp", odds[1]);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ids", List.of(Long.parseLong(o.id)));
        out.put("states", List.of(state));
        return go(200, "", out);
    }

    /** A placed parlay: its legs (match, selection, odds) and its bets of parType legs each. */
    public static final class Parlay {
        public final String id;
        public final BackendStandIn.Account account;
        /** Legs per bet (k of a "k串1"). */
        public final int parType;
        public final List<Long> mids = new ArrayList<>();
        public final List<String> selections = new ArrayList<>();
        public final List<Double> odds = new ArrayList<>();
        /** The stake of each bet, the number of bets and their total (taken from the wallet). */
        public final double parAmt;
        public final int bets;
        public final double stake;
        public int state = ORDER_CONFIRMED;
        long placedAt;
        /** The summed odds of its bets (each the product of its legs' odds). */
        double comboOdds;

        Parlay(String id, BackendStandIn.Account account, int parType, double parAmt, int bets) {
            this.id = id;
            this.account = account;
            this.parType = parType;
            this.parAmt = parAmt;
            this.bets = bets;
            this.stake = parAmt * bets;
        }
    }

    public final Map<String, Parlay> parlays = new ConcurrentHashMap<>();

    /** The legs of a parlay request (items[{id}]): each an open selection of another match, or null. */
    private List<Object[]> legs(JsonObject r) {
        JsonArray items = r.has("items") ? r.getAsJsonArray("items") : new JsonArray();
        List<Object[]> legs = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        for (JsonElement e : items) {
            String sel = firstString(e.getAsJsonObject(), "id");
            int cut = sel.indexOf('_');
            Match m = cut < 0 ? null : matches.get(parseLong(sel.substring(0, cut)));
            if (m == null || m.finished || m.outright || !seen.add(m.mid)) return null;
            Object[] odds = m.odds.get(sel.substring(cut + 1));
            if (odds == null) return null;
            legs.add(new Object[]{m, sel, odds});
        }
        return legs.size() < 2 ? null : legs;
    }

    /** How many bets of k legs n selections make. */
    private static int combinations(int n, int k) {
        long c = 1;
        for (int i = 1; i <= k; i++) c = c * (n - k + i) / i;
        return (int) c;
    }

    /** The summed odds of all bets of k legs (each the product of its legs' odds). */
    private static double comboOdds(List<Object[]> legs, int k, int from) {
        if (k == 0) return 1;
        double sum = 0;
        for (int i = from; i <= legs.size() - k; i++) sum += (Double) ((Object[]) legs.get(i)[2])[2] * comboOdds(legs, k - 1, i + 1);
        return sum;
    }

    /**
     * A parlay (BetPreloadRequest with parlay true): the quote (preload: each leg's current odds,
     * the "parlay" limits of each bet and the parTypes, one "k串1" per k from 2 to the legs, parTotal
     * bets each) or, on api/bet/save, one parlay of the request's parType with parAmt on each bet.
     */
    private BackendStandIn.Answer parlay(BackendStandIn.Account acc, JsonObject r, boolean save) {
        List<Object[]> legs = legs(r);
        if (legs == null) return go(400, "a parlay takes open selections of two or more matches", null);
        if (save) {
            BackendStandIn.Answer refused = refusal(acc, legs, List.of(r));
            if (refused != null) return refused;
            Parlay o = place(acc, legs, r);
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("id", o.id);
            state.put("state", o.state);
            state.put("odds", comboOdds(legs, o.parType, 0));
            state.put("hcp", "");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ids", List.of(Long.parseLong(o.id)));
            out.put("states", List.of(state));
            return go(200, "", out);
        }
        List<Object> items = new ArrayList<>();
        for (Object[] leg : legs) {
            items.add(quoteItem((Match) leg[0], (String) leg[1], (Object[]) leg[2], true));
        }
        List<Object> parTypes = new ArrayList<>();
        for (int k = 2; k <= legs.size(); k++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("parType", k);
            t.put("m", k);
            t.put("n", 1);
            t.put("parTotal", combinations(legs.size(), k));
            t.put("odds", comboOdds(legs, k, 0));
            parTypes.add(t);
        }
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("max", Math.min(maxStake, acc.balance));
        limit.put("min", minStake);
        limit.put("wmax", maxStake * comboOdds(legs, legs.size(), 0));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", items);
        out.put("limits", Map.of("parlay", limit));
        out.put("parTypes", parTypes);
        return go(200, "", out);
    }

    /**
     * api/bet/SpecialListSave: a list of BetPreloadRequest on the same legs, one per parType staked;
     * all are placed or none (GoListSaveBetResponse: the state of the whole ticket).
     */
    private BackendStandIn.Answer parlays(BackendStandIn.Account acc, String body) {
        List<JsonObject> requests = new ArrayList<>();
        try {
            for (JsonElement e : com.google.gson.JsonParser.parseString(body).getAsJsonArray()) requests.add(e.getAsJsonObject());
        } catch (RuntimeException notAList) {
            return go(400, "a list of parlays expected", null);
        }
        if (requests.isEmpty()) return go(400, "a list of parlays expected", null);
        List<Object[]> legs = legs(requests.get(0));
        if (legs == null) return go(400, "a parlay takes open selections of two or more matches", null);
        for (JsonObject r : requests) {
            List<Object[]> these = legs(r);
            if (these == null || these.size() != legs.size()) return go(400, "the parlays name other selections", null);
            for (int i = 0; i < legs.size(); i++) {
                if (!these.get(i)[1].equals(legs.get(i)[1])) return go(400, "the parlays name other selections", null);
            }
        }
        BackendStandIn.Answer refused = refusal(acc, legs, requests);
        if (refused != null) return refused;
        int state = ORDER_CONFIRMED;
        for (JsonObject r : requests) {
            if (place(acc, legs, r).state == ORDER_CONFIRMING) state = ORDER_CONFIRMING;
        }
        return go(200, "", Map.of("allBetTicketResult", state));
    }

    /**
     * Why the parlays can't be placed (a parType not of these legs, betAmt not parAmt times its bets,
     * a stake per bet out of limits, the wallet short of their total), or null; with none, their
     * total is taken from the wallet.
     */
    private BackendStandIn.Answer refusal(BackendStandIn.Account acc, List<Object[]> legs, List<JsonObject> requests) {
        double total = 0;
        for (JsonObject r : requests) {
            int k = r.has("parType") && !r.get("parType").isJsonNull() ? r.get("parType").getAsInt() : 0;
            if (k < 2 || k > legs.size()) return go(400, "no parlay type " + k + " for " + legs.size() + " selections", null);
            double parAmt = r.has("parAmt") && !r.get("parAmt").isJsonNull() ? r.get("parAmt").getAsDouble() : 0;
            double betAmt = r.has("betAmt") ? r.get("betAmt").getAsDouble() : 0;
            if (Math.abs(betAmt - parAmt * combinations(legs.size(), k)) > 0.001) return go(400, "betAmt is not parAmt times the bets", null);
            if (parAmt < minStake || parAmt > maxStake) return go(1001, "stake out of limits " + minStake + "-" + maxStake, null);
            total += betAmt;
        }
        synchronized (acc) {
            if (acc.balance < total) return go(1002, "insufficient balance", null);
            acc.balance -= total;
        }
        return null;
    }

    /** Keeps the parlay of the request (its stake already taken); a live leg waits for the book. */
    private Parlay place(BackendStandIn.Account acc, List<Object[]> legs, JsonObject r) {
        int k = r.get("parType").getAsInt();
        Parlay o = new Parlay(String.valueOf(nextOrder.incrementAndGet()), acc, k, r.get("parAmt").getAsDouble(),
                combinations(legs.size(), k));
        for (Object[] leg : legs) {
            o.mids.add(((Match) leg[0]).mid);
            o.selections.add((String) leg[1]);
            o.odds.add((Double) ((Object[]) leg[2])[2]);
            if (((Match) leg[0]).live) o.state = ORDER_CONFIRMING;
        }
        o.placedAt = System.currentTimeMillis();
        o.comboOdds = comboOdds(legs, k, 0);
        parlays.put(o.id, o);
        return o;
    }

    private static String firstString(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        }
        return "";
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private BackendStandIn.Answer go(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("validationResult", null);
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return new BackendStandIn.Answer(200, gson.toJson(m));
    }
}
