/*
 * Holds the signed-in user's profile and session details in one shared instance that the rest of
 * the app reads and writes through getters and setters. writeToCache copies these fields into a
 * private preferences file named "user_info", and getCache reads them back into the same object,
 * each under the same key it was saved with. clearCache empties that file but leaves the fields in
 * memory as they are. A usual order is to fill the fields from a login or profile response, call
 * writeToCache, and on a later start call getCache before reading any field.
 */
package com.lorrarex.shiquyingyu.storage;

import android.content.Context;
import android.content.SharedPreferences;

//本地保存的用户信息
public class MySelfInfo
{
    private static final String TAG = MySelfInfo.class.getSimpleName();

    private String userId;  //用户ID
    private String name;       //用户名称
    private String accountId;
    private String pwd;        //密码
    private String token;           //用户token
    private String sessionId;
    private String avatar;          //用户头像
    private String countryCode;     //区号
    private String nickname;
    private String age;
    private int accountState;
    private int progress;
    private String headImgUrl;
    private String money;
    private String uuid;    //用户的唯一id
    private int level;
    private String english_level;
    private String level_name;
    private boolean isVip;
    private String birthday;
    private String experience_time;
    private int buy;
    private int setinfo;
    private String openid;

    private String phone;
    private String deleted_at;
    private String created_at;
    private String updated_at;

    /**
     * Created eagerly when the class loads, so getInstance returns a usable object even before
     * getCache has run; until then every String field is null and every int is 0.
     */
    private static MySelfInfo ourInstance = new MySelfInfo();

    public static MySelfInfo getInstance()
    {
        return ourInstance;
    }

    /**
     * Replaces the object that every later getInstance call returns; values already held by
     * callers through the old instance are not carried over.
     */
    public static void setMySelfInfo(MySelfInfo mySelfInfo)
    {
        ourInstance = mySelfInfo;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public int getSetinfo()
    {
        return setinfo;
    }

    public void setSetinfo(int setinfo)
    {
        this.setinfo = setinfo;
    }

    public String getOpenid()
    {
        return openid;
    }

    public void setOpenid(String openid)
    {
        this.openid = openid;
    }

    public String getEnglish_level() {
        return english_level;
    }

    public void setEnglish_level(String english_level) {
        this.english_level = english_level;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Only the fields named below are saved, and pwd is not among them, so it lasts only as long
     * as the object in memory.
     */
    public void writeToCache(Context ctx)
    {
        if (ctx == null)
        {
            return;
        }

        // The file and key names must match getCache exactly; renaming a key on one side only
        // makes that field come back as its default.
        SharedPreferences cache = ctx.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = cache.edit();

        ed.putString("user_id", userId);
        ed.putBoolean("is_vip",isVip);

        ed.putString("accountId", accountId);
        ed.putString("phone",phone);
        ed.putString("countrycode",countryCode);
        ed.putString("name",name);
        ed.putString("openid",openid);
        ed.putString("nickname",nickname);
        ed.putString("age",age);
        ed.putString("headImgUrl",headImgUrl);
        ed.putInt("level",level);
        ed.putString("english_level",english_level);
        ed.putString("level_name",level_name);
        ed.putString("birthday",birthday);
        ed.putString("experience_time",experience_time);
        ed.putInt("buy",buy);
        ed.putInt("accountState", accountState);
        ed.putInt("progress", progress);
        // The key is spelled "setInfo" while the field is setinfo; getCache reads the same
        // "setInfo" key.
        ed.putInt("setInfo", setinfo);

        ed.putString("money", money);

        // The avatar field is stored under "user_avatar", which is a different key from
        // "headImgUrl" and holds a separate value.
        ed.putString("user_avatar", avatar);
        ed.putString("uuid", uuid);
        ed.putString("deleted_at", deleted_at);
        ed.putString("created_at", created_at);
        ed.putString("updated_at", updated_at);

        ed.putString("session_id", sessionId);
        ed.putString("user_token", token);

        // commit writes to disk before it returns, so a getCache call straight after this sees the
        // new values.
        ed.commit();
    }

    /**
     * A null ctx is not checked here, unlike writeToCache and getCache, so callers must pass a
     * real Context.
     */
    public void clearCache(Context ctx)
    {
        SharedPreferences cache = ctx.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = cache.edit();

        // Removes every key in "user_info" in one step; after this, getCache loads only the
        // defaults, for example countryCode "86" and accountState 0.
        ed.clear();
        ed.commit();
    }

    /**
     * Overwrites every saved field on this object, including any values set since the last
     * writeToCache, with what is in the file or with the default.
     */
    public void getCache(Context ctx)
    {
        if (ctx == null)
        {
            return;
        }

        SharedPreferences cache = ctx.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        userId = cache.getString("user_id", null);
        name = cache.getString("name", null);
        accountId = cache.getString("accountId", null);
        accountState = cache.getInt("accountState", 0);
        progress = cache.getInt("progress", 0);

        // On a fresh install, or after clearCache, the country code comes back as "86" rather than
        // null.
        countryCode = cache.getString("countrycode","86");
        nickname = cache.getString("nickname",null);
        // Age is kept as a String, and a missing value comes back as "0", not null.
        age = cache.getString("age","0");
        headImgUrl = cache.getString("headImgUrl",null);
        openid = cache.getString("openid",null);
        level = cache.getInt("level",0);
        english_level = cache.getString("english_level", null);
        level_name = cache.getString("level_name",null);
        birthday = cache.getString("birthday",null);
        experience_time = cache.getString("experience_time",null);
        buy = cache.getInt("buy",0);
        setinfo = cache.getInt("setInfo",0);

        phone = cache.getString("phone", null);

        avatar = cache.getString("user_avatar", null);
        money = cache.getString("money", null);

        uuid = cache.getString("uuid", null);
        created_at = cache.getString("created_at", null);
        updated_at = cache.getString("updated_at", null);
        deleted_at = cache.getString("deleted_at", null);

        sessionId = cache.getString("session_id", null);
        token = cache.getString("user_token", null);

        // A missing flag comes back as false, so a cleared cache is treated as a non-VIP user.
        isVip = cache.getBoolean("is_vip",false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getExperience_time() {
        return experience_time;
    }

    public void setExperience_time(String experience_time) {
        this.experience_time = experience_time;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getAccountState() {
        return accountState;
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
