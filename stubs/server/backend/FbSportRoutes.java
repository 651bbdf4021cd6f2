/*
 * The FB sport platform of the stand-in (jobs.md area 4, jobs 41-62 on FB), and the main API's calls
 * that log into a sport platform. FB keeps a small book of its own: matches with their markets and
 * odds, per-account orders and favourites-free lists; its wallet is the account's balance (a
 * seamless wallet: a bet takes its stake from Account.balance). The FB calls carry the FB token
 * (not the main API's) as Authorization; the token this stand-in hands out is written as a bearer
 * credential and registered with the stand-in's tokens, so `acc` is the account for them too.
 *
 * Served:
 *  - POST /api/Rec/Games/v2/ReturnGameToken   (body {platformID:[33]}) and /api/Rec/Games/ReturnGameToken:
 *                                              the FB game URL carrying token, nickname and apiSrc
 *  - POST /api/Rec/Games/TransferAmountToPlatform?gamePlatform=33   seamless wallet: nothing to move
 *  - POST /api/Rec/productConfig/InMaintenances   the platforms set under maintenance (maintain())
 *  - POST /v1/match/getList                   matches of a sport and group (1 live, 3 today, 6 today
 *                                              and live, 4 early, 2 parlay, 7 outright), by leagues,
 *                                              time range and order, paged
 *  - POST /v1/match/statistical               match counts per group and sport
 *  - POST /v1/match/getMatchDetail            one match with all its markets
 *  - POST /v1/match/getOnSaleLeagues          the leagues with matches of a sport and group
 *  - POST /v1/order/batchBetMatchMarketOfJumpLine   current odds and stake limits of the selections
 *                                              (and the series of a parlay)
 *  - POST /v1/order/bet/singlePass, /v1/order/betMultiple   place single bets / a parlay: the stake
 *                                              leaves the balance, an order is booked (confirming)
 *  - POST /v1/order/getStakeOrderStatus, /v1/order/askAmountData   order states (an order is
 *                                              confirmed once its state is asked)
 *  - POST /v1/user/base                       the FB wallet balance
 *  - POST /v1/order/bet/list                  the member's orders, unsettled or settled in a time range
 *  - POST /v1/order/cashOut/bet, /v1/order/getCashOutsByIds   cash out an unsettled order at the
 *                                              book's price (stake x booked odds / current odds):
 *                                              the order settles and the price joins the balance
 *  - POST /v1/order/reserve/getBetParameter, reserve/bet, reserve/update, reserve/cancel,
 *         /v1/order/new/reserve/betList       reserve (booked-odds) bets: placed above the
 *                                              current odds, the stake held from the balance;
 *                                              edited or cancelled (stake back) while valid
 *  - POST /v1/bulletin/listPage               the platform's bulletins, paged
 *  - POST /api/Rec/Games/GetGameSchedule/Football, .../Basketball   (body {source: 2, startTime,
 *                                              endTime}) the FB matches finished in that time, by
 *                                              league, with their scores
 * getList also takes a hot league (leagueId, the app's FBLeagueType id) and match ids (matchIds,
 * the favourites' list).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class FbSportRoutes implements BackendStandIn.Routes {
    static final int FB_PLATFORM = 33;
    public static final int ORDER_CONFIRMING = 1, ORDER_REJECTED = 2, ORDER_CONFIRMED = 4;

    private final BackendStandIn b;

    /** One FB match. */
    public static final class Match {
        final long id;
        final int sportId;
        final int leagueId;
        final String league;
        final String home, away;
        final long beginTime;
        final boolean live;
        final boolean outright;
        /** Market id to its line (bet type) and options [selection type, name, odds]. */
        final Map<Integer, Object[]> markets = new LinkedHashMap<>();

        Match(long id, int sportId, int leagueId, String league, String home, String away, long beginTime,
              boolean live, boolean outright) {
            this.id = id; this.sportId = sportId; this.leagueId = leagueId; this.league = league;
            this.home = home; this.away = away; this.beginTime = beginTime; this.live = live;
            this.outright = outright;
        }
    }

    /** One order (a single bet or a parlay). */
    public static final class Order {
        public final String id;
        public final BackendStandIn.Account account;
        public final double stake;
        final List<JsonObject> options;
        public int status = ORDER_CONFIRMING;
        final long createTime = System.currentTimeMillis();
        /** What a cash-out paid (0 while not cashed out). */
        public double cashedOut;
        public long settleTime;

        Order(String id, BackendStandIn.Account account, double stake, List<JsonObject> options) {
            this.id = id; this.account = account; this.stake = stake; this.options = options;
        }
    }

    /** One reserve (booked-odds) bet on one option: placed once the odds reach the booked ones. */
    public static final class Reserve {
        public final String id;
        public final BackendStandIn.Account account;
        final int marketId;
        final long optionType;
        public double stake, odds;
        /** 0 valid, 1 placed, 2 failed, 3 cancelled (FbReserveOrderStatus). */
        public int status;
        final long createTime = System.currentTimeMillis();

        Reserve(String id, BackendStandIn.Account account, int marketId, long optionType, double stake, double odds) {
            this.id = id; this.account = account; this.marketId = marketId; this.optionType = optionType;
            this.stake = stake; this.odds = odds;
        }
    }

    public final Map<Long, Match> matches = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final Map<String, Reserve> reserves = new ConcurrentHashMap<>();
    public static final int ORDER_SETTLED = 5;
    /** The stake limits of a selection. */
    public static final double MIN_STAKE = 5.0, MAX_STAKE = 10000.0;
    /** Bulletins [id, title, content, time]. */
    public final List<Object[]> bulletins = new ArrayList<>();
    /** Platforms under maintenance: platform id to [start, end] epoch seconds. */
    public final Map<Integer, int[]> maintenances = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(880000);

    private static final Map<BackendStandIn, FbSportRoutes> BY_BACKEND =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The FB platform of a running stand-in, for the tests to look at its book and set maintenance. */
    public static FbSportRoutes of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    FbSportRoutes(BackendStandIn backend) {
        this.b = backend;
        BY_BACKEND.put(backend, this);
        long now = System.currentTimeMillis();
        long hour = 3_600_000L;
        // Today's matches begin before midnight, late in the day too (the today group is the day's date).
        long left = endOfToday() - now;
        // A small book: live, later today and early matches of football and basketball, and outrights.
        addMatch(new Match(5001, 1, 101, "Premier League", "Arsenal", "Chelsea", now - hour, true, false));
        addMatch(new Match(5002, 1, 101, "Premier League", "Liverpool", "Everton", now + Math.min(2 * hour, left / 3), false, false));
        addMatch(new Match(5003, 1, 102, "La Liga", "Barcelona", "Sevilla", now + Math.min(3 * hour, left / 2), false, false));
        addMatch(new Match(5004, 1, 102, "La Liga", "Valencia", "Getafe", now + 30 * hour, false, false));
        addMatch(new Match(5005, 3, 201, "NBA", "Lakers", "Celtics", now + Math.min(4 * hour, 2 * left / 3), false, false));
        addMatch(new Match(5006, 1, 103, "World Cup Winner", "", "", now + 200 * hour, false, true));
        bulletins.add(new Object[]{"b1", "Maintenance window", "The FB platform is maintained on Monday.", now - hour});
        bulletins.add(new Object[]{"b2", "New markets", "Corner markets are open.", now - 2 * hour});
    }

    // --- the match list's other ways in: hot leagues, match results -----------------------------

    /** FB's hot league ids (the app's FBLeagueType ids) to the leagues of the book. */
    static final Map<Integer, Integer> HOT_LEAGUES = Map.of(4, 101, 6, 102);
    /** FB's source number in the main API's results (the app's namiSourceNumber). */
    static final int FB_SOURCE = 2;

    /** A finished match: sport, league id and name, home, away, end time, home and away goals. */
    public final List<Object[]> results = new java.util.concurrent.CopyOnWriteArrayList<>();

    {
        long now = System.currentTimeMillis();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        results.add(new Object[]{1, 101, "Premier League", "Tottenham", "Fulham", Math.max(today + 1000, now - 7_200_000L), 2, 1});
        results.add(new Object[]{1, 104, "Serie A", "Roma", "Lazio", today - 10 * 3_600_000L, 0, 0});
        results.add(new Object[]{3, 201, "NBA", "Bulls", "Knicks", Math.max(today + 1000, now - 3_600_000L), 101, 99});
    }

    /** The results of a sport between two local times ("yyyy-MM-dd HH:mm:ss"), by league. */
    private List<Map<String, Object>> matchResults(int sportId, String start, String end) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        long from = java.time.LocalDateTime.parse(start, f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = java.time.LocalDateTime.parse(end, f).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Integer, Map<String, Object>> byLeague = new LinkedHashMap<>();
        for (Object[] x : results) {
            long at = (long) x[5];
            if ((int) x[0] != sportId || at < from || at > to) continue;
            Map<String, Object> league = byLeague.computeIfAbsent((Integer) x[1], id -> {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("league", x[2]);
                l.put("leagueId", String.valueOf(id));
                l.put("leagueLogo", "");
                l.put("firstCharacter", ((String) x[2]).substring(0, 1));
                l.put("teams", new ArrayList<Map<String, Object>>());
                return l;
            });
            Map<String, Object> team = new LinkedHashMap<>();
            team.put("awayLogo", "");
            team.put("awayName", x[4]);
            team.put("gameDate", java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).format(f));
            team.put("homeLogo", "");
            team.put("homeName", x[3]);
            team.put("matchId", String.valueOf(at / 1000));
            // Finished: 8 for football, 10 for basketball (the app's CommonMatchStatus).
            team.put("matchStatus", sportId == 1 ? 8 : 10);
            team.put("matchStatusText", "");
            team.put("scores", Map.of("home", score(sportId, (int) x[6]), "away", score(sportId, (int) x[7])));
            @SuppressWarnings("unchecked") List<Map<String, Object>> teams = (List<Map<String, Object>>) league.get("teams");
            teams.add(team);
        }
        return new ArrayList<>(byLeague.values());
    }

    /**
     * A side's score: football's goals and half-time goals; basketball's total split into its four
     * quarters, which add up to the half (Q1 + Q2) and the total, as the results rows read them.
     */
    private static Map<String, Object> score(int sportId, int goals) {
        Map<String, Object> m = new LinkedHashMap<>();
        int[] q = new int[4];
        if (sportId != 1) {
            int base = goals / 4;
            q = new int[]{base + 2, base - 2, base + 1, goals - 3 * base - 1};
        }
        m.put("corner", 0); m.put("redCard", 0); m.put("score", goals); m.put("scoreHalf", sportId == 1 ? goals / 2 : q[0] + q[1]);
        m.put("yellowCard", 0); m.put("ot", 0);
        m.put("round1", q[0]); m.put("round2", q[1]); m.put("round3", q[2]); m.put("round4", q[3]);
        return m;
    }

    private void addMatch(Match m) {
        int base = (int) (m.id % 1000) * 10;
        if (m.outright) {
            m.markets.put(base + 1, new Object[]{15, 0, new Object[][]{{"1", "Brazil", 3.5}, {"2", "France", 4.2}, {"3", "Spain", 6.0}}});
            matches.put(m.id, m);
            return;
        }
        // Line [bet type id, period], options [selection type, name, odds(, short name)]: a handicap
        // option's short name is its line, which the app puts after the team.
        m.markets.put(base + 1, new Object[]{1, 1, new Object[][]{{"1", m.home, 1.95, "-0.5"}, {"2", m.away, 1.90, "+0.5"}}});
        m.markets.put(base + 3, new Object[]{14, 1, new Object[][]{{"4", "Over 2.5", 1.85}, {"5", "Under 2.5", 2.00}}});
        m.markets.put(base + 2, new Object[]{13, 1, new Object[][]{{"1", m.home, 2.10}, {"3", "Draw", 3.20}, {"2", m.away, 3.40}}});
        m.markets.put(base + 4, new Object[]{3, 1, new Object[][]{{"1", m.home, 1.90, "-1.5"}, {"2", m.away, 1.90, "+1.5"}}});
        matches.put(m.id, m);
    }

    /** Moves the odds of an option of a match's market (the book's odds change). */
    public void setOdds(long matchId, int marketId, String type, double odds) {
        for (Object[] o : (Object[][]) matches.get(matchId).markets.get(marketId)[2]) {
            if (o[0].equals(type)) o[2] = odds;
        }
    }

    /** Puts a platform under maintenance from now for the given minutes (0: back in service). */
    public void maintain(int platformId, int minutes) {
        if (minutes <= 0) {
            maintenances.remove(platformId);
            return;
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        maintenances.put(platformId, new int[]{now, now + minutes * 60});
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        switch (p) {
            case "/api/rec/games/v2/returngametoken":
            case "/api/rec/games/returngametoken": {
                JsonObject r = BackendStandIn.json(body);
                if (r.has("platformID") && !contains(r.getAsJsonArray("platformID"), FB_PLATFORM)) return null;
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                return b.ok(List.of(gameToken(acc)));
            }
            case "/api/rec/games/transferamounttoplatform":
                if (!String.valueOf(FB_PLATFORM).equals(q.get("gamePlatform"))) return null;
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                return b.ok("");
            case "/api/rec/productconfig/inmaintenances": {
                List<Map<String, Object>> list = new ArrayList<>();
                maintenances.forEach((platform, range) -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("gameId", platform == FB_PLATFORM ? 64 : 0);
                    m.put("gameName", platform == FB_PLATFORM ? "FB" : String.valueOf(platform));
                    m.put("maintenanceStartTime", range[0]);
                    m.put("maintenanceEndTime", range[1]);
                    m.put("merchantId", 1);
                    m.put("platformId", platform);
                    m.put("typeCode", BackendStandIn.str(BackendStandIn.json(body), "typeCode"));
                    m.put("typeId", 1);
                    m.put("typeName", "SPORTS");
                    list.add(m);
                });
                return b.ok(list);
            }
            case "/api/rec/games/getgameschedule/football":
            case "/api/rec/games/getgameschedule/basketball": {
                JsonObject r = BackendStandIn.json(body);
                if (r.get("source").getAsInt() != FB_SOURCE) return null;
                return b.ok(matchResults(p.endsWith("football") ? 1 : 3,
                        BackendStandIn.str(r, "startTime"), BackendStandIn.str(r, "endTime")));
            }
            default:
                break;
        }
        if (!p.startsWith("/v1/")) return null;
        JsonObject r = BackendStandIn.json(body);
        switch (p) {
            case "/v1/match/getlist":
                return fb(eventList(r));
            case "/v1/match/statistical":
                return fb(statistical());
            case "/v1/match/getmatchdetail": {
                Match m = matches.get(r.get("matchId").getAsLong());
                if (m == null) return fbFail(14020, "no such match");
                return fb(event(m, true));
            }
            case "/v1/match/getonsaleleagues":
                return fb(leagues(r));
            case "/v1/bulletin/listpage":
                return fb(bulletins(r));
            default:
                break;
        }
        // The rest is the member's own.
        if (acc == null) return fbFail(14010, "token expired");
        switch (p) {
            case "/v1/user/base": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bl", acc.balance);
                m.put("mcid", "BRL");
                m.put("muid", "fb" + acc.id);
                m.put("uid", String.valueOf(acc.id));
                return fb(m);
            }
            case "/v1/order/batchbetmatchmarketofjumpline":
                return batchBetMatchMarket(r);
            case "/v1/order/bet/singlepass": {
                List<Map<String, Object>> placed = new ArrayList<>();
                for (JsonElement e : r.getAsJsonArray("singleBetList")) {
                    JsonObject bet = e.getAsJsonObject();
                    BackendStandIn.Answer refused = check(acc, bet.getAsJsonArray("betOptionList"),
                            bet.get("unitStake").getAsDouble());
                    if (refused != null) return refused;
                    placed.add(book(acc, bet.get("unitStake").getAsDouble(), bet.getAsJsonArray("betOptionList")));
                }
                return fb(placed);
            }
            case "/v1/order/betmultiple": {
                JsonArray options = r.getAsJsonArray("betOptionList");
                List<Map<String, Object>> placed = new ArrayList<>();
                for (JsonElement e : r.getAsJsonArray("betMultipleData")) {
                    JsonObject series = e.getAsJsonObject();
                    int n = options.size(), size = series.get("seriesValue").getAsInt();
                    double stake = series.get("unitStake").getAsDouble() * combinations(n, size);
                    BackendStandIn.Answer refused = check(acc, options, stake);
                    if (refused != null) return refused;
                    placed.add(book(acc, stake, options));
                }
                return fb(placed);
            }
            case "/v1/order/getstakeorderstatus":
            case "/v1/order/askamountdata": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : r.getAsJsonArray("orderIds")) {
                    Order o = orders.get(e.getAsString());
                    if (o == null || o.account != acc) continue;
                    // The book confirms an order once it is asked about.
                    if (o.status == ORDER_CONFIRMING) o.status = ORDER_CONFIRMED;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("oid", o.id);
                    m.put("st", o.status);
                    m.put("amt", o.stake);
                    list.add(m);
                }
                return fb(list);
            }
            // --- bet records, cash-out and reserve bets ---
            case "/v1/order/bet/list":
                return fb(betList(acc, r));
            case "/v1/order/cashout/bet": {
                Order o = orders.get(BackendStandIn.str(r, "orderId"));
                if (o == null || o.account != acc) return fbFail(14201, "no such order");
                if (o.status != ORDER_CONFIRMED) return fbFail(14202, "order can't be cashed out");
                o.cashedOut = cashOutPrice(o);
                o.status = ORDER_SETTLED;
                o.settleTime = System.currentTimeMillis();
                acc.balance += o.cashedOut;
                return fb(Map.of("id", o.id, "st", o.status));
            }
            case "/v1/order/getcashoutsbyids": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : r.getAsJsonArray("ids")) {
                    Order o = orders.get(e.getAsString());
                    if (o == null || o.account != acc || o.cashedOut == 0) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("cashOutPayoutStake", o.cashedOut);
                    m.put("cashOutProfitStake", o.cashedOut - o.stake);
                    m.put("cashOutStake", o.stake);
                    m.put("createTime", o.settleTime);
                    m.put("id", o.id);
                    m.put("orderStatus", o.status);
                    list.add(m);
                }
                return fb(list);
            }
            case "/v1/order/reserve/getbetparameter": {
                Match m = matches.get(r.get("matchId").getAsLong());
                if (m == null || !m.markets.containsKey(r.get("marketId").getAsInt())) {
                    return fbFail(14101, "selection is not on sale");
                }
                return fb(Map.of("mid", r.get("marketId").getAsInt(), "mis", 1, "mly", 10000));
            }
            case "/v1/order/reserve/bet": {
                double stake = r.get("unitStake").getAsDouble();
                JsonObject o = r.getAsJsonArray("betOptionList").get(0).getAsJsonObject();
                int marketId = o.get("marketId").getAsInt();
                Object[] found = findOption(marketId, o.get("optionType").getAsLong());
                if (found == null) return fbFail(14101, "selection is not on sale");
                double odds = o.get("odds").getAsDouble();
                if (odds <= (double) found[2]) return fbFail(14105, "reserve odds must be above the current odds");
                if (stake <= 0) return fbFail(14103, "invalid stake");
                if (stake > acc.balance) return fbFail(14104, "insufficient balance");
                Reserve v = new Reserve("R" + nextOrder.incrementAndGet(), acc, marketId,
                        o.get("optionType").getAsLong(), stake, odds);
                acc.balance -= stake;
                reserves.put(v.id, v);
                return fb(Map.of("id", v.id, "st", v.status));
            }
            case "/v1/order/reserve/update": {
                Reserve v = reserves.get(BackendStandIn.str(r, "reserveId"));
                if (v == null || v.account != acc || v.status != 0) return fbFail(14203, "no such reserve bet");
                double stake = r.get("unitStake").getAsDouble();
                if (stake <= 0) return fbFail(14103, "invalid stake");
                if (stake - v.stake > acc.balance) return fbFail(14104, "insufficient balance");
                acc.balance -= stake - v.stake;
                v.stake = stake;
                v.odds = r.get("odds").getAsDouble();
                return fb(true);
            }
            case "/v1/order/reserve/cancel": {
                Reserve v = reserves.get(BackendStandIn.str(r, "reserveId"));
                if (v == null || v.account != acc || v.status != 0) return fbFail(14203, "no such reserve bet");
                v.status = 3;
                acc.balance += v.stake;
                return fb(true);
            }
            case "/v1/order/new/reserve/betlist": {
                boolean failed = r.has("isFailed") && r.get("isFailed").getAsBoolean();
                List<Map<String, Object>> ods = new ArrayList<>();
                reserves.values().stream().filter(v -> v.account == acc && (failed || v.status == 0))
                        .sorted(Comparator.comparingLong((Reserve v) -> -v.createTime))
                        .forEach(v -> ods.add(reserveRecord(v)));
                return fb(Map.of("ods", ods, "sts", List.of()));
            }
            default:
                return null;
        }
    }

    /** The member's orders, unsettled (no range) or settled within [startTime, endTime], newest first. */
    private Map<String, Object> betList(BackendStandIn.Account acc, JsonObject r) {
        boolean settled = r.has("isSettled") && r.get("isSettled").getAsBoolean();
        Long start = r.has("startTime") && !r.get("startTime").isJsonNull() ? r.get("startTime").getAsLong() : null;
        Long end = r.has("endTime") && !r.get("endTime").isJsonNull() ? r.get("endTime").getAsLong() : null;
        List<Map<String, Object>> records = new ArrayList<>();
        double total = 0;
        for (Order o : orders.values().stream().sorted(Comparator.comparingLong((Order o) -> -o.createTime))
                .collect(Collectors.toList())) {
            if (o.account != acc || (o.status == ORDER_SETTLED) != settled) continue;
            if (settled && ((start != null && o.settleTime < start) || (end != null && o.settleTime > end))) continue;
            records.add(orderRecord(o));
            total += o.stake;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", 1);
        m.put("records", records);
        m.put("size", records.size());
        m.put("tamt", total);
        m.put("total", records.size());
        m.put("tsamt", 0.0);
        return m;
    }

    private Map<String, Object> orderRecord(Order o) {
        double odds = 1;
        List<Map<String, Object>> ops = new ArrayList<>();
        for (JsonObject leg : o.options) {
            double od = leg.get("bookedOdds").getAsDouble();
            odds *= od;
            ops.add(recordOption(leg.get("marketId").getAsInt(), leg.get("optionType").getAsLong(), od));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("cte", o.createTime);
        m.put("st", o.status);
        m.put("sert", o.options.size() > 1 ? 1 : 0);
        m.put("sat", o.stake);
        m.put("mwa", Math.round(o.stake * odds * 100) / 100.0);
        m.put("sa", 0.0);
        m.put("cops", o.cashedOut);
        m.put("cots", o.cashedOut > 0 ? o.stake : 0.0);
        m.put("ops", ops);
        return m;
    }

    private Map<String, Object> reserveRecord(Reserve v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("cte", v.createTime);
        m.put("rst", v.status);
        m.put("sert", 0);
        m.put("sat", v.stake);
        m.put("mwa", Math.round(v.stake * v.odds * 100) / 100.0);
        m.put("ops", List.of(recordOption(v.marketId, v.optionType, v.odds)));
        return m;
    }

    /** A leg of a record as BetListResponse.Option reads it. */
    private Map<String, Object> recordOption(int marketId, long optionType, double odds) {
        Match match = matchOfMarket(marketId);
        Object[] found = findOption(marketId, optionType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bo", odds);
        m.put("od", odds);
        m.put("of", 1);
        m.put("mrid", marketId);
        m.put("ty", optionType);
        m.put("on", found == null ? "" : found.length > 3 ? found[1] + " " + found[3] : found[1]);
        m.put("sr", 0);
        if (match != null) {
            m.put("bt", match.beginTime);
            m.put("ip", match.live);
            m.put("ln", match.league);
            m.put("mid", match.id);
            m.put("mn", match.outright ? match.league : match.home + " vs " + match.away);
            m.put("mtp", match.outright ? 1 : 2);
            m.put("mty", match.markets.get(marketId)[0]);
            m.put("mgn", marketName((Integer) match.markets.get(marketId)[0]));
            m.put("sid", match.sportId);
            m.put("te", match.outright ? List.of() : List.of(Map.of("id", (int) match.id * 2, "lurl", "", "na", match.home),
                    Map.of("id", (int) match.id * 2 + 1, "lurl", "", "na", match.away)));
        }
        return m;
    }

    private Match matchOfMarket(int marketId) {
        for (Match m : matches.values()) if (m.markets.containsKey(marketId)) return m;
        return null;
    }

    /** [selection type, name, odds] of an option on sale in any match, or null. */
    private Object[] findOption(int marketId, long type) {
        Match m = matchOfMarket(marketId);
        return m == null ? null : findOption(m.id, marketId, type);
    }

    /** The book's cash-out price: the stake at the booked odds over the legs' current odds. */
    private double cashOutPrice(Order o) {
        double price = o.stake;
        for (JsonObject leg : o.options) {
            Object[] found = findOption(leg.get("marketId").getAsInt(), leg.get("optionType").getAsLong());
            if (found != null) price = price * leg.get("bookedOdds").getAsDouble() / (double) found[2];
        }
        return Math.round(price * 100) / 100.0;
    }

    // --- answers -----------------------------------------------------------------------------------

    private Map<String, Object> gameToken(BackendStandIn.Account acc) {
        String token = "fb-" + acc.id + "-" + UUID.randomUUID();
        b.accountsByToken.put(token, acc);
        String origin = "http://127.0.0.1:" + BackendStandIn.PORT;
        String url = origin + "/fb/#/?token=" + enc("Bearer " + token) + "&nickname=" + enc(acc.userName)
                + "&apiSrc=" + enc(origin + "/fb/");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", 64);
        m.put("gamePlatform", String.valueOf(FB_PLATFORM));
        m.put("gameUrl", url);
        m.put("message", "");
        return m;
    }

    /** The matches of a list request, in the FB group given by type. */
    private List<Match> select(JsonObject r, Integer sportId) {
        int type = r.has("type") && !r.get("type").isJsonNull() ? r.get("type").getAsInt() : 6;
        List<Long> leagueIds = new ArrayList<>();
        if (r.has("leagueIds") && r.get("leagueIds").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("leagueIds")) leagueIds.add(e.getAsLong());
        }
        List<Long> sportIds = new ArrayList<>();
        if (sportId != null) sportIds.add((long) sportId);
        if (r.has("sportIds") && r.get("sportIds").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("sportIds")) sportIds.add(e.getAsLong());
        }
        Integer hot = r.has("leagueId") && !r.get("leagueId").isJsonNull() ? HOT_LEAGUES.get(r.get("leagueId").getAsInt()) : null;
        List<Long> matchIds = new ArrayList<>();
        if (r.has("matchIds") && r.get("matchIds").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("matchIds")) matchIds.add(e.getAsLong());
        }
        Long begin = r.has("beginTime") && !r.get("beginTime").isJsonNull() ? r.get("beginTime").getAsLong() : null;
        Long end = r.has("endTime") && !r.get("endTime").isJsonNull() ? r.get("endTime").getAsLong() : null;
        long endOfToday = endOfToday();
        return matches.values().stream()
                .filter(m -> sportIds.isEmpty() || sportIds.contains((long) m.sportId))
                .filter(m -> leagueIds.isEmpty() || leagueIds.contains((long) m.leagueId))
                .filter(m -> !matchIds.isEmpty() ? matchIds.contains(m.id) && !m.outright : inGroup(m, type, endOfToday))
                .filter(m -> !r.has("leagueId") || r.get("leagueId").isJsonNull() || hot != null && hot == m.leagueId)
                .filter(m -> begin == null || m.beginTime >= begin)
                .filter(m -> end == null || m.beginTime <= end)
                .collect(Collectors.toList());
    }

    /** The end of today (the next midnight, local time), epoch milliseconds: the today group's bound. */
    private static long endOfToday() {
        return java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    private static boolean inGroup(Match m, int type, long endOfToday) {
        if (type == 7) return m.outright;
        if (m.outright) return false;
        switch (type) {
            case 1: return m.live;
            case 3: return !m.live && m.beginTime < endOfToday;
            case 6: return m.beginTime < endOfToday;
            case 4: return !m.live && m.beginTime >= endOfToday;
            case 2: return !m.live;
            default: return false;
        }
    }

    private Map<String, Object> eventList(JsonObject r) {
        List<Match> list = select(r, null);
        int order = r.has("orderBy") && !r.get("orderBy").isJsonNull() ? r.get("orderBy").getAsInt() : 0;
        list.sort(order == 1 ? Comparator.comparing((Match m) -> m.league).thenComparing(m -> m.home)
                : Comparator.comparingLong((Match m) -> m.beginTime).thenComparingLong(m -> m.id));
        int size = r.has("size") && !r.get("size").isJsonNull() ? r.get("size").getAsInt() : 20;
        // No page size (0: the outrights' request) asks for all the matches in one page.
        if (size <= 0) size = Math.max(1, list.size());
        int current = r.has("current") && !r.get("current").isJsonNull() ? r.get("current").getAsInt() : 1;
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            records.add(event(list.get(i), false));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", current);
        m.put("pageTotal", (list.size() + size - 1) / size);
        m.put("records", records);
        m.put("size", size);
        m.put("total", list.size());
        return m;
    }

    /** A match as FbEvent reads it; the list carries the markets of its row's columns (handicap, over/under, 1X2), the detail all. */
    private Map<String, Object> event(Match m, boolean allMarkets) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("bt", m.beginTime);
        e.put("fid", 0);
        e.put("id", m.id);
        e.put("lg", Map.of("id", m.leagueId, "lurl", "", "na", m.league, "or", m.leagueId));
        // A match not begun has its clock too, at 0 in the not-started period (FbMatchPeriodType's
        // NOT_STARTED): FbEventImp reads a missing clock as a match ended.
        e.put("mc", m.live ? Map.of("pe", 1001, "r", true, "s", 1800) : Map.of("pe", 0, "r", false, "s", 0));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<Integer, Object[]> mk : m.markets.entrySet()) {
            lines.add(marketLine(mk.getKey(), mk.getValue()));
            if (!allMarkets && lines.size() == 3) break;
        }
        e.put("mg", lines);
        e.put("ms", m.live ? 5 : 4);
        e.put("ne", 0);
        e.put("nm", m.outright ? m.league : null);
        e.put("nsg", m.live ? List.of(Map.of("pe", 1001, "sc", List.of(1, 0), "ssg", List.of(), "tyg", 5)) : List.of());
        e.put("sid", m.sportId);
        e.put("tms", m.markets.size());
        e.put("ts", m.outright ? List.of() : List.of(Map.of("id", (int) m.id * 2, "lurl", "", "na", m.home),
                Map.of("id", (int) m.id * 2 + 1, "lurl", "", "na", m.away)));
        e.put("ssi", 0);
        return e;
    }

    private static Map<String, Object> marketLine(int marketId, Object[] line) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (Object[] o : (Object[][]) line[2]) options.add(option(o));
        Map<String, Object> market = new LinkedHashMap<>();
        market.put("id", marketId);
        market.put("li", "");
        market.put("mbl", 1);
        market.put("op", options);
        market.put("ss", 1);
        market.put("au", 1);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("hl", 1);
        l.put("nm", marketName((Integer) line[0]));
        l.put("mks", List.of(market));
        l.put("mty", line[0]);
        l.put("pe", line[1]);
        l.put("tps", List.of());
        return l;
    }

    private static Map<String, Object> option(Object[] o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("od", o[2]);
        m.put("ty", Long.parseLong((String) o[0]));
        m.put("na", o[1]);
        m.put("nm", o.length > 3 ? o[3] : o[1]);
        m.put("li", "");
        return m;
    }

    /** The name of a market of the bet type (FbBetType ids; 1X2, over/under and outright (15), which it doesn't treat apart, past its own). */
    private static String marketName(int betType) {
        switch (betType) {
            case 1: return "Handicap";
            case 13: return "1X2";
            case 3: return "Corner handicap";
            case 14: return "Over/Under";
            default: return "Outright";
        }
    }

    private Map<String, Object> statistical() {
        long endOfToday = endOfToday();
        List<Map<String, Object>> groups = new ArrayList<>();
        int total = 0;
        for (int type : new int[]{1, 3, 6, 4, 2, 7}) {
            Map<Integer, Integer> perSport = new LinkedHashMap<>();
            for (Match m : matches.values()) {
                if (inGroup(m, type, endOfToday)) perSport.merge(m.sportId, 1, Integer::sum);
            }
            List<Map<String, Object>> sports = new ArrayList<>();
            int count = 0;
            for (Map.Entry<Integer, Integer> s : perSport.entrySet()) {
                sports.add(Map.of("c", s.getValue(), "sid", s.getKey()));
                count += s.getValue();
            }
            if (type != 6) total += count;
            groups.add(Map.of("des", "group " + type, "ssl", sports, "tc", count, "ty", type));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hls", List.of());
        m.put("ht", 0);
        m.put("sl", groups);
        m.put("tc", total);
        return m;
    }

    private List<Map<String, Object>> leagues(JsonObject r) {
        Integer sportId = r.has("sportId") && !r.get("sportId").isJsonNull() ? r.get("sportId").getAsInt() : null;
        Map<Integer, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Match m : select(r, sportId)) {
            Map<String, Object> l = byId.computeIfAbsent(m.leagueId, id -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("lurl", "");
                x.put("na", m.league);
                x.put("or", m.leagueId);
                x.put("mt", 0);
                x.put("id", m.leagueId);
                x.put("sid", m.sportId);
                return x;
            });
            l.put("mt", (int) l.get("mt") + 1);
        }
        return new ArrayList<>(byId.values());
    }

    private Map<String, Object> bulletins(JsonObject r) {
        int size = r.has("size") ? r.get("size").getAsInt() : 10;
        int current = r.has("current") ? r.get("current").getAsInt() : 1;
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(bulletins.size(), current * size); i++) {
            Object[] x = bulletins.get(i);
            records.add(Map.of("id", x[0], "ti", x[1], "co", x[2], "pt", x[3]));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", current);
        m.put("records", records);
        m.put("size", size);
        m.put("total", bulletins.size());
        return m;
    }

    private BackendStandIn.Answer batchBetMatchMarket(JsonObject r) {
        List<Map<String, Object>> bms = new ArrayList<>();
        int n = 0;
        for (JsonElement e : r.getAsJsonArray("betMatchMarketList")) {
            JsonObject sel = e.getAsJsonObject();
            int marketId = sel.get("marketId").getAsInt();
            Object[] found = findOption(sel.get("matchId").getAsLong(), marketId, sel.get("type").getAsLong());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("au", 1);
            m.put("ip", 0);
            m.put("mid", marketId);
            m.put("op", found == null ? null : option(found));
            m.put("omid", marketId);
            m.put("smax", MAX_STAKE);
            m.put("smin", MIN_STAKE);
            m.put("ss", found == null ? 0 : 1);
            bms.add(m);
            n++;
        }
        List<Map<String, Object>> series = new ArrayList<>();
        if (r.has("isSelectSeries") && r.get("isSelectSeries").getAsBoolean() && n > 1) {
            // The full parlay of all n legs; its odds are the product of the legs'.
            double odds = 1;
            for (Map<String, Object> m : bms) {
                @SuppressWarnings("unchecked") Map<String, Object> op = (Map<String, Object>) m.get("op");
                if (op != null) odds *= (double) op.get("od");
            }
            series.add(Map.of("in", 1, "mi", 1.0, "mx", 10000.0, "sn", n, "sodd", Math.round(odds * 100) / 100.0));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bms", bms);
        m.put("mon", n);
        m.put("msl", n);
        m.put("sos", series);
        return fb(m);
    }

    /** [selection type, name, odds] of an option on sale, or null. */
    private Object[] findOption(long matchId, int marketId, long type) {
        Match m = matches.get(matchId);
        Object[] line = m == null ? null : m.markets.get(marketId);
        if (line == null) return null;
        for (Object[] o : (Object[][]) line[2]) {
            if (Long.parseLong((String) o[0]) == type) return o;
        }
        return null;
    }

    /** A refusal for a bet whose options are off sale, or whose stake isn't covered. */
    private BackendStandIn.Answer check(BackendStandIn.Account acc, JsonArray options, double stake) {
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject();
            Object[] found = null;
            for (Match m : matches.values()) {
                found = findOption(m.id, o.get("marketId").getAsInt(), o.get("optionType").getAsLong());
                if (found != null) break;
            }
            if (found == null) return fbFail(14101, "selection is not on sale");
        }
        if (stake <= 0) return fbFail(14103, "invalid stake");
        if (stake > acc.balance) return fbFail(14104, "insufficient balance");
        return null;
    }

    private Map<String, Object> book(BackendStandIn.Account acc, double stake, JsonArray options) {
        List<JsonObject> legs = new ArrayList<>();
        for (JsonElement e : options) {
            // Each leg keeps the odds the book had when it took the order.
            JsonObject leg = e.getAsJsonObject().deepCopy();
            Object[] found = findOption(leg.get("marketId").getAsInt(), leg.get("optionType").getAsLong());
            leg.addProperty("bookedOdds", found == null ? 0.0 : (double) found[2]);
            legs.add(leg);
        }
        Order o = new Order(String.valueOf(nextOrder.incrementAndGet()), acc, stake, legs);
        acc.balance -= stake;
        orders.put(o.id, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("st", o.status);
        return m;
    }

    private static long combinations(int n, int k) {
        long c = 1;
        for (int i = 0; i < k; i++) c = c * (n - i) / (i + 1);
        return c;
    }

    private static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** FB's own envelope {success, code, message, data}. */
    private BackendStandIn.Answer fb(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("code", 0);
        m.put("message", "");
        m.put("data", data);
        return new BackendStandIn.Answer(200, new com.google.gson.GsonBuilder().serializeNulls().create().toJson(m));
    }

    private BackendStandIn.Answer fbFail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("code", code);
        m.put("message", message);
        m.put("data", null);
        return new BackendStandIn.Answer(200, new com.google.gson.GsonBuilder().serializeNulls().create().toJson(m));
    }
}
