/*
 * Stand-in backend (see BackendServer): the works users recorded (stage 4 publishes them, BookRoutes):
 * the user's own list, playing a work with the daily quota of other users' works, likes, listens and
 * deleting. Seeded with the works of a few other users (seed "communityWorks").
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class RecordingRoutes {
    /** Most times one user may like one work. */
    static final int MAX_LIKES = 3;

    static void register(BackendServer server) {
        Store store = server.store;
        seed(store);

        // The user's own works, latest first.
        server.route("recording/list", true, req -> {
            List<Store.Recording> mine = new ArrayList<>();
            for (Store.Recording r : store.recordings) {
                if (r.userId == req.user.id) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparingLong((Store.Recording r) -> r.createTime).reversed());
            JSONArray data = new JSONArray();
            for (Store.Recording r : mine) {
                JSONObject book = HomeRoutes.book(store, r.articleId);
                JSONObject item = new JSONObject();
                item.put("id", r.id);
                item.put("title", book.getString("title"));
                item.put("cover", book.getString("cover"));
                item.put("createTime", HomeRoutes.time(r.createTime));
                item.put("praiseTotal", r.praisedBy.size());
                item.put("praiseCount", Collections.frequency(r.praisedBy, req.user.id));
                data.add(item);
            }
            return ok(data);
        });

        // A work to play: the book's pages with the recorded sound and score of each. Another user's work
        // counts against the day's plays; when they are used up the answer is 403.
        server.route("recording/get", true, req -> {
            Store.Recording r = find(store, req.param("recordingId"));
            if (r == null) {
                return fail("作品不存在");
            }
            Store.User user = req.user;
            if (r.userId != user.id) {
                String today = LocalDate.now().toString();
                user.workPlays.removeIf(time -> !HomeRoutes.day(time).equals(today));
                if (user.workPlays.size() >= quota(store, user)) {
                    return new BackendServer.Reply(403, "今日作品播放次数已用完", null);
                }
                user.workPlays.add(System.currentTimeMillis());
            }
            JSONObject book = HomeRoutes.book(store, r.articleId);
            JSONObject data = new JSONObject();
            data.put("id", r.id);
            data.put("title", book.getString("title"));
            data.put("content", BookRoutes.list(book, "pages"));
            data.put("sound", r.sounds);
            data.put("scoreList", r.scores);
            data.put("praiseCount", Collections.frequency(r.praisedBy, user.id));
            data.put("totalPraiseCount", r.praisedBy.size());
            return ok(data);
        });

        // A like: 1 when counted, 0 when the user has liked the work MAX_LIKES times already.
        server.route("recording/parise", true, req -> {
            Store.Recording r = find(store, req.param("recordingId"));
            if (r == null) {
                return fail("作品不存在");
            }
            if (Collections.frequency(r.praisedBy, req.user.id) >= MAX_LIKES) {
                return ok(0);
            }
            r.praisedBy.add(req.user.id);
            return ok(1);
        });

        server.route("recording/listenRecord", true, req -> {
            Store.Recording r = find(store, req.param("recordingId"));
            if (r == null) {
                return fail("作品不存在");
            }
            r.listens++;
            return ok(r.listens);
        });

        // Only the user's own work can be deleted; its uploaded sounds go with it.
        server.route("recording/delete", true, req -> {
            Store.Recording r = find(store, req.param("recordingId"));
            if (r == null || r.userId != req.user.id) {
                return fail("作品不存在");
            }
            store.recordings.remove(r);
            for (String sound : r.sounds) {
                store.uploads.remove(sound.replace("https://static.example", ""));
            }
            return ok(null);
        });
    }

    /** Plays of other users' works a day: a fixed number, and more for each book read today. */
    static int quota(Store store, Store.User user) {
        JSONObject plays = store.seed.getJSONObject("workPlays");
        String today = LocalDate.now().toString();
        long booksToday = user.readings.stream().filter(r -> HomeRoutes.day(r.time).equals(today))
                .map(r -> r.articleId).distinct().count();
        return plays.getIntValue("daily") + (int) booksToday * plays.getIntValue("perBookReadToday");
    }

    static Store.Recording find(Store store, String id) {
        int recordingId = BookRoutes.parse(id);
        for (Store.Recording r : store.recordings) {
            if (r.id == recordingId) {
                return r;
            }
        }
        return null;
    }

    /** The other users of the seed and their works, each page's sound a placeholder the server serves. */
    private static void seed(Store store) {
        JSONArray authors = store.seed.getJSONArray("communityWorks");
        List<Store.User> users = new ArrayList<>();
        for (int i = 0; i < authors.size(); i++) {
            JSONObject a = authors.getJSONObject(i);
            Store.User user = store.newUser(a.getString("phone"), a.getString("countryCode"));
            user.nickName = a.getString("nickName");
            user.birthday = a.getString("birthday");
            user.sex = a.getIntValue("sex");
            user.registered = true;
            users.add(user);
        }
        for (int i = 0; i < authors.size(); i++) {
            JSONArray works = authors.getJSONObject(i).getJSONArray("works");
            for (int w = 0; w < works.size(); w++) {
                JSONObject work = works.getJSONObject(w);
                Store.Recording r = addWork(store, users.get(i), work.getIntValue("articleId"),
                        work.getJSONArray("scores").toJavaList(Integer.class),
                        System.currentTimeMillis() - work.getLongValue("hoursAgo") * 3_600_000L);
                // liked by the other authors in turn
                for (int like = 0; like < work.getIntValue("likes"); like++) {
                    r.praisedBy.add(users.get((i + 1 + like % (users.size() - 1)) % users.size()).id);
                }
            }
        }
    }

    /** A published work of the book by the user, its sounds the placeholders of data/static/works/. */
    static Store.Recording addWork(Store store, Store.User user, int articleId, List<Integer> scores, long time) {
        Store.Recording r = new Store.Recording();
        for (Store.Recording other : store.recordings) {
            r.id = Math.max(r.id, other.id);
        }
        r.id++;
        r.userId = user.id;
        r.articleId = articleId;
        r.createTime = time;
        r.format = "wav";
        for (int page = 1; page <= scores.size(); page++) {
            r.sounds.add("https://static.example/works/page" + page + ".wav");
        }
        r.scores.addAll(scores);
        r.score = (int) scores.stream().mapToInt(Integer::intValue).average().orElse(0);
        store.recordings.add(r);
        return r;
    }
}
