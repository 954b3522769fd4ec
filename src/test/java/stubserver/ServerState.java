package stubserver;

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

    // account and settings (#18)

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
            server.store.usersByPhone.get(phone).authType = authType;
        }
    }

    /** The identity check the user still owes (0 none). */
    public static int authType(BackendServer server, String phone) {
        synchronized (server.store) {
            return server.store.usersByPhone.get(phone).authType;
        }
    }

    /** The user's real-name record, as an earlier identity check left it. */
    public static void realName(BackendServer server, String phone, String name, String idCard) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).realName = name;
            server.store.usersByPhone.get(phone).idCard = idCard;
        }
    }

    /** The ID number on the user's real-name record (null if none). */
    public static String idCard(BackendServer server, String phone) {
        synchronized (server.store) {
            return server.store.usersByPhone.get(phone).idCard;
        }
    }

    /** The course the user bought ends (or ended) at this time (yyyy-MM-dd HH:mm:ss). */
    public static void courseEndTime(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).courseEndTime = endTime;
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
}
