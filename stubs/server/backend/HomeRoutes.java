/*
 * The home lobby's and the records' endpoints of the backend stand-in (jobs.md areas 3 and 6),
 * over a game catalogue, announcements, platform wallets and the bets and transactions that this
 * file keeps per account.
 *
 * Served:
 *  - POST /api/Rec/Games/MenuListV            the lobby: game types with their platforms
 *  - POST /api/Rec/Games/GamePlayListV        the games of one platform
 *  - POST /api/Rec/Games/ForwardGame          a game's address; moves the balance to the platform wallet
 *  - POST /api/Rec/Games/ForwardGameTrialPlay a trial address, for games that offer trial play
 *  - POST /api/Rec/Games/TransferAmountToPlatform  moves the balance to the platform wallet
 *  - POST /api/Rec/Games/SportLiveStreamButtonV    the live-stream entry (null when switched off)
 *  - POST /api/Rec/Games/GetHiddenGameV2       hidden games per sport source
 *  - POST /api/Rec/Announcement/{AlertV,GetScrollV}, POST /api/Rec/MerchantCarousel/AlertV
 *  - GET  /static/carousel{id}.png             a popup carousel's picture (its title on a colour)
 *  - POST /api/Rec/Transaction/RecyclingHasMoney   pulls the platform wallets back into the balance
 *  - POST /api/Rec/Transaction/GetPageList, /api/Rec/Transaction/TransactionDetail2   the ledger
 *  - POST /api/Rec/Reports/SingleData, /api/Rec/Reports/GetBetStatisticsByGame,
 *    POST /api/Rec/Records/GetBetsByGame        reports over the ledger and the game bets
 *  - POST /game/{platformId}/{gameId}/{playId}/bet?token=&amount=&payout=   the game provider
 *    reporting a round played on the address ForwardGame gave (stake from the platform wallet)
 *  - POST /backoffice/deposit?user=&amount=     the operator's back office crediting a deposit
 * Time scopes (ApiConstant.SCOPE_*): 1 today, 2 yesterday, 3 seven days, 4 thirty days, 5 this
 * week, 6 last week (weeks start on Monday, server time).
 */
package backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers lobby, announcement, carousel, ledger, report and game-provider requests from in-memory
 * state, and returns null for paths it does not know. ForwardGame and TransferAmountToPlatform
 * move the account's whole balance into its platform wallet and book a negative transfer entry
 * when anything moved. The provider's bet route then takes stakes from that wallet, adds payouts
 * to it and stores a Bet. RecyclingHasMoney puts the wallet back into the balance and books a
 * recycle entry. Entries and bets are added at the front of each account's list, so lists run
 * newest first, and the report routes filter them with inScope and cut them into pages with page.
 */
final class HomeRoutes implements BackendStandIn.Routes {

    private static final String ORIGIN = "http://127.0.0.1:" + BackendStandIn.PORT;

    private final BackendStandIn b;

    /** One platform of the lobby. */
    static final class Platform {
        final int typeId, gameId, platformId;
        final String name;
        final boolean trial;
        final List<Map<String, Object>> games = new ArrayList<>();

        Platform(int typeId, int gameId, int platformId, String name, boolean trial) {
            this.typeId = typeId;
            this.gameId = gameId;
            this.platformId = platformId;
            this.name = name;
            this.trial = trial;
        }

