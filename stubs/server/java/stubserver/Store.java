/*
 * Stand-in backend (see BackendServer): the in-memory state, seeded from seed.json.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        // AI cat chat (ChatRoutes): the conversation with the cat, oldest first, in the form the app reads
        final List<JSONObject> chat = new ArrayList<>();
        int chatRounds;
        int chatIds;
    }

    /** One finished reading of a book. */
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
