/*
 * Stand-in backend (see BackendServer): the paths the main screen and its four tabs call.
 */
package stubserver;

import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class HomeRoutes {
    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("user/getDetail", true, req -> ok(user(req.user)));

        server.route("user/getCoin", true, req -> ok(req.user.coin));

        server.route("user/getExpCourseNum", true, req -> ok(req.user.expCourseNum));

        server.route("homePage/all", true, req -> ok(ReadRoutes.home(store, req, 0)));

        server.route("listenAndRead/closePopup", true, req -> {
            req.user.newUserPopClosed = true;
            return ok(null);
        });

        server.route("shenqicat/isyearvip", true, req -> {
            CoinRoutes.checkIn(req.user, store.seed.getJSONObject("pet"));
            JSONObject data = new JSONObject();
            data.put("isVip", active(req.user.yearVipEndTime));
            data.put("didTodayCheckIn", req.user.checkInDays.contains(LocalDate.now().toString()));
            return ok(data);
        });

        // Class-upgrade popup: no data means no upgrade is pending.
        server.route("popup", true, req -> ok(req.user.classUpgrade == null ? null
                : new JSONObject(Map.of("userVipGroupUpgradesInfo", req.user.classUpgrade))));

        server.route("recording/communityList", true, req -> {
            int page = Math.max(1, Integer.parseInt(req.param("page")));
            List<Store.Recording> all = new ArrayList<>(store.recordings);
            all.sort(Comparator.comparingLong((Store.Recording r) -> r.createTime).reversed());
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                Store.Recording r = all.get(i);
                Store.User author = userById(store, r.userId);
                JSONObject book = book(store, r.articleId);
                JSONObject item = new JSONObject();
                item.put("id", r.id);
                item.put("userId", r.userId);
                item.put("articleId", r.articleId);
                item.put("nickName", author.nickName);
                item.put("age", String.valueOf(age(author.birthday)).replace("岁", ""));
                item.put("title", book.getString("title"));
                item.put("cover", book.getString("cover"));
                item.put("showTime", time(r.createTime));
                item.put("praiseCount", r.praisedBy.size());
                list.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("hasNextPage", all.size() > page * PAGE_SIZE);
            data.put("list", list);
            return ok(data);
        });

        server.route("articleList/getArticleType", true, req -> {
            Set<Integer> types = new TreeSet<>();
            for (JSONObject book : books(store)) {
                types.add(book.getInteger("type"));
            }
            JSONArray data = new JSONArray();
            for (int type : types) {
                JSONObject item = new JSONObject();
                item.put("type", type);
                data.add(item);
            }
            return ok(data);
        });

        // One type's books: unread ones grouped by how many new words they hold for this user,
        // read ones by the stars the user earned on them.
        server.route("articleList/getPictureBook", true, req -> {
            int type = Integer.parseInt(req.param("type"));
            Store.User user = req.user;
            JSONArray zero = new JSONArray(), oneToTen = new JSONArray(), ten = new JSONArray();
            JSONArray[] stars = {new JSONArray(), new JSONArray(), new JSONArray()};
            boolean completed = true;
            for (JSONObject book : books(store)) {
                if (book.getIntValue("type") != type) {
                    continue;
                }
                JSONObject info = bookInfo(book, user);
                int best = bestStars(user, book.getIntValue("id"));
                if (best > 0) {
                    stars[Math.min(best, 3) - 1].add(info);
                    continue;
                }
                completed = false;
                int fresh = info.getIntValue("newWordNum");
                (fresh == 0 ? zero : fresh <= 10 ? oneToTen : ten).add(info);
            }
            JSONObject data = new JSONObject();
            data.put("type", type);
            data.put("zeroList", zero);
            data.put("oneToTenList", oneToTen);
            data.put("tenList", ten);
            data.put("oneStarList", stars[0]);
            data.put("twoStarList", stars[1]);
            data.put("threeStarList", stars[2]);
            data.put("hasCompleted", completed);
            return ok(data);
        });
    }

    /** The home form: the user, their reading so far and today, and the books to read next. */
    static JSONObject homeForm(Store store, Store.User user) {
        String today = LocalDate.now().toString();
        int todaySeconds = 0, todayWords = 0, allSeconds = 0, allWords = 0;
        Set<Integer> read = new LinkedHashSet<>();
        List<Store.Reading> latestFirst = new ArrayList<>(user.readings);
        latestFirst.sort(Comparator.comparingLong((Store.Reading r) -> r.time).reversed());
        for (Store.Reading r : latestFirst) {
            read.add(r.articleId);
            allSeconds += r.seconds;
            allWords += r.words;
            if (day(r.time).equals(today)) {
                todaySeconds += r.seconds;
                todayWords += r.words;
            }
        }
        JSONArray history = new JSONArray();
        for (int id : read) {
            history.add(bookInfo(book(store, id), user));
        }
        List<JSONObject> recommend = new ArrayList<>();
        for (JSONObject book : books(store)) {
            recommend.add(bookInfo(book, user));
        }
        // unread books first, then those with the fewest new words
        recommend.sort(Comparator.comparing((JSONObject b) -> read.contains(b.getInteger("id")))
                .thenComparingInt(b -> b.getIntValue("newWordNum")));

        JSONObject medals = store.seed.getJSONObject("medalTimeStandard");
        int minutes = todaySeconds / 60;
        int medal = minutes >= medals.getIntValue("readingKing") ? 3
                : minutes >= medals.getIntValue("readingStar") ? 2
                : minutes >= medals.getIntValue("reader") ? 1 : 0;

        JSONObject growth = new JSONObject();
        growth.put("userId", user.id);
        growth.put("readArticleNum", read.size());
        growth.put("knownWordNum", user.knownWords.size());
        growth.put("readWordNum", allWords);
        growth.put("readTime", allSeconds);

        JSONObject form = new JSONObject();
        form.put("user", user(user));
        form.put("growthInfo", growth);
        // the words waiting for the review game (WordRoutes' wordTest/review)
        form.put("reviewWordNum", WordRoutes.reviewWords(store, user).size());
        form.put("progress", user.wordTested ? 0 : 1);
        form.put("readMedal", medal);
        form.put("medalTimeStandard", medals);
        form.put("readTime", todaySeconds);
        form.put("readWordNum", todayWords);
        form.put("rubEarNum", read.size());
        form.put("listenAndReadPop", user.newUserPopClosed ? 1 : 2);
        // a user who read today is invited to the fun stories (2); 1 shows no invitation
        form.put("funnyStoryPop", todaySeconds > 0 ? 2 : 1);
        form.put("purview", active(user.courseEndTime) ? 1 : 0);
        form.put("readHistory", history);
        form.put("recommendArticles", recommend);
        return form;
    }

    static JSONObject user(Store.User user) {
        JSONObject data = new JSONObject();
        data.put("id", user.id);
        data.put("type", user.type);
        data.put("nickName", user.nickName);
        data.put("headImgUrl", user.headImgUrl);
        data.put("birthday", user.birthday);
        data.put("sex", user.sex);
        data.put("age", age(user.birthday));
        data.put("phoneNumber", user.phone);
        data.put("coin", user.coin);
        data.put("courseEndTime", user.courseEndTime);
        data.put("pause", user.pause);
        return data;
    }

    /** A book as the lists show it, with the words still new to this user. */
    static JSONObject bookInfo(JSONObject book, Store.User user) {
        JSONArray words = book.getJSONArray("words");
        int fresh = 0;
        for (int i = 0; i < words.size(); i++) {
            if (!user.knownWords.contains(words.getJSONObject(i).getInteger("id"))) {
                fresh++;
            }
        }
        JSONObject info = new JSONObject();
        info.put("id", book.getIntValue("id"));
        info.put("title", book.getString("title"));
        info.put("cover", book.getString("cover"));
        info.put("level", book.getIntValue("level"));
        info.put("wordNum", words.size());
        info.put("newWordNum", fresh);
        return info;
    }

    static int bestStars(Store.User user, int articleId) {
        int best = 0;
        for (Store.Reading r : user.readings) {
            if (r.articleId == articleId) {
                best = Math.max(best, r.stars);
            }
        }
        return best;
    }

    static List<JSONObject> books(Store store) {
        return store.seed.getJSONArray("books").toJavaList(JSONObject.class);
    }

    static JSONObject book(Store store, int id) {
        for (JSONObject book : books(store)) {
            if (book.getIntValue("id") == id) {
                return book;
            }
        }
        throw new IllegalArgumentException("no book " + id);
    }

    static Store.User userById(Store store, int id) {
        for (Store.User user : store.usersByPhone.values()) {
            if (user.id == id) {
                return user;
            }
        }
        throw new IllegalArgumentException("no user " + id);
    }

    /** An end time (yyyy-MM-dd HH:mm:ss) still to come. */
    static boolean active(String endTime) {
        return endTime != null && endTime.compareTo(time(System.currentTimeMillis())) > 0;
    }

    static String age(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return null;
        }
        return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears() + "岁";
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
