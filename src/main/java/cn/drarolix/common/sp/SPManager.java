/*
 * Gives named, typed getters and setters over the preferences file kept by SPAccessor, one pair
 * per key constant or literal key string. Each method forwards to SPAccessor with a fixed key, so
 * the getters inherit its defaults: null for strings and sets, false for booleans, 0 for ints, and
 * 0 or -1 for longs. Most setters write nothing when given null, because SPAccessor refuses null
 * values; setCourseEndTime deletes its key instead. logoutClean removes the account-related keys
 * in one commit.
 */
package cn.drarolix.common.sp;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no state; every method is static and reaches storage only through SPAccessor.
 */
public class SPManager {
	public static final String KEY = "";
	public static final String PWD = "pwd";
	public static final String UNAME = "uname";
	public static final String IS_LOGINED = "isLogined";
	public static final String IS_EXPERIENCED = "isExperienced";
	public static final String IS_ONECHANCEABLE = "isOneChanceable";
	public static final String IS_WITHOUTSTANDARD = "isWithoutstandard";
	public static final String LOCAL_KNOWS = "local_knows";
	public static final String LOCAL_UNKNOWS = "local_unknows";
	public static final String PRIVATE = "private";
	public static final String FIRST_FIND = "FIRST_FIND";// 第一次查找课程
	public static final String PHONE = "phone";
	public static final String UID = "uid";
	public static final String TOKEN = "token";
	public static final String SESSION_ID = "sid";
	public static final String REALNAME = "realname";
	public static final String ACCOUNTID = "accountId";
	public static final String DEV_SID = "devSid";
	public static final String IS_FLY_TEST = "IS_FLY_TEST";
	public static final String TIMELINE = "timeline";
	public static final String TYPE_STATUS = "type_status";
	public static final String ICON_URL = "icon_url";
	/**
	 * Private, so only the two flag methods below reach this key, and logoutClean leaves it in
	 * place.
	 */
	private static final String DB_IS_CREATED = "db_has_created";

	public static final String UPDATE_TIMELINE = "update_timeline";
	public static final String TOP_PROJECT_ID = "top_project_id";
	public static final String TOP_ENTERPRISE_ID = "top_enterprise_id";
	public static final String FREQUENT_CONTACTS = "frequent_contacts";
	public static final String FIRST = "FIRST";
	public static final String TEST_TIME = "test_time";
	public static final String COURSE_END_TIME = "CourseEndTime";
	public static final String SHARE_COOKIE = "share_cookie";

	/**
	 * Returns SPAccessor's commit result, which is also false when context is null.
	 */
	public static boolean setDBIsCreatedFlag(Context context, boolean created) {
		return SPAccessor.saveData(context, DB_IS_CREATED, created);
	}

	public static boolean getDBIsCreatedFlag(Context context) {
		return SPAccessor.getBooleanData(context, DB_IS_CREATED);
	}

	public static String getRealname(Context context) {
		return SPAccessor.getStringData(context, REALNAME);
	}

	public static boolean setRealname(Context context, String realname) {
		return SPAccessor.saveData(context, REALNAME, realname);
	}

	public static boolean setIconurl(Context context, String iconUrl) {
		return SPAccessor.saveData(context, ICON_URL, iconUrl);
	}

	public static String getIconurl(Context context) {
		return SPAccessor.getStringData(context, ICON_URL);
	}

	/**
	 * The Boolean return is autoboxed from SPAccessor's primitive result, so it is never null.
	 */
	public static Boolean setQQLoginEnable(Context context, boolean isOpenQQLogin) {
		return SPAccessor.saveData(context, "qq_login_enable", isOpenQQLogin);
	}

	/**
	 * False both when the flag was stored as false and when it was never stored.
	 */
	public static Boolean getQQLoginEnable(Context context) {
		return SPAccessor.getBooleanData(context, "qq_login_enable");
	}

	public static Boolean setQQLoginAppId(Context context, String qqAppId) {
		return SPAccessor.saveData(context, "qq_login_qqAppId", qqAppId);
	}

	public static String getQQLoginAppId(Context context) {
		return SPAccessor.getStringData(context, "qq_login_qqAppId");
	}

