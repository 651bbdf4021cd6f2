/*
 * Stand-in for the app's servers (the real ones can't be had here): one small HTTP server on
 * 127.0.0.1:18080, started by the tests, that answers the endpoints the app calls from what each
 * request carries and from a small state it keeps (accounts, tokens, balances, heartbeats). It is
 * test code, not part of the app. An area of jobs adds its endpoints in its own Routes file
 * (backend/<Area>Routes.java), listed in `areas`.
 *
 * Served so far (the start chain, jobs.md (a)):
 *  - GET / (and /oss/...)             the OSS remote-config JSON (string-array ossUrlArray points here); its URL fields are encrypted the way
 *                                     InitializeViewModel.decryptOssData reads them (AES/CTR/NoPadding,
 *                                     key and IV from BaseSetting, Base64)
 *  - GET  /api/Values/{id}            the speed test that picks the fastest API domain
 *  - POST /api/Rec/Initialize/{GetPlatformMaintenance,GetInitializeUrl,CustomerService,DownloadTally}
 *  - GET  /api/common/Sport/GetAllSportDomainList, /api/common/FbSport/GetDomainList,
 *         /api/common/ObSport/GetDomainList
 *  - POST /api/Rec/Account/AutoRegisterByApp (+V2), /api/Rec/Login/AutoLoginByApp (+V2)
 *  - GET  /api/Rec/Account/{Info,Balance,RecycleBalance,MyExtraInfo}, GET /api/Rec/Online
 *  - what ComplexMainActivity asks on each login: GET /api/Rec/Bank/GetCards,
 *    GET /api/Rec/Vips/{RebateList,MyVip}, POST /api/Rec/EnterPrise/Recharge/UnpaidRechargeOrder,
 *    POST /api/Rec/EnterPrise/Withdraw/CumulativeOrder
 *  - POST /api/common/Token/Refresh
 *  - the captcha-checked calls: GET /api/common/Geetest/GetGeeTestData (a new challenge),
 *    POST /api/Rec/Login/LoginVBotion, POST /api/Rec/Account/{ChangePwdVBotionValid,ChangePwdVGeeValid}
 *    (a one-time key) and POST /api/Rec/Account/ChangePwdAndLogin (the key and a new password);
 *    a Botion result is taken once per lot number, a GeeTest result only for a challenge issued here
 *    and with the seccode that belongs to its validate
 *  - GET  /static/{name}Logo.png      the logos that GetInitializeUrl names (the name on a colour)
 *  - GET  /download/{name}.apk        the app update that GetInitializeUrl's appDownload names (a
 *                                     package file naming the version it stands for)
 *  - GET  /json                       the IP lookup (the ip-api.com answer shape)
 *  - POST /api/v1/collector/{match,account}   the tracking collector
 *  - /Hub                             the account SignalR hub (the app's SignalrUtil): negotiate,
 *                                     then the long-polling transport with the JSON hub protocol;
 *                                     pushToAccount sends an account an invocation (ChangeAccountNotify...)
 * Every answer of the main API is the app's HttpResult envelope
 * {refreshTime, isSuccess, errorCode, message, location, data}; a call that needs a login and
 * carries no known bearer token gets HTTP 401, as the app's AuthInterceptor expects.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendStandIn {

    public static final int PORT = 18080;

    /** One account of the stand-in. */
    public static final class Account {
        public final int id;
        public final String userName;
        public String password;
        public String referralCode;
        public String deviceId;
        public int accountType = 1;
        public int vip;
        /** When the account was registered (epoch ms); Account/Info's regDuration counts the days since. */
        public long registeredAt = System.currentTimeMillis();
        /** The account's currency, as UserInfo.CoinType numbers it (1 CNY, 2 VND, 3 BRL): the merchant's, BRL. */
        public int coinType = 3;
        /** Deposits credited to the account in all (Vips/MyVip's nowRecharge). */
        public double recharged;
        public double balance;
        public double frozen;
        public String accessToken;
        public String refreshToken;
        public int onlineBeats;
        /** Bound payout accounts (bank cards), as the app's BankCardInfo fields. */
        public final List<Map<String, Object>> bankCards = Collections.synchronizedList(new ArrayList<>());
        /** The account's rebates by game type, as RebateList's entries: gameTypeId, gameTypeName, backRatio, yesterdayBack. */
        public final List<Map<String, Object>> rebates = Collections.synchronizedList(new ArrayList<>());
        /** An agent's commission not yet drawn (MyExtraInfo's agentAmount). */
        public double agentAmount;
        /** Unpaid deposit order and pending cumulative withdraw order; null: none. */
        public Map<String, Object> unpaidDeposit;
        public Map<String, Object> cumulativeWithdraw;
        /** The bound mobile, as region code and number ("55 11987654321"); null: none. */
        public String mobile;
        /** The name the account signs in with and shows: its user name until a rename (ChangeSignNameV and the like). */
        public String signName;

        Account(int id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.signName = userName;
            this.password = password;
        }

        /** The currency code of coinType (UserInfo.CoinType's currency). */
        public String currency() {
            return coinType == 3 ? "BRL" : coinType == 2 ? "VND" : "CNY";
        }

        /** Yesterday's rebates over all game types (RebateList's sumYesterdayBack, Account/Info's back). */
        double yesterdayBack() {
            double sum = 0;
            synchronized (rebates) {
                for (Map<String, Object> r : rebates) sum += ((Number) r.get("yesterdayBack")).doubleValue();
            }
            return sum;
        }
    }

    private final Gson gson = new Gson();
    private final String ossKey;
    private final String ossIv;
    private HttpServer server;
    private HubSockets front;

    // The state the answers come from.
    public final Map<String, Account> accountsByName = new ConcurrentHashMap<>();
    final Map<String, Account> accountsByToken = new ConcurrentHashMap<>();
    final Map<String, Account> accountsByRefresh = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    /** Referral code the tracking collector hands to a device that matches; empty: none. */
    public volatile String collectorReferralCode = "";
    /** The platform's maintenance window (as maintainDomains gives it); null: in service. */
    private volatile String maintenanceWindow;
    /** Sport platform preset the maintenance answer carries. */
    public volatile String gamePreset = "";
    /** App version the initialize answer reports. */
    public volatile String appVersion = "3.8.15";
    /** While set and not counted down, the IP lookup waits for it before answering (a slow lookup). */
    public volatile java.util.concurrent.CountDownLatch ipLookupHold;
    /** While set and not counted down, the account hub's polls wait for it before answering (a slow connect). */
    public volatile java.util.concurrent.CountDownLatch hubPollHold;
    /** While set, is given each request ("METHOD path") once its answer is made and before it goes (a test may hold it there). */
    public volatile java.util.function.Consumer<String> beforeAnswer;
    /** Open hub connections by connection token. */
    private final Map<String, HubConnection> hubConnections = new ConcurrentHashMap<>();
    /** Every request seen, as "METHOD path". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger downloadTally = new AtomicInteger();
    private final List<JsonObject> collectorAccounts = Collections.synchronizedList(new ArrayList<>());
    /** GeeTest challenges issued and not used yet; Botion lot numbers used. */
    private final Map<String, Boolean> geeChallenges = new ConcurrentHashMap<>();
    private final Map<String, Boolean> botionLots = new ConcurrentHashMap<>();
    /** One-time keys of a checked password change, to the account they were issued for. */
    final Map<String, Account> passwordKeys = new ConcurrentHashMap<>();

    /**
     * @param ossKey AES key the app reads the OSS config with (BaseSetting.ossDecryptKey)
     * @param ossIv  AES IV the app reads the OSS config with (BaseSetting.ossFecryptIv)
     */
    public BackendStandIn(String ossKey, String ossIv) {
        this.ossKey = ossKey;
        this.ossIv = ossIv;
    }

    public synchronized BackendStandIn start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        front = new HubSockets(this, HubRoutes.of(this), server.getAddress().getPort()).start(PORT);
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            front.stop();
            server.stop(0);
            server = null;
        }
    }

    public boolean hasRequest(String methodAndPathPrefix) {
        synchronized (requests) {
            for (String r : requests) if (r.startsWith(methodAndPathPrefix)) return true;
        }
        return false;
    }

    /**
     * An area's endpoints: the answer to a request (p is the path in lower case, acc the account of
     * the bearer token or null), or null when the path isn't the area's.
     */
    interface Routes {
        Answer route(Account acc, String method, String p, Map<String, String> q, String body);
    }

    /**
     * The areas' endpoints, asked in turn for a path that the start chain's don't answer (the sport
     * platforms pass on the game calls for platforms not their own, which the home area answers).
     */
    final List<Routes> areas = List.of(new PromoRoutes(this), new AccountRoutes(this), new SystemRoutes(this), new WalletRoutes(this), new LiveRoutes(this),
            new PandaSportRoutes(this), new GoSportRoutes(this), new FbSportRoutes(this), new HomeRoutes(this), new HubRoutes(this));

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        requests.add(method + " " + path);
        String body = readBody(ex.getRequestBody(), ex.getRequestHeaders().getFirst("Content-Type"));
        try {
            Answer a = route(ex, method, path, query(uri), body);
            java.util.function.Consumer<String> hold = beforeAnswer;
            if (hold != null) hold.accept(method + " " + path);
            if (a.bytes != null) send(ex, a.code, a.bytes, a.type);
            else send(ex, a.code, a.body);
        } catch (RuntimeException e) {
            send(ex, 500, envelope(false, -1, String.valueOf(e), null));
        }
    }

    static final class Answer {
        final int code;
        final String body;
        /** A file's bytes and media type (an image), sent in place of a JSON body. */
        final byte[] bytes;
        final String type;

        Answer(int code, String body) {
            this(code, body, null, null);
        }

        Answer(int code, byte[] bytes, String type) {
            this(code, "", bytes, type);
        }

        private Answer(int code, String body, byte[] bytes, String type) {
            this.code = code;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    Answer ok(Object data) {
        return new Answer(200, envelope(true, 0, "", data));
    }

    Answer fail(int errorCode, String message) {
        return new Answer(200, envelope(false, errorCode, message, null));
    }

    static final Answer UNAUTHORIZED = new Answer(401, "");

    private Answer route(HttpExchange ex, String method, String path, Map<String, String> q, String body) {
        String origin = origin(ex);
        String p = path.toLowerCase();
        if (p.equals("/") || p.startsWith("/oss/")) return new Answer(200, ossConfig(origin));
        if (p.equals("/json")) return ipLookup(ex);
        if (p.startsWith("/download/") && p.endsWith(".apk")) {
            return new Answer(200, "update package " + path.substring(10) + " version " + appVersion + "\n");
        }
        if (p.matches("/static/\\w+logo\\.png")) return titleImage(path.substring(8, path.length() - 4), 0x00695C, 130, 40);
        if (p.matches("/api/values/[^/]+")) {
            return new Answer(200, gson.toJson(List.of(path.substring(path.lastIndexOf('/') + 1))));
        }
        if (p.equals("/hub/negotiate")) return hubNegotiate(ex);
        if (p.equals("/hub")) return hub(method, q.get("id"), body);
        if (p.equals("/api/v1/collector/match")) return collectorMatch(json(body));
        if (p.equals("/api/v1/collector/account")) {
            collectorAccounts.add(json(body));
            return new Answer(200, gson.toJson(Map.of("isSuccess", true, "errorCode", 0, "message", "",
                    "data", collectorAccounts.size())));
        }
        switch (p) {
            case "/api/rec/initialize/getplatformmaintenance": {
                Map<String, Object> m = new LinkedHashMap<>();
                String window = maintenanceWindow;
                m.put("message", window == null ? "" : "maintaining");
                m.put("switch", window == null ? "0" : "1");
                m.put("time", window == null ? "" : window);
                m.put("gamePreset", gamePreset);
                return ok(m);
            }
            case "/api/rec/initialize/getinitializeurl": {
                JsonObject r = json(body);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appDownload", origin + "/download/" + str(r, "merchantCode") + ".apk");
                m.put("appResource", origin + "/static/");
                m.put("version", appVersion);
                m.put("content", "");
                for (String logo : new String[]{"frontPageLogo", "loginRegistrationLogo", "maintenanceLogo",
                        "downloadLogo", "aboutLogo", "appLogo", "loginRegisterBannerLogo"}) {
                    m.put(logo, origin + "/static/" + logo + ".png");
                }
                return ok(m);
            }
            case "/api/rec/initialize/customerservice": {
                JsonObject r = json(body);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("customerService", origin + "/h5/service?merchant=" + str(r, "merchantCode"));
                m.put("desktopService", origin + "/h5/service/desktop");
                m.put("officiaUrl", origin + "/");
                // A member's 68chat customer service is the 68chat account that serves its manual
                // deposits (WalletRoutes' GetManulFundData); before a login there is none.
                Account member = bearer(ex);
                m.put("accountId68", member == null ? null : "68m" + member.id);
                m.put("customerService68", member == null ? null : "https://www.68chat.com/68m" + member.id);
                return ok(m);
            }
            case "/api/rec/initialize/downloadtally":
                return ok(downloadTally.incrementAndGet());
            case "/api/common/sport/getallsportdomainlist": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("obData", domainPart("ob", obDomains(origin)));
                m.put("fbData", envelopeObject(true, 0, "", fbDomains(origin)));
                m.put("goSportData", domainPart("go", goDomains(origin)));
                return new Answer(200, gson.toJson(m));
            }
            case "/api/common/fbsport/getdomainlist":
                return ok(fbDomains(origin));
            case "/api/common/obsport/getdomainlist":
                return new Answer(200, gson.toJson(domainPart("ob", obDomains(origin))));
            case "/api/rec/account/autoregisterbyapp":
            case "/api/rec/account/v2/autoregisterbyapp":
                return autoRegister(json(body));
            case "/api/rec/login/autologinbyapp":
            case "/api/rec/login/v2/autologinbyapp":
                return autoLogin(json(body));
            case "/api/common/token/refresh":
                return refresh(json(body));
            case "/api/common/geetest/getgeetestdata": {
                String challenge = UUID.randomUUID().toString().replace("-", "");
                geeChallenges.put(challenge, true);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("challenge", challenge);
                m.put("gt", "gt-" + q.getOrDefault("type", ""));
                m.put("new_captcha", true);
                m.put("offline", false);
                m.put("success", 1);
                return ok(m);
            }
            case "/api/rec/login/loginvbotion": {
                JsonObject r = json(body);
                if (!botionPassed(r)) return fail(-10010, "captcha check failed");
                Account acc = accountsByName.get(str(r, "signName"));
                if (acc == null || !acc.password.equals(str(r, "password"))) {
                    return fail(-10002, "wrong account or password");
                }
                return ok(login(acc));
            }
            case "/api/rec/account/changepwdvbotionvalid": {
                JsonObject r = json(body);
                if (!botionPassed(r)) return fail(-10010, "captcha check failed");
                return passwordKey(str(r, "signName"));
            }
            case "/api/rec/account/changepwdvgeevalid": {
                JsonObject r = json(body);
                String validate = str(r, "validate");
                if (geeChallenges.remove(str(r, "challenge")) == null || validate.isEmpty()
                        || !str(r, "seccode").equals(validate + "|jordan")) {
                    return fail(-10010, "captcha check failed");
                }
                return passwordKey(str(r, "signName"));
            }
            case "/api/rec/account/changepwdandlogin": {
                JsonObject r = json(body);
                Account acc = passwordKeys.remove(str(r, "key"));
                if (acc == null) return fail(-10011, "unknown or used key");
                acc.password = str(r, "password");
                return ok(login(acc));
            }
            default:
                break;
        }
        // The rest needs a login.
        Account acc = bearer(ex);
        switch (p) {
            case "/api/rec/account/info":
                if (acc == null) return UNAUTHORIZED;
                return ok(userInfo(acc));
            case "/api/rec/account/balance":
                if (acc == null) return UNAUTHORIZED;
                return ok(balance(acc));
            case "/api/rec/account/recyclebalance":
                // The money on the game platforms comes back into the balance first.
                if (acc == null) return UNAUTHORIZED;
                for (Routes area : areas) if (area instanceof HomeRoutes) ((HomeRoutes) area).recycle(acc);
                return ok(balance(acc));
            case "/api/rec/account/myextrainfo": {
                if (acc == null) return UNAUTHORIZED;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accountName", acc.userName);
                m.put("back", (int) acc.yesterdayBack());
                m.put("vip", acc.vip);
                m.put("agentAmount", acc.agentAmount);
                // The account's own promotion card (agents promote) and its upline's (the agent whose
                // referral code it registered with), with the contact channels the account area keeps.
                m.put("myExtra", extra(acc.accountType == 2));
                Map<String, Object> parent = extra(acc.referralCode != null && !acc.referralCode.isEmpty());
                parent.putAll(AccountRoutes.of(this).agentContacts.getOrDefault(String.valueOf(acc.referralCode), Map.of()));
                m.put("parentExtra", parent);
                return ok(m);
            }
            case "/api/rec/bank/getcards": {
                if (acc == null) return UNAUTHORIZED;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bankCardsInfos", new ArrayList<>(acc.bankCards));
                // The QR-code accounts and Pix keys are the wallet area's (WalletRoutes binds them).
                m.put("qrCodeInfos", new ArrayList<>(WalletRoutes.of(this).qrAccounts.getOrDefault(acc.id, List.of())));
                m.put("pixInfos", new ArrayList<>(WalletRoutes.of(this).pixKeys.getOrDefault(acc.id, List.of())));
                m.put("delMsg", "");
                return ok(m);
            }
            case "/api/rec/vips/rebatelist": {
                if (acc == null) return UNAUTHORIZED;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sumYesterdayBack", acc.yesterdayBack());
                m.put("dataList", new ArrayList<>(acc.rebates));
                return ok(m);
            }
            case "/api/rec/vips/myvip": {
                if (acc == null) return UNAUTHORIZED;
                // The grade, and the deposits and valid bets made against what the next grade needs
                // (the top grade's own amounts at the top).
                int next = Math.min(acc.vip + 1, VIP_RECHARGE.length - 1);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("myGrade", acc.vip);
                m.put("nowRecharge", acc.recharged);
                m.put("nextRecharge", VIP_RECHARGE[next]);
                m.put("nowBet", HomeRoutes.validBets(this, acc));
                m.put("nextBet", VIP_RECHARGE[next] * VIP_BET_TIMES);
                return ok(m);
            }
            case "/api/rec/enterprise/recharge/unpaidrechargeorder": {
                if (acc == null) return UNAUTHORIZED;
                // The unpaid order of the way asked for (payTypeCode): each way has its own.
                String way = str(json(body), "payTypeCode");
                Map<String, Object> unpaid = acc.unpaidDeposit;
                return ok(unpaid != null && (way.isEmpty() || way.equals(unpaid.get("payTypeCode"))) ? unpaid : null);
            }
            case "/api/rec/enterprise/withdraw/cumulativeorder":
                if (acc == null) return UNAUTHORIZED;
                return ok(acc.cumulativeWithdraw);
            case "/api/rec/online":
                if (acc == null) return UNAUTHORIZED;
                acc.onlineBeats++;
                return ok(acc.onlineBeats);
            default:
                for (Routes area : areas) {
                    Answer a = area.route(acc, method, p, q, body);
                    if (a != null) return a;
                }
                return new Answer(404, envelope(false, 404, "no such endpoint in the stand-in: " + method + " " + path, null));
        }
    }

    /** The deposits in all that each VIP grade (0-10) needs; the valid bets it needs are VIP_BET_TIMES as much. */
    static final double[] VIP_RECHARGE = {0, 100, 500, 2000, 5000, 10000, 30000, 80000, 200000, 500000, 1000000};
    static final int VIP_BET_TIMES = 5;

    // --- OSS ---------------------------------------------------------------------------------------

    private String ossConfig(String origin) {
        Map<String, Object> m = new LinkedHashMap<>();
        String api = origin + "/api";
        m.put("apiUrl", encrypt(api));
        m.put("apiUrls", List.of(encrypt(api)));
        m.put("imSportApi", encrypt(origin + "/im"));
        m.put("imSportApiGlobal", encrypt(origin + "/im-global"));
        m.put("agentUrl", encrypt(origin + "/agent/"));
        m.put("h5ClientEndpoint", encrypt(origin + "/h5/"));
        m.put("chatUrl", encrypt(origin + "/chat"));
        m.put("flashSportH5Url", encrypt(origin + "/flash/"));
        m.put("botionStaticServers", List.of(encrypt(origin + "/botion-static")));
        m.put("botionApiServers", List.of(encrypt(origin + "/botion-api")));
        return gson.toJson(m);
    }

    /** The inverse of InitializeViewModel.decryptOssData. */
    public String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
            c.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(ossKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(ossIv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- sport domains --------------------------------------------------------------------------

    private Map<String, Object> obDomains(String origin) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("data", List.of(origin + "/ob/"));
        m.put("status", true);
        m.put("serverTime", System.currentTimeMillis());
        return m;
    }

    private Map<String, Object> fbDomains(String origin) {
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("domain", origin + "/fb/");
        domain.put("remark", "app");
        domain.put("weight", 1);
        return platformDomains(List.of(Map.of("type", 1, "domainList", List.of(domain))));
    }

    private Map<String, Object> goDomains(String origin) {
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("domain", origin + "/go/");
        domain.put("remark", "app");
        domain.put("weight", 1);
        domain.put("logoUrl", origin + "/go/logo/");
        return platformDomains(List.of(Map.of("type", 1, "domainList", List.of(domain))));
    }

    /** The platforms ("ob": PANDA, "go": GO) whose domain lists are under maintenance, with their windows. */
    private final Map<String, String> domainMaintenances = new ConcurrentHashMap<>();

    /**
     * Puts the PANDA ("ob") or GO ("go") platform under maintenance from now for the given minutes (0: back in
     * service); returns the window its domain list then answers ("yyyy-MM-dd HH:mm-yyyy-MM-dd HH:mm"), or null.
     */
    public String maintainDomains(String platform, int minutes) {
        // The platforms' maintenance check (InMaintenances) lists the platform for the same time, as a server does.
        FbSportRoutes.of(this).maintain("go".equals(platform) ? GoSportRoutes.PLATFORM_ID : PandaSportRoutes.PLATFORM_ID, minutes);
        if (minutes <= 0) {
            domainMaintenances.remove(platform);
            return null;
        }
        String window = window(minutes);
        domainMaintenances.put(platform, window);
        return window;
    }

    /** Puts the whole platform under maintenance from now for the given minutes (0: back in service); returns its window. */
    public String maintainPlatform(int minutes) {
        return maintenanceWindow = minutes <= 0 ? null : window(minutes);
    }

    private static String window(int minutes) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault());
        long now = System.currentTimeMillis();
        return format.format(new java.util.Date(now)) + "-" + format.format(new java.util.Date(now + minutes * 60_000L));
    }

    /** A platform's domain answer: its domains, or while it is under maintenance -30004 with the window. */
    private Map<String, Object> domainPart(String platform, Map<String, Object> domains) {
        String window = domainMaintenances.get(platform);
        if (window == null) return envelopeObject(true, 0, "", domains);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", -30004);
        data.put(domains.containsKey("status") ? "status" : "success", false);
        data.put("message", "under maintenance");
        data.put("maintenanceTime", window);
        return envelopeObject(false, -30004, "under maintenance", data);
    }

    private static Map<String, Object> platformDomains(Object items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("code", 0);
        m.put("message", "");
        m.put("data", items);
        return m;
    }

    // --- accounts ---------------------------------------------------------------------------------

    private Answer autoRegister(JsonObject r) {
        int id = nextId.incrementAndGet();
        Account acc = new Account(id, "guest" + id, UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        acc.referralCode = str(r, "invitationCode");
        acc.deviceId = str(r, "deviceId");
        accountsByName.put(acc.userName, acc);
        return ok(login(acc));
    }

    private Answer autoLogin(JsonObject r) {
        String password = str(r, "autoPassword");
        for (Account acc : accountsByName.values()) {
            if (acc.password.equals(password)) return ok(login(acc));
        }
        return fail(-10001, "auto login failed: unknown password");
    }

    /** A Botion result as the SDK hands it on: every field set, each lot number taken once. */
    private boolean botionPassed(JsonObject r) {
        for (String f : new String[]{"lotNumber", "captchaOutput", "passToken", "genTime"}) {
            if (str(r, f).isEmpty()) return false;
        }
        return botionLots.putIfAbsent(str(r, "lotNumber"), true) == null;
    }

    private Answer passwordKey(String signName) {
        Account acc = accountsByName.get(signName);
        if (acc == null) return fail(-10003, "no such account");
        String key = UUID.randomUUID().toString();
        passwordKeys.put(key, acc);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("hasBindPhone", acc.mobile != null);
        m.put("coinType", acc.coinType);
        return ok(m);
    }

    private Answer refresh(JsonObject r) {
        // A refresh token stays valid until it expires: two calls that met the same expired access
        // token each refresh with it and each get a new pair; the tokens issued before expire in
        // their own time.
        String refreshToken = str(r, "refreshToken");
        Account acc = accountsByRefresh.get(refreshToken);
        Long until = refreshExpiries.get(refreshToken);
        if (acc != null && (until == null || System.currentTimeMillis() > until)) {
            accountsByRefresh.remove(refreshToken);
            acc = null;
        }
        if (acc == null) return fail(-20003, "invalid refresh token");
        issueTokens(acc);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessToken", acc.accessToken);
        m.put("agentAccessToken", acc.accountType == 2 ? acc.accessToken : "");
        m.put("refreshToken", acc.refreshToken);
        return ok(m);
    }

    /** How long a refresh token stays valid (ms): a week; when each one issued expires. */
    static final long REFRESH_LIFETIME = 7L * 24 * 3600 * 1000;
    private final Map<String, Long> refreshExpiries = new ConcurrentHashMap<>();

    private void issueTokens(Account acc) {
        acc.accessToken = "at-" + acc.id + "-" + UUID.randomUUID();
        acc.refreshToken = "rt-" + acc.id + "-" + UUID.randomUUID();
        refreshExpiries.put(acc.refreshToken, System.currentTimeMillis() + REFRESH_LIFETIME);
        accountsByToken.put(acc.accessToken, acc);
        accountsByRefresh.put(acc.refreshToken, acc);
    }

    Map<String, Object> login(Account acc) {
        if (acc.accessToken != null) {
            accountsByToken.remove(acc.accessToken);
            accountsByRefresh.remove(acc.refreshToken);
        }
        issueTokens(acc);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isDividends", false);
        m.put("signName", acc.signName);
        m.put("isUpgrade", false);
        m.put("accountType", acc.accountType);
        m.put("token", acc.accessToken);
        m.put("agentToken", acc.accountType == 2 ? acc.accessToken : "");
        m.put("myVip", acc.vip);
        m.put("mobile", "");
        m.put("access_token", acc.accessToken);
        m.put("expires_in", 3600);
        m.put("refresh_token", acc.refreshToken);
        m.put("upgradeGift", 0);
        m.put("bindingGift", 0);
        m.put("nickname", acc.userName);
        m.put("isNeedCheckDevice", false);
        m.put("firstDeviceCheck", false);
        m.put("deviceGuid", acc.deviceId == null ? "" : acc.deviceId);
        m.put("isAllowJumpUrl", true);
        m.put("coinType", acc.coinType);
        m.put("autoRegistePassword", acc.password);
        m.put("referralCode", acc.referralCode);
        return m;
    }

    private Map<String, Object> userInfo(Account acc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", acc.id);
        m.put("userName", acc.userName);
        m.put("signName", acc.signName);
        m.put("accountType", acc.accountType);
        m.put("vip", acc.vip);
        m.put("balance", acc.balance);
        m.put("mobile", acc.mobile == null ? "" : acc.mobile.substring(acc.mobile.indexOf(' ') + 1));
        boolean autoRegistered = acc.userName.startsWith("guest");
        m.put("isAutoRegister", autoRegistered);
        // The real name is the one the account's bank cards are bound under.
        m.put("realUserName", acc.bankCards.isEmpty() ? "" : acc.bankCards.get(0).get("realName"));
        m.put("hasBankCard", !acc.bankCards.isEmpty());
        m.put("coinType", acc.coinType);
        m.put("regDuration", (System.currentTimeMillis() - acc.registeredAt) / 86_400_000L);
        m.put("back", acc.yesterdayBack());
        // An auto-registered account may take an account name and password of its own (change
        // type 1, ModifyAccountForAutoRefister) and, with no mobile bound yet, binds one with them
        // (type 2, UpgradeAccountForAutoRefister).
        m.put("changeAccountEnum", !autoRegistered ? 0 : acc.mobile == null ? 2 : 1);
        return m;
    }

    private static Map<String, Object> extra(boolean promotes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isPopularize", promotes);
        for (String k : List.of("number68", "qq", "remark", "weChat", "tg", "zalo", "whatsApp")) m.put(k, "");
        return m;
    }

    private Map<String, Object> balance(Account acc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", acc.balance);
        m.put("frozen", acc.frozen);
        m.put("strongbox", 0.0);
        return m;
    }

    private Account bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        // PANDA's calls carry the PANDA token in a requestId header instead: its session's account.
        String pd = ex.getRequestHeaders().getFirst("requestId");
        if (h == null && pd != null) return PandaSportRoutes.of(this).tokens.get(pd);
        if (h == null || !h.startsWith("Bearer ")) return null;
        return accountsByToken.get(h.substring(7).trim());
    }

    // --- account SignalR hub (long polling, JSON protocol) ---------------------------------------

    private static final char RS = '\u001e';

    /** One client of the hub. */
    public static final class HubConnection {
        public final String token;
        public final Account account;
        public final List<String> invoked = Collections.synchronizedList(new ArrayList<>());
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        volatile boolean closed;

        HubConnection(String token, Account account) {
            this.token = token;
            this.account = account;
        }
    }

    public List<HubConnection> hubConnections() {
        return new ArrayList<>(hubConnections.values());
    }

    /** Sends every hub connection of the account an invocation of target with one string argument. */
    public int pushToAccount(String userName, String target, String argument) {
        int n = 0;
        for (HubConnection c : hubConnections.values()) {
            if (c.account != null && c.account.userName.equals(userName) && !c.closed) {
                c.outbox.add(gson.toJson(Map.of("type", 1, "target", target, "arguments", List.of(argument))) + RS);
                n++;
            }
        }
        return n;
    }

    private Answer hubNegotiate(HttpExchange ex) {
        Account acc = bearer(ex);
        if (acc == null) return UNAUTHORIZED;
        String token = UUID.randomUUID().toString();
        hubConnections.put(token, new HubConnection(token, acc));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("connectionId", token.substring(0, 8));
        m.put("connectionToken", token);
        m.put("negotiateVersion", 1);
        m.put("availableTransports", List.of(Map.of("transport", "LongPolling", "transferFormats", List.of("Text"))));
        return new Answer(200, gson.toJson(m));
    }

    private Answer hub(String method, String id, String body) {
        HubConnection c = id == null ? null : hubConnections.get(id);
        if (c == null) return new Answer(404, "");
        switch (method) {
            case "GET": {
                // A poll: what is queued, or nothing after a while (the client polls again).
                if (c.closed) return new Answer(204, "");
                StringBuilder out = new StringBuilder();
                java.util.concurrent.CountDownLatch hold = hubPollHold;
                try {
                    if (hold != null) hold.await(60, TimeUnit.SECONDS);
                    String first = c.outbox.poll(2, TimeUnit.SECONDS);
                    if (first != null) out.append(first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                String next;
                while ((next = c.outbox.poll()) != null) out.append(next);
                return new Answer(c.closed ? 204 : 200, out.toString());
            }
            case "POST":
                for (String frame : body.split(String.valueOf(RS))) {
                    if (!frame.isBlank()) hubMessage(c, JsonParser.parseString(frame).getAsJsonObject());
                }
                return new Answer(200, "");
            case "DELETE":
                c.closed = true;
                hubConnections.remove(id);
                return new Answer(202, "");
            default:
                return new Answer(405, "");
        }
    }

    private void hubMessage(HubConnection c, JsonObject m) {
        if (m.has("protocol")) {
            // The handshake: an empty object says it is accepted.
            c.outbox.add("{}" + RS);
            return;
        }
        int type = m.has("type") ? m.get("type").getAsInt() : 0;
        if (type == 1) {
            c.invoked.add(str(m, "target"));
            if (m.has("invocationId")) {
                c.outbox.add(gson.toJson(Map.of("type", 3, "invocationId", str(m, "invocationId"))) + RS);
            }
        } else if (type == 7) {
            c.closed = true;
        }
        // type 6 is a ping: nothing to answer.
    }

    // --- outside hosts ----------------------------------------------------------------------------

    private Answer ipLookup(HttpExchange ex) {
        java.util.concurrent.CountDownLatch hold = ipLookupHold;
        try {
            if (hold != null) hold.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("query", ip);
        // A loopback caller sits nowhere; 0/0 says so.
        m.put("lat", 0.0);
        m.put("lon", 0.0);
        return new Answer(200, gson.toJson(m));
    }

    private Answer collectorMatch(JsonObject r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logId", requests.size());
        data.put("referralCode", collectorReferralCode);
        data.put("status", str(r, "appKey").isEmpty() ? 0 : 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("errorCode", 0);
        m.put("isSuccess", true);
        m.put("location", "");
        m.put("message", "");
        m.put("messageType", 0);
        m.put("refreshTime", 0);
        m.put("title", "");
        return new Answer(200, gson.toJson(m));
    }

    // --- plumbing ---------------------------------------------------------------------------------

    private Map<String, Object> envelopeObject(boolean success, int errorCode, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("refreshTime", System.currentTimeMillis() / 1000);
        m.put("isSuccess", success);
        m.put("errorCode", errorCode);
        m.put("message", message);
        m.put("location", null);
        m.put("data", data);
        return m;
    }

    private String envelope(boolean success, int errorCode, String message, Object data) {
        return new com.google.gson.GsonBuilder().serializeNulls().create()
                .toJson(envelopeObject(success, errorCode, message, data));
    }

    private static String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + PORT;
        return "http://" + host;
    }

    static JsonObject json(String body) {
        if (body == null || body.isBlank()) return new JsonObject();
        JsonElement e;
        try {
            e = JsonParser.parseString(body);
        } catch (com.google.gson.JsonParseException notJson) {
            return new JsonObject(); // a multipart upload, for an area that reads its parts itself
        }
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> m = new LinkedHashMap<>();
        String q = uri.getRawQuery();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(kv, StandardCharsets.UTF_8), "");
            else m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A multipart upload is read byte for byte (ISO-8859-1), so that its files keep their bytes; the rest as UTF-8. */
    private static String readBody(InputStream in, String contentType) throws IOException {
        boolean multipart = contentType != null && contentType.startsWith("multipart/");
        return new String(in.readAllBytes(), multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
    }

    /** A picture of a title in white on one colour, as a PNG answer (banners, carousels and logos). */
    static Answer titleImage(String title, int colour, int height, int fontSize) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(608, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(colour));
        g.fillRect(0, 0, 608, height);
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, fontSize));
        java.awt.FontMetrics fm = g.getFontMetrics();
        g.drawString(title, (608 - fm.stringWidth(title)) / 2, (height - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        return new Answer(200, png(img), "image/png");
    }

    /** An image drawn here, as the bytes of a PNG file. */
    static byte[] png(java.awt.image.RenderedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
