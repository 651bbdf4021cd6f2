/*
 * The front of the backend stand-in's public port (127.0.0.1:18080): the app's chat and sports
 * SignalR hubs (ChatRoomHubManager, SignalrSportsSupportUtil) connect with the WebSocket transport
 * and no negotiate, at <chatUrl>/hubs/notification and <chatUrl>/hubs/sports, on the same host and
 * port as the chat REST API; the JDK HttpServer behind can't upgrade a connection. So this front
 * takes each connection, reads its first request head, and
 *  - answers a request with `Upgrade: websocket` itself: the RFC 6455 handshake and frames (text,
 *    continuation, ping/pong, close), then the SignalR JSON hub protocol over it (the handshake
 *    record, invocations and their completions, pings, the 0x1e record separator), whose hub
 *    methods and pushes HubRoutes serves;
 *  - passes every other connection through, byte for byte in both directions, to the HttpServer on
 *    its internal port.
 * Test code, not part of the app.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class HubSockets {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final char RS = '\u001e';

    /** One client of a WebSocket hub. */
    static final class Peer {
        /** The hub path, e.g. /chat/hubs/notification (lower case). */
        final String hub;
        /** The account of the bearer token it connected with; null: none or unknown. */
        final BackendStandIn.Account account;
        private final Socket socket;
        private final OutputStream out;
        volatile boolean handshaken;
        volatile boolean closed;

        Peer(String hub, BackendStandIn.Account account, Socket socket) throws IOException {
            this.hub = hub;
            this.account = account;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        /** Sends one hub protocol record (a JSON object) in a text frame. */
        void send(Object message) {
            sendText(new Gson().toJson(message) + RS);
        }

        void sendText(String text) {
            frame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] payload) {
            if (closed && opcode != 0x8) return;
            try {
                ByteArrayOutputStream f = new ByteArrayOutputStream(payload.length + 10);
                f.write(0x80 | opcode);
                if (payload.length < 126) {
                    f.write(payload.length);
                } else if (payload.length < 65536) {
                    f.write(126);
                    f.write(payload.length >>> 8);
                    f.write(payload.length);
                } else {
                    f.write(127);
                    for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >>> (8 * i)));
                }
                f.write(payload);
                out.write(f.toByteArray());
                out.flush();
            } catch (IOException e) {
                closed = true;
            }
        }

        void close() {
            closed = true;
            try {
                socket.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }

    /** What a hub does with its clients' invocations (HubRoutes). */
    interface Hubs {
        /** Whether the path (lower case, no query) is a hub served here. */
        boolean serves(String hub);

        /** A hub method invoked by the peer; returns the completion's result (null: none). */
        JsonElement invoke(Peer peer, String target, JsonArray arguments);

        /** The peer is past the protocol handshake. */
        void opened(Peer peer);

        void closed(Peer peer);
    }

    private final BackendStandIn backend;
    private final Hubs hubs;
    private final int innerPort;
    private final Set<Peer> peers = ConcurrentHashMap.newKeySet();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-front");
        t.setDaemon(true);
        return t;
    });
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-hub-pings");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket server;

    HubSockets(BackendStandIn backend, Hubs hubs, int innerPort) {
        this.backend = backend;
        this.hubs = hubs;
        this.innerPort = innerPort;
    }

    HubSockets start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 128);
        threads.execute(this::accept);
        // The SignalR client closes a connection that hears nothing from the server for 30 s.
        pings.scheduleAtFixedRate(() -> {
            for (Peer p : peers) if (p.handshaken) p.send(Map.of("type", 6));
        }, 10, 10, TimeUnit.SECONDS);
        return this;
    }

    void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Peer p : peers) p.close();
        pings.shutdownNow();
        threads.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                return;
            }
            threads.execute(() -> serve(s));
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            byte[] head = readHead(in);
            if (head == null) {
                s.close();
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1);
            Map<String, String> headers = headers(text);
            if ("websocket".equalsIgnoreCase(headers.getOrDefault("upgrade", ""))) {
                webSocket(s, in, text, headers);
            } else {
                passThrough(s, in, head);
            }
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
                // gone
            }
        }
    }

    /** The bytes up to and with the blank line that ends a request head; null at end of stream. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream(512);
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) return null;
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toByteArray();
    }

    private static Map<String, String> headers(String head) {
        Map<String, String> m = new LinkedHashMap<>();
        String[] lines = head.split("\r\n");
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) m.put(lines[i].substring(0, c).trim().toLowerCase(Locale.ROOT), lines[i].substring(c + 1).trim());
        }
        return m;
    }

    // --- pass-through ---------------------------------------------------------------------------

    private void passThrough(Socket client, InputStream in, byte[] head) throws IOException {
        Socket inner = new Socket("127.0.0.1", innerPort);
        inner.getOutputStream().write(head);
        threads.execute(() -> pump(in, inner, client));
        pump(inner.getInputStream(), client, inner);
    }

    /** Copies from one side to the other until the stream ends, then closes the writing side. */
    private static void pump(InputStream from, Socket to, Socket fromSocket) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = from.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                to.close();
                fromSocket.close();
            } catch (IOException ignored) {
                // gone
            }
        }
        if (to.isOutputShutdown() && fromSocket.isOutputShutdown()) {
            try {
                to.close();
                fromSocket.close();
            } catch (IOException ignored) {
                // gone
            }
        }
    }

    // --- WebSocket --------------------------------------------------------------------------------

    private void webSocket(Socket s, InputStream in, String head, Map<String, String> headers) throws IOException {
        String target = head.substring(head.indexOf(' ') + 1, head.indexOf(' ', head.indexOf(' ') + 1));
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        backend.requests.add("GET " + path);
        String hub = path.toLowerCase(Locale.ROOT);
        OutputStream out = s.getOutputStream();
        String key = headers.get("sec-websocket-key");
        if (!hubs.serves(hub) || key == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            s.close();
            return;
        }
        String auth = headers.getOrDefault("authorization", "");
        BackendStandIn.Account account = auth.startsWith("Bearer ")
                ? backend.accountsByToken.get(auth.substring(7).trim()) : null;
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Peer peer = new Peer(hub, account, s);
        peers.add(peer);
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (!peer.closed) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (readByte(in) << 8) | readByte(in);
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | readByte(in);
                }
                byte[] mask = (b1 & 0x80) != 0 ? readBytes(in, 4) : null;
                byte[] payload = readBytes(in, (int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 0x8) {
                    peer.frame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    break;
                } else if (opcode == 0x9) {
                    peer.frame(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                    message.write(payload);
                    if (fin) {
                        records(peer, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } finally {
            peers.remove(peer);
            peer.close();
            hubs.closed(peer);
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new IOException("closed in a frame");
        return b;
    }

    private static byte[] readBytes(InputStream in, int n) throws IOException {
        byte[] b = in.readNBytes(n);
        if (b.length < n) throw new IOException("closed in a frame");
        return b;
    }

    // --- SignalR JSON hub protocol --------------------------------------------------------------

    private void records(Peer peer, String text) {
        for (String record : text.split(String.valueOf(RS))) {
            if (record.isBlank()) continue;
            JsonObject m = JsonParser.parseString(record).getAsJsonObject();
            if (!peer.handshaken) {
                // The handshake: an empty object accepts it, an error names what is wrong.
                if ("json".equals(BackendStandIn.str(m, "protocol"))) {
                    peer.sendText("{}" + RS);
                    peer.handshaken = true;
                    hubs.opened(peer);
                } else {
                    peer.send(Map.of("error", "protocol not supported: " + BackendStandIn.str(m, "protocol")));
                    peer.close();
                }
                continue;
            }
            int type = m.has("type") ? m.get("type").getAsInt() : 0;
            if (type == 1) {
                String id = m.has("invocationId") ? BackendStandIn.str(m, "invocationId") : null;
                JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
                Map<String, Object> completion = new LinkedHashMap<>();
                completion.put("type", 3);
                completion.put("invocationId", id);
                try {
                    JsonElement result = hubs.invoke(peer, BackendStandIn.str(m, "target"), args);
                    if (result != null) completion.put("result", result);
                } catch (RuntimeException e) {
                    completion.put("error", String.valueOf(e.getMessage()));
                }
                if (id != null) peer.send(completion);
            } else if (type == 7) {
                peer.close();
            }
            // type 6 is a ping: nothing to answer.
        }
    }
}
