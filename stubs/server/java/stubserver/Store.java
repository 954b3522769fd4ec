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
        // account safety (AccountRoutes): the identity check the user owes (0 none, 1 face, 2 ID card then
        // face, 3 ID card or decline), the real-name record, and when face checks were started
        int authType;
        String realName;
        String idCard;
        final List<Long> faceChecks = new ArrayList<>();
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
