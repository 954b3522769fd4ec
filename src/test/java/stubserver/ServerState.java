package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test code's direct hand on the backend stand-in's state: what the back office, a payment or another
 * user would change. No route, seed or setting does these; only tests call them.
 */
public final class ServerState {
    private ServerState() {
    }

    /** A new session for a registered user, as account/login gives it. */
    public static String session(BackendServer server, String phone) {
        synchronized (server.store) {
            return server.store.newSession(server.store.usersByPhone.get(phone));
        }
    }

    // buying (BuyRoutes)

    /** An exchange code sold elsewhere (a shop's virtual goods), good for the given course days. */
    public static void addExchangeCode(BackendServer server, String code, int days) {
        synchronized (server.store) {
            Store.ExchangeCode c = new Store.ExchangeCode();
            c.days = days;
            server.store.exchangeCodes.put(code, c);
        }
    }

    /** Lists the phone as holding an annual 识字 course, which covers this app's VIP. */
    public static void addShiziAnnualCourse(BackendServer server, String phone) {
        synchronized (server.store) {
            server.store.shiziAnnualPhones.add(phone);
        }
    }

    /** A paid order of the goods for the period given (yyyy-MM-dd HH:mm:ss), as a payment leaves it. */
    public static void addPaidOrder(BackendServer server, String phone, int goodsId, String start, String expire) {
        synchronized (server.store) {
            Store.Order order = new Store.Order();
            order.userOrderNo = "T" + (server.store.orders.size() + 1);
            order.userId = server.store.usersByPhone.get(phone).id;
            order.goods = BuyRoutes.goodsBy(server.store, "id", String.valueOf(goodsId));
            order.createTime = start;
            order.buyTime = start;
            order.startTime = start;
            order.expireTime = expire;
            server.store.orders.add(order);
        }
    }

    /** The back office pauses (freezes) the user's course. */
    public static void pause(BackendServer server, String phone) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).pause = 1;
        }
    }

    /** Offers the user's VIP group an upgrade to a class running over the period given. */
    public static void offerClassUpgrade(BackendServer server, String phone, int id, String start, String end,
                                         String content) {
        com.alibaba.fastjson.JSONObject offer = new com.alibaba.fastjson.JSONObject();
        offer.put("id", id);
        offer.put("isUpgrades", 0);
        offer.put("startTime", start);
        offer.put("endTime", end);
        offer.put("content", content);
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).classUpgrade = offer;
        }
    }

    /** The offer's state as the server keeps it (isUpgrades 1 once joined). */
    public static int classUpgradeState(BackendServer server, String phone) {
        synchronized (server.store) {
            return server.store.usersByPhone.get(phone).classUpgrade.getIntValue("isUpgrades");
        }
    }

    // Read tab (ReadRoutes): the user's reading, course and messages as other screens, a payment or a teacher leave them

    private static Store.User user(BackendServer server, String phone) {
        return server.store.usersByPhone.get(phone);
    }

    /** A finished reading of a book that took the given seconds, daysAgo days ago, as the reading screens record it. */
    public static void readBook(BackendServer server, String phone, int articleId, int seconds, int daysAgo) {
        synchronized (server.store) {
            Store.Reading r = new Store.Reading();
            r.articleId = articleId;
            List<Store.Reading> readings = user(server, phone).readings;
            // each later than the one before, as readings one after the other are
            long time = System.currentTimeMillis() - daysAgo * 86_400_000L;
            r.time = Math.max(time, readings.isEmpty() ? 0 : readings.get(readings.size() - 1).time + 1);
            r.seconds = seconds;
            r.words = HomeRoutes.book(server.store, articleId).getJSONArray("words").size();
            readings.add(r);
        }
    }

    /** The course a paid order leaves: its end time (yyyy-MM-dd HH:mm:ss, null for none) and trial courses had. */
    public static void setCourse(BackendServer server, String phone, String courseEndTime, int expCourseNum) {
        synchronized (server.store) {
            user(server, phone).courseEndTime = courseEndTime;
            user(server, phone).expCourseNum = expCourseNum;
        }
    }

    public static void setYearVip(BackendServer server, String phone, String yearVipEndTime) {
        synchronized (server.store) {
            user(server, phone).yearVipEndTime = yearVipEndTime;
        }
    }

    /** A class bought this many hours ago that opens in that many hours; the teacher may already be added. */
    public static void buyClass(BackendServer server, String phone, int hoursAgo, int hoursToStart, boolean teacherAdded) {
        synchronized (server.store) {
            Store.User user = user(server, phone);
            user.classActivatedTime = HomeRoutes.time(System.currentTimeMillis() - hoursAgo * 3_600_000L);
            user.classStartTime = HomeRoutes.time(System.currentTimeMillis() + hoursToStart * 3_600_000L);
            user.teacherAdded = teacherAdded;
        }
    }

    /** A teacher's voice message to the user, not yet listened to. */
    public static void leaveVoiceMessage(BackendServer server, String phone, String teacherName) {
        synchronized (server.store) {
            Store.VoiceMessage m = new Store.VoiceMessage();
            m.id = server.store.nextVoiceMessageId++;
            m.userType = 1;
            m.teacherName = teacherName;
            m.sound = "https://static.example/voice/" + m.id + ".mp3";
            m.createTime = System.currentTimeMillis();
            user(server, phone).voiceMessages.add(m);
        }
    }

    /** A login on another device that reported itself (user/sendDeviceMsg). */
    public static void logInOnAnotherDevice(BackendServer server, String phone) {
        synchronized (server.store) {
            user(server, phone).deviceSessions.add(session(server, phone));
        }
    }

    /** What the Read tab reported: recommendation clicks, event opens, the new-user popup closed, the device. */
    public static JSONObject readTabReports(BackendServer server, String phone) {
        synchronized (server.store) {
            Store.User user = user(server, phone);
            JSONObject reports = new JSONObject();
            reports.put("recommendClicks", new JSONArray(new ArrayList<>(user.recommendClicks)));
            reports.put("eventPoints", new JSONArray(new ArrayList<>(user.eventPoints)));
            reports.put("newUserPopClosed", user.newUserPopClosed);
            reports.put("device", user.device);
            return reports;
        }
    }

    /** A book the back office adds to the library (no words), for one age tag. */
    public static void publishBook(BackendServer server, int id, String title, int tag) {
        synchronized (server.store) {
            JSONObject book = new JSONObject();
            book.put("id", id);
            book.put("title", title);
            book.put("cover", "https://static.example/covers/" + id + ".png");
            book.put("type", 1);
            book.put("tag", tag);
            book.put("level", 1);
            book.put("words", new JSONArray());
            server.store.seed.getJSONArray("books").add(book);
        }
    }
}