	public static Boolean setQQWeiboEnable(Context context, boolean isOpenQQWeibo) {
		return SPAccessor.saveData(context, "qq_weibo_enable", isOpenQQWeibo);
	}

	public static Boolean getQQWeiboEnable(Context context) {
		return SPAccessor.getBooleanData(context, "qq_weibo_enable");
	}

	/**
	 * These literal keys are not in the constant list and not in logoutClean, so they survive
	 * logout.
	 */
	public static boolean setSinaAppKey(Context context, String sinaAppKey) {
		return SPAccessor.saveData(context, "sina_app_key", sinaAppKey);
	}

	public static boolean setSinaAppSecret(Context context, String sinaAppSecret) {
		return SPAccessor.saveData(context, "sina_app_secret", sinaAppSecret);
	}

	public static boolean setSinaRedirectUrl(Context context, String sinaAppRedirectUrl) {
		return SPAccessor.saveData(context, "sina_redirect_url", sinaAppRedirectUrl);
	}

	public static String getSinaAppKey(Context context) {
		return SPAccessor.getStringData(context, "sina_app_key");
	}

	public static String getSinaAppSecret(Context context) {
		return SPAccessor.getStringData(context, "sina_app_secret");
	}

	public static String getSinaRedirectUrl(Context context) {
		return SPAccessor.getStringData(context, "sina_redirect_url");
	}

	public static boolean setQQAppKey(Context context, String AppKey) {
		return SPAccessor.saveData(context, "qq_app_key", AppKey);
	}

	public static boolean setQQAppSecret(Context context, String qqAppSecret) {
		return SPAccessor.saveData(context, "qq_app_secret", qqAppSecret);
	}

	public static boolean setQQRedirectUrl(Context context, String qqAppRedirectUrl) {
		return SPAccessor.saveData(context, "qq_redirect_url", qqAppRedirectUrl);
	}

	public static String getQQAppKey(Context context) {
		return SPAccessor.getStringData(context, "qq_app_key");
	}

	public static String getQQAppSecret(Context context) {
		return SPAccessor.getStringData(context, "qq_app_secret");
	}

	public static String getQQRedirectUrl(Context context) {
		return SPAccessor.getStringData(context, "qq_redirect_url");
	}

	public static boolean setWeichatAppKey(Context context, String weichatAppKey) {
		return SPAccessor.saveData(context, "weichat_key", weichatAppKey);
	}

	public static String getWeiChatAppKey(Context context) {
		return SPAccessor.getStringData(context, "weichat_key");
	}

	public static String getPwd(Context context) {
		return SPAccessor.getStringData(context, PWD);
	}

	/**
	 * Kept until logoutClean removes PWD; passing null leaves the previous value stored.
	 */
	public static boolean setPwd(Context context, String pwd) {
		return SPAccessor.saveData(context, PWD, pwd);
	}

	public static boolean setUsername(Context context, String uname) {
		return SPAccessor.saveData(context, UNAME, uname);
	}

	public static String getUsername(Context context) {
		return SPAccessor.getStringData(context, UNAME);
	}

	/**
	 * isLogined returns false both after logoutClean and before any call here, because the key is
	 * then absent.
	 */
	public static boolean setLogined(Context context, boolean isLogined) {
		return SPAccessor.saveData(context, IS_LOGINED, isLogined);
	}

	public static boolean isLogined(Context context) {
		return SPAccessor.getBooleanData(context, IS_LOGINED);
	}

	public static boolean setExperienced(Context context, boolean isExperienced) {
		return SPAccessor.saveData(context, IS_EXPERIENCED, isExperienced);
	}

	public static boolean isExperienced(Context context) {
		return SPAccessor.getBooleanData(context, IS_EXPERIENCED);
	}

	/**
	 * Only stores the given flag; getUseOneChance reads it back and gives false when it is unset.
	 */
	public static boolean useOneChance(Context context, boolean oneChanceable) {
		return SPAccessor.saveData(context, IS_ONECHANCEABLE, oneChanceable);
	}

	public static boolean getUseOneChance(Context context) {
		return SPAccessor.getBooleanData(context, IS_ONECHANCEABLE);
	}

