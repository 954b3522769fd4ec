package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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

    // fun stories (StoryRoutes)

    /** A course (VIP) until the given time (yyyy-MM-dd HH:mm:ss), as a paid order leaves it. */
    public static void courseEndTime(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            server.store.usersByPhone.get(phone).courseEndTime = endTime;
        }
    }

    /** A vocabulary of the given size, as the word test leaves it. */
    public static void knownWords(BackendServer server, String phone, int count) {
        synchronized (server.store) {
            for (int id = 1; id <= count; id++) {
                server.store.usersByPhone.get(phone).knownWords.add(id);
            }
        }
    }

    /** Plays of a story watched earlier today. */
    public static void storyPlays(BackendServer server, String phone, long storyId, int count) {
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                JSONObject watch = new JSONObject();
                watch.put("storyId", storyId);
                watch.put("seconds", 8);
                watch.put("day", java.time.LocalDate.now().toString());
                watch.put("audioUrl", new JSONArray());
                server.store.usersByPhone.get(phone).storyWatches.add(watch);
            }
        }
    }

    /** What the server keeps of a user's fun stories: interactions, watches and uploaded voices. */
    public static JSONObject stories(BackendServer server, String phone) {
        synchronized (server.store) {
            Store.User user = server.store.usersByPhone.get(phone);
            JSONObject data = new JSONObject();
            JSONObject interactions = new JSONObject();
            user.storyInteractions.forEach((storyId, type) -> interactions.put(String.valueOf(storyId), type));
            data.put("interactions", interactions);
            data.put("watches", new JSONArray(new java.util.ArrayList<>(user.storyWatches)));
            data.put("voices", new JSONArray(new java.util.ArrayList<>(user.storyVoices)));
            return data;
        }
    }
}
