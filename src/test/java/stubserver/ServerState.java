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

    // AI cat chat (#15)
    /** The user finished reading a book just now (the reading screens record this). */
    public static void read(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            Store.Reading reading = new Store.Reading();
            reading.articleId = articleId;
            reading.time = System.currentTimeMillis();
            reading.stars = 3;
            server.store.usersByPhone.get(phone).readings.add(reading);
        }
    }

    /** The user said these words to the cat (in the chat screen) and the cat answered. */
    public static void talk(BackendServer server, String phone, String words) {
        synchronized (server.store) {
            ChatRoutes.talk(server.store, server.store.usersByPhone.get(phone), words, null);
        }
    }

    /** The conversation the server keeps with the user, oldest first. */
    public static java.util.List<com.alibaba.fastjson.JSONObject> chat(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.ArrayList<>(server.store.usersByPhone.get(phone).chat);
        }
    }
}
