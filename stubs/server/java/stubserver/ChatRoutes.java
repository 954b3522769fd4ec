/*
 * Stand-in backend (see BackendServer): the AI cat chat (hdAi/*) and the speech service's token and
 * config (aliIntelligentSpeech/*). The cat's answers are made here from the child's words, the book the
 * child read today (Store.User.readings) and the conversation kept so far.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class ChatRoutes {
    /** How many of the last messages the history screen gets. */
    static final int HISTORY_SIZE = 20;

    static void register(BackendServer server) {
        Store store = server.store;

        // The opening of a chat round. Without roundId: today's round, begun anew when the child
        // has read another book since it opened.
        server.route("hdAi/getHdSystemMessageByRoundId", true, req -> {
            String roundId = req.param("roundId");
            JSONObject opening = null;
            for (JSONObject m : req.user.chat) {
                if (m.getBooleanValue("system") && (roundId == null ? today(m)
                        : roundId.equals(m.getString("roundId")))) {
                    opening = m;
                }
            }
            if (roundId != null && opening == null) {
                return fail("没有找到这轮对话");
            }
            Store.Reading reading = todaysReading(req.user);
            if (roundId == null && (opening == null
                    || opening.getIntValue("articleId") != (reading == null ? 0 : reading.articleId))) {
                opening = opening(store, req.user, reading);
            }
            JSONObject info = new JSONObject();
            info.put("showArticleSelect", opening.getBooleanValue("showArticleSelect"));
            info.put("dialogType", opening.containsKey("hdAiArticleInfoDTO") ? 1 : 0);
            info.put("hdAiArticleInfoDTO", opening.get("hdAiArticleInfoDTO"));
            return ok(info);
        });

        server.route("hdAi/getHdTodayMessage", true, req -> {
            JSONArray list = new JSONArray();
            for (JSONObject m : req.user.chat) {
                if (today(m)) {
                    list.add(m);
                }
            }
            return ok(list);
        });

        server.route("hdAi/getHdLastMessage", true, req -> {
            List<JSONObject> chat = req.user.chat;
            JSONArray list = new JSONArray();
            list.addAll(chat.subList(Math.max(0, chat.size() - HISTORY_SIZE), chat.size()));
            return ok(list);
        });

        server.route("hdAi/sendMessage", true,
                req -> ok(talk(store, req.user, req.param("message"), req.param("messageAudio"))));

        // A message was heard to the end.
        server.route("hdAi/reportMessage", true, req -> {
            for (JSONObject m : req.user.chat) {
                if (m.getString("id").equals(req.param("messageId"))) {
                    m.put("read", true);
                    return ok(null);
                }
            }
            return fail("消息不存在");
        });

        // The child's recording (multipart "file"), kept and served at the address answered.
        server.route("hdAi/uploadAudio", true, req -> {
            List<byte[]> files = req.files();
            if (files.isEmpty() || files.get(0).length == 0) {
                return fail("文件为空");
            }
            String path = "/upload/hdAi/" + req.param("type") + "/" + BackendServer.newId() + ".wav";
            store.uploads.put(path, files.get(0));
            return ok(server.url() + path.substring(1));
        });

        server.route("hdAi/clearInfo", true, req -> {
            req.user.chat.clear();
            return ok(null);
        });

        server.route("aliIntelligentSpeech/getToken", true, req -> ok(BackendServer.newId()));

        server.route("aliIntelligentSpeech/getConfig", true, req -> ok(store.seed.getJSONObject("aiChat")));
    }

    /** The child's words (and their recording) and the cat's answer, both kept in the conversation. */
    static JSONArray talk(Store store, Store.User user, String words, String audio) {
        String text = words == null ? "" : words.trim();
        JSONObject mine = message(user, 1, text);
        mine.put("messageAudio", audio);
        mine.put("read", true);
        JSONObject answer = answer(store, user, text);
        user.chat.add(mine);
        user.chat.add(answer);
        JSONArray both = new JSONArray();
        both.add(mine);
        both.add(answer);
        return both;
    }

    /** The round's opening message from the cat: about the book read today, or asking for one. */
    static JSONObject opening(Store store, Store.User user, Store.Reading reading) {
        JSONObject m;
        if (reading == null) {
            m = message(user, 0, "希希：你好呀！今天还没有读绘本哦，先选一本读一读，再来和我聊天吧！");
            m.put("showArticleSelect", true);
        } else {
            JSONObject book = HomeRoutes.book(store, reading.articleId);
            m = message(user, 0, "希希：你今天读了《" + book.getString("title") + "》，用英语给我讲讲吧！");
            JSONObject article = new JSONObject();
            article.put("cover", book.getString("cover"));
            article.put("title", book.getString("title"));
            article.put("starCount", HomeRoutes.bestStars(user, reading.articleId));
            m.put("hdAiArticleInfoDTO", article);
            m.put("articleId", reading.articleId);
        }
        m.put("system", true);
        m.put("roundId", String.valueOf(++user.chatRounds));
        user.chat.add(m);
        return m;
    }

    /**
     * The cat's answer to the child's words. With today's book read, the words of that book the child
     * used are counted: they make the reading's accuracy and score and the points of the task; without
     * it, the cat asks for a book first and the task tells the points missed.
     */
    static JSONObject answer(Store store, Store.User user, String text) {
        Store.Reading reading = todaysReading(user);
        Set<String> said = new LinkedHashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z']+")) {
            if (!w.isEmpty()) {
                said.add(w);
            }
        }
        boolean repeated = false;
        for (JSONObject m : user.chat) {
            repeated |= m.getIntValue("type") == 1 && today(m) && m.getString("content").equalsIgnoreCase(text);
        }
        JSONObject points = new JSONObject();
        points.put("score", Math.max(1, Math.min(10, 2 * said.size())));
        points.put("hasRead", reading != null);
        String reply;
        JSONObject answer;
        if (said.isEmpty()) {
            reply = "希希：我没有听清楚，能用英语再说一遍吗？";
        } else if (repeated) {
            reply = "希希：你刚才也说了“" + text + "”，换一句新的试试吧！";
        } else if (reading == null) {
            reply = "希希：你说“" + text + "”，真棒！不过今天还没有读绘本哦，读完一本再来聊吧！";
        } else {
            JSONObject book = HomeRoutes.book(store, reading.articleId);
            List<String> used = new ArrayList<>();
            JSONArray words = book.getJSONArray("words");
            for (int i = 0; i < words.size(); i++) {
                if (said.contains(words.getJSONObject(i).getString("word"))) {
                    used.add(words.getJSONObject(i).getString("word"));
                }
            }
            reply = used.isEmpty()
                    ? "希希：你说“" + text + "”。《" + book.getString("title") + "》里有哪些单词？说给我听听吧！"
                    : "希希：你用上了书里的 " + String.join(", ", used) + "，太棒了！还记得《" + book.getString("title") + "》里发生了什么吗？";
            points.put("correct", !used.isEmpty());
            JSONObject log = new JSONObject();
            log.put("id", ++user.chatIds);
            log.put("accurateRate", 100 * used.size() / said.size() + "%");
            log.put("score", Math.min(100, 20 * used.size() + 5 * said.size()));
            answer = message(user, 0, reply);
            answer.put("messageLog", log);
            answer.put("showArticleSelect", false);
            return task(answer, points);
        }
        answer = message(user, 0, reply);
        answer.put("showArticleSelect", reading == null);
        return task(answer, points);
    }

    private static JSONObject task(JSONObject message, JSONObject points) {
        JSONObject task = new JSONObject();
        task.put("points", points);
        message.put("task", task);
        return message;
    }

    static JSONObject message(Store.User user, int type, String content) {
        JSONObject m = new JSONObject();
        m.put("id", ++user.chatIds);
        m.put("uuid", BackendServer.newId());
        m.put("type", type);
        m.put("content", content);
        m.put("read", false);
        m.put("createTime", HomeRoutes.time(System.currentTimeMillis()));
        return m;
    }

    static boolean today(JSONObject message) {
        return message.getString("createTime").startsWith(LocalDate.now().toString());
    }

    /** The book the user finished last today, or null. */
    static Store.Reading todaysReading(Store.User user) {
        Store.Reading last = null;
        for (Store.Reading r : user.readings) {
            if (HomeRoutes.day(r.time).equals(LocalDate.now().toString()) && (last == null || r.time >= last.time)) {
                last = r;
            }
        }
        return last;
    }
}
