/*
 * Stand-in backend (see BackendServer): the invite-with-gifts paths. The seed's one campaign
 * ("inviteCampaign": prize tiers, posters, pictures); each invite a user made (a friend bought a poster's
 * goods) with its bonus, paid out after the campaign's waiting days; the prize of each tier the invites
 * reach, claimed with a shipping address; the share tracking calls.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.HomeRoutes.day;
import static stubserver.HomeRoutes.time;
import static stubserver.HomeRoutes.userById;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class InviteRoutes {
    static final long DAY = 24L * 3600 * 1000;
    static final int LATEST = 20;

    /** A friend who bought a poster's goods through the inviter's link, with the inviter's bonus. */
    static class Invite {
        int id;
        int inviterId;
        int inviteeId;
        JSONObject poster;
        long time;
        double bonus;
        boolean first;
    }

    /** A prize tier reached by a user's invites; claimed once a shipping address is given. */
    static class Prize {
        int id;
        int userId;
        int inviteId;
        JSONObject tier;
        long time;
        long receiveTime;
    }

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("invite/activity/detail", true, req -> {
            JSONObject campaign = campaign(store);
            List<Invite> invites = invitesOf(store, req.user);
            double credited = 0;
            for (Invite invite : invites) {
                credited += paid(store, invite) ? invite.bonus : 0;
            }
            JSONObject data = (JSONObject) campaign.clone();
            JSONArray tiers = new JSONArray();
            for (JSONObject tier : tiers(store)) {
                JSONObject t = (JSONObject) tier.clone();
                t.put("stockCount", tier.getIntValue("stockCount") - won(store, tier.getIntValue("prizeId")));
                tiers.add(t);
            }
            data.put("activityPrizeList", tiers);
            JSONArray posters = new JSONArray();
            for (JSONObject poster : posters(store)) {
                JSONObject p = (JSONObject) poster.clone();
                // the link a friend buys through names the inviter
                p.put("buyLink", poster.getString("buyLink") + "?posterId=" + poster.getIntValue("id")
                        + "&inviterId=" + req.user.id);
                posters.add(p);
            }
            data.put("posterRewardGoodsList", posters);
            // the first invite's bonus is multiplied only while the user has invited nobody yet
            data.put("isFirstInviteEnabled", invites.isEmpty() ? campaign.getIntValue("isFirstInviteEnabled") : 0);
            data.put("totalInviteCount", invites.size());
            data.put("totalBonusAmount", credited);
            int claimed = 0;
            for (Prize prize : store.prizes) {
                claimed += prize.userId == req.user.id && prize.receiveTime > 0 ? 1 : 0;
            }
            data.put("totalPrizeClaimed", claimed);
            return ok(data);
        });

        // The ticker: the latest bonuses and prizes won by anyone, newest first.
        server.route("invite/latest/bonus-and-prize", true, req -> {
            List<Object[]> wins = new ArrayList<>();
            for (Invite invite : store.invites) {
                wins.add(new Object[]{invite.time, invite.inviterId, money(invite.bonus) + "元奖金"});
            }
            for (Prize prize : store.prizes) {
                wins.add(new Object[]{prize.time, prize.userId, prize.tier.getString("prizeTitle")});
            }
            wins.sort(Comparator.comparingLong((Object[] w) -> (Long) w[0]).reversed());
            JSONArray data = new JSONArray();
            for (Object[] win : wins.subList(0, Math.min(LATEST, wins.size()))) {
                JSONObject item = new JSONObject();
                item.put("headImgUrl", campaign(store).getString("headImage"));
                item.put("phone", masked(userById(store, (Integer) win[1]).phone));
                item.put("itemName", win[2]);
                data.add(item);
            }
            return ok(data);
        });

        server.route("invite/records", true, req -> {
            JSONArray data = new JSONArray();
            for (Invite invite : invitesOf(store, req.user)) {
                Store.User invitee = userById(store, invite.inviteeId);
                boolean paid = paid(store, invite);
                JSONObject item = new JSONObject();
                item.put("id", invite.id);
                item.put("activityId", campaign(store).getIntValue("id"));
                item.put("inviterId", invite.inviterId);
                item.put("inviteeId", invitee.id);
                item.put("inviteePhone", invitee.phone);
                item.put("inviteeHeadUrl", campaign(store).getString("headImage"));
                item.put("goodsId", invite.poster.getIntValue("goodsId"));
                item.put("goodsName", invite.poster.getString("goodsName"));
                item.put("inviteStatusText", "已购" + invite.poster.getString("goodsName"));
                item.put("status", 1);
                item.put("orderNo", "INV" + invite.id);
                item.put("isAdvanced", invite.poster.getIntValue("isShortTerm") == 1 ? 0 : 1);
                item.put("longTermOrderNo", invite.poster.getIntValue("isShortTerm") == 1 ? "" : "INV" + invite.id);
                item.put("longTermOrderTime", invite.poster.getIntValue("isShortTerm") == 1 ? "" : time(invite.time));
                item.put("baseRewardGiven", paid ? 1 : 0);
                item.put("baseRewardTime", paid ? day(arrival(store, invite)) : "");
                item.put("advancedRewardGiven", 0);
                item.put("advancedRewardTime", "");
                data.add(item);
            }
            return ok(data);
        });

        // Each invite's bonus: status 1 waits for its arrival date, 2 is paid.
        server.route("invite/my/bonuses", true, req -> {
            JSONArray data = new JSONArray();
            for (Invite invite : invitesOf(store, req.user)) {
                boolean paid = paid(store, invite);
                JSONObject item = new JSONObject();
                item.put("id", invite.id);
                item.put("activityId", campaign(store).getIntValue("id"));
                item.put("userId", invite.inviterId);
                item.put("inviteRecordId", invite.id);
                item.put("bonusType", 1);
                item.put("isFirstInvite", invite.first ? 1 : 0);
                item.put("bonusAmount", invite.bonus);
                item.put("actualAmount", invite.bonus);
                item.put("expectedArrivalDate", day(arrival(store, invite)));
                item.put("arrivalTime", paid ? time(arrival(store, invite)) : "");
                item.put("status", paid ? 2 : 1);
                item.put("invalidReason", "");
                data.add(item);
            }
            return ok(data);
        });

        // type 1: prizes to claim (status 1); type 2: prizes claimed (status 3); none: all.
        server.route("invite/my/prizes", true, req -> {
            String type = req.param("type");
            JSONArray data = new JSONArray();
            for (Prize prize : store.prizes) {
                boolean received = prize.receiveTime > 0;
                if (prize.userId != req.user.id || type != null && received != "2".equals(type)) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("id", prize.id);
                item.put("userId", prize.userId);
                item.put("activityId", prize.tier.getIntValue("activityId"));
                item.put("activityPrizeId", prize.tier.getIntValue("prizeId"));
                item.put("prizeId", prize.tier.getIntValue("prizeId"));
                item.put("prizeName", prize.tier.getString("prizeTitle"));
                item.put("prizeImg", prize.tier.getString("prizeImg"));
                item.put("inviteRecordId", prize.inviteId);
                item.put("status", received ? 3 : 1);
                item.put("expectedReceiveDate", "");
                item.put("receiveTime", received ? time(prize.receiveTime) : "");
                item.put("failReason", "");
                data.add(item);
            }
            return ok(data);
        });

        // Claims the caller's prize of that prize id, to be shipped to the address given.
        server.route("invite/prize/receive", true, req -> {
            JSONObject address = new JSONObject();
            for (String key : new String[]{"receiverName", "receiverPhone", "receiverAddress"}) {
                String value = req.param(key);
                if (value == null || value.trim().isEmpty()) {
                    return fail("请填写完整的收货信息");
                }
                address.put(key, value.trim());
            }
            for (Prize prize : store.prizes) {
                if (prize.userId == req.user.id && prize.receiveTime == 0
                        && String.valueOf(prize.tier.getIntValue("prizeId")).equals(req.param("invitePrizeReceiveId"))) {
                    prize.receiveTime = System.currentTimeMillis();
                    req.user.lastPrizeAddress = address;
                    return ok(null);
                }
            }
            return fail("奖品不存在或已领取");
        });

        server.route("promotion/userLastUseAddress", true, req -> ok(req.user.lastPrizeAddress));

        // The share trackers look the caller up first: 1 when the id given is the caller's, 2 when not.
        server.route("user/checkIdDiff", true,
                req -> ok(String.valueOf(req.user.id).equals(req.param("userId")) ? 1 : 2));

        for (String path : new String[]{"logs/sourceWeeklySharing", "logs/invWithGifts"}) {
            server.route(path, true, req -> {
                JSONObject entry = new JSONObject(new java.util.HashMap<>(req.query));
                entry.put("path", path);
                entry.put("sid", req.sid);
                store.inviteLogs.add(entry);
                return ok(null);
            });
        }
    }

    /**
     * Records that the invitee bought the poster's goods through the inviter's link: the inviter's bonus
     * (multiplied on a first invite while the campaign says so) and the prize of a tier now reached.
     */
    static Invite invite(Store store, Store.User inviter, Store.User invitee, int posterId, long time) {
        JSONObject campaign = campaign(store);
        List<Invite> before = invitesOf(store, inviter);
        Invite invite = new Invite();
        invite.id = store.invites.size() + 1;
        invite.inviterId = inviter.id;
        invite.inviteeId = invitee.id;
        invite.time = time;
        for (JSONObject poster : posters(store)) {
            if (poster.getIntValue("id") == posterId) {
                invite.poster = poster;
            }
        }
        if (invite.poster == null) {
            throw new IllegalArgumentException("no poster " + posterId);
        }
        invite.first = before.isEmpty();
        int multiple = invite.first && campaign.getIntValue("isFirstInviteEnabled") == 1
                ? Math.max(1, campaign.getIntValue("firstInviteBonusMultiple")) : 1;
        invite.bonus = invite.poster.getDoubleValue("advancedBonusAmount") * multiple;
        store.invites.add(invite);
        for (JSONObject tier : tiers(store)) {
            if (tier.getIntValue("inviteCount") == before.size() + 1
                    && won(store, tier.getIntValue("prizeId")) < tier.getIntValue("stockCount")) {
                Prize prize = new Prize();
                prize.id = store.prizes.size() + 1;
                prize.userId = inviter.id;
                prize.inviteId = invite.id;
                prize.tier = tier;
                prize.time = time;
                store.prizes.add(prize);
            }
        }
        return invite;
    }

    static JSONObject campaign(Store store) {
        return store.seed.getJSONObject("inviteCampaign");
    }

    static List<JSONObject> tiers(Store store) {
        return campaign(store).getJSONArray("activityPrizeList").toJavaList(JSONObject.class);
    }

    static List<JSONObject> posters(Store store) {
        return campaign(store).getJSONArray("posterRewardGoodsList").toJavaList(JSONObject.class);
    }

    static List<Invite> invitesOf(Store store, Store.User user) {
        List<Invite> list = new ArrayList<>();
        for (Invite invite : store.invites) {
            if (invite.inviterId == user.id) {
                list.add(invite);
            }
        }
        return list;
    }

    static int won(Store store, int prizeId) {
        int n = 0;
        for (Prize prize : store.prizes) {
            n += prize.tier.getIntValue("prizeId") == prizeId ? 1 : 0;
        }
        return n;
    }

    /** The day an invite's bonus is paid: the campaign's waiting days after the friend bought. */
    static long arrival(Store store, Invite invite) {
        return invite.time + campaign(store).getIntValue("bonusWaitDays") * DAY;
    }

    static boolean paid(Store store, Invite invite) {
        return day(arrival(store, invite)).compareTo(day(System.currentTimeMillis())) <= 0;
    }

    static String masked(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String money(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
