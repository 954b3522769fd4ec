/*
 * Stand-in backend (see BackendServer): the message centre (ReplyListActivity): the threads of voice messages
 * about the user's works and from the teachers, their read state, and the user's spoken replies.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageRoutes {
    static void register(BackendServer server) {
        Store store = server.store;

        // One tab's threads, each with its messages oldest first and its unread teacher messages: the works
        // (no msgType: one thread per recording) or the teachers (msgType 2: one per teacher).
        server.route("voiceMessageRecord/userGetV2", true, req -> {
            boolean teachers = "2".equals(req.param("msgType"));
            Map<String, JSONObject> threads = new LinkedHashMap<>();
            int unread = 0;
            for (Store.VoiceMessage m : req.user.voiceMessages) {
                if ((m.recordingId == 0) != teachers) {
                    continue;
                }
                JSONObject thread = threads.computeIfAbsent(teachers ? m.teacherName : String.valueOf(m.recordingId),
                        key -> thread(store, req.user, m));
                thread.getJSONArray("voiceMessageRecordV2List").add(message(m));
                if (m.userType == 1 && !m.read) {
                    thread.put("unReadNum", thread.getIntValue("unReadNum") + 1);
                    unread++;
                }
            }
            JSONObject data = new JSONObject();
            data.put("userGet", new JSONArray(List.copyOf(threads.values())));
            data.put("unReadNumAll", unread);
            return ok(data);
        });

        // A teacher's message listened to (readEnd 1: to its last clip).
        server.route("voiceMessageRecord/updateToReadV2", true, req -> {
            Store.VoiceMessage m = find(req.user, req.param("id"));
            if (m == null) {
                return fail("留言不存在");
            }
            m.read = true;
            return ok(null);
        });

        // The user's spoken reply (multipart "file") in the thread of message id, kept and served.
        server.route("voiceMessageRecord/appUploadVoice", true, req -> {
            Store.VoiceMessage to = find(req.user, req.param("id"));
            List<byte[]> files = req.files();
            if (to == null) {
                return fail("留言不存在");
            }
            if (files.isEmpty() || files.get(0).length == 0) {
                return fail("文件为空");
            }
            String path = "/upload/voice/" + BackendServer.newId() + "." + req.param("format");
            store.uploads.put(path, files.get(0));
            Store.VoiceMessage reply = new Store.VoiceMessage();
            reply.id = store.nextVoiceMessageId++;
            reply.teacherName = to.teacherName;
            reply.recordingId = to.recordingId;
            reply.sounds.add("https://static.example" + path);
            reply.createTime = System.currentTimeMillis();
            reply.read = true;
            req.user.voiceMessages.add(reply);
            return ok(message(reply));
        });
    }

    private static Store.VoiceMessage find(Store.User user, String id) {
        for (Store.VoiceMessage m : user.voiceMessages) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** A thread as its first message opens it: a work (the book read and when) or a teacher. */
    private static JSONObject thread(Store store, Store.User user, Store.VoiceMessage first) {
        JSONObject thread = new JSONObject();
        thread.put("id", first.id);
        thread.put("unReadNum", 0);
        thread.put("voiceMessageRecordV2List", new JSONArray());
        if (first.recordingId == 0) {
            thread.put("nickName", first.teacherName);
            return thread;
        }
        for (Store.Recording r : store.recordings) {
            if (r.id == first.recordingId) {
                JSONObject book = HomeRoutes.book(store, r.articleId);
                thread.put("nickName", user.nickName);
                thread.put("title", book.getString("title"));
                thread.put("cover", book.getString("cover"));
                thread.put("soundRecordId", r.id);
                thread.put("soundRecordCreatTime", HomeRoutes.time(r.createTime));
            }
        }
        return thread;
    }

    private static JSONObject message(Store.VoiceMessage m) {
        JSONObject msg = new JSONObject();
        msg.put("id", m.id);
        msg.put("userType", m.userType);
        msg.put("createTime", HomeRoutes.time(m.createTime));
        msg.put("teacherName", m.teacherName);
        msg.put("isRead", m.read ? 1 : 0);
        msg.put("sound", m.sounds.get(0));
        msg.put("soundListObj", m.sounds);
        return msg;
    }
}