	public static boolean setWithOutStandard(Context context, boolean withOutStandard) {
		return SPAccessor.saveData(context, IS_WITHOUTSTANDARD, withOutStandard);
	}

	public static boolean isWithOutStandard(Context context) {
		return SPAccessor.getBooleanData(context, IS_WITHOUTSTANDARD);
	}

	public static boolean setPrivate(Context context, boolean isPrivate) {
		return SPAccessor.saveData(context, PRIVATE, isPrivate);
	}

	public static boolean isPrivate(Context context) {
		return SPAccessor.getBooleanData(context, PRIVATE);
	}

	/**
	 * FIRST_FIND is cleared by logoutClean, so isFinded reads false again after logout.
	 */
	public static boolean setFind(Context context, boolean isFind) {
		return SPAccessor.saveData(context, FIRST_FIND, isFind);
	}

	public static boolean isFinded(Context context) {
		return SPAccessor.getBooleanData(context, FIRST_FIND);
	}

	public static boolean setUid(Context context, String uid) {
		return SPAccessor.saveData(context, UID, uid);
	}

	public static String getUid(Context context) {
		return SPAccessor.getStringData(context, UID);
	}

	public static boolean setPhone(Context context, String phone) {
		return SPAccessor.saveData(context, PHONE, phone);
	}

	public static String getPhone(Context context) {
		return SPAccessor.getStringData(context, PHONE);
	}

	public static String getSessionId(Context context) {
		SPUtil.getStringValue(context, DEV_SID);
		// Returns the value stored by setSessionId, or null when absent or when context is null.
		return SPAccessor.getStringData(context, SESSION_ID);
	}

	public static boolean setSessionId(Context context, String sid) {
		return SPAccessor.saveData(context, SESSION_ID, sid);
	}

	public static boolean setKey(Context context, String key) {
		return SPAccessor.saveData(context, KEY, key);
	}

	public static String getKey(Context context) {
		return SPAccessor.getStringData(context, KEY);
	}

	public static boolean setToken(Context context, String token) {
		return SPAccessor.saveData(context, TOKEN, token);
	}

	public static String getToken(Context context) {
		return SPAccessor.getStringData(context, TOKEN);
	}

	/**
	 * Clears 14 keys in one commit and ignores the result. Keys it leaves include FIRST,
	 * DB_IS_CREATED, the platform app keys, ICON_URL, TIMELINE, UPDATE_TIMELINE, TYPE_STATUS,
	 * PRIVATE, COURSE_END_TIME and SHARE_COOKIE.
	 */
	public static void logoutClean(Context context) {
		SPAccessor.deleteKeys(context, UID, PWD, UNAME, REALNAME, SESSION_ID, IS_LOGINED, PHONE, TOKEN, ACCOUNTID,
				LOCAL_KNOWS, LOCAL_UNKNOWS, TEST_TIME,FIRST_FIND,IS_EXPERIENCED);
	}

	// 第一次启动应用
	public static boolean getFistStartFlag(Activity context) {
		// False until setFistStartFlag has stored true; logoutClean does not clear FIRST, so the
		// flag survives logout.
		return SPAccessor.getBooleanData(context, FIRST);
	}

	public static void setFistStartFlag(Activity context) {
		// Always writes true and drops the commit result; nothing in this class sets the flag back
		// to false.
		SPAccessor.saveData(context, FIRST, true);
	}

	/**
	 * The int is autoboxed to Integer, so SPAccessor stores it with putInt and getTypeStaus reads
	 * it with getInt.
	 */
	public static boolean setTypeStaus(Context context, int typeStaus) {
		return SPAccessor.saveData(context, TYPE_STATUS, typeStaus);
	}

	public static int getTypeStaus(Context context) {
		return SPAccessor.getIntData(context, TYPE_STATUS);
	}

	/**
	 * Returns 0 when unset, so a stored 0 and a missing value read the same.
	 */
	public static int getTimeline(Context context) {
		return SPAccessor.getIntData(context, TIMELINE);
	}

	public static void setTimeline(Context context, int timeline) {
		// The commit result is discarded here, as in the other void setters below, so a failed
		// write goes unreported.
		SPAccessor.saveData(context, TIMELINE, timeline);
	}

