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
            return server.store.newSession(user(server, phone));
        }
    }

    private static Store.User user(BackendServer server, String phone) {
        return server.store.usersByPhone.get(phone);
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
            order.userId = user(server, phone).id;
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
            user(server, phone).pause = 1;
        }
    }

    /** The course a paid order leaves: its end time (yyyy-MM-dd HH:mm:ss, null for none) and trial courses had. */
    public static void setCourse(BackendServer server, String phone, String courseEndTime, int expCourseNum) {
        synchronized (server.store) {
            user(server, phone).courseEndTime = courseEndTime;
            user(server, phone).expCourseNum = expCourseNum;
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
            user(server, phone).classUpgrade = offer;
        }
    }

    /** The offer's state as the server keeps it (isUpgrades 1 once joined). */
    public static int classUpgradeState(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).classUpgrade.getIntValue("isUpgrades");
        }
    }

    // Read tab (ReadRoutes)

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

    /** A class bought this many hours ago that opens in that many hours; the teacher may already be added. */
    public static void buyClass(BackendServer server, String phone, int hoursAgo, int hoursToStart, boolean teacherAdded) {
        synchronized (server.store) {
            Store.User user = user(server, phone);
            user.classActivatedTime = HomeRoutes.time(System.currentTimeMillis() - hoursAgo * 3_600_000L);
            user.classStartTime = HomeRoutes.time(System.currentTimeMillis() + hoursToStart * 3_600_000L);
            user.teacherAdded = teacherAdded;
        }
    }

    /** A teacher's voice message to the user, not yet listened to: two clips (served from data/static/voice/). */
    public static void leaveVoiceMessage(BackendServer server, String phone, String teacherName) {
        leaveVoiceMessage(server, phone, teacherName, 0);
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

    // reading a book (BookRoutes)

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

    /** The user missed the given words in a book's word games (they wait for the review game). */
    public static void missWords(BackendServer server, String phone, Integer... wordIds) {
        synchronized (server.store) {
            java.util.Collections.addAll(user(server, phone).missedWords, wordIds);
        }
    }

    public static java.util.Set<Integer> knownWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(user(server, phone).knownWords);
        }
    }

    /** The words waiting for the review game. */
    public static java.util.Set<Integer> missedWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(WordRoutes.reviewWords(server.store, user(server, phone)));
        }
    }

    /** The user's readings, each as {articleId, seconds, words, stars}. */
    public static List<int[]> readings(BackendServer server, String phone) {
        synchronized (server.store) {
            List<int[]> list = new ArrayList<>();
            for (Store.Reading r : user(server, phone).readings) {
                list.add(new int[]{r.articleId, r.seconds, r.words, r.stars});
            }
            return list;
        }
    }

    /** The user's recordings of a book, each as its page sounds' bytes and its page scores. */
    public static List<java.util.Map<String, Object>> recordings(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            List<java.util.Map<String, Object>> list = new ArrayList<>();
            for (Store.Recording r : server.store.recordings) {
                if (r.userId == user(server, phone).id && r.articleId == articleId) {
                    List<byte[]> sounds = new ArrayList<>();
                    for (String url : r.sounds) {
                        sounds.add(server.store.uploads.get(url.replace("https://static.example", "")));
                    }
                    list.add(java.util.Map.of("id", r.id, "sounds", sounds, "scores", new ArrayList<>(r.scores)));
                }
            }
            return list;
        }
    }

    // coins, blind box and pet cat (CoinRoutes)

    /** Coins the user earned (as reading does) added to the balance. */
    public static void giveCoins(BackendServer server, String phone, int coins) {
        synchronized (server.store) {
            user(server, phone).coin += coins;
        }
    }

    public static int coins(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).coin;
        }
    }

    public static void setYearVip(BackendServer server, String phone, String yearVipEndTime) {
        synchronized (server.store) {
            user(server, phone).yearVipEndTime = yearVipEndTime;
        }
    }

    /** Puzzle pieces of an appearance as earlier draws would have given them. */
    public static void givePieces(BackendServer server, String phone, int appearanceId, int... pieces) {
        synchronized (server.store) {
            java.util.Set<Integer> got = user(server, phone).pieces
                    .computeIfAbsent(appearanceId, k -> new java.util.TreeSet<>());
            for (int p : pieces) {
                got.add(p);
            }
        }
    }

    /** The pieces the user holds of an appearance. */
    public static java.util.Set<Integer> pieces(BackendServer server, String phone, int appearanceId) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(user(server, phone).pieces
                    .getOrDefault(appearanceId, java.util.Set.of()));
        }
    }

    // fun stories (StoryRoutes)

    /** A vocabulary of the given size, as the word test leaves it. */
    public static void knownWords(BackendServer server, String phone, int count) {
        synchronized (server.store) {
            for (int id = 1; id <= count; id++) {
                user(server, phone).knownWords.add(id);
            }
        }
    }

    /** Plays of a story watched earlier today. */
    public static void storyPlays(BackendServer server, String phone, long storyId, int count) {
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                JSONObject watch = new JSONObject();
                watch.put("storyId", storyId);
                watch.put("seconds", 8);
                watch.put("day", java.time.LocalDate.now().toString());
                watch.put("audioUrl", new JSONArray());
                user(server, phone).storyWatches.add(watch);
            }
        }
    }

    /** What the server keeps of a user's fun stories: interactions, watches and uploaded voices. */
    public static JSONObject stories(BackendServer server, String phone) {
        synchronized (server.store) {
            Store.User user = user(server, phone);
            JSONObject data = new JSONObject();
            JSONObject interactions = new JSONObject();
            user.storyInteractions.forEach((storyId, type) -> interactions.put(String.valueOf(storyId), type));
            data.put("interactions", interactions);
            data.put("watches", new JSONArray(new ArrayList<>(user.storyWatches)));
            data.put("voices", new JSONArray(new ArrayList<>(user.storyVoices)));
            return data;
        }
    }

    // invite with gifts (InviteRoutes)

    /**
     * A friend (a new user of that phone) bought the poster's goods through the inviter's link, days ago;
     * the server gives the inviter the bonus and the prize of a tier reached.
     */
    public static void invite(BackendServer server, String inviterPhone, String friendPhone, int posterId, int daysAgo) {
        synchronized (server.store) {
            Store.User friend = server.store.newUser(friendPhone, "86");
            friend.registered = true;
            InviteRoutes.invite(server.store, server.store.usersByPhone.get(inviterPhone), friend, posterId,
                    System.currentTimeMillis() - daysAgo * InviteRoutes.DAY);
        }
    }

    /** The share tracking calls the server was sent (path, and the parameters of each). */
    public static List<JSONObject> inviteLogs(BackendServer server) {
        synchronized (server.store) {
            return new ArrayList<>(server.store.inviteLogs);
        }
    }

    // account and settings (AccountRoutes)

    /** A course (VIP) until the given time (yyyy-MM-dd HH:mm:ss), as a paid order leaves it. */

    /**
     * The back office publishes a release: version code and name, forced or not, its package served by the
     * stand-in from data/static/apk/update.apk.
     */
    public static void publishUpdate(BackendServer server, int versionCode, String appVersion, boolean forced) {
        JSONObject info = new JSONObject();
        info.put("id", versionCode);
        info.put("appVersion", appVersion);
        info.put("platform", "android");
        info.put("updateInfo", "修复了一些问题");
        info.put("alertUpdate", 1);
        info.put("redPointUpdate", 1);
        info.put("forceUpdate", forced ? 1 : 0);
        info.put("minAppVersion", 0);
        info.put("updateAppUrl", server.url() + "apk/update.apk");
        info.put("versionCode", versionCode);
        synchronized (server.store) {
            server.store.appUpdate = info;
        }
    }

    /** The user owes an identity check: 1 face, 2 ID card then face, 3 ID card (or decline). */
    public static void mustVerify(BackendServer server, String phone, int authType) {
        synchronized (server.store) {
            user(server, phone).authType = authType;
        }
    }

    /** The identity check the user still owes (0 none). */
    public static int authType(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).authType;
        }
    }

    /** The user's real-name record, as an earlier identity check left it. */
    public static void realName(BackendServer server, String phone, String name, String idCard) {
        synchronized (server.store) {
            user(server, phone).realName = name;
            user(server, phone).idCard = idCard;
        }
    }

    /** The ID number on the user's real-name record (null if none). */
    public static String idCard(BackendServer server, String phone) {
        synchronized (server.store) {
            return user(server, phone).idCard;
        }
    }

    /** The phone of the user a session belongs to (null if the server knows no such session). */
    public static String sessionPhone(BackendServer server, String sid) {
        synchronized (server.store) {
            Store.User user = server.store.sessions.get(sid);
            return user == null ? null : user.phone;
        }
    }

    /** The error reports the app sent (user/errorPrinting), oldest first. */
    public static List<JSONObject> errorReports(BackendServer server) {
        synchronized (server.store) {
            return new ArrayList<>(server.store.errorReports);
        }
    }

    // AI cat chat (ChatRoutes)

    /** The user said these words to the cat (in the chat screen) and the cat answered. */
    public static void talk(BackendServer server, String phone, String words) {
        synchronized (server.store) {
            ChatRoutes.talk(server.store, user(server, phone), words, null);
        }
    }

    /** The conversation the server keeps with the user, oldest first. */
    public static List<JSONObject> chat(BackendServer server, String phone) {
        synchronized (server.store) {
            return new ArrayList<>(user(server, phone).chat);
        }
    }

    // Picture-book library and Me tabs (HomeRoutes)

    /** The account's type as the back office sets it (2: an account that may open any book by its id, the 绘本入口). */
    public static void setType(BackendServer server, String phone, int type) {
        synchronized (server.store) {
            user(server, phone).type = type;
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

    // voice messages (MessageRoutes)

    /** A teacher's voice message about a recording (0: in the teacher's own thread); returns its id. */
    public static int leaveVoiceMessage(BackendServer server, String phone, String teacherName, int recordingId) {
        synchronized (server.store) {
            Store.VoiceMessage m = new Store.VoiceMessage();
            m.id = server.store.nextVoiceMessageId++;
            m.userType = 1;
            m.teacherName = teacherName;
            m.sounds.add("https://static.example/voice/1.wav");
            m.sounds.add("https://static.example/voice/2.wav");
            m.createTime = System.currentTimeMillis();
            m.recordingId = recordingId;
            user(server, phone).voiceMessages.add(m);
            return m.id;
        }
    }

    /** The user heard every voice message. */
    public static void hearVoiceMessages(BackendServer server, String phone) {
        synchronized (server.store) {
            user(server, phone).voiceMessages.forEach(m -> m.read = true);
        }
    }

    /** The user's voice messages as the server keeps them: per message its thread's recording, userType, read, clips. */
    public static List<JSONObject> voiceMessages(BackendServer server, String phone) {
        synchronized (server.store) {
            List<JSONObject> list = new ArrayList<>();
            for (Store.VoiceMessage m : user(server, phone).voiceMessages) {
                JSONObject msg = new JSONObject();
                msg.put("id", m.id);
                msg.put("recordingId", m.recordingId);
                msg.put("userType", m.userType);
                msg.put("read", m.read);
                msg.put("sounds", new ArrayList<>(m.sounds));
                list.add(msg);
            }
            return list;
        }
    }


    // listening and speaking (ListenRoutes)

    /** What the server keeps of the user's listening and speaking: reports (aid, words, type, seconds), seconds. */
    public static JSONObject listening(BackendServer server, String phone) {
        synchronized (server.store) {
            Store.User user = user(server, phone);
            JSONObject data = new JSONObject();
            data.put("reports", new JSONArray(new ArrayList<>(user.listenReports)));
            data.put("listenSeconds", user.listenSeconds);
            data.put("speakSeconds", user.speakSeconds);
            return data;
        }
    }

    // recordings and the works wall (RecordingRoutes)

    /** A work of the book the user published in stage 4, with the given page scores, hoursAgo hours ago; its id. */
    public static int publishWork(BackendServer server, String phone, int articleId, int hoursAgo, Integer... scores) {
        synchronized (server.store) {
            return RecordingRoutes.addWork(server.store, user(server, phone), articleId, List.of(scores),
                    System.currentTimeMillis() - hoursAgo * 3_600_000L).id;
        }
    }

    /** Other users' works the user played earlier today. */
    public static void playedWorks(BackendServer server, String phone, int count) {
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                user(server, phone).workPlays.add(System.currentTimeMillis());
            }
        }
    }

    /** The work as the server keeps it: {likes, listens}, or null when there is no such work. */
    public static int[] work(BackendServer server, int recordingId) {
        synchronized (server.store) {
            Store.Recording r = RecordingRoutes.find(server.store, String.valueOf(recordingId));
            return r == null ? null : new int[]{r.praisedBy.size(), r.listens};
        }
    }

    /** Runs the steps while the server holds its replies; requests made meanwhile are answered after them. */
    public static void holdingReplies(BackendServer server, Runnable steps) {
        synchronized (server.store) {
            steps.run();
        }
    }
}
