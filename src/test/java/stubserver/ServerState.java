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

    // coins, blind box and pet cat (CoinRoutes)

    /** Coins the user earned (as reading does) added to the balance. */
    public static void giveCoins(BackendServer server, String phone, int coins) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).coin += coins;
        }
    }

    /** The user's coin balance as the server keeps it. */
    public static int coins(BackendServer server, String phone) {
        synchronized (server.store) {
            return server.store.usersByPhone.get(phone).coin;
        }
    }

    /** A year VIP bought until the given time (yyyy-MM-dd HH:mm:ss). */
    public static void setYearVip(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).yearVipEndTime = endTime;
        }
    }

    /** Puzzle pieces of an appearance as earlier draws would have given them. */
    public static void givePieces(BackendServer server, String phone, int appearanceId, int... pieces) {
        synchronized (server.store) {
            java.util.Set<Integer> got = server.store.usersByPhone.get(phone).pieces
                    .computeIfAbsent(appearanceId, k -> new java.util.TreeSet<>());
            for (int p : pieces) {
                got.add(p);
            }
        }
    }

    /** The pieces the user holds of an appearance. */
    public static java.util.Set<Integer> pieces(BackendServer server, String phone, int appearanceId) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(server.store.usersByPhone.get(phone).pieces
                    .getOrDefault(appearanceId, java.util.Set.of()));
        }
    }
}
