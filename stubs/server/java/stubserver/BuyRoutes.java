/*
 * Stand-in backend (see BackendServer): the paths of buying (goods, orders, WeChat pay, exchange codes, the 118
 * course page, teachers, class upgrades). Paying is a billing host that is not rebuilt: an order stays unpaid,
 * and only test code (ServerState) pays one, adds an exchange code or lists a phone with an annual course.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class BuyRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The days after a course begins in which the learner is asked to add their teacher. */

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("goods/applist", false, req -> {
            JSONArray list = new JSONArray();
            for (JSONObject goods : store.seed.getJSONArray("goods").toJavaList(JSONObject.class)) {
                if ("app".equals(goods.getString("shelf"))) {
                    list.add(goods);
                }
            }
            return ok(list);
        });

        server.route("goods/appExperience", true, req -> ok(goodsBy(store, "shelf", "experience")));

        server.route("goodsInfo/getGoodsInfoByGoodsKey", true, req -> {
            JSONObject goods = goodsBy(store, "key", req.param("goodsKey"));
            return goods == null ? fail("商品不存在") : ok(goods);
        });

        server.route("goods/getShiziAnnualVIPByPhone", true, req -> {
            JSONObject data = new JSONObject();
            boolean annual = store.shiziAnnualPhones.contains(req.param("phone"));
            data.put("annualCourse", annual);
            data.put("alertContent", annual ? store.seed.getString("shiziAnnualAlert") : null);
            return ok(data);
        });

        // WeChat pay's prepay step: the order is kept unpaid, the app gets what PayReq needs.
        server.route("pay/wx/app/createOrder", true, req -> {
            JSONObject goods = goodsBy(store, "id", req.param("goodsId"));
            if (goods == null) {
                return fail("商品不存在");
            }
            Store.Order order = new Store.Order();
            order.userOrderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + (store.orders.size() + 1);
            order.userId = req.user.id;
            order.goods = goods;
            order.createTime = now();
            // the period the goods would cover if paid now
            order.startTime = order.createTime;
            order.expireTime = LocalDateTime.now().plusDays(goods.getIntValue("days")).format(TIME);
            store.orders.add(order);
            JSONObject pay = new JSONObject(true);
            pay.put("appid", "YOUR_WECHAT_APP_ID");
            pay.put("noncestr", BackendServer.newId());
            pay.put("package", "Sign=WXPay");
            pay.put("partnerid", "stand-in");
            pay.put("prepayid", "wx" + order.userOrderNo);
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("paySign", md5(pay.toJSONString()));
            return ok(pay);
        });

        server.route("order/list", true, req -> {
            JSONArray list = new JSONArray();
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                Store.Order order = store.orders.get(i);
                if (order.userId != req.user.id) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("userOrderNo", order.userOrderNo);
                item.put("goodsTitle", order.goods.getString("title"));
                item.put("orderAmount", order.goods.getString("currentPrice"));
                item.put("createTime", order.createTime);
                item.put("buyTime", order.buyTime);
                item.put("startTime", order.startTime);
                item.put("expireTime", order.expireTime);
                list.add(item);
            }
            return ok(list);
        });

        // An exchange code is good once: it extends the course by its days from the current end, or from now.
        server.route("doudianVirtual/checkOffCode/writeOff", true, req -> {
            Store.ExchangeCode code = store.exchangeCodes.get(req.param("code"));
            if (code == null) {
                return fail("兑换码不存在，请核对后重新输入");
            }
            if (code.usedBy != null) {
                return fail("兑换码已被使用");
            }
            code.usedBy = req.user.id;
            Store.User user = req.user;
            if (!HomeRoutes.active(user.courseEndTime)) {
                // a new course: activated now, its class opens the next morning
                user.classActivatedTime = now();
                user.classStartTime = LocalDate.now().plusDays(1).atStartOfDay().format(TIME);
                user.courseEndTime = now();
            }
            user.courseEndTime = LocalDateTime.parse(user.courseEndTime, TIME).plusDays(code.days).format(TIME);
            return ok(null);
        });

        // The exchange offer stands until the user has written off a code; its popup only for one without a course.
        server.route("popup/exchange", true, req -> {
            boolean redeemed = false;
            for (Store.ExchangeCode code : store.exchangeCodes.values()) {
                redeemed |= code.usedBy != null && code.usedBy == req.user.id;
            }
            JSONObject data = new JSONObject();
            data.put("exchangeButton", !redeemed);
            data.put("exchangePopup", !redeemed && !HomeRoutes.active(req.user.courseEndTime));
            return ok(data);
        });

        // The teacher's card: type success (after buying, contact page) or fail (payment problem).
        server.route("teacherInfo/pay", true, req -> {
            JSONObject teacher = store.seed.getJSONObject("teacherInfo").getJSONObject(req.param("type"));
            return teacher == null ? fail("type 应为 success 或 fail") : ok(teacher);
        });

        // After a code is written off: the course's teacher to add, while the course is in its first days.
        server.route("teacherInfo/getTeacherPopup", true, req -> {
            JSONObject popUp = ReadRoutes.addTeacherPopUp(store, req.user);
            JSONObject teacher = store.seed.getJSONObject("teacherInfo").getJSONObject("success");
            JSONObject data = new JSONObject();
            data.put("isPopup", popUp == null ? 0 : 1);
            data.put("teacherName", teacher.getString("teacherName"));
            data.put("qrCode", teacher.getString("qrCode"));
            data.put("qrCodeSquare", teacher.getString("qrCode"));
            data.put("smallPostUrl", teacher.getString("customerLink"));
            data.put("hoursToStart", popUp == null ? null : popUp.getInteger("hoursToStart"));
            return ok(data);
        });

        server.route("naturalFlow118/landingPageDetail", true, req -> ok(store.seed.getJSONObject("landing118")));

        server.route("naturalFlow118/retentionPageDetail", true, req -> {
            JSONObject data = new JSONObject();
            data.put("retentionRichText", store.seed.getString("retention118"));
            return ok(data);
        });

        // Joining the upgraded class: the offer the user answered is taken, the class group's QR comes back.
        server.route("vipGroup/vipGroupUpgrades", true, req -> {
            JSONObject offer = req.user.classUpgrade;
            if (offer == null || !offer.getString("id").equals(req.param("userActivityId"))) {
                return fail("升班活动不存在");
            }
            offer.put("isUpgrades", 1);
            return ok(store.seed.getJSONObject("classGroup"));
        });
    }

    static JSONObject goodsBy(Store store, String field, String value) {
        for (JSONObject goods : store.seed.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (goods.getString(field).equals(value)) {
                return goods;
            }
        }
        return null;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
