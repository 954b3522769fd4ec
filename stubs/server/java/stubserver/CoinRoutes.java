/*
 * Stand-in backend (see BackendServer): what the user's earned coins buy: the blind-box draw of appearance
 * puzzle pieces, and the pet cat (feeding, showering, check-ins, its coin log and calendar).
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

class CoinRoutes {
    static final int DRAW = 4, FEED = 1, SHOWER = 2, CHECK_IN = 3;

    static void register(BackendServer server) {
        Store store = server.store;
        JSONObject box = store.seed.getJSONObject("blindBox");
        JSONObject pet = store.seed.getJSONObject("pet");

        server.route("userImage/getConfig", true, req -> {
            JSONObject data = new JSONObject();
            data.put("singleCoin", box.getIntValue("singleCoin"));
            data.put("remainTime", box.getIntValue("drawsPerDay") - countToday(req.user, DRAW));
            return ok(data);
        });

        // A draw: the price is taken and the server picks a missing piece of the first incomplete appearance.
        server.route("userImage/exchange", true, req -> {
            Store.User user = req.user;
            int price = box.getIntValue("singleCoin");
            if (user.coin < price) {
                return fail("金币不足");
            }
            if (countToday(user, DRAW) >= box.getIntValue("drawsPerDay")) {
                return fail("今天的抽奖次数已用完");
            }
            int all = box.getIntValue("piecesPerAppearance");
            for (JSONObject image : store.seed.getJSONArray("appearances").toJavaList(JSONObject.class)) {
                Set<Integer> got = user.pieces.computeIfAbsent(image.getInteger("id"), k -> new TreeSet<>());
                List<Integer> missing = new ArrayList<>();
                for (int p = 1; p <= all; p++) {
                    if (!got.contains(p)) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    continue;
                }
                int piece = missing.get(BackendServer.RANDOM.nextInt(missing.size()));
                got.add(piece);
                log(user, DRAW, "抽盲盒", image.getIntValue("id"), "拼图" + piece, -price, 0);
                JSONObject data = new JSONObject();
                data.put("id", image.getIntValue("id"));
                data.put("imageUrl", image.getString("imageUrl"));
                data.put("pieces", String.valueOf(piece));
                return ok(data);
            }
            return fail("所有形象已经收集完毕");
        });

        // All appearances with the pieces collected (null when none), or the one asked for by imgId.
        server.route("userImage/getUserImage", true, req -> {
            String imgId = req.param("imgId");
            JSONArray data = new JSONArray();
            for (JSONObject image : store.seed.getJSONArray("appearances").toJavaList(JSONObject.class)) {
                if (imgId != null && !imgId.isEmpty() && !imgId.equals(image.getString("id"))) {
                    continue;
                }
                Set<Integer> got = req.user.pieces.get(image.getInteger("id"));
                JSONObject item = new JSONObject();
                item.put("id", image.getIntValue("id"));
                item.put("imageUrl", image.getString("imageUrl"));
                item.put("pieces", got == null || got.isEmpty() ? null
                        : got.stream().map(String::valueOf).collect(Collectors.joining(",")));
                data.add(item);
            }
            return ok(data);
        });

        server.route("shenqicat/initinfo", true, req -> {
            Store.User user = req.user;
            checkIn(user, pet);
            String today = LocalDate.now().toString();
            JSONArray week = new JSONArray();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            for (int i = 0; i < 7; i++) {
                week.add(checkInState(user, monday.plusDays(i)));
            }
            JSONObject data = new JSONObject();
            data.put("petInfo", petInfo(user, pet));
            data.put("nextLeveNeedScore", pet.getIntValue("levelScore"));
            data.put("didCheckin", user.checkInDays.contains(today));
            data.put("peerweekCheckinData", week);
            data.put("todyReadingTime", readMinutesToday(user));
            data.put("completeReadTask", readMinutesToday(user) >= pet.getIntValue("readTaskMinutes"));
            data.put("readtaskNeedTime", pet.getIntValue("readTaskMinutes"));
            return ok(data);
        });

        server.route("shenqicat/feedingcat", true, req -> care(req.user, pet, FEED));

        server.route("shenqicat/showercat", true, req -> care(req.user, pet, SHOWER));

        server.route("shenqicat/behavelog/latestonemonth", true, req -> {
            long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            JSONArray data = new JSONArray();
            for (int i = req.user.coinLogs.size() - 1; i >= 0; i--) {
                Store.CoinLog log = req.user.coinLogs.get(i);
                if (log.time < since) {
                    break;
                }
                JSONObject item = new JSONObject();
                item.put("userId", req.user.id);
                item.put("behaveType", log.behaveType);
                item.put("behaveTypeName", log.behaveTypeName);
                item.put("detailType", log.detailType);
                item.put("detailTypeName", log.detailTypeName);
                item.put("coinsChanges", log.coins);
                item.put("scoreChanges", log.score);
                item.put("behaveDate", HomeRoutes.day(log.time));
                item.put("createtime", HomeRoutes.time(log.time));
                data.add(item);
            }
            return ok(data);
        });

        // Each month from the first check-in (or this month) to now, one state per day as the calendar draws it.
        server.route("shenqicat/taskcheckindetail", true, req -> {
            Store.User user = req.user;
            YearMonth month = user.checkInDays.stream().map(d -> YearMonth.parse(d.substring(0, 7)))
                    .min(YearMonth::compareTo).orElse(YearMonth.now());
            JSONArray data = new JSONArray();
            for (; !month.isAfter(YearMonth.now()); month = month.plusMonths(1)) {
                JSONArray days = new JSONArray();
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    days.add(checkInState(user, month.atDay(d)));
                }
                JSONObject item = new JSONObject();
                item.put("checkinDataDate", month.toString());
                item.put("checkinData", days);
                data.add(item);
            }
            return ok(data);
        });
    }

    /** Feeding or showering: year VIP only; refused when the cat needs none yet (2) or coins run short (1). */
    static BackendServer.Reply care(Store.User user, JSONObject pet, int type) {
        if (!HomeRoutes.active(user.yearVipEndTime)) {
            return new BackendServer.Reply(403, "开通年会员才能照顾神气猫", null);
        }
        boolean feed = type == FEED;
        if (remainSeconds(feed ? user.fedAt : user.showeredAt, pet.getIntValue(feed ? "fullHours" : "cleanHours")) > 0) {
            return new BackendServer.Reply(2, feed ? "已经吃饱了" : "已经很干净了", null);
        }
        int price = pet.getIntValue(feed ? "feedCoins" : "showerCoins");
        if (user.coin < price) {
            return new BackendServer.Reply(1, "金币不足", null);
        }
        if (feed) {
            user.fedAt = System.currentTimeMillis();
        } else {
            user.showeredAt = System.currentTimeMillis();
        }
        log(user, type, feed ? "喂养" : "洗澡", 1, feed ? "鱼" : "木桶洗", -price, 0);
        checkIn(user, pet);
        return ok(petInfo(user, pet));
    }

    /** Today's check-in is made once the cat was fed and showered today and the reading task is done. */
    static void checkIn(Store.User user, JSONObject pet) {
        String today = LocalDate.now().toString();
        if (HomeRoutes.active(user.yearVipEndTime) && !user.checkInDays.contains(today)
                && HomeRoutes.day(user.fedAt).equals(today) && HomeRoutes.day(user.showeredAt).equals(today)
                && readMinutesToday(user) >= pet.getIntValue("readTaskMinutes")) {
            user.checkInDays.add(today);
            log(user, CHECK_IN, "打卡", 0, "每日打卡", 0, pet.getIntValue("checkInScore"));
        }
    }

    static JSONObject petInfo(Store.User user, JSONObject pet) {
        int score = user.coinLogs.stream().mapToInt(l -> l.score).sum();
        int levelScore = pet.getIntValue("levelScore");
        long full = remainSeconds(user.fedAt, pet.getIntValue("fullHours"));
        long clean = remainSeconds(user.showeredAt, pet.getIntValue("cleanHours"));
        List<Integer> states = new ArrayList<>();
        if (!HomeRoutes.active(user.yearVipEndTime)) {
            states.add(1);
        } else {
            if (user.fedAt == 0 && user.showeredAt == 0 && user.checkInDays.isEmpty()) {
                states.add(2);
            }
            if (full <= 0) {
                states.add(4);
            }
            if (clean <= 0) {
                states.add(5);
            }
            if (readMinutesToday(user) < pet.getIntValue("readTaskMinutes")) {
                states.add(6);
            }
            states.add(user.checkInDays.contains(LocalDate.now().toString()) ? 7 : 8);
        }
        JSONObject info = new JSONObject();
        info.put("id", user.id);
        info.put("backgroundImage", pet.getString("backgroundImage"));
        info.put("cumulativeScore", score);
        info.put("level", score / levelScore + 1);
        info.put("exceedCurlevelScore", score % levelScore);
        info.put("nextLeveNeedScore", levelScore);
        info.put("petStatusIds", states);
        info.put("remainFullTime", full);
        info.put("remainCleanTime", clean);
        info.put("remainCoins", user.coin);
        return info;
    }

    /** The calendar's day states: 1 checked in, 0 missed, 12/11 today with or without, 10 still to come. */
    static int checkInState(Store.User user, LocalDate day) {
        boolean done = user.checkInDays.contains(day.toString());
        int cmp = day.compareTo(LocalDate.now());
        return cmp > 0 ? 10 : cmp == 0 ? (done ? 12 : 11) : (done ? 1 : 0);
    }

    static long remainSeconds(long since, int hours) {
        return since == 0 ? 0 : Math.max(0, (since + hours * 3600_000L - System.currentTimeMillis()) / 1000);
    }

    static int readMinutesToday(Store.User user) {
        String today = LocalDate.now().toString();
        return user.readings.stream().filter(r -> HomeRoutes.day(r.time).equals(today)).mapToInt(r -> r.seconds).sum() / 60;
    }

    static int countToday(Store.User user, int behaveType) {
        String today = LocalDate.now().toString();
        return (int) user.coinLogs.stream()
                .filter(l -> l.behaveType == behaveType && HomeRoutes.day(l.time).equals(today)).count();
    }

    static void log(Store.User user, int behaveType, String behaveTypeName, int detailType, String detailTypeName,
                    int coins, int score) {
        Store.CoinLog log = new Store.CoinLog();
        log.time = System.currentTimeMillis();
        log.behaveType = behaveType;
        log.behaveTypeName = behaveTypeName;
        log.detailType = detailType;
        log.detailTypeName = detailTypeName;
        log.coins = coins;
        log.score = score;
        user.coin += coins;
        user.coinLogs.add(log);
    }
}
