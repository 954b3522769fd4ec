package stubserver;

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

    /** The user's course runs over the period given (yyyy-MM-dd HH:mm:ss), as a bought course does. */
    public static void setCourse(BackendServer server, String phone, String start, String end) {
        synchronized (server.store) {
            Store.User user = server.store.usersByPhone.get(phone);
            user.courseStartTime = start;
            user.courseEndTime = end;
        }
    }

    /** The user has bought trial classes (user/getExpCourseNum). */
    public static void setExpCourseNum(BackendServer server, String phone, int num) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).expCourseNum = num;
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
}
