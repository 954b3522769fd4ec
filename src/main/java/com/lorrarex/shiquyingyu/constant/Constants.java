/*
 * Holds string key names, identifier values and one integer code as public static final constants,
 * loosely grouped by topic. Two nested static classes give some of them their own namespace. The
 * class keeps no state and has no methods, and every value is a compile-time constant, so any code
 * using it reads the values directly.
 */
package com.lorrarex.shiquyingyu.constant;

public class Constants {

    public static final String STATUS = "status";

    public static final String IS_VIP = "is_vip";
    public static final String BUY = "buy";

    public static final String PROGRESS = "progress";
    public static final String MY_ANDROID_ID = "myAndroidId";

    //用户存储信息
    public static final String USER_INFO = "user_info";
    /**
     * Only the string value on the right matters wherever these keys are compared. Two constants
     * sharing a value could not be told apart, so each new key needs a distinct string.
     */
    public static final String USER_ID = "user_id";
    public static final String SESSION_ID = "session_id";
    public static final String ACCOUNTID = "accountId";
    public static final String DEVICE_TOKEN = "deviceToken";

    public static final String NICKNAME = "nickname";
    public static final String CURRENT_LEAVE_BLANK = "currentLeaveBlank";
    public static final String NAME = "name";
    public static final String AGE = "age";
    public static final String SETINFO = "setInfo";
    public static final String HEAD_IMG_URL = "headImgUrl";

    public static final String LEVEL = "level";
    public static final String LEVEL_NAME = "level_name";
    public static final String BIRTHDAY = "birthday";

    public static final String USER_TOKEN = "user_token";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_SIGN = "user_sign";
    public static final String UUID = "uuid";
    public static final String CREATED_AT = "created_at";
    public static final String UPDATED_AT = "updated_at";
    public static final String DELETED_AT = "deleted_at";

    public static final String ACCOUNTSTATE = "accountState";
    public static final String COUNTRYCODE = "countrycode";
    public static final String PHONE = "phone";
    public static final String MONEY = "money";


    //支付宝支付
    public static final String ALIPAY_KAY = "YOUR_ALIPAY_APP_ID";


    //讯飞语音将Appid存储在app里
    public static final String XF_APP_ID = "YOUR_XF_APP_ID";
    public static final String ENTER_PLAY_TIMES = "enter_play_times";
    public static final String UPDATE_ALERT = "update_alert";
    public static final String UPDATE_INFO = "update_info";

    public static final String LISTEN_SWITCH_CHINESE = "listen_switch_chinese";
    public static final String LISTEN_TIME_OUT = "listen_time_out";
    /**
     * The string differs from the constant's name, and anything matching on it sees only the
     * string.
     */
    public static final String LISTEN_TIME_OUT_END = "listen_time_out_enabled";

    public static final String EXPERIENCE_TIME = "experience_time";

    // 第三方授权信息 <授权使用>
    // 微信授权
    public static final String OPENID = "openid";

    public static final String CURRENT_PACKAGE = "cn.ttwj";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";

    //分享到微信需要的值
    public static class ShowMsgActivity {
        /**
         * These members sit in a nested static class and are written as
         * Constants.ShowMsgActivity.STitle and so on. The shown code ties the class to no activity
         * type.
         */
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }

    public static final String LOG_LEVEL = "log_level";
    public static final String HAS_SHOW_GIFT = "has_show_gift";
    /**
     * This is the only int constant here; every other member, including those in the nested
     * classes, is a String.
     */
    public static final int PERMISSIONS_REQUEST_STORAGE = 1;

    public static final String TX_APP_ID = "YOUR_TX_APP_ID";
    public static final String TX_AppSecret = "YOUR_TX_APP_SECRET";

    /**
     * This is another nested namespace, reached as Constants.STConfig.ST_USER_ID. Its user id is a
     * fixed string, not one read from a user's data.
     */
    public static class STConfig {
        public static final String ST_USER_ID = "shengtong";
        public static final String ST_APP_ID = "YOUR_ST_APP_ID";
        public static final String ST_AppSecret = "YOUR_ST_APP_SECRET";
    }

    /**
     * These are key names for a date and for video info. The code here does not fix the format of
     * either value.
     */
    public static final String LAST_FUN_STORIES_DIALOG_DATE = "lastFunStoriesDialogDate";
    public static final String LAST_FUN_STORIES_VIDEO_INFO = "lastFunStoriesVideoInfo";

    public static final String ENGLISH_LEVEL = "english_level";
}
