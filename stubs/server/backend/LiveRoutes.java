/*
 * The live and match-centre endpoints of the backend stand-in (jobs.md area 5), asked by
 * BackendStandIn for the paths the start chain doesn't answer. Test code, not part of the app.
 *
 * Served (the main API; the chat/stream backend is the same server under /chat, the OSS chatUrl):
 *  - POST /api/Rec/Games/GetGameLiveDetail/{Football,Basketball}, GET .../GetGameLiveDetail/{matchId}/{source}
 *        a match's teams and league, the league table and the meetings worked out from the finished
 *        matches kept here, the intelligence lines and the stream list of the match
 *  - POST /api/Rec/Games/GetGameLiveTextStreaming/{Football,Basketball}   the match's text feed
 *  - POST /api/Rec/Games/GetGameLiveScore/{Football,Basketball}            the score, per half or
 *        quarter, and the counts of each kind of event (goals, corners, cards...) taken from the feed,
 *        of one match or (gameId 0) of every match of the sport in play
 *  - POST /chat/api/v1/rec/games/streams          the anchors streaming a match, by sport (0 all)
 *  - GET  /chat/api/v1/rec/games/live/stream/{eventId}/{source}   the stream routes of a match
 *  - POST /chat/api/v1/rec/chatroom/code           the chat room of a match (needs a login)
 *  - POST /chat/api/v1/rec/chatroom/share-order   the account's bet orders it may share, a page
 *  - POST /chat/api/v1/rec/chatroom/share-order/share   shares one of them in a room (once)
 *  - POST /chat/api/v1/rec/chatroom/share-order/bet     keeps a bet the account placed (its bill
 *        number, stake and the details as the app sends them), which the share-order list then holds
 *  - GET  /chat/api/v1/rec/donate/items            the gift catalogue
 *  - GET  /chat/api/v1/rec/donate/logo/{id}.png   a gift's logo, a PNG drawn here (the catalogue names it)
 *  - POST /chat/api/v1/rec/donate                  a gift to the room's anchor, paid from the balance;
 *        the chat hub (HubRoutes.gift) tells the room
 * A match's feed is what drives its score: each text carries a side and the points it adds.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveRoutes implements BackendStandIn.Routes {

    /** One line of a match's text feed. */
    public static final class LiveText {
        /** Half (1, 2) or quarter (1-4, 5 = overtime). */
        public final int period;
        public final String time;
        /** 1 home, 2 away, 0 neither. */
        public final int side;
        /** The TechnicalStatistics code of the event (1 goal, 2 corner, 3 yellow, 4 red...); 0 a remark. */
        public final int type;
        public final int points;
        public final String text;
        /** The score after this line, "home-away". */
        String score;

        public LiveText(int period, String time, int side, int type, int points, String text) {
            this.period = period;
            this.time = time;
            this.side = side;
            this.type = type;
            this.points = points;
            this.text = text;
        }
    }

    /** One match the stand-in knows. */
    public static final class Match {
        public final long id;
        public final boolean football;
        public final String league;
        public final String home;
        public final String away;
        public final long matchTime;
        public boolean finished;
        public final List<LiveText> feed = Collections.synchronizedList(new ArrayList<>());
        /** Intelligence lines: home good/harmful, away good/harmful, neutral. */
        /** Stream routes: quality type ("1" SD, "2" HD) to address. */
        public final Map<String, String> streams = new LinkedHashMap<>();
        /** The anchor streaming the match; 0: none. */
        public int streamerId;
        public String streamerNickName = "";
        public boolean started;
        /** Gifts the room's anchor got: donateId to count. */
        public final Map<Integer, Integer> gifts = new ConcurrentHashMap<>();
        public final List<String> homeGood = new ArrayList<>(), homeHarmful = new ArrayList<>(),
                awayGood = new ArrayList<>(), awayHarmful = new ArrayList<>(), neutral = new ArrayList<>();
        /** The teams' lineups (the Lineups PlayerInfo fields: shirtNumber, playerName, first 1 starter / 0 bench) and formations. */
        public final List<Map<String, Object>> homeLineup = new ArrayList<>(), awayLineup = new ArrayList<>();
        public String homeFormation = "", awayFormation = "";

        Match(long id, boolean football, String league, String home, String away, long matchTime) {
            this.id = id;
            this.football = football;
            this.league = league;
            this.home = home;
            this.away = away;
            this.matchTime = matchTime;
        }

        public int score(int side) {
            int s = 0;
            synchronized (feed) {
                for (LiveText t : feed) if (t.side == side) s += t.points;
            }
            return s;
        }

        int score(int side, int period) {
            int s = 0;
            synchronized (feed) {
                for (LiveText t : feed) if (t.side == side && t.period == period) s += t.points;
            }
            return s;
        }

        int count(int side, int type) {
            int n = 0;
            synchronized (feed) {
                for (LiveText t : feed) if (t.side == side && t.type == type) n++;
            }
            return n;
        }

        /** Adds a player to the lineup of the side (1 home, 2 away). */
        public Match player(int side, int shirtNumber, String name, boolean starter) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("first", starter ? 1 : 0);
            p.put("playerLogo", "");
            p.put("playerName", name);
            p.put("shirtNumber", shirtNumber);
            (side == 1 ? homeLineup : awayLineup).add(p);
            return this;
        }

        /** Adds a line to the feed; its points count for its side from now on. */
        public Match say(int period, String time, int side, int type, int points, String text) {
            LiveText t = new LiveText(period, time, side, type, points, text);
            feed.add(t);
            t.score = score(1) + "-" + score(2);
            return this;
        }
    }

    /** A bet order of an account, as the chat room lists it for sharing. */
    public static final class Order {
        public final String billNo;
        public final String league;
        public final String teams;
        public final String market;
        public final String pick;
        public final double odds;
        public final double stake;
        /** The room it was shared in; null: not shared. */
        public volatile String sharedIn;
        /** The details as share-order/bet brought them; null: made from the fields above. */
        String betInfos, parameterInfos;

        Order(String billNo, String league, String teams, String market, String pick, double odds, double stake) {
            this.billNo = billNo;
            this.league = league;
            this.teams = teams;
            this.market = market;
            this.pick = pick;
            this.odds = odds;
            this.stake = stake;
        }
    }

    private final BackendStandIn backend;
    private final Map<Long, Match> matches = new ConcurrentHashMap<>();
    /** Bet orders by account name. */
    private final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    /** The gift catalogue: id, name, price. */
    private static final Object[][] GIFTS = {{1, "Rose", "1.00"}, {2, "Trophy", "10.00"}, {3, "Rocket", "100.00"}};

    LiveRoutes(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The live area's routes of a running stand-in. */
    public static LiveRoutes of(BackendStandIn backend) {
        for (BackendStandIn.Routes r : backend.areas) if (r instanceof LiveRoutes) return (LiveRoutes) r;
        throw new IllegalStateException("LiveRoutes not registered");
    }

    public Match addMatch(long id, boolean football, String league, String home, String away) {
        Match m = new Match(id, football, league, home, away, System.currentTimeMillis() / 1000);
        matches.put(id, m);
        return m;
    }

    /** A bet order the account placed (on a sport platform), which its chat rooms may show. */
    public Order addOrder(String userName, String billNo, String league, String teams, String market,
                          String pick, double odds, double stake) {
        Order o = new Order(billNo, league, teams, market, pick, odds, stake);
        orders.computeIfAbsent(userName, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
        return o;
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        if (p.startsWith("/chat/api/v1/rec/")) return chat(acc, method, p.substring("/chat/api/v1/rec/".length()), q, body);
        if (p.startsWith("/api/rec/games/")) {
            String rest = p.substring("/api/rec/games/".length());
            JsonObject r = BackendStandIn.json(body);
            switch (rest) {
                case "getgamelivedetail/football":
                case "getgamelivedetail/basketball":
                    return detail(match(r));
                case "getgamelivetextstreaming/football":
                    return footballFeed(match(r));
                case "getgamelivetextstreaming/basketball":
                    return basketballFeed(match(r));
                case "getgamelivescore/football":
                    return footballScores(scored(r, true));
                case "getgamelivescore/basketball":
                    return basketballScores(scored(r, false));
                default:
                    if (rest.matches("getgamelivedetail/\\d+/\\d+")) {
                        return detail(matches.get(Long.parseLong(rest.split("/")[1])));
                    }
            }
        }
        return null;
    }

    /** The match asked for, or with gameId 0 every match of the sport in play. */
    private List<Match> scored(JsonObject r, boolean football) {
        Match m = match(r);
        if (m != null) return List.of(m);
        List<Match> out = new ArrayList<>();
        if (!"0".equals(BackendStandIn.str(r, "gameId"))) return out;
        for (Match x : matches.values()) if (x.football == football && !x.finished && !x.feed.isEmpty()) out.add(x);
        return out;
    }

    private Match match(JsonObject r) {
        String id = BackendStandIn.str(r, "gameId");
        return id.isEmpty() ? null : matches.get(Long.parseLong(id));
    }

    // --- streams, chat room, gifts (the chat backend) ---------------------------------------------

    private BackendStandIn.Answer chat(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        JsonObject r = BackendStandIn.json(body);
        if (p.equals("games/streams")) {
            int sport = r.has("sportType") ? r.get("sportType").getAsInt() : 0;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Match m : matches.values()) {
                if (m.streamerId == 0 || sport != 0 && sport != (m.football ? 1 : 2)) continue;
                out.add(anchor(m));
            }
            out.sort(Comparator.comparing(a -> String.valueOf(a.get("matchId"))));
            return backend.ok(out);
        }
        if (p.matches("games/live/stream/\\d+/\\d+")) {
            Match m = matches.get(Long.parseLong(p.split("/")[3]));
            if (m == null || m.streams.isEmpty()) return backend.fail(-40001, "no stream for this match");
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("gameInfoId", String.valueOf(m.id));
            u.put("matchId", String.valueOf(m.id));
            u.put("sportType", m.football ? 1 : 2);
            u.put("league", m.league);
            u.put("leagueLogo", "");
            u.put("home", m.home);
            u.put("homeLogo", "");
            u.put("away", m.away);
            u.put("awayLogo", "");
            u.put("gameDate", String.valueOf(m.matchTime));
            List<Map<String, Object>> urls = new ArrayList<>();
            m.streams.forEach((type, url) -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("type", type);
                x.put("url", url);
                x.put("streamerLogo", null);
                urls.add(x);
            });
            u.put("urls", urls);
            u.put("streamStatus", 0);
            return backend.ok(u);
        }
        if (p.equals("donate/items")) {
            if (acc == null) return BackendStandIn.UNAUTHORIZED;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] g : GIFTS) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("donateId", g[0]);
                x.put("donateItemName", g[1]);
                x.put("donateItemLogo", giftLogo((Integer) g[0]));
                x.put("donateItemAnimation", "");
                x.put("donateItemPrice", g[2]);
                out.add(x);
            }
            return backend.ok(out);
        }
        if (p.matches("donate/logo/\\d+\\.png")) {
            byte[] png = logoPng(Integer.parseInt(p.substring("donate/logo/".length(), p.length() - 4)));
            return png == null ? new BackendStandIn.Answer(404, "") : new BackendStandIn.Answer(200, png, "image/png");
        }
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        if (p.equals("chatroom/code")) {
            String id = BackendStandIn.str(r, "sourceMatchId");
            Match m = id.matches("\\d+") ? matches.get(Long.parseLong(id)) : null;
            if (m == null) return backend.fail(-40002, "no chat room for this match");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("chatroomCode", roomCode(m));
            c.put("chatroomEnabled", true);
            c.put("chatroomType", BackendStandIn.str(r, "sourceFrom").isEmpty() ? 0 : r.get("sourceFrom").getAsInt());
            c.put("streamerId", m.streamerId);
            c.put("streamerNickName", m.streamerNickName);
            c.put("streamerPromotionUrl", "");
            c.put("myVip", acc.vip);
            c.put("chatConditionType", 0);
            c.put("condition", "");
            c.put("chatEnabled", true);
            c.put("isBlack", false);
            c.put("isWhiteList", false);
            c.put("blackTime", 0);
            c.put("accountNickName", acc.userName);
            c.put("accountRole", 0);
            c.put("shareOrderEnable", true);
            c.put("donateEnabled", m.streamerId != 0);
            c.put("shareOrderLimitationType", 0);
            c.put("shareOrderLimitation", "");
            return backend.ok(c);
        }
        if (p.equals("chatroom/share-order")) {
            if (byRoom(BackendStandIn.str(r, "chatroomCode")) == null) return backend.fail(-40002, "no such chat room");
            List<Order> mine = new ArrayList<>(orders.getOrDefault(acc.userName, List.of()));
            int size = Math.max(1, r.get("pageSize").getAsInt()), page = Math.max(1, r.get("pageIndex").getAsInt());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                Order o = mine.get(i);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("leagueName", o.league);
                info.put("homeAwayTeamName", o.teams);
                info.put("marketType", o.market);
                info.put("playTypeName", "");
                info.put("betItemType", o.pick);
                info.put("oddsDouble", o.odds);
                // The order's odds are decimal (EU, id 0; HK is 1), as its winMoney counts them.
                info.put("oddsType", 0);
                info.put("betMoney", String.format(java.util.Locale.ROOT, "%.2f", o.stake));
                info.put("winMoney", String.format(java.util.Locale.ROOT, "%.2f", o.stake * o.odds));
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("billNo", o.billNo);
                x.put("betInfos", o.betInfos != null ? o.betInfos : new com.google.gson.Gson().toJson(info));
                x.put("parameterInfos", o.parameterInfos != null ? o.parameterInfos : "{}");
                x.put("isShared", o.sharedIn != null);
                x.put("betMoney", o.stake);
                list.add(x);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("dataList", list);
            d.put("total", mine.size());
            return backend.ok(d);
        }
        if (p.equals("chatroom/share-order/bet")) {
            Order o = addOrder(acc.userName, BackendStandIn.str(r, "billNo"), "", "", "", "", 0,
                    r.get("betMoney").getAsDouble());
            o.betInfos = BackendStandIn.str(r, "betInfos");
            o.parameterInfos = BackendStandIn.str(r, "parameterInfos");
            return backend.ok(o.billNo);
        }
        if (p.equals("chatroom/share-order/share")) {
            String room = BackendStandIn.str(r, "chatroomCode");
            if (byRoom(room) == null) return backend.fail(-40002, "no such chat room");
            for (Order o : orders.getOrDefault(acc.userName, List.of())) {
                if (!o.billNo.equals(BackendStandIn.str(r, "billNo"))) continue;
                if (o.sharedIn != null) return backend.fail(-40007, "this order is shared already");
                o.sharedIn = room;
                return backend.ok(o.billNo);
            }
            return backend.fail(-40008, "no such order of this account");
        }
        if (p.equals("donate")) {
            Match m = byRoom(BackendStandIn.str(r, "chatroomCode"));
            if (m == null || m.streamerId == 0 || m.streamerId != r.get("streamerId").getAsInt()) {
                return backend.fail(-40003, "no anchor in this room");
            }
            int giftId = r.get("donateId").getAsInt(), number = r.get("donateNumber").getAsInt();
            double price = -1;
            Object[] gift = null;
            for (Object[] g : GIFTS) if (g[0].equals(giftId)) price = Double.parseDouble((String) (gift = g)[2]);
            if (price < 0 || number <= 0) return backend.fail(-40004, "no such gift");
            double amount = price * number;
            if (Math.abs(amount - r.get("expectedAmount").getAsDouble()) > 0.001) {
                return backend.fail(-40005, "the gift's price has changed");
            }
            synchronized (acc) {
                if (acc.balance < amount) return backend.fail(-40006, "insufficient balance");
                acc.balance -= amount;
            }
            m.gifts.merge(giftId, number, Integer::sum);
            HubRoutes.of(backend).gift(roomCode(m), acc, giftId, (String) gift[1], (String) gift[2], number, amount);
            return backend.ok(true);
        }
        return null;
    }

    /** The address of a gift's logo (GET /chat/api/v1/rec/donate/logo/{id}.png), as the gift list and the hub's gift message name it. */
    static String giftLogo(int donateId) {
        return "http://127.0.0.1:" + BackendStandIn.PORT + "/chat/api/v1/rec/donate/logo/" + donateId + ".png";
    }

    /** A gift's logo, drawn here: one plain shape and colour a gift (a red rose dot, a gold cup, a blue rocket); null for no such gift. */
    private static byte[] logoPng(int donateId) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        switch (donateId) {
            case 1:
                g.setColor(new java.awt.Color(0xE53935));
                g.fillOval(8, 8, 48, 48);
                break;
            case 2:
                g.setColor(new java.awt.Color(0xF9A825));
                g.fillPolygon(new int[] {10, 54, 42, 36, 36, 46, 46, 18, 18, 28, 28, 22}, new int[] {8, 8, 36, 40, 48, 48, 58, 58, 48, 48, 40, 36}, 12);
                break;
            case 3:
                g.setColor(new java.awt.Color(0x1E88E5));
                g.fillPolygon(new int[] {32, 46, 46, 56, 8, 18, 18}, new int[] {4, 24, 44, 60, 60, 44, 24}, 7);
                break;
            default:
                return null;
        }
        g.dispose();
        return BackendStandIn.png(img);
    }

    private static String roomCode(Match m) {
        return "CR" + m.id;
    }

    public Match byRoom(String code) {
        for (Match m : matches.values()) if (roomCode(m).equals(code)) return m;
        return null;
    }

    private static Map<String, Object> anchor(Match m) {
        Map<String, Object> a = new LinkedHashMap<>();
        // The source number of the match's book: the matches are the FB book's events (SportPlatform.FB, 2).
        a.put("source", 2);
        a.put("sportType", m.football ? 1 : 2);
        // MatchType: 1 not started, 2 in play, 3 finished.
        a.put("matchType", m.finished ? 3 : m.started ? 2 : 1);
        // MatchLifeCycle: 1 in play, 2 today, 3 early, 4 ended (a match here is dated the day it is added).
        a.put("matchLifeCycle", m.finished ? 4 : m.started ? 1 : 2);
        a.put("matchId", String.valueOf(m.id));
        a.put("leagueId", String.valueOf(Math.abs(m.league.hashCode() % 10000)));
        a.put("leagueName", m.league);
        a.put("leagueLogo", "");
        a.put("homeTeamName", m.home);
        a.put("homeTeamLogo", "");
        a.put("homeScore", String.valueOf(m.score(1)));
        a.put("awayTeamName", m.away);
        a.put("awayTeamLogo", "");
        a.put("awayScore", String.valueOf(m.score(2)));
        a.put("matchTime", m.matchTime * 1000);
        // Nami's status: 1 not started, 2 first half (first quarter); finished 8 for football, 10 for basketball.
        a.put("matchStatus", m.finished ? (m.football ? 8 : 10) : m.started ? 2 : 1);
        a.put("matchStatusText", "");
        // The clock, in seconds as SportTimeHelper reads it: football's the start of the period in
        // play (the match's start in the first half), basketball's the seconds played.
        a.put("time", m.football ? m.matchTime : System.currentTimeMillis() / 1000 - m.matchTime);
        a.put("streamerId", m.streamerId);
        a.put("streamerNickName", m.streamerNickName);
        a.put("streamerLogo", "");
        a.put("streamerTagName", "");
        a.put("streamerTagColor", "");
        a.put("streamUrl", m.streams.isEmpty() ? "" : m.streams.values().iterator().next());
        a.put("streamStatus", m.streams.isEmpty() ? 0 : 1);
        return a;
    }

    // --- match centre -------------------------------------------------------------------------

    private BackendStandIn.Answer detail(Match m) {
        if (m == null) return backend.ok(null);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gameInfoId", String.valueOf(m.id));
        d.put("matchId", (int) m.id);
        d.put("matchTime", (int) m.matchTime);
        d.put("leagueName", m.league);
        d.put("leagueLogo", "");
        d.put("homeTeamId", teamId(m.home));
        d.put("homeTeamName", m.home);
        d.put("homeTeamLogo", "");
        d.put("awayTeamId", teamId(m.away));
        d.put("awayTeamName", m.away);
        d.put("awayTeamLogo", "");
        List<Match> done = finished(m.league);
        if (m.football) {
            d.put("ranks", Map.of("home", List.of(rank(m.home, done)), "away", List.of(rank(m.away, done))));
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("historyMatches", meetings(m, done, null));
            h.put("homeHistoryMatches", meetings(m, done, m.home));
            h.put("awayHistoryMatches", meetings(m, done, m.away));
            d.put("historyMatches", h);
        } else {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("historyBattles", meetings(m, done, null));
            h.put("homeRecentBattles", meetings(m, done, m.home));
            h.put("awayRecentBattles", meetings(m, done, m.away));
            d.put("historyMatches", h);
        }
        List<Map<String, Object>> lives = new ArrayList<>();
        m.streams.forEach((type, url) -> {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("type", type);
            x.put("url", url);
            x.put("streamStatus", 1);
            lives.add(x);
        });
        d.put("lives", lives);
        if (!m.homeLineup.isEmpty() || !m.awayLineup.isEmpty()) {
            Map<String, Object> l = new LinkedHashMap<>();
            if (m.football) {
                l.put("homeFormation", m.homeFormation);
                l.put("awayFormation", m.awayFormation);
            }
            l.put("home", new ArrayList<>(m.homeLineup));
            l.put("away", new ArrayList<>(m.awayLineup));
            d.put("lineups", l);
        }
        boolean intel = !m.homeGood.isEmpty() || !m.awayGood.isEmpty() || !m.neutral.isEmpty();
        d.put("hasIntelligence", intel);
        if (intel) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("matchId", (int) m.id);
            i.put("homeTeamName", m.home);
            i.put("homeTeamFullName", m.home);
            i.put("homeTeamLogo", "");
            i.put("awayTeamName", m.away);
            i.put("awayTeamFullName", m.away);
            i.put("awayTeamLogo", "");
            i.put("homeIntelligence", intelligence(m.home, m.homeGood, m.homeHarmful));
            i.put("awayIntelligence", intelligence(m.away, m.awayGood, m.awayHarmful));
            i.put("neutralIntelligence", Map.of("neutralIntelligences", new ArrayList<>(m.neutral)));
            d.put("intelligences", i);
        }
        return backend.ok(d);
    }

    private static Map<String, Object> intelligence(String team, List<String> good, List<String> harmful) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("teamName", team);
        m.put("teamLogo", "");
        m.put("goodIntelligences", new ArrayList<>(good));
        m.put("harmfulIntelligences", new ArrayList<>(harmful));
        return m;
    }

    private List<Match> finished(String league) {
        List<Match> out = new ArrayList<>();
        for (Match x : matches.values()) if (x.finished && x.league.equals(league)) out.add(x);
        out.sort(Comparator.comparingLong((Match x) -> x.matchTime).reversed());
        return out;
    }

    /** The team's line of the league table over the finished matches. */
    private static Map<String, Object> rank(String team, List<Match> done) {
        Map<String, int[]> table = new LinkedHashMap<>();
        for (Match x : done) {
            int hs = x.score(1), as = x.score(2);
            add(table, x.home, hs, as);
            add(table, x.away, as, hs);
        }
        int[] row = table.getOrDefault(team, new int[6]);
        int position = 1;
        for (Map.Entry<String, int[]> e : table.entrySet()) {
            int[] o = e.getValue();
            if (!e.getKey().equals(team) && (points(o) > points(row)
                    || points(o) == points(row) && o[4] - o[5] > row[4] - row[5])) position++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("played", row[0]);
        m.put("won", row[1]);
        m.put("drawn", row[2]);
        m.put("lost", row[3]);
        m.put("goals", row[4]);
        m.put("against", row[5]);
        m.put("diff", row[4] - row[5]);
        m.put("points", points(row));
        m.put("position", position);
        m.put("awayGoals", 0);
        return m;
    }

    private static int points(int[] row) {
        return row[1] * 3 + row[2];
    }

    private static void add(Map<String, int[]> table, String team, int scored, int conceded) {
        int[] row = table.computeIfAbsent(team, k -> new int[6]);
        row[0]++;
        row[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        row[4] += scored;
        row[5] += conceded;
    }

    /** Finished meetings of the two teams (team null), or every finished match of one team. */
    private List<Map<String, Object>> meetings(Match m, List<Match> done, String team) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Match x : done) {
            boolean take = team == null
                    ? (x.home.equals(m.home) && x.away.equals(m.away) || x.home.equals(m.away) && x.away.equals(m.home))
                    : x.home.equals(team) || x.away.equals(team);
            if (!take) continue;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("leagueName", x.league);
            h.put("matchTime", x.matchTime);
            h.put("homeTeamId", teamId(x.home));
            h.put("homeTeamName", x.home);
            h.put("homeTeamLogo", "");
            h.put("homeScore", x.score(1));
            h.put("awayTeamId", teamId(x.away));
            h.put("awayTeamName", x.away);
            h.put("awayTeamLogo", "");
            h.put("awayScore", x.score(2));
            if (m.football) {
                h.put("homeScoreHalf", x.score(1, 1));
                h.put("awayScoreHalf", x.score(2, 1));
            } else {
                h.put("homeScoreH1", x.score(1, 1) + x.score(1, 2));
                h.put("awayScoreH1", x.score(2, 1) + x.score(2, 2));
            }
            out.add(h);
        }
        return out;
    }

    private static int teamId(String team) {
        return Math.abs(team.hashCode() % 100000);
    }

    private BackendStandIn.Answer footballFeed(Match m) {
        if (m == null) return backend.ok(null);
        List<Map<String, Object>> texts = new ArrayList<>();
        synchronized (m.feed) {
            for (LiveText t : m.feed) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("data", t.text);
                x.put("main", t.type == 1 ? 1 : 0);
                x.put("position", t.side);
                x.put("time", t.time);
                x.put("type", t.type);
                texts.add(x);
            }
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("gameInfoId", String.valueOf(m.id));
        s.put("matchId", (int) m.id);
        s.put("homeName", m.home);
        s.put("homeLogo", "");
        s.put("awayName", m.away);
        s.put("awayLogo", "");
        s.put("liveTexts", texts);
        return backend.ok(List.of(s));
    }

    private BackendStandIn.Answer basketballFeed(Match m) {
        if (m == null) return backend.ok(null);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("gameInfoId", String.valueOf(m.id));
        s.put("matchId", (int) m.id);
        s.put("homeName", m.home);
        s.put("homeLogo", "");
        s.put("awayName", m.away);
        s.put("awayLogo", "");
        String[] keys = {"round1", "round2", "round3", "round4", "ot"};
        for (int period = 1; period <= 5; period++) {
            List<Map<String, Object>> rounds = new ArrayList<>();
            synchronized (m.feed) {
                for (LiveText t : m.feed) {
                    if (t.period != period) continue;
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("data", t.text);
                    x.put("position", t.side);
                    x.put("score", t.score);
                    x.put("time", t.time);
                    rounds.add(x);
                }
            }
            s.put(keys[period - 1], rounds);
        }
        return backend.ok(s);
    }

    private BackendStandIn.Answer footballScores(List<Match> ms) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Match m : ms) out.add(footballScore(m));
        return backend.ok(out);
    }

    private BackendStandIn.Answer basketballScores(List<Match> ms) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Match m : ms) out.add(basketballScore(m));
        return backend.ok(out);
    }

    private static Map<String, Object> footballScore(Match m) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("gameInfoId", String.valueOf(m.id));
        s.put("matchId", String.valueOf(m.id));
        s.put("home", footballSide(m, 1));
        s.put("away", footballSide(m, 2));
        List<Map<String, Object>> stats = new ArrayList<>();
        for (int type = 1; type <= 25; type++) {
            int h = m.count(1, type), a = m.count(2, type);
            if (h + a == 0) continue;
            stats.add(Map.of("type", type, "home", h, "away", a));
        }
        s.put("technicalStatistics", stats);
        return s;
    }

    private static Map<String, Object> footballSide(Match m, int side) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("score", m.score(side));
        g.put("scoreHalf", m.score(side, 1));
        g.put("corner", m.count(side, 2));
        g.put("yellowCard", m.count(side, 3));
        g.put("redCard", m.count(side, 4));
        return g;
    }

    private static Map<String, Object> basketballScore(Match m) {
        Map<String, Object> score = new LinkedHashMap<>();
        Map<String, Object> tech = new LinkedHashMap<>();
        for (int side = 1; side <= 2; side++) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("round1", m.score(side, 1));
            q.put("round2", m.score(side, 2));
            q.put("round3", m.score(side, 3));
            q.put("round4", m.score(side, 4));
            q.put("ot", m.score(side, 5));
            score.put(side == 1 ? "home" : "away", q);
            Map<String, Object> t = new LinkedHashMap<>();
            int twos = 0, threes = 0, frees = 0;
            synchronized (m.feed) {
                for (LiveText x : m.feed) {
                    if (x.side != side) continue;
                    if (x.points == 2) twos++;
                    else if (x.points == 3) threes++;
                    else if (x.points == 1) frees++;
                }
            }
            t.put("twoPointsScored", twos);
            t.put("threePointsScored", threes);
            t.put("freeThrowsScored", frees);
            t.put("twoPointsAccuracy", 0);
            t.put("threePointsAccuracy", 0);
            t.put("freeThrowsAccuracy", 0);
            t.put("fouls", 0);
            t.put("leftTimeout", 0);
            t.put("totalTimeout", 0);
            tech.put(side == 1 ? "home" : "away", t);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("gameInfoId", String.valueOf(m.id));
        s.put("matchId", String.valueOf(m.id));
        s.put("score", score);
        s.put("techStatistics", tech);
        return s;
    }
}