	public static int getUpdateTimeline(Context context) {
		return SPAccessor.getIntData(context, UPDATE_TIMELINE);
	}

	public static void setUpdateTimeline(Context context, int updatetimeline) {
		SPAccessor.saveData(context, UPDATE_TIMELINE, updatetimeline);
	}

	public static String getTopProjectId(Context context) {
		return SPAccessor.getStringData(context, TOP_PROJECT_ID);
	}

	public static void setTopProjectId(Context context, String topProjectId) {
		SPAccessor.saveData(context, TOP_PROJECT_ID, topProjectId);
	}

	public static String getTopEnterpriseId(Context context) {
		return SPAccessor.getStringData(context, TOP_ENTERPRISE_ID);
	}

	public static void setTopEnterpriseId(Context context, String topEnterpriseId) {
		SPAccessor.saveData(context, TOP_ENTERPRISE_ID, topEnterpriseId);
	}

	public static String getFrequentContacts(Context context) {
		return SPAccessor.getStringData(context, FREQUENT_CONTACTS);
	}

	public static void setFrequentContacts(Context context, String frequentContacts) {
		SPAccessor.saveData(context, FREQUENT_CONTACTS, frequentContacts);
	}

	public static String getAccountid(Context context) {
		return SPAccessor.getStringData(context, ACCOUNTID);
	}

	public static void setAccountid(Context context, String accountId) {
		SPAccessor.saveData(context, ACCOUNTID, accountId);
	}

	/**
	 * Converts the stored set to an array, sized to the set. Element order follows the set, not
	 * the order passed to setLocalKnows; null means nothing was saved.
	 */
	public static String[] getLocalKnows(Context context) {
		Set<String> set = SPAccessor.getSetStringData(context, LOCAL_KNOWS);
		return set == null ? null : set.toArray(new String[set.size()]);
	}

	public static void setLocalKnows(Context context, String[] localKnows) {
		// Duplicates collapse in the HashSet, so saving {"a","a","b"} reads back two elements. A
		// null array makes Arrays.asList throw before anything is written.
		SPAccessor.saveData(context, LOCAL_KNOWS, new HashSet<String>(Arrays.asList(localKnows)));
	}

	public static String[] getLocalunKnows(Context context) {
		Set<String> set = SPAccessor.getSetStringData(context, LOCAL_UNKNOWS);
		return set == null ? null : set.toArray(new String[set.size()]);
	}

	/**
	 * Same conversion as setLocalKnows, stored under LOCAL_UNKNOWS; both keys are cleared by
	 * logoutClean.
	 */
	public static void setLocalunKnows(Context context, String[] localUnKnows) {
		SPAccessor.saveData(context, LOCAL_UNKNOWS, new HashSet<String>(Arrays.asList(localUnKnows)));
	}

	/**
	 * Yields 0 when never set and -1 when context is null, following SPAccessor.getLongData.
	 */
	public static long getTestTime(Context context) {
		return SPAccessor.getLongData(context, TEST_TIME);
	}

	public static void setTestTime(Context context, long testTime) {
		// The long is autoboxed to Long and stored with putLong.
		SPAccessor.saveData(context, TEST_TIME, testTime);
	}

	public static void setCourseEndTime(Context context, String courseEndTime) {
		// Null is handled by deletion because saveData refuses null values and would leave the old
		// time stored. Afterwards getCourseEndTime returns null.
		if (courseEndTime == null) {
			SPAccessor.deleteKey(context, COURSE_END_TIME);
			return;
		}
		SPAccessor.saveData(context, COURSE_END_TIME, courseEndTime);
	}

	public static String getCourseEndTime(Context context) {
		return SPAccessor.getStringData(context, COURSE_END_TIME);
	}

	public static void saveShareCookie(Context context, String cookie) {
		if (context == null)
			return;
		// A null cookie is refused by SPAccessor, so any earlier cookie stays stored.
		SPAccessor.saveData(context, SHARE_COOKIE, cookie);
	}

	public static String getShareCookie(Context context) {
		// A null context gives the empty string, but a missing cookie with a valid context gives
		// null, so callers see two different empty results.
		if (context == null)
			return "";
		return SPAccessor.getStringData(context, SHARE_COOKIE);
	}

	enum KEYS {

	}
}
