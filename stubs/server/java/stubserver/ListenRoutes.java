/*
 * Stand-in backend (see BackendServer): the listening (磨耳朵) and speaking (跟读) paths. Both playlists are
 * the books the user has read, latest first, with their pages' English and Chinese audio (data/static); the
 * plays, ends and seconds the two screens report are kept in Store.User. Both need the full version.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ListenRoutes {
    static void register(BackendServer server) {
        Store store = server.store;

        server.route("rubEar/all", true, req -> playlist(store, req.user));

        server.route("loveRead/getAll", true, req -> playlist(store, req.user));

        // type 1: an audio of the book began, 2: the book ended after the seconds given (hearTime or readTime)
        server.route("rubEar/escalation", true, req -> {
            int aid = BookRoutes.parse(req.param("aid"));
            String seconds = req.param("hearTime") != null ? req.param("hearTime") : req.param("readTime");
            if (BookRoutes.findBook(store, String.valueOf(aid)) == null) {
                return fail("参数错误");
            }
            JSONObject report = new JSONObject();
            report.put("aid", aid);
            report.put("words", req.param("words"));
            report.put("type", BookRoutes.parse(req.param("type")));
            report.put("seconds", Math.max(0, BookRoutes.parse(seconds)));
            req.user.listenReports.add(report);
            return ok(null);
        });

        server.route("rubEar/recordReadDuration", true, req -> {
            req.user.listenSeconds += Math.max(0, BookRoutes.parse(req.param("hearTime")));
            return ok(req.user.listenSeconds);
        });

        server.route("loveRead/recordLoveReadDuration", true, req -> {
            req.user.speakSeconds += Math.max(0, BookRoutes.parse(req.param("readTime")));
            return ok(req.user.speakSeconds);
        });
    }

    /** The books the user has read, latest first, each with its pages (ListenBean). */
    static BackendServer.Reply playlist(Store store, Store.User user) {
        if (!HomeRoutes.active(user.courseEndTime)) {
            return fail("请先开通正式课程");
        }
        JSONArray list = new JSONArray();
        for (Object read : HomeRoutes.homeForm(store, user).getJSONArray("readHistory")) {
            JSONObject book = HomeRoutes.book(store, ((JSONObject) read).getIntValue("id"));
            JSONObject item = new JSONObject();
            item.put("aid", book.getIntValue("id"));
            item.put("title", book.getString("title"));
            item.put("cover", book.getString("cover"));
            item.put("content", BookRoutes.article(store, book, user).getJSONArray("articleContent")
                    .getJSONObject(0).getJSONArray("content"));
            list.add(item);
        }
        return ok(list);
    }
}
