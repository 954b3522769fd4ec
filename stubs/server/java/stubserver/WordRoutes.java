/*
 * Stand-in backend (see BackendServer): the paths of the words: the vocabulary test and its result, the word
 * report and the review of the words not yet known in the books.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class WordRoutes {
    static void register(BackendServer server) {
        Store store = server.store;

        server.route("wordTest/test", true, req -> {
            JSONObject wordTest = new JSONObject();
            wordTest.put("knownIds", req.user.testKnownWords);
            wordTest.put("words", testWords(store));
            JSONObject data = new JSONObject();
            data.put("wordTest", wordTest);
            data.put("user", HomeRoutes.user(req.user));
            return ok(data);
        });

        // The test's answer: the words the child knows and those it does not, and the time it took.
        server.route("wordTest/testResult", true, req -> {
            Set<Integer> known = ids(req.body.getJSONArray("knownWords"));
            Set<Integer> unknown = ids(req.body.getJSONArray("unknownWords"));
            Set<Integer> all = new HashSet<>(known);
            all.addAll(unknown);
            for (int id : all) {
                if (testWord(store, id) == null) {
                    return fail("单词不存在");
                }
            }
            Store.User user = req.user;
            user.knownWords.removeAll(unknown);
            user.knownWords.addAll(known);
            user.testKnownWords.clear();
            user.testKnownWords.addAll(known);
            user.testTime = Math.max(0, req.body.getLongValue("testTime"));
            user.wordTested = true;
            return ok(null);
        });

        // The test's result is taken back: the words it gave as known, its time; the test is to be taken again.
        server.route("wordTest/retest", true, req -> {
            Store.User user = req.user;
            user.knownWords.removeAll(user.testKnownWords);
            user.testKnownWords.clear();
            user.testTime = 0;
            user.wordTested = false;
            return ok(null);
        });

        // The words the child knows, and the share of the tested children of the same age who know fewer.
        server.route("transcript/word", true, req -> {
            Store.User user = req.user;
            String age = HomeRoutes.age(user.birthday);
            int others = 0, beaten = 0;
            for (Store.User other : store.usersByPhone.values()) {
                if (other != user && other.wordTested && age != null && age.equals(HomeRoutes.age(other.birthday))) {
                    others++;
                    beaten += other.knownWords.size() < user.knownWords.size() ? 1 : 0;
                }
            }
            JSONArray words = new JSONArray();
            for (int id : user.knownWords) {
                JSONObject word = testWord(store, id);
                words.add(word != null ? word : BookRoutes.learnWord(BookRoutes.word(store, id)));
            }
            JSONObject data = new JSONObject();
            data.put("user", HomeRoutes.user(user));
            data.put("knownWordNum", user.knownWords.size());
            data.put("ranking", others == 0 ? 0 : beaten * 100 / others);
            data.put("words", words);
            return ok(data);
        });

        // The words waiting for review, each with its decoys.
        server.route("wordTest/review", true, req -> {
            JSONArray data = new JSONArray();
            for (int id : reviewWords(store, req.user)) {
                data.add(BookRoutes.learnWordBean(store, BookRoutes.word(store, id)));
            }
            return ok(data);
        });

        // One word of the review done: the time spent on it.
        server.route("wordreview/turnpage", true, req -> {
            if (BookRoutes.word(store, BookRoutes.parse(req.param("wordId"))) == null) {
                return fail("单词不存在");
            }
            req.user.reviewSeconds += Math.max(0, BookRoutes.parse(req.param("readTime")));
            return ok(null);
        });
    }

    /**
     * The words waiting for review: those answered wrong and the words of the books whose word games the user
     * played, that the user does not know.
     */
    static Set<Integer> reviewWords(Store store, Store.User user) {
        Set<Integer> words = new LinkedHashSet<>(user.missedWords);
        for (JSONObject book : HomeRoutes.books(store)) {
            Store.BookProgress progress = user.books.get(book.getIntValue("id"));
            if (progress != null && progress.wordGames) {
                for (JSONObject word : book.getJSONArray("words").toJavaList(JSONObject.class)) {
                    words.add(word.getInteger("id"));
                }
            }
        }
        words.removeAll(user.knownWords);
        return words;
    }

    static List<JSONObject> testWords(Store store) {
        return store.seed.getJSONArray("testWords").toJavaList(JSONObject.class);
    }

    static JSONObject testWord(Store store, int id) {
        for (JSONObject word : testWords(store)) {
            if (word.getIntValue("id") == id) {
                return word;
            }
        }
        return null;
    }

    static Set<Integer> ids(JSONArray array) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            ids.add(array.getInteger(i));
        }
        return ids;
    }
}
