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

    // reading a book (BookRoutes)
    private static Store.User user(BackendServer server, String phone) {
        return server.store.usersByPhone.get(phone);
    }

    /** A bought course that ends at the given time (yyyy-MM-dd HH:mm:ss). */
    public static void setCourseEndTime(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            user(server, phone).courseEndTime = endTime;
        }
    }

    /** The user has cleared the book's stages up to the given level. */
    public static void setLevel(BackendServer server, String phone, int articleId, int level) {
        synchronized (server.store) {
            user(server, phone).book(articleId).level = level;
        }
    }

    /** Coins a word already earned in a sub-stage (1..4) of level 3. */
    public static void wordCoins(BackendServer server, String phone, int articleId, int child, int wordId, int coins) {
        synchronized (server.store) {
            user(server, phone).book(articleId).wordCoins.computeIfAbsent(child, c -> new java.util.TreeMap<>()).put(wordId, coins);
        }
    }

    public static int level(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            return user(server, phone).book(articleId).level;
        }
    }

    public static int coins(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).coin;
        }
    }

    public static boolean likes(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            return user(server, phone).likedBooks.contains(articleId);
        }
    }

    /** The user knows the given words already (a vocabulary test or earlier reading). */
    public static void know(BackendServer server, String phone, Integer... wordIds) {
        synchronized (server.store) {
            java.util.Collections.addAll(user(server, phone).knownWords, wordIds);
        }
    }

    public static java.util.Set<Integer> knownWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(user(server, phone).knownWords);
        }
    }

    public static java.util.Set<Integer> missedWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(user(server, phone).missedWords);
        }
    }

    /** The user's readings, each as {articleId, seconds, words, stars}. */
    public static java.util.List<int[]> readings(BackendServer server, String phone) {
        synchronized (server.store) {
            java.util.List<int[]> list = new java.util.ArrayList<>();
            for (Store.Reading r : user(server, phone).readings) {
                list.add(new int[]{r.articleId, r.seconds, r.words, r.stars});
            }
            return list;
        }
    }

    /** The user's recordings of a book, each as its page sounds' bytes and its page scores. */
    public static java.util.List<java.util.Map<String, Object>> recordings(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            java.util.List<java.util.Map<String, Object>> list = new java.util.ArrayList<>();
            for (Store.Recording r : server.store.recordings) {
                if (r.userId == user(server, phone).id && r.articleId == articleId) {
                    java.util.List<byte[]> sounds = new java.util.ArrayList<>();
                    for (String url : r.sounds) {
                        sounds.add(server.store.uploads.get(url.replace("https://static.example", "")));
                    }
                    list.add(java.util.Map.of("id", r.id, "sounds", sounds, "scores", new java.util.ArrayList<>(r.scores)));
                }
            }
            return list;
        }
    }

    // words (WordRoutes)

    public static boolean wordTested(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).wordTested;
        }
    }

    /** The time (s) of the user's last vocabulary test. */
    public static long testTime(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).testTime;
        }
    }

    /** Another child, born on the given day (yyyy-MM-dd), who took the vocabulary test and knows the given words. */
    public static void addTestedChild(BackendServer server, String phone, String birthday, Integer... knownWordIds) {
        synchronized (server.store) {
            Store.User child = server.store.newUser(phone, "86");
            child.registered = true;
            child.birthday = birthday;
            child.wordTested = true;
            java.util.Collections.addAll(child.knownWords, knownWordIds);
        }
    }
}
