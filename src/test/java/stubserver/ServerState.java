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
}
