/*
 * Keeps a list of login accounts as one Gson JSON string, stored through SPUtil under a single
 * key, with the most recently saved account at index 0. saveFinishLogin builds an entry from login
 * results and passes it to updateLoginAccount, which moves it to the front or adds it there.
 * removeLoginAccount and logoffLogic drop entries by session id. getCurrentAccount and
 * checkLastLoginAccount match entries against the session id held by SPManager;
 * checkLastLoginAccount copies the front entry back into SPManager and the MySelfInfo singleton.
 * Each change reads the whole list, edits it in memory and writes the whole list back.
 */
package com.lorrarex.shiquyingyu.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.activity.LoginPhoneActivity;
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean;
import com.lorrarex.shiquyingyu.bean.LoginAccount;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：多登录账号管理
 */
public class LoginAccountManager {

    /**
     * Storage key for the JSON array of LoginAccount entries.
     */
    private static final String LOGIN_ACCOUNT = "loginAccount";

    /**
     * 登录完成后保存账号信息
     */
    public static void saveFinishLogin(Context context, String sid, BabyUserInfoBean bean) {
        // Nothing is saved without a context, a non-empty sid and a user bean.
        if (context == null || TextUtils.isEmpty(sid) || bean == null) {
            return;
        }
        context = context.getApplicationContext();
        LoginAccount account = new LoginAccount();
        account.setSid(sid);
        account.setPhone(bean.getPhoneNumber());
        // The numeric user id is stored in its string form.
        account.setId(String.valueOf(bean.getId()));
        account.setNickname(bean.getNickName());
        account.setHeadImgUrl(bean.getHeadImgUrl());
        updateLoginAccount(context, account);
    }

    /**
     * 保存登录的账号列表如果存在则替换否则添一条新的
     */
    public static void updateLoginAccount(Context context, LoginAccount account) {
        if (account == null) {
            return;
        }
        // A null context falls back to the application-wide context from QDApplication.
        context = context == null ? QDApplication.getContext() : context;
        context = context.getApplicationContext();
        List<LoginAccount> loginAccList = getLoginAccountList(context);
        // Null means nothing is stored yet, so the list starts empty.
        if (loginAccList == null) {
            loginAccList = new ArrayList<>();
        }
        int size = loginAccList.size();
        for (int i = 0; i < size; i++) {
            LoginAccount temp = loginAccList.get(i);
            // Only the first entry with the same sid is removed, and the loop stops right after,
            // so the shifted indices are never read.
            if (temp != null && TextUtils.equals(temp.getSid(), account.getSid())) {
                loginAccList.remove(i);
                break;
            }
        }
        // Inserting at the front keeps the latest saved account at index 0; for example, [A, B, C]
        // updated with a new B gives [B, A, C].
        loginAccList.add(0, account);
        SPUtil.setStringValue(context, LOGIN_ACCOUNT, new Gson().toJson(loginAccList));
    }

    public static List<LoginAccount> getLoginAccountList(Context context) {
        if (context == null) {
            return null;
        }
        String loginAccStr = SPUtil.getStringValue(context.getApplicationContext(), LOGIN_ACCOUNT);
        // Returns null rather than an empty list when nothing is stored, so callers must check for
        // null.
        if (TextUtils.isEmpty(loginAccStr)) {
            return null;
        }
        return new Gson().fromJson(loginAccStr, new TypeToken<List<LoginAccount>>() {
        }.getType());
    }

    /**
     * 从登录账号列表中移除指定sid的账号
     */
    public static void removeLoginAccount(Context context, String sid) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        context = context == null ? QDApplication.getContext() : context;
        context = context.getApplicationContext();
        List<LoginAccount> loginAccList = getLoginAccountList(context);
        if (loginAccList == null) {
            return;
        }
        int size = loginAccList.size();
        for (int i = 0; i < size; i++) {
            LoginAccount temp = loginAccList.get(i);
            if (temp != null && TextUtils.equals(temp.getSid(), sid)) {
                loginAccList.remove(i);
                // The list is written back only when a matching entry was found; otherwise storage
                // is left untouched.
                SPUtil.setStringValue(context, LOGIN_ACCOUNT, new Gson().toJson(loginAccList));
                break;
            }
        }
    }

    /**
     * 获取当前登录账号, 若登录账号列表中不存在则创建一个
     */
    public static LoginAccount getCurrentAccount(Context context) {
        context = context == null ? QDApplication.getContext() : context;
        String currentSid = SPManager.getSessionId(context);
        List<LoginAccount> loginAccList = getLoginAccountList(context);
        LoginAccount account = null;
        if (loginAccList != null && loginAccList.size() > 0) {
            int size = loginAccList.size();
            for (int i = 0; i < size; i++) {
                LoginAccount temp = loginAccList.get(i);
                // Entries are matched by the session id SPManager currently holds.
                if (temp != null && TextUtils.equals(temp.getSid(), currentSid)) {
                    account = temp;
                    break;
                }
            }
        }
        // With no match, a fresh account is built from SPManager and MySelfInfo; it is returned
        // but not added to the stored list.
        if (account == null) {
            account = new LoginAccount();
            account.setSid(currentSid);
            account.setId(MySelfInfo.getInstance().getUserId());
            account.setPhone(SPManager.getPhone(context));
            account.setNickname(MySelfInfo.getInstance().getNickname());
            account.setHeadImgUrl(MySelfInfo.getInstance().getHeadImgUrl());
        }
        return account;
    }

    /**
     * 清除当前登录用户的信息
     */
    public static void clearCurrentAccountInfo(Context context) {
        if (context == null) {
            return;
        }
        SPManager.logoutClean(context.getApplicationContext());
    }

    /**
     * 已登录时, 若上次登录的账号与当前不同则切换为上次登录账号的信息
     */
    public static void checkLastLoginAccount(Context context) {
        if (context == null) {
            return;
        }
        context = context.getApplicationContext();
        if (!SPManager.isLogined(context)) {
            return;
        }
        List<LoginAccount> loginAccList = LoginAccountManager.getLoginAccountList(context);
        if (loginAccList == null) {
            return;
        }
        String currentSid = SPManager.getSessionId(context);
        if (loginAccList.isEmpty()) {
            return;
        }
        // Index 0 holds the account saved most recently through updateLoginAccount.
        LoginAccount lastAccount = loginAccList.get(0);
        if (lastAccount == null) {
            return;
        }
        // The session already belongs to that account, so nothing is switched.
        if (TextUtils.equals(currentSid, lastAccount.getSid())) {
            return;
        }
        // Copies the last account into the session and profile state, then persists the profile
        // through writeToCache.
        SPManager.setSessionId(context, lastAccount.getSid());
        SPManager.setPhone(context, lastAccount.getPhone());
        MySelfInfo.getInstance().setUserId(lastAccount.getId());
        MySelfInfo.getInstance().setNickname(lastAccount.getNickname());
        MySelfInfo.getInstance().setHeadImgUrl(lastAccount.getHeadImgUrl());
        MySelfInfo.getInstance().writeToCache(context);
    }

    /**
     * 登出处理逻辑
     */
    public static void logoffLogic(Context context) {
        if (context == null) {
            return;
        }
        // The session id is read before the clearing calls below, so the matching entry is removed
        // from the list first.
        String sid = SPManager.getSessionId(context);
        removeLoginAccount(context, sid);
        // 清空个人信息
        MySelfInfo.getInstance().clearCache(context);
        SPManager.logoutClean(context);
        // 返回登录页面
        Intent intent = new Intent();
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK discards the
        // existing task so the login screen becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(context, LoginPhoneActivity.class);
        context.startActivity(intent);
    }

}
