/*
 * The promotions and messages area of the backend stand-in (jobs.md areas 9-12, jobs 106-124): the
 * promotions the site runs, the red-envelope rains, each account's inbox (site mails and the
 * feedback it sent) and the announcements. It is test code, not part of the app.
 *
 * Served:
 *  - POST /api/Rec/Carousel/CarouselSaleListV                     the promotions (CarouselSale list)
 *  - GET  /static/promotion{id}.png                                a promotion's banner (its title on a colour)
 *  - POST /api/Rec/ActivityPromotions/RedEnvelopeRainStartAndNext  the current and next rain (member)
 *  - POST /api/Rec/ActivityPromotions/AccountActivityByReceivetRedEnvelopeRainVGuest  the same for a guest
 *  - POST /api/Rec/ActivityPromotions/JoinRedEnvelopeRainAction    joins the running rain
 *  - POST /api/Rec/ActivityPromotions/ReceivetRedEnvelopeRainAction  claims the joined rain's amount
 *                                                                  (credited to the balance)
 *  - POST /api/Rec/AccFeedBack/FeedBackPageList                    a page of the account's inbox
 *  - POST /api/Rec/AccFeedBack/Sign                                marks mails read (ids or all)
 *  - POST /api/Rec/AccFeedBack/MailDelete                          deletes mails (ids or all)
 *  - GET  /api/Rec/AccFeedBack/UnreadCount                         unread mails of the account
 *  - GET  /api/Rec/AccFeedBack/GetModel/{id}                       one mail of the account
 *  - POST /api/Rec/AccFeedBack/FeedBackCreate                      a feedback, kept in the inbox (type 1)
 *  - POST /api/Rec/Announcement/List                               a page of the announcements
 *  - GET  /api/Rec/Announcement/GetModel/{id}, POST GetModelV      one announcement (read from then on)
 *  - POST /api/Rec/Announcement/MerchantPlatformNameV              the merchant's platform name
 *  - GET  /api/Rec/Announcement/UnreadCount                        announcements the account hasn't read
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PromoRoutes implements BackendStandIn.Routes {

    private static final Map<BackendStandIn, PromoRoutes> BY_BACKEND =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** The area state of a running stand-in. */
    public static PromoRoutes of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    private final BackendStandIn b;
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** One promotion (the app's CarouselSale fields). */
    public static final class Promotion {
        public final int id;
        public final String title;
        public final boolean timeLimit;
        public final boolean daily;
        /** 2 opens linkUrl under the H5 client, 3 opens innerUrl. */
        public final int carouselType;
        public final String linkUrl;
        public final String innerUrl;

        Promotion(int id, String title, boolean timeLimit, boolean daily, int carouselType, String linkUrl,
                  String innerUrl) {
            this.id = id;
            this.title = title;
            this.timeLimit = timeLimit;
            this.daily = daily;
            this.carouselType = carouselType;
            this.linkUrl = linkUrl;
            this.innerUrl = innerUrl;
        }
    }

    /** A mail in an account's inbox (the app's Mail fields); type 1 feedback, 2 site mail. */
    public static final class Mail {
        public final int id;
        public final int type;
        public final String title;
        public final String content;
        public final String sender;
        public final long created = System.currentTimeMillis() / 1000;
        public volatile int status;

        Mail(int id, int type, String title, String content, String sender) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
            this.sender = sender;
        }
    }

    /** An announcement; read by the accounts named in readBy. */
    public static final class Announcement {
        public final int id;
        public final String title;
        public final String content;
        public final long sent = System.currentTimeMillis() / 1000;
        public final Set<String> readBy = ConcurrentHashMap.newKeySet();

        Announcement(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /** A red-envelope rain: starts at start (epoch seconds), runs 600 s, shares amount among joiners. */
    public static final class Rain {
        public final int id;
        public final long start;
        public final double amount;
        public final int multiple;
        public final Set<String> joined = ConcurrentHashMap.newKeySet();
        public final Map<String, Double> received = new ConcurrentHashMap<>();

        Rain(int id, long start, double amount, int multiple) {
            this.id = id;
            this.start = start;
            this.amount = amount;
            this.multiple = multiple;
        }
    }

    public final List<Promotion> promotions = Collections.synchronizedList(new ArrayList<>());
    /** Inboxes by account name. */
    public final Map<String, List<Mail>> inboxes = new ConcurrentHashMap<>();
    public final List<Announcement> announcements = Collections.synchronizedList(new ArrayList<>());
    public final List<Rain> rains = Collections.synchronizedList(new ArrayList<>());
    /** Merchant platform names by merchant code. */
    public final Map<String, String> platformNames = new ConcurrentHashMap<>();

    public PromoRoutes(BackendStandIn backend) {
        this.b = backend;
        BY_BACKEND.put(backend, this);
    }

    // --- what the site's staff do (the tests' set-up) ---------------------------------------------

    public Promotion addPromotion(String title, boolean timeLimit, boolean daily, int carouselType,
                                  String linkUrl, String innerUrl) {
        Promotion p = new Promotion(nextId.getAndIncrement(), title, timeLimit, daily, carouselType, linkUrl, innerUrl);
        promotions.add(p);
        return p;
    }

    public Mail sendMail(String userName, String title, String content) {
        Mail m = new Mail(nextId.getAndIncrement(), 2, title, content, "admin");
        inbox(userName).add(m);
        return m;
    }

    public Announcement announce(String title, String content) {
        Announcement a = new Announcement(nextId.getAndIncrement(), title, content);
        announcements.add(0, a);
        return a;
    }

    /** Schedules a rain starting at the given epoch second. */
    public Rain scheduleRain(long start, double amount, int multiple) {
        Rain r = new Rain(nextId.getAndIncrement(), start, amount, multiple);
        rains.add(r);
        return r;
    }

    public List<Mail> inbox(String userName) {
        return inboxes.computeIfAbsent(userName, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    // --- routes -----------------------------------------------------------------------------------

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p, Map<String, String> q,
                                       String body) {
        if (p.matches("/static/promotion\\d+\\.png")) return banner(Integer.parseInt(p.substring(17, p.length() - 4)));
        switch (p) {
            case "/api/rec/carousel/carouselsalelistv":
                return b.ok(promotions());
            case "/api/rec/activitypromotions/accountactivitybyreceivetredenveloperainvguest":
                return b.ok(rainStatus());
            case "/api/rec/announcement/merchantplatformnamev": {
                JsonObject r = BackendStandIn.json(body);
                return b.ok(platformNames.getOrDefault(BackendStandIn.str(r, "merchantCode"), ""));
            }
            default:
                break;
        }
        if (!p.startsWith("/api/rec/activitypromotions/") && !p.startsWith("/api/rec/accfeedback/")
                && !p.startsWith("/api/rec/announcement/")) {
            return null;
        }
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        JsonObject r = BackendStandIn.json(body);
        switch (p) {
            case "/api/rec/activitypromotions/redenveloperainstartandnext":
                return b.ok(rainStatus());
            case "/api/rec/activitypromotions/joinredenveloperainaction": {
                Rain rain = runningRain(r.get("id").getAsInt());
                if (rain == null) return b.fail(-40011, "the red envelope rain is not running");
                rain.joined.add(acc.userName);
                return b.ok(rainResult(rain, 0.0));
            }
            case "/api/rec/activitypromotions/receivetredenveloperainaction": {
                Rain rain = rain(r.get("id").getAsInt());
                if (rain == null || !rain.joined.contains(acc.userName)) {
                    return b.fail(-40012, "join the red envelope rain first");
                }
                if (rain.received.containsKey(acc.userName)) return b.fail(-40013, "already received");
                // The amount is shared among those who joined.
                double share = Math.floor(rain.amount / rain.joined.size() * 100) / 100;
                rain.received.put(acc.userName, share);
                acc.balance += share;
                return b.ok(rainResult(rain, share));
            }
            case "/api/rec/accfeedback/feedbackpagelist": {
                int type = r.has("type") ? r.get("type").getAsInt() : 0;
                List<Mail> mails = new ArrayList<>();
                synchronized (inbox(acc.userName)) {
                    for (int i = inbox(acc.userName).size() - 1; i >= 0; i--) {
                        Mail m = inbox(acc.userName).get(i);
                        if (type == 0 || m.type == type) mails.add(m);
                    }
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Mail m : mails) out.add(mail(acc, m));
                return b.ok(page(out, r));
            }
            case "/api/rec/accfeedback/sign":
                for (Mail m : selected(acc, r)) m.status = 1;
                return b.ok("");
            case "/api/rec/accfeedback/maildelete":
                inbox(acc.userName).removeAll(selected(acc, r));
                return b.ok("");
            case "/api/rec/accfeedback/unreadcount": {
                int n = 0;
                synchronized (inbox(acc.userName)) {
                    for (Mail m : inbox(acc.userName)) if (m.status == 0) n++;
                }
                return b.ok(n);
            }
            case "/api/rec/accfeedback/feedbackcreate": {
                String title = BackendStandIn.str(r, "title");
                String content = BackendStandIn.str(r, "content");
                if (title.isBlank() || content.isBlank()) return b.fail(-40001, "title and content are required");
                Mail m = new Mail(nextId.getAndIncrement(), 1, title, content, acc.userName);
                m.status = 1;
                inbox(acc.userName).add(m);
                return b.ok("");
            }
            case "/api/rec/announcement/list": {
                List<Map<String, Object>> out = new ArrayList<>();
                synchronized (announcements) {
                    for (Announcement a : announcements) out.add(announcement(acc, a));
                }
                return b.ok(page(out, r));
            }
            case "/api/rec/announcement/getmodelv":
                return announcementRead(acc, r.has("id") ? r.get("id").getAsInt() : -1);
            case "/api/rec/announcement/unreadcount": {
                int n = 0;
                synchronized (announcements) {
                    for (Announcement a : announcements) if (!a.readBy.contains(acc.userName)) n++;
                }
                return b.ok(n);
            }
            default:
                break;
        }
        if (p.startsWith("/api/rec/accfeedback/getmodel/")) {
            int id = Integer.parseInt(p.substring(p.lastIndexOf('/') + 1));
            synchronized (inbox(acc.userName)) {
                for (Mail m : inbox(acc.userName)) {
                    if (m.id == id) {
                        m.status = 1;
                        return b.ok(mail(acc, m));
                    }
                }
            }
            return b.fail(-40002, "no such mail");
        }
        if (p.startsWith("/api/rec/announcement/getmodel/")) {
            return announcementRead(acc, Integer.parseInt(p.substring(p.lastIndexOf('/') + 1)));
        }
        return null;
    }

    private List<Map<String, Object>> promotions() {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (promotions) {
            for (Promotion p : promotions) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("daily", p.daily);
                m.put("id", p.id);
                m.put("timeLimit", p.timeLimit);
                m.put("titel", p.title);
                m.put("url", "http://127.0.0.1:" + BackendStandIn.PORT + "/static/promotion" + p.id + ".png");
                m.put("linkUrl", p.linkUrl);
                m.put("carouselType", p.carouselType);
                m.put("innerUrl", p.innerUrl);
                out.add(m);
            }
        }
        return out;
    }

    /** The banner that a promotion's url names (the list shows the title only in it): its title on a colour of its own. */
    private BackendStandIn.Answer banner(int id) {
        Promotion promo = null;
        synchronized (promotions) {
            for (Promotion p : promotions) if (p.id == id) promo = p;
        }
        if (promo == null) return new BackendStandIn.Answer(404, "");
        int[] colours = {0x2E7D32, 0x6A1B9A, 0x00838F, 0xAD1457, 0x4E342E};
        return BackendStandIn.titleImage(promo.title, colours[id % colours.length], 240, 44);
    }

    private Rain rain(int id) {
        synchronized (rains) {
            for (Rain r : rains) if (r.id == id) return r;
        }
        return null;
    }

    private Rain runningRain(int id) {
        Rain r = rain(id);
        long now = System.currentTimeMillis() / 1000;
        return r != null && now >= r.start && now < r.start + 600 ? r : null;
    }

    /** The rain running now or next (sTime) and the one after it (nTime); null when none is scheduled. */
    private Map<String, Object> rainStatus() {
        long now = System.currentTimeMillis() / 1000;
        List<Rain> coming = new ArrayList<>();
        synchronized (rains) {
            for (Rain r : rains) if (now < r.start + 600) coming.add(r);
        }
        coming.sort((x, y) -> Long.compare(x.start, y.start));
        if (coming.isEmpty()) return null;
        Rain cur = coming.get(0);
        Rain next = coming.size() > 1 ? coming.get(1) : null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityTypeId", 1);
        m.put("amount", cur.amount);
        m.put("id", cur.id);
        m.put("logoAddress", "");
        m.put("multiple", cur.multiple);
        m.put("nextTime", next == null ? null : f.format(new Date(next.start * 1000)));
        m.put("nTime", next == null ? 0 : next.start);
        m.put("rangeEndTime", cur.start + 600);
        m.put("rangeStartTime", cur.start);
        m.put("startTime", f.format(new Date(cur.start * 1000)));
        m.put("status", 0);
        m.put("sTime", cur.start);
        m.put("title", "red envelope rain");
        m.put("validBetAmount", 0.0);
        return m;
    }

    private static Map<String, Object> rainResult(Rain rain, double amount) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map.Entry<String, Double> e : rain.received.entrySet()) {
            users.add(Map.of("amount", e.getValue(), "signName", e.getKey()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("count", rain.received.size());
        m.put("dataList", users);
        m.put("id", rain.id);
        m.put("status", 0);
        return m;
    }

    private List<Mail> selected(BackendStandIn.Account acc, JsonObject r) {
        List<Mail> out = new ArrayList<>();
        JsonElement all = r.get("isSelectAll");
        boolean selectAll = all != null && !all.isJsonNull() && all.getAsBoolean();
        List<String> ids = List.of(BackendStandIn.str(r, "id").split(","));
        synchronized (inbox(acc.userName)) {
            for (Mail m : inbox(acc.userName)) {
                if (selectAll || ids.contains(String.valueOf(m.id))) out.add(m);
            }
        }
        return out;
    }

    private static Map<String, Object> mail(BackendStandIn.Account acc, Mail m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("acceptUser", acc.userName);
        o.put("acceptUserType", 1);
        o.put("content", m.content);
        o.put("contentType", 0);
        o.put("createBy", m.sender);
        o.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.created * 1000)));
        o.put("createTimeTimestamp", m.created);
        o.put("id", m.id);
        o.put("sendingUserName", m.sender);
        o.put("status", m.status);
        o.put("title", m.title);
        o.put("transFlag", "");
        o.put("type", m.type);
        o.put("userType", 1);
        return o;
    }

    private static Map<String, Object> announcement(BackendStandIn.Account acc, Announcement a) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", a.id);
        o.put("title", a.title);
        o.put("sender", "admin");
        o.put("content", a.content);
        o.put("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(a.sent * 1000)));
        o.put("sendTimeTimestamp", a.sent);
        o.put("status", a.readBy.contains(acc.userName) ? 1 : 0);
        return o;
    }

    private BackendStandIn.Answer announcementRead(BackendStandIn.Account acc, int id) {
        synchronized (announcements) {
            for (Announcement a : announcements) {
                if (a.id == id) {
                    a.readBy.add(acc.userName);
                    return b.ok(announcement(acc, a));
                }
            }
        }
        return b.fail(-40003, "no such announcement");
    }

    /** One page of a list, as the app's page beans read it (pageIndex from 1). */
    private static Map<String, Object> page(List<Map<String, Object>> all, JsonObject r) {
        int index = r.has("pageIndex") ? Math.max(1, r.get("pageIndex").getAsInt()) : 1;
        int size = r.has("pageSize") ? Math.max(1, r.get("pageSize").getAsInt()) : 20;
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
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
        return m;
    }
}
