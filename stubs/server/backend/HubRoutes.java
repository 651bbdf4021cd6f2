/*
 * The live-push part of the backend stand-in (jobs.md 60, 61, 68): the chat and sports SignalR
 * hubs, which HubSockets carries over WebSocket, the score REST call that seeds what the sports hub
 * then updates, and the goals that drive both and the account hub's match-event push. Test code,
 * not part of the app.
 *
 * Served (the chat host is the same server under /chat, the OSS chatUrl):
 *  - WebSocket /chat/hubs/notification   the chat hub (ChatRoomHubManager), bearer token of a login:
 *        SubscribeChatRoom(code)   joins the room and gets its history (ReceiveMessage, commandType 2000)
 *        UnSubscribeChatRoom(code) leaves it
 *        Chat(SendChatRoomData)    a message: kept in the room's history and sent to each subscriber
 *                                  of the room (ReceiveMessage, commandType 1000), signed with the
 *                                  sender's account; a system display message (operation 30000,
 *                                  the room's welcome) goes back to its sender alone
 *  - WebSocket /chat/hubs/sports         the sports hub (SignalrSportsSupportUtil):
 *        SubscribeMatchScore(sportId, source) / UnSubscribeMatchScore(sportId, source); a goal sends
 *        the match's new score to the subscribers of its sport on the FB source (ReceiveMessage,
 *        commandType 3000 football, 4000 basketball)
 *  - POST /chat/api/sports/v2/matches/{football,basketball}/score   the score and status of each
 *        asked game (FB match ids of the sport), as SupportInfoListFootball/Basketball, with its
 *        league and teams, and the anchor's stream (a host video) where LiveRoutes has an anchor
 *        streaming the match
 *  - the account hub (/Hub, long polling, BackendStandIn): a goal sends MatchEventPush (a goal
 *        event, type 1, with both teams and the new score) to each connection that invoked
 *        SubscribeMatchEventPushAsync and not UnSubscribeMatchEventPushAsync since
 *        (matchEnd sends its game-end event, type 8)
 * goal(...) and matchEnd(...) are what the tests call, on an FB match (FbSportRoutes' book);
 * say(...) is another member writing in a chat room; gift(...) is LiveRoutes' donate telling the room;
 * operate(...) is the room's operator opening or closing its chat; dropChat(...) drops an account's
 * chat hub connections.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HubRoutes implements BackendStandIn.Routes, HubSockets.Hubs {

    static final String CHAT_HUB = "/chat/hubs/notification";
    static final String SPORTS_HUB = "/chat/hubs/sports";
    /** The source number of the FB platform (SportPlatform.FB.namiSourceNumber). */
    static final String FB_SOURCE = "2";
    /** Nami match status of a match not started and of one in play (first half). */
    public static final int NOT_STARTED = 1, IN_PLAY = 2, ENDED = 8;
    /** The match-event push types (DeviceInfo.MatchPush.EventType). */
    static final int GOAL_EVENT = 1, GAME_END_EVENT = 8;
    /** ChatroomContentOperation.SystemDisplayMessage. */
    static final int SYSTEM_DISPLAY = 30000;
    /** ChatroomContentOperation.DonateMessage. */
    static final int DONATE = 1000;
    /** LiveStreamingType.LIVE_HOST_VIDEO: an anchor streams the match. */
    static final int LIVE_HOST_VIDEO = 3;

    private final BackendStandIn b;
    private final Gson gson = new Gson();

    /** Chat room code to its subscribers and to its messages (MessageData), oldest first. */
    private final Map<String, Set<HubSockets.Peer>> rooms = new ConcurrentHashMap<>();
    public final Map<String, List<Map<String, Object>>> roomMessages = new ConcurrentHashMap<>();
    /** "sportId/source" to the sports hub peers subscribed. */
    private final Map<String, Set<HubSockets.Peer>> scoreSubscribers = new ConcurrentHashMap<>();
    /** Game id (FB match id) to its goals [home, away] and match status. */
    private final Map<String, int[]> scores = new ConcurrentHashMap<>();
    /** The chat hub clients past the protocol handshake. */
    private final Set<HubSockets.Peer> chatPeers = ConcurrentHashMap.newKeySet();
    /** The sports hub clients past the protocol handshake. */
    private final Set<HubSockets.Peer> sportsPeers = ConcurrentHashMap.newKeySet();
    /** Every sports hub client, in the order they connected (an earlier app's client may stay connected). */
    private final List<HubSockets.Peer> sportsOpened = Collections.synchronizedList(new ArrayList<>());
    /** Every hub invocation seen, as "target(arguments)". */
    public final List<String> invocations = Collections.synchronizedList(new ArrayList<>());

    HubRoutes(BackendStandIn backend) {
        this.b = backend;
    }

    /** The hubs of a running stand-in. */
    public static HubRoutes of(BackendStandIn backend) {
        for (BackendStandIn.Routes r : backend.areas) if (r instanceof HubRoutes) return (HubRoutes) r;
        throw new IllegalStateException("HubRoutes not registered");
    }

    // --- REST -------------------------------------------------------------------------------------

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
                                       Map<String, String> q, String body) {
        if (!p.startsWith("/chat/api/sports/v2/matches/") || !p.endsWith("/score")) return null;
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        boolean football = p.equals("/chat/api/sports/v2/matches/football/score");
        JsonObject r = BackendStandIn.json(body);
        List<Map<String, Object>> out = new ArrayList<>();
        FbSportRoutes fb = FbSportRoutes.of(b);
        if (r.has("gameId") && FB_SOURCE.equals(BackendStandIn.str(r, "source"))) {
            for (JsonElement id : r.getAsJsonArray("gameId")) {
                FbSportRoutes.Match m = fb.matches.get(parseId(id.getAsString()));
                if (m == null || (m.sportId == 1) != football) continue;
                int[] s = scores.get(id.getAsString());
                if (s == null) s = new int[]{0, 0, m.live ? IN_PLAY : NOT_STARTED};
                Map<String, Object> info = supportData(id.getAsString(), s, football);
                info.put("gameInfoId", id.getAsString());
                info.put("matchId", id.getAsString());
                info.put("matchTime", m.beginTime / 1000);
                // The league and teams as the book's events name them (their logos are empty there).
                info.put("leagueAndTeamInfo", Map.of("league", m.league, "leagueLogo", "",
                        "home", m.home, "homeLogo", "", "away", m.away, "awayLogo", ""));
                // A match an anchor streams (LiveRoutes' rooms) is a host-video stream.
                LiveRoutes.Match room = LiveRoutes.of(b).byRoom("CR" + id.getAsString());
                if (room != null && room.streamerId != 0) {
                    Map<String, Object> stream = new LinkedHashMap<>();
                    stream.put("gameLiveType", LIVE_HOST_VIDEO);
                    stream.put("gameLiveUrl", room.streams.values().stream().findFirst().orElse(""));
                    stream.put("hasStreamSchedule", false);
                    stream.put("isLiveUrl", room.started);
                    stream.put("liveStreaming", room.started);
                    stream.put("streamerId", room.streamerId);
                    stream.put("streamingStartTime", (int) (m.beginTime / 1000));
                    stream.put("streamingStatus", room.started ? 1 : 0);
                    info.put("streamingInfo", stream);
                }
                out.add(info);
            }
        }
        return b.ok(out);
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A game's score and status as SupportDataFootball / SupportDataBasketball carry them. */
    private static Map<String, Object> supportData(String gameId, int[] s, boolean football) {
        Map<String, Object> score = new LinkedHashMap<>();
        score.put("home", Map.of("score", s[0]));
        score.put("away", Map.of("score", s[1]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gameId", gameId);
        m.put("score", score);
        m.put("matchStatus", s[2]);
        m.put("matchStatusText", "");
        if (!football) m.put("time", 0);
        return m;
    }

    // --- the hubs ---------------------------------------------------------------------------------

    @Override
    public boolean serves(String hub) {
        return hub.equals(CHAT_HUB) || hub.equals(SPORTS_HUB);
    }

    @Override
    public JsonElement invoke(HubSockets.Peer peer, String target, JsonArray args) {
        invocations.add(target + args);
        if (peer.hub.equals(CHAT_HUB)) {
            switch (target) {
                case "SubscribeChatRoom": {
                    if (peer.account == null) throw new IllegalStateException("Unauthorized");
                    String code = args.get(0).getAsString();
                    rooms.computeIfAbsent(code, k -> ConcurrentHashMap.newKeySet()).add(peer);
                    Map<String, Object> history = new LinkedHashMap<>();
                    history.put("commandType", 2000);
                    history.put("data", new ArrayList<>(messages(code)));
                    history.put("timeStamp", (int) (System.currentTimeMillis() / 1000));
                    receive(peer, history);
                    return null;
                }
                case "UnSubscribeChatRoom": {
                    Set<HubSockets.Peer> subs = rooms.get(args.get(0).getAsString());
                    if (subs != null) subs.remove(peer);
                    return null;
                }
                case "Chat":
                    chat(peer, args.get(0).getAsJsonObject());
                    return null;
                default:
                    throw new IllegalArgumentException("Unknown hub method '" + target + "'");
            }
        }
        switch (target) {
            case "SubscribeMatchScore":
                scoreSubscribers.computeIfAbsent(args.get(0).getAsString() + "/" + args.get(1).getAsString(),
                        k -> ConcurrentHashMap.newKeySet()).add(peer);
                return null;
            case "UnSubscribeMatchScore": {
                Set<HubSockets.Peer> subs = scoreSubscribers.get(args.get(0).getAsString() + "/" + args.get(1).getAsString());
                if (subs != null) subs.remove(peer);
                return null;
            }
            default:
                throw new IllegalArgumentException("Unknown hub method '" + target + "'");
        }
    }

    @Override
    public void opened(HubSockets.Peer peer) {
        if (peer.hub.equals(CHAT_HUB)) chatPeers.add(peer);
        if (peer.hub.equals(SPORTS_HUB)) {
            sportsPeers.add(peer);
            sportsOpened.add(peer);
        }
    }

    @Override
    public void closed(HubSockets.Peer peer) {
        sportsPeers.remove(peer);
        chatPeers.remove(peer);
        for (Set<HubSockets.Peer> subs : rooms.values()) subs.remove(peer);
        for (Set<HubSockets.Peer> subs : scoreSubscribers.values()) subs.remove(peer);
    }

    private List<Map<String, Object>> messages(String code) {
        return roomMessages.computeIfAbsent(code, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A message sent to a room: only a subscriber of the room may speak in it. */
    private void chat(HubSockets.Peer peer, JsonObject sent) {
        String code = BackendStandIn.str(sent, "chatRoomCode");
        Set<HubSockets.Peer> subs = rooms.get(code);
        if (peer.account == null || subs == null || !subs.contains(peer)) {
            throw new IllegalStateException("Not in chat room " + code);
        }
        JsonObject content = sent.has("content") ? sent.getAsJsonObject("content") : new JsonObject();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signName", peer.account.userName);
        data.put("nickName", BackendStandIn.str(sent, "nickName").isEmpty() ? peer.account.userName : BackendStandIn.str(sent, "nickName"));
        data.put("avatar", BackendStandIn.str(sent, "avatar"));
        data.put("extra", BackendStandIn.str(sent, "extra"));
        data.put("timeStamp", System.currentTimeMillis());
        data.put("content", Map.of("operation", content.has("operation") ? content.get("operation").getAsInt() : 2,
                "text", BackendStandIn.str(content, "text")));
        if (Integer.valueOf(SYSTEM_DISPLAY).equals(((Map<?, ?>) data.get("content")).get("operation"))) {
            // A system display message (the room's welcome) is shown to its sender alone.
            receive(peer, single(data));
            return;
        }
        post(code, data);
    }

    /** Another member of the room writes in it: kept in its history and sent to its subscribers. */
    public void say(String code, String signName, String text) {
        // The sender's tag as the app's ExtraData reads it (its own messages carry the same).
        BackendStandIn.Account sender = b.accountsByName.get(signName);
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("tagName", "");
        extra.put("vip", sender == null ? 0 : sender.vip);
        extra.put("isStreamer", false);
        extra.put("donateAnim", -1);
        extra.put("blockTime", -1L);
        extra.put("betInfoExtra", null);
        post(code, message(signName, gson.toJson(extra), 2, text));
    }

    /**
     * A gift sent to the room's anchor (LiveRoutes' donate): a donate message (operation 1000) signed
     * with the giver's account, its extra the gift (DonateDataExtra), kept in the room's history and
     * sent to its subscribers.
     */
    public void gift(String code, BackendStandIn.Account giver, int donateId, String name, String price,
                     int number, double amount) {
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("donateId", donateId);
        extra.put("donateItemName", name);
        extra.put("donateItemPrice", price);
        extra.put("donateItemLogo", LiveRoutes.giftLogo(donateId));
        extra.put("donateItemAnimation", "");
        extra.put("donateNumber", number);
        extra.put("donateTotalAmount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        post(code, message(giver.userName, gson.toJson(extra), DONATE, giver.userName + " sent " + number + " x " + name));
    }

    /**
     * The room's operator opens (operation 97) or closes (98) its chat: sent to the room's
     * subscribers and not kept in its history, as the app keeps no row for it either.
     */
    public void operate(String code, String signName, int operation) {
        send(code, message(signName, "", operation, ""));
    }

    /** A message from the stand-in's side of a room: its sender (no avatar), its extra (JSON) and its content. */
    private static Map<String, Object> message(String signName, String extra, int operation, String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("signName", signName);
        data.put("nickName", signName);
        data.put("avatar", "");
        data.put("extra", extra);
        data.put("timeStamp", System.currentTimeMillis());
        data.put("content", Map.of("operation", operation, "text", text));
        return data;
    }

    /** A message kept in the room's history and sent to its subscribers. */
    private void post(String code, Map<String, Object> data) {
        messages(code).add(data);
        send(code, data);
    }

    private void send(String code, Map<String, Object> data) {
        Set<HubSockets.Peer> subs = rooms.get(code);
        if (subs != null) for (HubSockets.Peer p : subs) receive(p, single(data));
    }

    /** The message as one chat message (commandType 1000). */
    private static Map<String, Object> single(Map<String, Object> data) {
        Map<String, Object> single = new LinkedHashMap<>();
        single.put("commandType", 1000);
        single.put("timeStamp", System.currentTimeMillis());
        single.put("data", data);
        return single;
    }

    /** Sends the peer ReceiveMessage with the message as a JSON string (what the app's handlers parse). */
    private void receive(HubSockets.Peer peer, Object message) {
        Map<String, Object> invocation = new LinkedHashMap<>();
        invocation.put("type", 1);
        invocation.put("target", "ReceiveMessage");
        invocation.put("arguments", List.of(gson.toJson(message)));
        peer.send(invocation);
    }

    // --- goals --------------------------------------------------------------------------------------

    /**
     * A goal in an FB match (side 1 home, 2 away) at the minute: the match's score goes up, the sports
     * hub's subscribers of its sport get the new score and the account hub's match-event subscribers
     * a goal push. Returns the number of clients told.
     */
    public int goal(long fbMatchId, int side, String player, int minute) {
        FbSportRoutes.Match m = FbSportRoutes.of(b).matches.get(fbMatchId);
        if (m == null) throw new IllegalArgumentException("no FB match " + fbMatchId);
        String id = String.valueOf(fbMatchId);
        int[] s = scores.computeIfAbsent(id, k -> new int[]{0, 0, IN_PLAY});
        s[side - 1]++;
        boolean football = m.sportId == 1;
        int told = 0;
        Set<HubSockets.Peer> subs = scoreSubscribers.get(m.sportId + "/" + FB_SOURCE);
        if (subs != null) {
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("commandType", football ? 3000 : 4000);
            push.put("data", supportData(id, s, football));
            for (HubSockets.Peer p : subs) {
                receive(p, push);
                told++;
            }
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("homeScore", s[0]);
        event.put("awayScore", s[1]);
        event.put("playerName", player);
        event.put("position", side);
        event.put("second", 0);
        event.put("time", minute);
        event.put("type", 1);
        return told + matchEvent(m, GOAL_EVENT, event);
    }

    /** The FB match ends: the account hub's match-event subscribers get its game-end event. */
    public int matchEnd(long fbMatchId) {
        FbSportRoutes.Match m = FbSportRoutes.of(b).matches.get(fbMatchId);
        if (m == null) throw new IllegalArgumentException("no FB match " + fbMatchId);
        int[] s = scores.computeIfAbsent(String.valueOf(fbMatchId), k -> new int[]{0, 0, IN_PLAY});
        s[2] = ENDED;
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("homeScore", s[0]);
        event.put("awayScore", s[1]);
        event.put("position", 0);
        event.put("second", 0);
        event.put("time", 90);
        event.put("type", GAME_END_EVENT);
        return matchEvent(m, GAME_END_EVENT, event);
    }

    /** Sends MatchEventPush of the match (RawMatchEventPushItem) to the account hub's subscribers. */
    private int matchEvent(FbSportRoutes.Match m, int type, Map<String, Object> event) {
        String id = String.valueOf(m.id);
        Map<String, Object> teams = new LinkedHashMap<>();
        teams.put("home", m.home);
        teams.put("away", m.away);
        teams.put("homeLogo", "");
        teams.put("awayLogo", "");
        teams.put("homeEn", m.home);
        teams.put("awayEn", m.away);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("event", event);
        item.put("fbMatchId", id);
        item.put("fbTeams", teams);
        item.put("imMatchId", null);
        item.put("imTeams", teams);
        item.put("obMatchId", null);
        item.put("obTeams", teams);
        item.put("sportId", m.sportId);
        item.put("type", type);
        String push = gson.toJson(Map.of("type", 1, "target", "MatchEventPush", "arguments", List.of(gson.toJson(item)))) + '\u001e';
        int told = 0;
        for (BackendStandIn.HubConnection c : b.hubConnections()) {
            if (!c.closed && subscribedToMatchEvents(c)) {
                c.outbox.add(push);
                told++;
            }
        }
        return told;
    }

    /** Whether the account hub connection's last match-event call was a subscribe. */
    private static boolean subscribedToMatchEvents(BackendStandIn.HubConnection c) {
        synchronized (c.invoked) {
            for (int i = c.invoked.size() - 1; i >= 0; i--) {
                if (c.invoked.get(i).equals("SubscribeMatchEventPushAsync")) return true;
                if (c.invoked.get(i).equals("UnSubscribeMatchEventPushAsync")) return false;
            }
        }
        return false;
    }

    /** The score of a game as the stand-in holds it: [home, away, status]; null: none yet. */
    public int[] score(long gameId) {
        return scores.get(String.valueOf(gameId));
    }

    /** How many sports hub clients are subscribed to the sport on the FB source. */
    public int scoreSubscribers(int sportId) {
        Set<HubSockets.Peer> subs = scoreSubscribers.get(sportId + "/" + FB_SOURCE);
        return subs == null ? 0 : subs.size();
    }

    /** Whether a client of the sports hub is connected (past the protocol handshake). */
    public boolean sportsHubConnected() {
        return !sportsPeers.isEmpty();
    }

    /** How many clients have connected to the sports hub so far (a mark for the two calls below). */
    public int sportsHubClients() {
        return sportsOpened.size();
    }

    /** Whether a client that connected to the sports hub after the mark is still connected. */
    public boolean sportsHubConnectedSince(int mark) {
        synchronized (sportsOpened) {
            for (int i = mark; i < sportsOpened.size(); i++) if (sportsPeers.contains(sportsOpened.get(i))) return true;
        }
        return false;
    }

    /** How many sports hub clients that connected after the mark are subscribed to the sport on the FB source. */
    public int scoreSubscribers(int sportId, int mark) {
        Set<HubSockets.Peer> subs = scoreSubscribers.get(sportId + "/" + FB_SOURCE);
        int n = 0;
        synchronized (sportsOpened) {
            for (int i = mark; i < sportsOpened.size(); i++) if (subs != null && subs.contains(sportsOpened.get(i))) n++;
        }
        return n;
    }

    /** The chat hub drops the connections of the account's clients (a lost network); returns how many. */
    public int dropChat(BackendStandIn.Account account) {
        int n = 0;
        for (HubSockets.Peer p : chatPeers) {
            if (p.account == account) {
                p.close();
                n++;
            }
        }
        return n;
    }

    /** How many chat hub clients are in the room. */
    public int roomSubscribers(String code) {
        Set<HubSockets.Peer> subs = rooms.get(code);
        return subs == null ? 0 : subs.size();
    }
}
