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

    // reading a book (BookRoutes)
    private static Store.User reader(BackendServer server, String phone) {
        return server.store.usersByPhone.get(phone);
    }

    /** A bought course that ends at the given time (yyyy-MM-dd HH:mm:ss). */
    public static void setCourseEndTime(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            reader(server, phone).courseEndTime = endTime;
        }
    }

    /** The user has cleared the book's stages up to the given level. */
    public static void setLevel(BackendServer server, String phone, int articleId, int level) {
        synchronized (server.store) {
            reader(server, phone).book(articleId).level = level;
        }
    }

    /** Coins a word already earned in a sub-stage (1..4) of level 3. */
    public static void wordCoins(BackendServer server, String phone, int articleId, int child, int wordId, int coins) {
        synchronized (server.store) {
            reader(server, phone).book(articleId).wordCoins.computeIfAbsent(child, c -> new java.util.TreeMap<>()).put(wordId, coins);
        }
    }

    public static int level(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            return reader(server, phone).book(articleId).level;
        }
    }

    public static int coins(BackendServer server, String phone) {
        synchronized (server.store) {
            return reader(server, phone).coin;
        }
    }

    public static boolean likes(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            return reader(server, phone).likedBooks.contains(articleId);
        }
    }

    /** The user knows the given words already (a vocabulary test or earlier reading). */
    public static void know(BackendServer server, String phone, Integer... wordIds) {
        synchronized (server.store) {
            java.util.Collections.addAll(reader(server, phone).knownWords, wordIds);
        }
    }

    public static java.util.Set<Integer> knownWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(reader(server, phone).knownWords);
        }
    }

    public static java.util.Set<Integer> missedWords(BackendServer server, String phone) {
        synchronized (server.store) {
            return new java.util.TreeSet<>(reader(server, phone).missedWords);
        }
    }

    /** The user's readings, each as {articleId, seconds, words, stars}. */
    public static java.util.List<int[]> readings(BackendServer server, String phone) {
        synchronized (server.store) {
            java.util.List<int[]> list = new java.util.ArrayList<>();
            for (Store.Reading r : reader(server, phone).readings) {
                list.add(new int[]{r.articleId, r.seconds, r.words, r.stars});
            }
            return list;
        }
    }

    /** The user's recordings of a book, each as its page sounds' bytes and its page scores. */
    public static java.util.List<java.util.Map<String, Object>> recordings(BackendServer server, String phone, int articleId) {
        synchronized (server.store) {
            java.util.List<java.util.Map<String, Object>> list = new java.util.ArrayList<>();
            for (Store.Recording r : server.store.recordings) {
                if (r.userId == reader(server, phone).id && r.articleId == articleId) {
                    java.util.List<byte[]> sounds = new java.util.ArrayList<>();
                    for (String url : r.sounds) {
                        sounds.add(server.store.uploads.get(url.replace("https://static.example", "")));
                    }
                    list.add(java.util.Map.of("id", r.id, "sounds", sounds, "scores", new java.util.ArrayList<>(r.scores)));
                }
            }
            return list;
        }
    }
}
