/*
 * Stand-in backend (see BackendServer): the paths the Read tab (ReadFragment) and the main screen call at start.
 */
package stubserver;

import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class ReadRoutes {
    static void register(BackendServer server) {
        Store store = server.store;

        // The home form with only the books for one age tag (1: 1-3, 2: 4-6, 3: 7-10 years).
        // ... and the books the user liked (LevelActivity), latest first.
        server.route("homePage/recommend", true, req -> {
            JSONObject form = home(store, req, Integer.parseInt(req.param("tag")));
            JSONArray liked = new JSONArray();
            for (int id : req.user.likedBooks) {
                liked.add(0, HomeRoutes.bookInfo(HomeRoutes.book(store, id), req.user));
            }
            form.put("userCollectionArticle", liked);
            return ok(form);
        });

        server.route("homePage/recommendClick", true, req -> {
            JSONObject click = new JSONObject();
            click.put("articleId", req.body.getIntValue("articleId"));
            click.put("clickIndex", req.body.getIntValue("clickIndex"));
            req.user.recommendClicks.add(click);
            return ok(null);
        });

        // The events in force, latest first.
        server.route("userActivity/listForIndex", true, req -> {
            JSONArray list = new JSONArray();
            JSONArray events = store.seed.getJSONArray("events");
            for (int i = events.size() - 1; i >= 0; i--) {
                JSONObject event = events.getJSONObject(i);
                if (!HomeRoutes.active(event.getString("endTime"))) {
                    continue;
                }
                JSONObject activity = new JSONObject();
                for (String key : new String[] {"id", "title", "bannerImg", "ejectImg", "detail"}) {
                    activity.put(key, event.get(key));
                }
                JSONObject item = new JSONObject();
                item.put("activityId", event.getIntValue("id"));
                item.put("showType", event.getIntValue("showType"));
                item.put("audioUrl", event.getString("audioUrl"));
                item.put("activity", activity);
                list.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("userActivity", list);
            return ok(data);
        });

        // An event opened from its dialog (type 1) or banner (type 2).
        server.route("userActivity/buryingPoint", true, req -> {
            JSONObject point = new JSONObject();
            point.put("type", Integer.parseInt(req.param("type")));
            point.put("activityId", Integer.parseInt(req.param("activityId")));
            req.user.eventPoints.add(point);
            return ok(null);
        });

        // The teachers' unread voice messages: their count and the latest of them.
        server.route("voiceMessageRecord/voiceMessageRecordCfg", true, req -> {
            Store.VoiceMessage latest = null;
            int unread = 0;
            for (Store.VoiceMessage m : req.user.voiceMessages) {
                if (m.userType == 1 && !m.read) {
                    unread++;
                    latest = latest == null || m.createTime >= latest.createTime ? m : latest;
                }
            }
            JSONObject data = new JSONObject();
            data.put("msgCount", req.user.voiceMessages.size());
            data.put("newMsgCount", unread);
            data.put("userMsgLaterLock", "1");
            data.put("userMsgAlertLock", "0");
            if (latest != null) {
                JSONObject msg = new JSONObject();
                msg.put("id", latest.id);
                msg.put("userType", latest.userType);
                msg.put("teacherName", latest.teacherName);
                msg.put("sound", latest.sounds.get(0));
                msg.put("isRead", 0);
                msg.put("createTime", HomeRoutes.time(latest.createTime));
                data.put("userMsg", msg);
            }
            return ok(data);
        });

        // Between a bought class's activation and its opening the user is asked to add the class teacher.
        server.route("getAddTeacherPopUp", true, req -> {
            JSONObject popUp = addTeacherPopUp(store, req.user);
            return ok(popUp == null ? null : new JSONObject(Map.of("addTeacherPopUp", popUp)));
        });
    }

    /** The add-teacher popup of a class between its activation and its opening; null for anyone else. */
    static JSONObject addTeacherPopUp(Store store, Store.User user) {
        if (user.classStartTime == null || !HomeRoutes.active(user.classStartTime)) {
            return null;
        }
        JSONObject teacher = store.seed.getJSONObject("teacherInfo").getJSONObject("success");
        long activated = millis(user.classActivatedTime);
        JSONObject popUp = new JSONObject();
        popUp.put("isAddTeacher", user.teacherAdded ? 1 : 0);
        popUp.put("groupType", 1);
        popUp.put("day", (System.currentTimeMillis() - activated) / 86_400_000L + 1);
        popUp.put("date", HomeRoutes.day(activated));
        popUp.put("hoursToStart", (millis(user.classStartTime) - System.currentTimeMillis()) / 3_600_000L);
        popUp.put("customerLink", teacher.getString("customerLink"));
        popUp.put("teacherQrCode", teacher.getString("qrCode"));
        return popUp;
    }

    /**
     * The home form for this session: tag 0 recommends every book, another tag only its books. A session whose
     * account has since reported another device (a later login) is told so by checkdevice 0.
     */
    static JSONObject home(Store store, BackendServer.Req req, int tag) {
        JSONObject form = HomeRoutes.homeForm(store, req.user);
        if (tag != 0) {
            Set<Integer> ids = new HashSet<>();
            for (JSONObject book : HomeRoutes.books(store)) {
                if (book.getIntValue("tag") == tag) {
                    ids.add(book.getIntValue("id"));
                }
            }
            JSONArray books = form.getJSONArray("recommendArticles");
            books.removeIf(b -> !ids.contains(((JSONObject) b).getInteger("id")));
            form.put("recommendArticles", books);
        }
        int at = req.user.deviceSessions.indexOf(req.sid);
        form.put("checkdevice", at < 0 || at == req.user.deviceSessions.size() - 1 ? 1 : 0);
        return form;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
