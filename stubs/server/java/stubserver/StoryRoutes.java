/*
 * Stand-in backend (see BackendServer): the fun-story paths. Categories and stories (video, follow-along
 * nodes and their audio) come from the seed's "funnyStory"; the media paths there are files this server
 * serves itself (data/static). Each user's quota, likes, watches and uploaded voices are kept in Store.User.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.List;

class StoryRoutes {
    static void register(BackendServer server) {
        Store store = server.store;
        JSONObject seed = store.seed.getJSONObject("funnyStory");

        server.route("funnyStory/getCategoryList", true, req -> ok(seed.getJSONArray("categories")));

        server.route("funnyStory/getStoryQuota", true, req -> ok(quota(seed, req.user)));

        server.route("funnyStory/getStoriesByCategory", true, req -> {
            boolean vip = HomeRoutes.active(req.user.courseEndTime);
            JSONArray list = new JSONArray();
            for (JSONObject story : seed.getJSONArray("stories").toJavaList(JSONObject.class)) {
                if (story.getString("category").equals(req.param("category"))) {
                    list.add(storyFor(server, story, req.user, vip));
                }
            }
            return ok(list);
        });

        // 0 clears the rating, 1 likes, 2 dislikes; only a story the user has watched can be rated.
        server.route("funnyStory/updateLastInteraction", true, req -> {
            long storyId = req.body.getLongValue("storyId");
            int type = req.body.getIntValue("interactionType");
            if (story(seed, storyId) == null || type < 0 || type > 2) {
                return fail("参数错误");
            }
            if (watches(req.user, storyId).isEmpty()) {
                return fail("你还没有观看这个视频，不能评价哦");
            }
            req.user.storyInteractions.put(storyId, type);
            return ok(null);
        });

        // A watch of 5 seconds or more counts as one play of the day it was watched on.
        server.route("funnyStory/reportTime", true, req -> {
            long storyId = req.body.getLongValue("storyId");
            int seconds = req.body.getIntValue("readDuration");
            if (story(seed, storyId) == null || seconds < 5) {
                return fail("没有可记录的观看");
            }
            String at = req.body.getString("readDatetime");
            JSONObject watch = new JSONObject();
            watch.put("storyId", storyId);
            watch.put("seconds", seconds);
            watch.put("day", at != null && at.length() >= 10 ? at.substring(0, 10) : LocalDate.now().toString());
            JSONArray voices = req.body.getJSONArray("audioUrl");
            watch.put("audioUrl", voices == null ? new JSONArray() : voices);
            req.user.storyWatches.add(watch);
            return ok(null);
        });

        // One recorded file (multipart part "file"); the answer's first entry is where the server keeps it.
        server.route("funnyStory/uploadStoryVoice", true, req -> {
            long storyId = Long.parseLong(req.param("storyId"));
            List<byte[]> files = req.files();
            byte[] file = files.isEmpty() ? null : files.get(0);
            if (story(seed, storyId) == null || file == null || file.length == 0) {
                return fail("录音文件为空");
            }
            String url = server.url() + "funnyStory/voices/" + req.user.id + "-"
                    + (req.user.storyVoices.size() + 1) + "." + req.param("format");
            JSONObject voice = new JSONObject();
            voice.put("storyId", storyId);
            voice.put("url", url);
            voice.put("data", file);
            req.user.storyVoices.add(voice);
            JSONArray data = new JSONArray();
            data.add(url);
            return ok(data);
        });
    }

    /**
     * Plays left today: a free daily allowance without VIP; with VIP a larger one that grows with the
     * minutes read today, up to a daily limit.
     */
    static JSONObject quota(JSONObject seed, Store.User user) {
        JSONObject rules = seed.getJSONObject("quota");
        String today = LocalDate.now().toString();
        int plays = 0;
        for (JSONObject watch : user.storyWatches) {
            if (today.equals(watch.getString("day"))) {
                plays++;
            }
        }
        boolean vip = HomeRoutes.active(user.courseEndTime);
        int allowed = rules.getIntValue("freeDaily");
        if (vip) {
            int readSeconds = 0;
            for (Store.Reading r : user.readings) {
                if (HomeRoutes.day(r.time).equals(today)) {
                    readSeconds += r.seconds;
                }
            }
            allowed = Math.min(rules.getIntValue("dailyLimit"),
                    rules.getIntValue("vipDaily") + readSeconds / rules.getIntValue("readSecondsPerStory"));
        }
        JSONObject data = new JSONObject();
        data.put("userId", user.id);
        data.put("isVip", vip);
        data.put("isVocabularyAbove300", user.knownWords.size() >= rules.getIntValue("followAlongWords"));
        data.put("playCount", plays);
        data.put("quotaCount", Math.max(0, allowed - plays));
        return data;
    }

    /** A story as this user sees it: locked if it is for VIP, rated and watched as they left it. */
    static JSONObject storyFor(BackendServer server, JSONObject story, Store.User user, boolean vip) {
        long id = story.getLongValue("storyId");
        List<JSONObject> watches = watches(user, id);
        JSONArray nodes = new JSONArray();
        JSONArray seedNodes = story.getJSONArray("popupNodes");
        for (int i = 0; i < seedNodes.size(); i++) {
            JSONObject node = (JSONObject) seedNodes.getJSONObject(i).clone();
            node.put("audio", server.url() + node.getString("audio"));
            // a node counts as recorded once a watch reported a voice for it
            int recorded = 0;
            for (JSONObject watch : watches) {
                JSONArray voices = watch.getJSONArray("audioUrl");
                if (i < voices.size() && !voices.getString(i).isEmpty()) {
                    recorded = 1;
                }
            }
            node.put("isRecord", recorded);
            nodes.add(node);
        }
        JSONObject data = new JSONObject();
        data.put("storyId", id);
        data.put("title", story.getString("title"));
        data.put("coverImage", server.url() + story.getString("coverImage"));
        data.put("videoUrl", server.url() + story.getString("videoUrl"));
        data.put("videoDuration", story.getIntValue("videoDuration"));
        data.put("popupNodes", nodes);
        data.put("interactionType", user.storyInteractions.getOrDefault(id, 0));
        data.put("isWatched", watches.isEmpty() ? 0 : 1);
        data.put("isLocked", story.getBooleanValue("vip") && !vip ? 1 : 0);
        return data;
    }

    static JSONObject story(JSONObject seed, long storyId) {
        for (JSONObject story : seed.getJSONArray("stories").toJavaList(JSONObject.class)) {
            if (story.getLongValue("storyId") == storyId) {
                return story;
            }
        }
        return null;
    }

    static List<JSONObject> watches(Store.User user, long storyId) {
        return user.storyWatches.stream().filter(w -> w.getLongValue("storyId") == storyId).toList();
    }
}
