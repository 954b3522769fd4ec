/*
 * Stand-in backend (see BackendServer): the in-memory state, seeded from seed.json.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class Store {
    static class User {
        int id;
        String phone;
        String countryCode;
        String password;
        String nickName;
        String birthday;
        int sex;
        int familyRelationship;
        boolean registered;
        JSONObject device;
        // main screen (HomeRoutes): the user's own state; a new user starts with none of it
        int type = 1;
        int coin;
        String courseEndTime;
        String yearVipEndTime;
        int expCourseNum;
        boolean wordTested;
        boolean newUserPopClosed;
        final Set<Integer> knownWords = new HashSet<>();
        final List<Reading> readings = new ArrayList<>();
        final Set<String> checkInDays = new HashSet<>();
        // buying (BuyRoutes): a pause by the back office, a class-upgrade offer
        int pause;
        JSONObject classUpgrade;
        // Read tab (ReadRoutes): what the home screen's popups read and the reports it sends
        /** The sessions that reported their device, latest last: an earlier one was replaced by a later login. */
        final List<String> deviceSessions = new ArrayList<>();
        /** A bought class: when it was activated and when it opens; the add-teacher period lies between. */
        String classActivatedTime;
        String classStartTime;
        /** The class teacher confirmed the user added them on WeChat. */
        boolean teacherAdded;
        final List<VoiceMessage> voiceMessages = new ArrayList<>();
        final List<JSONObject> recommendClicks = new ArrayList<>();
        final List<JSONObject> eventPoints = new ArrayList<>();
        // reading a book (BookRoutes): per book the level reached and the coins given, the liked books
        // (latest last), the words the user answered wrong (wordTest/learnResult state 0)
        final Map<Integer, BookProgress> books = new HashMap<>();
        final Set<Integer> likedBooks = new LinkedHashSet<>();
        final Set<Integer> missedWords = new LinkedHashSet<>();

        BookProgress book(int articleId) {
            return books.computeIfAbsent(articleId, id -> new BookProgress());
        }
        // coins, blind box and pet cat (CoinRoutes): pieces collected per appearance, coin movements, care times
        final Map<Integer, Set<Integer>> pieces = new HashMap<>();
        final List<CoinLog> coinLogs = new ArrayList<>();
        long fedAt;
        long showeredAt;
        // fun stories (StoryRoutes): likes by story, reported watches, uploaded follow-along voices
        final Map<Long, Integer> storyInteractions = new HashMap<>();
        final List<JSONObject> storyWatches = new ArrayList<>();
        final List<JSONObject> storyVoices = new ArrayList<>();
        // invite with gifts (InviteRoutes): the shipping address given last for a prize
        JSONObject lastPrizeAddress;
        // account safety (AccountRoutes): the identity check the user owes (0 none, 1 face, 2 ID card then
        // face, 3 ID card or decline), the real-name record, and when face checks were started
        int authType;
        String realName;
        String idCard;
        final List<Long> faceChecks = new ArrayList<>();
        // AI cat chat (ChatRoutes): the conversation with the cat, oldest first, in the form the app reads
        final List<JSONObject> chat = new ArrayList<>();
        int chatRounds;
        int chatIds;
        // words (WordRoutes): the words the last vocabulary test gave as known and its time (s), the time spent
        // reviewing words (s)
        final Set<Integer> testKnownWords = new HashSet<>();
        long testTime;
        int reviewSeconds;
        // reports and the child's profile (ReportRoutes): the avatar uploaded last (a URL the server serves)
        String headImgUrl;
        // listening and speaking (ListenRoutes): the plays and ends reported, the seconds listened and spoken
        final List<JSONObject> listenReports = new ArrayList<>();
        int listenSeconds;
        int speakSeconds;
        // recordings and the works wall (RecordingRoutes): when the user played other users' works
        final List<Long> workPlays = new ArrayList<>();
    }

    /** An order of goods for a period; unpaid until a payment (test code alone) gives it a buy time. */
    static class Order {
        String userOrderNo;
        int userId;
        JSONObject goods;
        String createTime;
        String buyTime;
        String startTime;
        String expireTime;
    }

    /** An exchange code sold elsewhere: the course days it gives, and who wrote it off. */
    static class ExchangeCode {
        int days;
        Integer usedBy;
    }

    /**
     * A voice message in a user's message centre: a teacher's (userType 1) or the user's own reply (0), about
     * one of the user's recordings (its id) or, with recordingId 0, in the teacher's own thread.
     */
    static class VoiceMessage {
        int id;
        int userType;
        String teacherName;
        /** Its clips (URLs the server serves), played in turn. */
        final List<String> sounds = new ArrayList<>();
        long createTime;
        boolean read;
        int recordingId;
    }

    /** A user's progress in one book: the level cleared (0..4) and the coins each stage gave. */
    static class BookProgress {
        int level;
        /** Coins of the first clear of levels 1 and 2 (null until given). */
        Integer level1Coins;
        Integer level2Coins;
        /** Level 3: per sub-stage (1..4) the best coins of each word id. */
        final Map<Integer, Map<Integer, Integer>> wordCoins = new TreeMap<>();
        /** Level 4: the best coins of each page (1-based). */
        final Map<Integer, Integer> pageCoins = new TreeMap<>();
        /** Its word games were played (they asked for its new words): those the user does not know wait for review. */
        boolean wordGames;
    }

    /** A page of a book read (read/turnPage); the last page of a reading carries the stars it earned. */
    static class Reading {
        int articleId;
        long time;
        int seconds;
        int words;
        int stars;
    }

    /** A user's recording of a book, shown on the works wall. */
    static class Recording {
        int id;
        int userId;
        int articleId;
        long createTime;
        /** The id of the user behind each like (a user may like a work up to RecordingRoutes.MAX_LIKES times). */
        final List<Integer> praisedBy = new ArrayList<>();
        // reading a book (BookRoutes): the uploaded audio of each page (URLs the server serves), the
        // page scores and their average
        String format;
        final List<String> sounds = new ArrayList<>();
        final List<Integer> scores = new ArrayList<>();
        int score;
        // recordings and the works wall (RecordingRoutes): the times it was listened to
        int listens;
    }

    static class Sms {
        String code;
        String vcid;
        String countryCode;
    }

    /** One movement of a user's coins or pet score (CoinRoutes): a draw, a feeding, a shower, a check-in. */
    static class CoinLog {
        long time;
        int behaveType;
        String behaveTypeName;
        int detailType;
        String detailTypeName;
        int coins;
        int score;
    }

    final JSONObject seed;
    /** The agreement pages in force (user/userAgreement); a new version replaces them. */
    final JSONObject agreements;
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, Sms> smsByPhone = new HashMap<>();
    final List<Recording> recordings = new ArrayList<>();
    private int nextUserId = 1000;
    // buying (BuyRoutes): orders, the exchange codes on sale, phones with an annual 识字 course
    final List<Order> orders = new ArrayList<>();
    final Map<String, ExchangeCode> exchangeCodes = new HashMap<>();
    final Set<String> shiziAnnualPhones = new HashSet<>();
    int nextVoiceMessageId = 1;
    /** Files users uploaded (recordings), by the path the server serves them under. */
    final Map<String, byte[]> uploads = new HashMap<>();
    // invite with gifts (InviteRoutes): every invite with its bonus, the prizes won, the share tracking calls
    final List<InviteRoutes.Invite> invites = new ArrayList<>();
    final List<InviteRoutes.Prize> prizes = new ArrayList<>();
    final List<JSONObject> inviteLogs = new ArrayList<>();
    // account and settings (AccountRoutes): the release in force, face checks started, error reports kept
    JSONObject appUpdate;
    final Map<String, User> faceCertifications = new HashMap<>();
    final List<JSONObject> errorReports = new ArrayList<>();

    Store(JSONObject seed) {
        this.seed = seed;
        agreements = (JSONObject) seed.getJSONObject("agreements").clone();
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            User user = newUser(u.getString("phone"), u.getString("countryCode"));
            user.password = u.getString("password");
            user.nickName = u.getString("nickName");
            user.birthday = u.getString("birthday");
            user.sex = u.getIntValue("sex");
            user.registered = true;
        }
    }

    User newUser(String phone, String countryCode) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.countryCode = countryCode;
        usersByPhone.put(phone, user);
        return user;
    }

    String newSession(User user) {
        String sid = BackendServer.newId();
        sessions.put(sid, user);
        return sid;
    }
}
