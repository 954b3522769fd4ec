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
        // buying (BuyRoutes): when the current course began, a pause by the back office, a class-upgrade offer
        String courseStartTime;
        int pause;
        JSONObject classUpgrade;
        // reading a book (BookRoutes): per book the level reached and the coins given, the liked books
        // (latest last), the words the user missed in the word games
        final Map<Integer, BookProgress> books = new HashMap<>();
        final Set<Integer> likedBooks = new LinkedHashSet<>();
        final Set<Integer> missedWords = new LinkedHashSet<>();

        BookProgress book(int articleId) {
            return books.computeIfAbsent(articleId, id -> new BookProgress());
        }

        // words (WordRoutes): the words the last vocabulary test gave as known and its time (s), the time spent
        // reviewing words (s)
        final Set<Integer> testKnownWords = new HashSet<>();
        long testTime;
        int reviewSeconds;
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
        final Set<Integer> praisedBy = new HashSet<>();
        // reading a book (BookRoutes): the uploaded audio of each page (URLs the server serves), the
        // page scores and their average
        String format;
        final List<String> sounds = new ArrayList<>();
        final List<Integer> scores = new ArrayList<>();
        int score;
    }

    static class Sms {
        String code;
        String vcid;
        String countryCode;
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
    /** Files users uploaded (recordings), by the path the server serves them under. */
    final Map<String, byte[]> uploads = new HashMap<>();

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
