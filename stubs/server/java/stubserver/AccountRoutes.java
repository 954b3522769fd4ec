/*
 * Stand-in backend (see BackendServer): the paths of the account, settings and update screens: the release in
 * force, the identity check (ID card and face), the developer's session lookup and the app's error reports.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

class AccountRoutes {
    /** Face checks a user may start within FACE_WINDOW_MILLIS. */
    static final int FACE_CHECKS = 3;
    static final long FACE_WINDOW_MILLIS = 10 * 60 * 1000;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_DIGITS = "10X98765432";

    static void register(BackendServer server) {
        Store store = server.store;

        // The release in force, as the back office published it; the app compares its version code.
        server.route("config/appUpdateInfo", true, req -> ok(store.appUpdate));

        server.route("userAuthentication/getUserAuthenticationInfo", true, req -> {
            // an unverified user's record is empty
            JSONObject data = new JSONObject();
            data.put("name", req.user.idCard == null ? "" : mask(req.user.realName, 0, 1));
            data.put("idCard", req.user.idCard == null ? "" : mask(req.user.idCard, 3, 4));
            return ok(data);
        });

        // Type 3 may decline: the user stays unverified and may go on.
        server.route("userAuthentication/notVerifyingIdCard", false, req -> {
            Store.User user = store.usersByPhone.get(req.param("phoneNumber"));
            if (user == null || user.authType != 3) {
                return fail("无需认证");
            }
            user.authType = 0;
            return ok(null);
        });

        server.route("userAuthentication/verifyIdCard", true, req -> {
            Store.User user = userById(store, req.param("userId"));
            String name = req.param("name");
            String idCard = req.param("idCard");
            if (user == null) {
                return fail("用户不存在");
            }
            if (name == null || name.trim().isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dX]")
                    || !isDate(idCard.substring(6, 14))) {
                return fail("身份证号格式不正确");
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            if (ID_CHECK_DIGITS.charAt(sum % 11) != idCard.charAt(17)) {
                return fail("身份证号校验不通过");
            }
            user.realName = name.trim();
            user.idCard = idCard;
            user.authType = user.authType == 2 ? 1 : 0;
            return ok(null);
        });

        server.route("userAuthentication/initFaceVerify", true, req -> {
            Store.User user = userById(store, req.param("userId"));
            if (user == null || user.idCard == null) {
                return fail("请先完成身份证认证");
            }
            long now = System.currentTimeMillis();
            user.faceChecks.removeIf(t -> now - t > FACE_WINDOW_MILLIS);
            int remaining = FACE_CHECKS - user.faceChecks.size();
            JSONObject data = new JSONObject();
            data.put("certifyId", "");
            data.put("name", user.realName);
            data.put("remainingCount", remaining);
            if (remaining > 0) {
                user.faceChecks.add(now);
                String certifyId = BackendServer.newId();
                store.faceCertifications.put(certifyId, user);
                data.put("certifyId", certifyId);
            }
            return ok(data);
        });

        // The face service here never sees a face, so no check passes ("2" would be a pass); "1" is not passed.
        server.route("userAuthentication/getFaceVerifyRes", true, req -> store.faceCertifications
                .containsKey(req.param("certifyId")) ? ok("1") : fail("认证记录不存在"));

        server.route("user/getUserSIDByPhoneORId", false, req -> {
            String key = req.param("str");
            Store.User user = store.usersByPhone.containsKey(key) ? store.usersByPhone.get(key) : userById(store, key);
            return user == null ? fail("用户不存在") : ok(store.newSession(user));
        });

        server.route("user/errorPrinting", true, req -> {
            JSONObject report = (JSONObject) req.body.clone();
            report.put("userId", req.user.id);
            store.errorReports.add(report);
            return ok(null);
        });
    }

    /** What -10001 carries: the check the user owes and who they are. */
    static JSONObject authModel(Store.User user) {
        JSONObject data = new JSONObject();
        data.put("authType", user.authType);
        data.put("userId", user.id);
        return data;
    }

    static Store.User userById(Store store, String id) {
        for (Store.User user : store.usersByPhone.values()) {
            if (String.valueOf(user.id).equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** Keeps the first and last characters given, starring the rest: mask("张小明", 0, 1) is "**明". */
    static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) {
            return s;
        }
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    private static boolean isDate(String yyyyMMdd) {
        try {
            return !LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
