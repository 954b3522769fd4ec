/*
 * Stand-in backend (see BackendServer): the paths of the reports made from what the user read (the growth
 * chart, the reading report, a recording's share page) and of the child's profile.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class ReportRoutes {
    static void register(BackendServer server) {
        Store store = server.store;

        // type 0: since the first reading, 1: the last month
        server.route("growth/getRecord", true, req -> ok(growth(store, req.user, "1".equals(req.param("type")) ? 30 : 0)));

        // The reading report: the whole books read, by day, latest first.
        server.route("report/read", true, req -> {
            Map<String, List<Store.Reading>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Store.Reading read : reads(req.user)) {
                byDay.computeIfAbsent(HomeRoutes.day(read.time), d -> new ArrayList<>()).add(read);
            }
            JSONArray history = new JSONArray();
            int words = 0, reads = 0;
            Set<Integer> books = new HashSet<>();
            for (Map.Entry<String, List<Store.Reading>> day : byDay.entrySet()) {
                JSONObject item = total(day.getValue());
                item.put("readDate", day.getKey());
                item.put("userId", req.user.id);
                history.add(item);
                words += item.getIntValue("readWordNum");
                reads += day.getValue().size();
                day.getValue().forEach(r -> books.add(r.articleId));
            }
            JSONObject data = new JSONObject();
            data.put("user", HomeRoutes.user(req.user));
            data.put("totalReadNum", reads);
            data.put("totalReadWordNum", words);
            data.put("totalReadArticleNum", books.size());
            data.put("readHistory", history);
            return ok(data);
        });

        server.route("user/modify", true, req -> {
            req.user.nickName = req.param("nickName");
            req.user.birthday = req.param("birthday");
            req.user.sex = req.body.getIntValue("sex");
            return ok(HomeRoutes.user(req.user));
        });

        // The new avatar (the multipart "file"), kept and served; the answer is its URL.
        server.route("user/uploadHeadImg", true, req -> {
            List<byte[]> files = req.files();
            if (files.isEmpty()) {
                return fail("请选择图片");
            }
            String path = "/heads/" + req.user.id + "/" + BackendServer.newId() + ".jpg";
            store.uploads.put(path, files.get(0));
            req.user.headImgUrl = "https://static.example" + path;
            return ok(req.user.headImgUrl);
        });

        // A recording's share page: its reader and the reader's growth (curveType 1: the last month, 2: week).
        server.route("recording/shareGet", true, req -> {
            int id = BookRoutes.parse(req.param("recordingId"));
            for (Store.Recording r : store.recordings) {
                if (r.id == id) {
                    Store.User reader = HomeRoutes.userById(store, r.userId);
                    JSONObject book = HomeRoutes.book(store, r.articleId);
                    JSONObject growthInfo = HomeRoutes.homeForm(store, reader).getJSONObject("growthInfo");
                    JSONObject detail = new JSONObject();
                    detail.put("id", r.id);
                    detail.put("recordingId", r.id);
                    detail.put("articleId", r.articleId);
                    detail.put("title", book.getString("title"));
                    detail.put("cover", book.getString("cover"));
                    detail.put("nickName", reader.nickName);
                    String age = HomeRoutes.age(reader.birthday);
                    detail.put("age", age == null ? 0 : Integer.parseInt(age.replace("岁", "")));
                    detail.put("headImgUrl", reader.headImgUrl);
                    detail.put("score", r.score);
                    detail.put("scoreList", r.scores);
                    detail.put("sound", r.sounds);
                    detail.put("praiseCount", r.praisedBy.size());
                    detail.put("createTime", HomeRoutes.time(r.createTime));
                    detail.put("allKnownWord", reader.knownWords.size());
                    String type = req.param("curveType");
                    JSONObject data = new JSONObject();
                    data.put("recordingDetail", detail);
                    data.put("growthCurve", growth(store, reader, "1".equals(type) ? 30 : "2".equals(type) ? 7 : 0)
                            .getJSONObject("growthCurve"));
                    data.put("growthInfo", growthInfo);
                    return ok(data);
                }
            }
            return fail("作品不存在");
        });
    }

    /**
     * The user's growth, a point a day from the day before the period (the last given days, or 0: since the
     * first reading) to today: the reading time, words read and words known by the end of each day, and what
     * the period added. A word known counts from the day the user first read a book holding it, a word known
     * from no book read (the vocabulary test) from the start.
     */
    static JSONObject growth(Store store, Store.User user, int days) {
        List<Store.Reading> readings = new ArrayList<>(user.readings);
        readings.sort(Comparator.comparingLong(r -> r.time));
        LocalDate today = LocalDate.now();
        LocalDate start = today.minusDays(days == 0 ? 1 : days);
        Map<Integer, LocalDate> firstRead = new HashMap<>();
        for (Store.Reading r : readings) {
            LocalDate day = LocalDate.parse(HomeRoutes.day(r.time));
            if (days == 0 && !day.isAfter(start)) {
                start = day.minusDays(1);
            }
            for (JSONObject word : BookRoutes.list(HomeRoutes.book(store, r.articleId), "words")) {
                firstRead.putIfAbsent(word.getInteger("id"), day);
            }
        }
        JSONArray dates = new JSONArray(), times = new JSONArray(), words = new JSONArray(), known = new JSONArray();
        Set<Integer> books = new HashSet<>();
        int seconds = 0, read = 0, i = 0;
        for (LocalDate d = start; !d.isAfter(today); d = d.plusDays(1)) {
            for (; i < readings.size() && !LocalDate.parse(HomeRoutes.day(readings.get(i).time)).isAfter(d); i++) {
                seconds += readings.get(i).seconds;
                read += readings.get(i).words;
                if (d.isAfter(start)) {
                    books.add(readings.get(i).articleId);
                }
            }
            int count = 0;
            for (int id : user.knownWords) {
                count += firstRead.getOrDefault(id, LocalDate.MIN).isAfter(d) ? 0 : 1;
            }
            dates.add(d.toString());
            times.add(seconds);
            words.add(read);
            known.add(count);
        }
        JSONObject curve = new JSONObject();
        curve.put("readDates", dates);
        curve.put("readTimes", times);
        curve.put("readWordNums", words);
        curve.put("knownWordNums", known);
        JSONObject info = new JSONObject();
        info.put("userId", user.id);
        info.put("readArticleNum", books.size());
        info.put("readTime", seconds - times.getIntValue(0));
        info.put("readWordNum", read - words.getIntValue(0));
        info.put("knownWordNum", known.getIntValue(known.size() - 1) - known.getIntValue(0));
        JSONObject data = new JSONObject();
        data.put("growthInfo", info);
        data.put("growthCurve", curve);
        return data;
    }

    /**
     * The user's readings of whole books, oldest first: the pages read of one book on one day, up to its last
     * page (the one that carries the stars).
     */
    static List<Store.Reading> reads(Store.User user) {
        List<Store.Reading> reads = new ArrayList<>();
        Store.Reading open = null;
        for (Store.Reading page : user.readings) {
            if (open == null || open.articleId != page.articleId || !HomeRoutes.day(open.time).equals(HomeRoutes.day(page.time))) {
                open = new Store.Reading();
                open.articleId = page.articleId;
                open.time = page.time;
                reads.add(open);
            }
            open.seconds += page.seconds;
            open.words += page.words;
            if (page.stars > 0) {
                open.stars = page.stars;
                open = null;
            }
        }
        return reads;
    }

    /** A day of reading as the report lists it: the readings, the books, the time and the words. */
    static JSONObject total(List<Store.Reading> reads) {
        int seconds = 0, words = 0;
        Set<Integer> books = new HashSet<>();
        for (Store.Reading r : reads) {
            seconds += r.seconds;
            words += r.words;
            books.add(r.articleId);
        }
        JSONObject item = new JSONObject();
        item.put("readNum", reads.size());
        item.put("readArticleNum", books.size());
        item.put("readTime", seconds);
        item.put("readWordNum", words);
        return item;
    }
}
