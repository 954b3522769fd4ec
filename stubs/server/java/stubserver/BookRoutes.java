/*
 * Stand-in backend (see BackendServer): the paths of reading a book: the level map, its four stages, the
 * word games and the recording of the whole book.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class BookRoutes {
    /** Most coins one stage, word or page gives at a time. */
    static final int MAX_COINS = 3;

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("article/level", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            if (book == null) {
                return fail("绘本不存在");
            }
            Store.User user = req.user;
            Store.BookProgress progress = user.book(book.getIntValue("id"));
            JSONObject data = new JSONObject();
            data.put("article", List.of(article(store, book, user)));
            data.put("level", progress.level);
            data.put("coin", user.coin);
            data.put("coinStatus", coinStatus(progress));
            data.put("userCollection", user.likedBooks.contains(book.getIntValue("id")));
            return ok(data);
        });

        // operateType 1 likes the book, 2 takes the like back
        server.route("article/userCollectionArticle", true, req -> {
            JSONObject book = findBook(store, req.param("id"));
            if (book == null) {
                return fail("绘本不存在");
            }
            if ("1".equals(req.param("operateType"))) {
                req.user.likedBooks.add(book.getInteger("id"));
            } else if ("2".equals(req.param("operateType"))) {
                req.user.likedBooks.remove(book.getInteger("id"));
            } else {
                return fail("操作类型错误");
            }
            return ok(null);
        });

        // One page read: its time and words; the last page ("0") finishes a reading of the given level.
        server.route("read/turnPage", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            if (book == null) {
                return fail("绘本不存在");
            }
            Store.Reading reading = new Store.Reading();
            reading.articleId = book.getIntValue("id");
            reading.time = System.currentTimeMillis();
            reading.seconds = Math.max(0, req.body.getIntValue("readTime"));
            reading.words = Math.max(0, req.body.getIntValue("readWordNum"));
            reading.stars = "0".equals(req.param("page")) ? Math.min(3, req.body.getIntValue("level")) : 0;
            req.user.readings.add(reading);
            return ok(null);
        });

        server.route("read/levelClear", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            int level = parse(req.param("level"));
            if (book == null || level < 1 || level > 4) {
                return fail("参数错误");
            }
            Store.BookProgress progress = req.user.book(book.getIntValue("id"));
            progress.level = Math.max(progress.level, level);
            return ok(progress.level);
        });

        // Coins of a stage: levels 1 and 2 give theirs once; a word of level 3 and a page of level 4 give
        // theirs each time they beat their best.
        server.route("reward/addCoinWithArticle", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            int coin = parse(req.param("coin"));
            if (book == null || coin < 0 || coin > MAX_COINS) {
                return fail("参数错误");
            }
            Store.User user = req.user;
            Store.BookProgress progress = user.book(book.getIntValue("id"));
            int level = parse(req.param("level"));
            boolean given;
            if (level == 1 || level == 2) {
                given = (level == 1 ? progress.level1Coins : progress.level2Coins) == null;
                if (given) {
                    if (level == 1) {
                        progress.level1Coins = coin;
                    } else {
                        progress.level2Coins = coin;
                    }
                }
            } else if (level == 3 || level == 4) {
                Map<Integer, Integer> best = level == 4 ? progress.pageCoins
                        : progress.wordCoins.computeIfAbsent(parse(req.param("levelChild")), c -> new TreeMap<>());
                int key = parse(req.param(level == 4 ? "page" : "wordId"));
                given = coin > best.getOrDefault(key, 0);
                if (given) {
                    best.put(key, coin);
                }
            } else {
                return fail("参数错误");
            }
            if (given) {
                user.coin += coin;
            }
            return ok(user.coin);
        });

        // Coins of the word review games.
        server.route("reward/addCoin", true, req -> {
            int coin = parse(req.param("coin"));
            if (coin < 0 || coin > MAX_COINS) {
                return fail("参数错误");
            }
            req.user.coin += coin;
            return ok(req.user.coin);
        });

        // The book's words still new to the user, each with its decoys, for its word games.
        server.route("wordTest/read", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            if (book == null) {
                return fail("绘本不存在");
            }
            req.user.book(book.getIntValue("id")).wordGames = true;
            JSONArray data = new JSONArray();
            for (JSONObject word : book.getJSONArray("words").toJavaList(JSONObject.class)) {
                if (!req.user.knownWords.contains(word.getInteger("id"))) {
                    data.add(learnWordBean(store, word));
                }
            }
            return ok(data);
        });

        // The given words of the book, each with its decoys.
        server.route("wordTest/specify", true, req -> {
            JSONArray ids = req.body.getJSONArray("wordIds");
            JSONArray data = new JSONArray();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject word = word(store, ids.getIntValue(i));
                if (word != null) {
                    data.add(learnWordBean(store, word));
                }
            }
            return ok(data);
        });

        // A word answered: state 1 right (the user knows it now, no more to review), 0 wrong (to review).
        server.route("wordTest/learnResult", true, req -> {
            JSONObject word = word(store, parse(req.param("wordId")));
            if (word == null) {
                return fail("单词不存在");
            }
            int id = word.getIntValue("id");
            if ("1".equals(req.param("state"))) {
                req.user.knownWords.add(id);
                req.user.missedWords.remove(id);
            } else {
                req.user.knownWords.remove(id);
                req.user.missedWords.add(id);
            }
            return ok(null);
        });

        // The whole book read aloud: one audio file per page (multipart "file" parts, in page order) and
        // the page scores; it becomes a work on the community wall. Success is the message "请求成功".
        server.route("recording/uploadRecording", true, req -> {
            JSONObject book = findBook(store, req.param("articleId"));
            List<byte[]> files = req.files();
            List<Integer> scores = new ArrayList<>();
            for (String s : String.valueOf(req.param("scoreList")).split(",")) {
                scores.add(parse(s));
            }
            if (book == null || files.isEmpty() || files.size() != scores.size()
                    || files.size() != list(book, "pages").size() || scores.contains(-1)) {
                return fail("录音不完整");
            }
            Store.Recording r = new Store.Recording();
            for (Store.Recording other : store.recordings) {
                r.id = Math.max(r.id, other.id);
            }
            r.id++;
            r.userId = req.user.id;
            r.articleId = book.getIntValue("id");
            r.createTime = System.currentTimeMillis();
            r.format = req.param("format") == null ? "wav" : req.param("format");
            for (int i = 0; i < files.size(); i++) {
                String path = "/recordings/" + r.id + "/" + (i + 1) + "." + r.format;
                store.uploads.put(path, files.get(i));
                r.sounds.add("https://static.example" + path);
            }
            r.scores.addAll(scores);
            r.score = parse(req.param("score"));
            store.recordings.add(r);
            return new BackendServer.Reply(0, "请求成功", r.id);
        });

        server.route("recording/getShareMsg", true, req -> {
            int id = parse(req.param("recordingId"));
            for (Store.Recording r : store.recordings) {
                if (r.id == id) {
                    JSONObject book = HomeRoutes.book(store, r.articleId);
                    JSONObject data = new JSONObject();
                    data.put("shareIcon", book.getString("cover"));
                    data.put("title", book.getString("title"));
                    data.put("nickName", HomeRoutes.userById(store, r.userId).nickName);
                    return ok(data);
                }
            }
            return fail("作品不存在");
        });
    }

    /** The article as the level map and the stages read it: the book, its pages and its questions. */
    static JSONObject article(Store store, JSONObject book, Store.User user) {
        JSONArray pages = new JSONArray();
        for (JSONObject page : list(book, "pages")) {
            JSONObject p = (JSONObject) page.clone();
            JSONArray sentences = new JSONArray();
            for (JSONObject s : page.getJSONArray("sentences").toJavaList(JSONObject.class)) {
                sentences.add(sentence(book, s, user));
            }
            p.put("sentences", sentences);
            pages.add(p);
        }
        JSONObject content = new JSONObject();
        content.put("content", pages);
        content.put("questions", list(book, "questions"));
        JSONObject article = HomeRoutes.bookInfo(book, user);
        article.put("articleContent", List.of(content));
        return article;
    }

    /**
     * A word of a page with its timing: a word of the book's list carries its id, sounds and meaning and
     * is "2" (new to the user) or "1"; other words (id 0) and punctuation (id -1) are "-1", not tapped.
     */
    static JSONObject sentence(JSONObject book, JSONObject s, Store.User user) {
        JSONObject out = (JSONObject) s.clone();
        String text = s.getString("word");
        out.put("id", Character.isLetter(text.charAt(0)) ? 0 : -1);
        out.put("state", "-1");
        for (JSONObject word : book.getJSONArray("words").toJavaList(JSONObject.class)) {
            if (word.getString("word").equalsIgnoreCase(text)) {
                out.put("id", word.getIntValue("id"));
                out.put("state", user.knownWords.contains(word.getInteger("id")) ? "1" : "2");
                out.put("paraphrase", word.getString("paraphrase"));
                out.put("pronunciation", word.getString("pronunciation"));
                out.put("paraphraseVideo", word.getString("paraphraseVideo"));
            }
        }
        return out;
    }

    /** A list of the book's (a book added without pages or questions has none). */
    static List<JSONObject> list(JSONObject book, String key) {
        JSONArray array = book.getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(JSONObject.class);
    }

    /** The coins given so far in a book, or null when none were. */
    static JSONObject coinStatus(Store.BookProgress progress) {
        JSONObject status = new JSONObject();
        if (progress.level1Coins != null) {
            status.put("level1", Map.of("coinNum", progress.level1Coins));
        }
        if (progress.level2Coins != null) {
            status.put("level2", Map.of("coinNum", progress.level2Coins));
        }
        if (!progress.wordCoins.isEmpty()) {
            JSONObject level3 = new JSONObject();
            progress.wordCoins.forEach((child, words) -> {
                JSONArray array = new JSONArray();
                words.forEach((id, coins) -> array.add(Map.of("wordId", id, "wordCoinNum", coins)));
                level3.put("levelChild" + child, Map.of("wordCoinStatusArray", array));
            });
            status.put("level3", level3);
        }
        if (!progress.pageCoins.isEmpty()) {
            JSONArray array = new JSONArray();
            progress.pageCoins.forEach((page, coins) -> array.add(Map.of("page", page, "pageCoinNum", coins)));
            status.put("level4", Map.of("pageCoinStatusArray", array));
        }
        return status.isEmpty() ? null : status;
    }

    /** A word to practise: the word itself and its decoys, as LearnWordBean. */
    static JSONObject learnWordBean(Store store, JSONObject word) {
        JSONArray decoys = new JSONArray();
        for (int id : word.getJSONArray("decoys").toJavaList(Integer.class)) {
            decoys.add(learnWord(word(store, id)));
        }
        JSONObject bean = new JSONObject();
        bean.put("word", List.of(learnWord(word)));
        bean.put("obfuscations", decoys);
        return bean;
    }

    static JSONObject learnWord(JSONObject word) {
        JSONObject w = (JSONObject) word.clone();
        w.remove("decoys");
        return w;
    }

    static JSONObject word(Store store, int id) {
        for (JSONObject book : HomeRoutes.books(store)) {
            for (JSONObject word : book.getJSONArray("words").toJavaList(JSONObject.class)) {
                if (word.getIntValue("id") == id) {
                    return word;
                }
            }
        }
        return null;
    }

    static JSONObject findBook(Store store, String id) {
        for (JSONObject book : HomeRoutes.books(store)) {
            if (String.valueOf(book.getIntValue("id")).equals(id)) {
                return book;
            }
        }
        return null;
    }

    /** A whole number, or -1 for none. */
    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

}
