/*
 * Stand-in backend (see BackendServer): the paths the app calls and what each does.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * Registers the sign-in paths on the server, then the other route groups. sms/sendCode keeps one
 * code per phone, and a later request replaces it. account/login accepts that code, which must
 * match the vcid and country code and is removed once used, or the user's password. user/reg ends
 * the current session and returns a new one.
 */
class Routes {
    static void register(BackendServer server) {
        Store store = server.store;

        server.route("sms/sendCode", false, req -> {
            String phone = req.param("phoneNumber");
            JSONObject data = new JSONObject();
            if (phone == null || phone.isEmpty()) {
                data.put("result", "fail");
                data.put("errmsg", "手机号码不能为空");
                return ok(data);
            }
            Store.Sms sms = new Store.Sms();
            sms.code = String.format("%06d", BackendServer.RANDOM.nextInt(1_000_000));
            sms.vcid = BackendServer.newId();
            sms.countryCode = req.param("countryCode");
            store.smsByPhone.put(phone, sms);
            // The code is only printed to the console; no text message is sent.
            System.out.println("[sms stand-in] +" + req.param("countryCode") + " " + phone + ": " + sms.code);
            JSONObject inner = new JSONObject();
            inner.put("vcid", sms.vcid);
            data.put("result", "ok");
            data.put("data", inner);
            return ok(data);
        });

        server.route("account/login", false, req -> {
            String phone = req.param("phoneNumber");
            String code = req.param("verifyCode");
            Store.User user = store.usersByPhone.get(phone);
            Store.Sms sms = store.smsByPhone.get(phone);
            // a code is good only for the number (country code and phone) it was sent to
            boolean codeSent = sms != null && sms.vcid.equals(req.param("vcid"))
                    && Objects.equals(sms.countryCode, req.param("countryCode"));
            boolean bySms = codeSent && sms.code.equals(code);
            boolean byPassword = user != null && user.password != null && user.password.equals(code);
            if (!bySms && !byPassword) {
                if (!codeSent && user != null && user.password != null) {
                    return fail("账号或密码错误");
                }
                return fail(sms == null && user == null ? "请先获取验证码" : "验证码错误");
            }
            if (bySms) {
                store.smsByPhone.remove(phone);
            }
            if (user == null) {
                user = store.newUser(phone, req.param("countryCode"));
            }
            return new BackendServer.Reply(user.registered ? 200 : 201, "success", store.newSession(user));
        });

        server.route("user/reg", true, req -> {
            Store.User user = req.user;
            user.nickName = req.param("nickName");
            user.birthday = req.param("birthday");
            user.sex = req.body.getIntValue("sex");
            user.familyRelationship = req.body.getIntValue("familyRelationship");
            user.registered = true;
            store.sessions.remove(req.sid);
            return ok(store.newSession(user));
        });

        server.route("user/userAgreement", false, req -> ok(store.agreements));

        server.route("config/getCountryList", false, req -> ok(store.seed.getJSONArray("countries")));

        server.route("user/sendDeviceMsg", true, req -> {
            req.user.device = req.body;
            req.user.deviceSessions.remove(req.sid);
            req.user.deviceSessions.add(req.sid);
            return ok(null);
        });

        server.route("user/scoringSDK", true, req -> ok(store.seed.getJSONObject("scoring")));

        HomeRoutes.register(server);
        BuyRoutes.register(server);
        ReadRoutes.register(server);
        BookRoutes.register(server);
        CoinRoutes.register(server);
        StoryRoutes.register(server);
        InviteRoutes.register(server);
        AccountRoutes.register(server);
        ChatRoutes.register(server);
        WordRoutes.register(server);
        MessageRoutes.register(server);
        ReportRoutes.register(server);
        ListenRoutes.register(server);
        RecordingRoutes.register(server);
    }
}