        Platform game(int playId, String name, boolean trial) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("gameId", gameId);
            g.put("gamePlayId", playId);
            g.put("icon", "/icons/" + playId + ".png");
            g.put("platformId", platformId);
            g.put("playName", name);
            g.put("iconRes", 0);
            g.put("isTrialPlay", trial);
            games.add(g);
            return this;
        }
    }

    /** The lobby, in the order the menu lists it. */
    final List<Platform> platforms = new ArrayList<>();
    /** Money moved to a game platform, by account id. */
    final Map<Integer, Double> platformWallets = new ConcurrentHashMap<>();
    /** Announcements: {title, content, scroll (marquee), alert (home popup)}. */
    final List<Map<String, Object>> announcements = new ArrayList<>();
    /** Merchant carousel entries that pop up on home. */
    final List<Map<String, Object>> carousels = new ArrayList<>();
    /** One money movement of an account (TransactionRecordPageList.Data / TransactionDetail). */
    static final class Entry {
        long id;
        int typeId;       // GetPageList's transactionTypeId: 1 deposit, 2 withdraw, 3 transfer, 7 recycle
        int action;       // the record's action (4 deposit, 5 withdraw, ...)
        String actionName;
        double amount;
        long time;        // epoch seconds
        int stateId = 2;  // 0 waiting, 1 failed, 2 success
        String number;
        String remarks = "";
    }

    /** One round played at a game provider. */
    static final class Bet {
        String billNo;
        int gameId, platformId;
        String gameName, playName;
        double betAmount, payout;
        long time;
    }

    final Map<Integer, List<Entry>> ledgers = new ConcurrentHashMap<>();
    final Map<Integer, List<Bet>> bets = new ConcurrentHashMap<>();
    private long nextEntry = 5000;
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private synchronized Entry book(BackendStandIn.Account acc, int typeId, int action, String name, double amount) {
        Entry e = new Entry();
        e.id = ++nextEntry;
        e.typeId = typeId;
        e.action = action;
        e.actionName = name;
        e.amount = amount;
        e.time = System.currentTimeMillis() / 1000;
        e.number = "T" + e.id;
        ledgers.computeIfAbsent(acc.id, k -> Collections.synchronizedList(new ArrayList<>())).add(0, e);
        return e;
    }

    /** Whether the time (epoch seconds) lies in the scope. */
    static boolean inScope(long time, int scope) {
        LocalDate day = LocalDateTime.ofEpochSecond(time, 0, ZONE.getRules().getOffset(java.time.Instant.ofEpochSecond(time))).toLocalDate();
        LocalDate today = LocalDate.now(ZONE);
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        switch (scope) {
            case 1: return day.equals(today);
            case 2: return day.equals(today.minusDays(1));
            case 3: return !day.isBefore(today.minusDays(6)) && !day.isAfter(today);
            case 4: return !day.isBefore(today.minusDays(29)) && !day.isAfter(today);
            case 5: return !day.isBefore(monday) && !day.isAfter(today);
            case 6: return !day.isBefore(monday.minusWeeks(1)) && day.isBefore(monday);
            default: return true;
        }
    }

    private static String format(long time) {
        return LocalDateTime.ofEpochSecond(time, 0, ZONE.getRules().getOffset(java.time.Instant.ofEpochSecond(time)))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private BackendStandIn.Account byToken(String token) {
        if (token == null) return null;
        for (BackendStandIn.Account a : b.accountsByName.values()) if (token.equals(a.accessToken)) return a;
        return null;
    }

    private static Map<String, Object> page(List<?> all, int pageIndex, int pageSize, Object totalData) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int index = Math.max(pageIndex, 1);
        int from = Math.min((index - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataList", new ArrayList<>(all.subList(from, to)));
        m.put("hasRecords", !all.isEmpty());
        m.put("isFirstPage", index == 1);
        m.put("isLastPage", index >= pages);
        m.put("pageIndex", index);
        m.put("pageSize", size);
        m.put("pageTotal", pages);
        m.put("total", all.size());
        m.put("totalData", totalData);
        return m;
    }

    /** Whether the home shows the live-stream entry. */
    volatile boolean liveStreamButton = true;

    HomeRoutes(BackendStandIn b) {
        this.b = b;
        platforms.add(new Platform(1, 91, 102, "Board", false));
        platforms.add(new Platform(2, 10, 15, "Lottery", false));
        platforms.add(new Platform(3, 30, 126, "Slots", false)
                .game(3001, "Fortune Tiger", true).game(3002, "Mahjong Ways", false).game(3003, "Lucky Neko", false));
        platforms.add(new Platform(5, 20, 127, "Live Casino", true));
        platforms.add(new Platform(6, 73, 39, "PANDA", false));
        platforms.add(new Platform(6, 92, 103, "GO", false));
        platforms.add(new Platform(13, 166, 124, "Holdem", false));
        announce("Deposits", "Deposits are credited within five minutes.", true, false);
        announce("Maintenance", "Slots maintenance on Sunday 02:00-04:00.", true, true);
        announce("Welcome", "Welcome bonus for new players.", false, true);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("carouselType", 1); c.put("createTime", 0); c.put("daily", true); c.put("id", 1);
        c.put("innerMobileUrl", null); c.put("innerPcUrl", ""); c.put("innerPcUrl2", ""); c.put("isAlert", true);
        c.put("isDelete", false); c.put("linkUrl", ORIGIN + "/h5/promo/1"); c.put("merchantId", 1);
        c.put("mobileUrl", ORIGIN + "/static/carousel1.png"); c.put("pcUrl", ""); c.put("platformNameId", 2);
        c.put("remark", ""); c.put("sort", 1); c.put("status", 1); c.put("timeLimit", false);
        c.put("title", "Daily reload"); c.put("updateBy", ""); c.put("updateTime", "");
        carousels.add(c);
    }

    /** The picture that a carousel's mobileUrl names (the popup shows only it): its title on a colour of its own. */
    private BackendStandIn.Answer carouselImage(int id) {
        Map<String, Object> carousel = null;
        for (Map<String, Object> c : carousels) if (c.get("id").equals(id)) carousel = c;
        if (carousel == null) return new BackendStandIn.Answer(404, "");
        String title = (String) carousel.get("title");
        int[] colours = {0xC62828, 0x283593, 0xEF6C00};
        return BackendStandIn.titleImage(title, colours[id % colours.length], 280, 48);
    }

    private void announce(String title, String content, boolean scroll, boolean alert) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", announcements.size() + 1);
        a.put("title", title);
        a.put("sender", "system");
        a.put("content", content);
        a.put("sendTime", "2026-12-01 10:00:00");
        a.put("sendTimeTimestamp", 1764583200L + announcements.size());
        a.put("status", 0);
        a.put("scroll", scroll);
        a.put("alert", alert);
        announcements.add(a);
    }

    private List<Map<String, Object>> announcements(String flag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : announcements) if ((Boolean) a.get(flag)) out.add(a);
        return out;
    }

    private Platform platform(int gameId) {
        for (Platform p : platforms) if (p.gameId == gameId) return p;
        return null;
    }

    private Platform platformById(int platformId) {
        for (Platform p : platforms) if (p.platformId == platformId) return p;
        return null;
    }

    private static int intQ(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static Map<String, Object> platformJson(Platform p, boolean withGames) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", p.gameId);
        m.put("gameList", withGames ? p.games : List.of());
        m.put("gameName", p.name);
        m.put("hasGameList", !p.games.isEmpty());
        m.put("icon", "/icons/platform" + p.platformId + ".png");
        m.put("isAsk", false);
        m.put("isMaintain", false);
        m.put("maintenanceEndTime", null);
        m.put("maintenanceStartTime", null);
        m.put("platformId", p.platformId);
        m.put("isTrialPlay", p.trial);
        return m;
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        if (p.matches("/static/carousel\\d+\\.png")) return carouselImage(Integer.parseInt(p.substring(16, p.length() - 4)));
        switch (p) {
            case "/api/rec/games/menulistv": {
                Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
                for (Platform pl : platforms) {
                    Map<String, Object> t = types.computeIfAbsent(pl.typeId, id -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("gamePlatformTypes", new ArrayList<>());
                        m.put("typeCode", "T" + id);
                        m.put("typeId", id);
                        m.put("typeName", "Type " + id);
                        m.put("typeShortName", "T" + id);
                        return m;
                    });
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) t.get("gamePlatformTypes");
                    list.add(platformJson(pl, false));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("domain", ORIGIN);
                m.put("gameTypes", new ArrayList<>(types.values()));
                return b.ok(m);
            }
            case "/api/rec/games/gameplaylistv": {
                JsonObject r = BackendStandIn.json(body);
                Platform pl = platform(r.get("gameId").getAsInt());
                if (pl == null) return b.fail(-1, "no such platform");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("domain", ORIGIN);
                m.put("gameList", pl.games);
                return b.ok(m);
            }
            case "/api/rec/games/forwardgame":
            case "/api/rec/games/transferamounttoplatform": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                Platform pl = platformById(intQ(q, "gamePlatform"));
                if (pl == null) return b.fail(-1, "no such platform");
                double moved;
                synchronized (acc) {
                    moved = acc.balance;
                    platformWallets.merge(acc.id, moved, Double::sum);
                    acc.balance = 0;
                }
                if (moved > 0) book(acc, 3, 3, "Transfer to " + pl.name, -moved);
                if (p.endsWith("transferamounttoplatform")) return b.ok(true);
                return b.ok(forwardGame(pl, intQ(q, "playId"), "token=" + acc.accessToken));
            }
            case "/api/rec/games/forwardgametrialplay": {
                Platform pl = platformById(intQ(q, "gamePlatform"));
                if (pl == null) return b.fail(-1, "no such platform");
                int playId = intQ(q, "playId");
                boolean offered = pl.trial;
                for (Map<String, Object> g : pl.games) {
                    if (g.get("gamePlayId").equals(playId) && (Boolean) g.get("isTrialPlay")) offered = true;
                }
                if (!offered) return b.fail(-30010, "trial play is not offered for this game");
                return b.ok(forwardGame(pl, playId, "trial=1"));
            }
            case "/api/rec/games/sportlivestreambuttonv":
                return b.ok(liveStreamButton ? Map.of() : null);
            case "/api/rec/announcement/getscrollv":
                return b.ok(announcements("scroll"));
            case "/api/rec/announcement/alertv":
                return b.ok(announcements("alert"));
            case "/api/rec/merchantcarousel/alertv": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : carousels) if ((Boolean) c.get("isAlert")) out.add(c);
                return b.ok(out);
            }
            case "/api/rec/games/gethiddengamev2":
                return b.ok(List.of());
            case "/api/rec/transaction/recyclinghasmoney":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                return b.ok(recycle(acc) > 0);
            case "/api/rec/transaction/getpagelist": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                JsonObject r = BackendStandIn.json(body);
                int type = r.get("transactionTypeId").getAsInt(), scope = r.get("timeScope").getAsInt();
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Entry e : ledger(acc)) {
                    if ((type != 0 && e.typeId != type) || !inScope(e.time, scope)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("referenceId", String.valueOf(e.id));
                    m.put("action", e.action);
                    m.put("actionName", e.actionName);
                    m.put("amount", e.amount);
                    m.put("createTime", format(e.time));
                    m.put("createTimeTimeStamp", e.time);
                    m.put("sateName", e.stateId == 2 ? "success" : e.stateId == 0 ? "waiting" : "failed");
                    m.put("number", e.number);
                    m.put("exchangeRate", 1.0);
                    m.put("memberName", null);
                    m.put("isGlobal", false);
                    m.put("stateId", e.stateId);
                    rows.add(m);
                }
                return b.ok(page(rows, r.get("pageIndex").getAsInt(), r.get("pageSize").getAsInt(), null));
            }
            case "/api/rec/transaction/transactiondetail2": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                JsonObject r = BackendStandIn.json(body);
                long id = r.get("id").getAsLong();
                int action = r.get("action").getAsInt();
                for (Entry e : ledger(acc)) {
                    if (e.id != id || e.action != action) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.id);
                    m.put("number", e.number);
                    m.put("type", e.actionName);
                    m.put("amount", e.amount);
                    m.put("arrivalAmount", e.amount);
                    m.put("rechargeApplyAmount", e.amount);
                    m.put("feeAmount", 0.0);
                    m.put("exchangeRate", 1.0);
                    m.put("memberName", null);
                    m.put("remarks", e.remarks);
                    return b.ok(m);
                }
                return b.fail(-40004, "no such transaction");
            }
            case "/api/rec/reports/singledata": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                int scope = BackendStandIn.json(body).get("timeScope").getAsInt();
                double deposit = 0, withdraw = 0, transferIn = 0, transferOut = 0, bet = 0, back = 0;
                for (Entry e : ledger(acc)) {
                    if (!inScope(e.time, scope) || e.stateId != 2) continue;
                    if (e.typeId == 1) deposit += e.amount;
                    if (e.typeId == 2) withdraw += Math.abs(e.amount);
                    if (e.typeId == 3) transferOut += Math.abs(e.amount);
                    if (e.typeId == 7) transferIn += e.amount;
                }
                for (Bet t : bets(acc)) {
                    if (!inScope(t.time, scope)) continue;
                    bet += t.betAmount;
                    back += t.payout;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("depositAmount", deposit);
                m.put("withdrawAmount", withdraw);
                m.put("betAmount", bet);
                m.put("validAmount", bet);
                m.put("backAmount", back);
                m.put("agentAmount", 0.0);
                m.put("otherAmount", 0.0);
                m.put("netAmount", back - bet);
                m.put("realNetAmount", back - bet);
                m.put("transferIn", transferIn);
                m.put("transferOut", transferOut);
                return b.ok(m);
            }
            case "/api/rec/reports/getbetstatisticsbygame": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                int scope = BackendStandIn.json(body).get("timeScope").getAsInt();
                Map<Integer, Map<String, Object>> byGame = new LinkedHashMap<>();
                int count = 0;
                double valid = 0, net = 0;
                for (Bet t : bets(acc)) {
                    if (!inScope(t.time, scope)) continue;
                    Map<String, Object> d = byGame.computeIfAbsent(t.gameId, id -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("betCount", 0);
                        m.put("netAmount", 0.0);
                        m.put("gameId", id);
                        m.put("gameName", t.gameName);
                        m.put("validBetAmount", 0.0);
                        m.put("gameManageLogoUrlH5", "/icons/platform" + t.platformId + ".png");
                        m.put("platformId", t.platformId);
                        return m;
                    });
                    d.put("betCount", (Integer) d.get("betCount") + 1);
                    d.put("netAmount", (Double) d.get("netAmount") + t.payout - t.betAmount);
                    d.put("validBetAmount", (Double) d.get("validBetAmount") + t.betAmount);
                    count++;
                    valid += t.betAmount;
                    net += t.payout - t.betAmount;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("betCount", count);
                m.put("detail", new ArrayList<>(byGame.values()));
                m.put("netAmount", net);
                m.put("validBetAmount", valid);
                m.put("domain", ORIGIN);
                return b.ok(m);
            }
            case "/api/rec/records/getbetsbygame": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                JsonObject r = BackendStandIn.json(body);
                int gameId = r.get("gameId").getAsInt(), scope = r.get("timeScope").getAsInt();
                List<Map<String, Object>> rows = new ArrayList<>();
                double sumNet = 0, sumValid = 0;
                for (Bet t : bets(acc)) {
                    if (t.gameId != gameId || !inScope(t.time, scope)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("betAmount", t.betAmount);
                    m.put("betTime", format(t.time));
                    m.put("betTimeTimestamp", t.time);
                    m.put("billNo", t.billNo);
                    m.put("date", format(t.time).substring(0, 10));
                    m.put("flag", "settled");
                    m.put("netAmount", t.payout - t.betAmount);
                    m.put("platformType", t.gameName);
                    m.put("playTypeName", t.playName);
                    m.put("realBetAmount", t.betAmount);
                    m.put("validBetAmount", t.betAmount);
                    m.put("rmark", "");
                    rows.add(m);
                    sumNet += t.payout - t.betAmount;
                    sumValid += t.betAmount;
                }
                return b.ok(page(rows, r.get("pageIndex").getAsInt(), r.get("pageSize").getAsInt(),
                        Map.of("sumNetAmount", sumNet, "sumValidBetAmount", sumValid)));
            }
            case "/backoffice/deposit": {
                BackendStandIn.Account to = b.accountsByName.get(q.get("user"));
                if (to == null) return b.fail(-10003, "no such account");
                double amount = Double.parseDouble(q.get("amount"));
                synchronized (to) {
                    to.balance += amount;
                    to.recharged += amount;
                }
                return b.ok(book(to, 1, 4, "Deposit", amount).id);
            }
            default:
                if (p.matches("/game/\\d+/\\d+/\\d+/bet")) return gameRound(p, q);
                return null;
        }
    }

    /** Pulls the account's money on the game platforms back into its balance; the amount that came back. */
    double recycle(BackendStandIn.Account acc) {
        Double back = platformWallets.remove(acc.id);
        synchronized (acc) {
            if (back != null) acc.balance += back;
        }
        if (back != null && back > 0) book(acc, 7, 7, "Recycle", back);
        return back == null ? 0 : back;
    }

    /** The account's valid bets at the game platforms in all (what the records sum). */
    static double validBets(BackendStandIn b, BackendStandIn.Account acc) {
        double sum = 0;
        for (BackendStandIn.Routes r : b.areas) {
            if (r instanceof HomeRoutes) for (Bet t : ((HomeRoutes) r).bets(acc)) sum += t.betAmount;
        }
        return sum;
    }

    private List<Entry> ledger(BackendStandIn.Account acc) {
        List<Entry> l = ledgers.get(acc.id);
        return l == null ? List.of() : new ArrayList<>(l);
    }

    private List<Bet> bets(BackendStandIn.Account acc) {
        List<Bet> l = bets.get(acc.id);
        return l == null ? List.of() : new ArrayList<>(l);
    }

    /** A round reported by the game provider: the stake leaves the platform wallet, the payout returns to it. */
    private BackendStandIn.Answer gameRound(String p, Map<String, String> q) {
        BackendStandIn.Account acc = byToken(q.get("token"));
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        String[] parts = p.split("/");
        Platform pl = platformById(Integer.parseInt(parts[2]));
        if (pl == null) return b.fail(-1, "no such platform");
        int playId = Integer.parseInt(parts[4]);
        double amount = Double.parseDouble(q.get("amount")), payout = Double.parseDouble(q.getOrDefault("payout", "0"));
        synchronized (acc) {
            double wallet = platformWallets.getOrDefault(acc.id, 0.0);
            if (amount <= 0 || amount > wallet) return b.fail(-30020, "insufficient platform balance");
            platformWallets.put(acc.id, wallet - amount + payout);
        }
        Bet t = new Bet();
        t.billNo = "B" + System.nanoTime();
        t.gameId = pl.gameId;
        t.platformId = pl.platformId;
        t.gameName = pl.name;
        t.playName = pl.name;
        for (Map<String, Object> g : pl.games) if (g.get("gamePlayId").equals(playId)) t.playName = (String) g.get("playName");
        t.betAmount = amount;
        t.payout = payout;
        t.time = System.currentTimeMillis() / 1000;
        bets.computeIfAbsent(acc.id, k -> Collections.synchronizedList(new ArrayList<>())).add(0, t);
        return b.ok(t.billNo);
    }

    private static Map<String, Object> forwardGame(Platform pl, int playId, String ticket) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameUrl", ORIGIN + "/game/" + pl.platformId + "/" + pl.gameId + "/" + playId + "?" + ticket);
        m.put("screenType", 0);
        m.put("coreType", 0);
        m.put("maintenanceTime", "");
        m.put("gameUrlType", 0);
        return m;
    }
}
