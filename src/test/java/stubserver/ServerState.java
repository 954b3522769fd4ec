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

    // invite with gifts (#17)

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
    public static java.util.List<com.alibaba.fastjson.JSONObject> inviteLogs(BackendServer server) {
        synchronized (server.store) {
            return new java.util.ArrayList<>(server.store.inviteLogs);
        }
    }
}
