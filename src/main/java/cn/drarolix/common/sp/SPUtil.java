/*
 * Reads and writes key-value settings through SharedPreferences. The short methods without a file
 * argument all use the "share_data" file, while getInt, putInt, getString, putString, setDataList
 * and getDataList take a file name, and sp() opens whichever file is named in private mode. Every
 * write goes through apply(), which updates the in-memory values at once and saves to disk in the
 * background. Lists and UpdateInfo are stored as JSON strings made by Gson.
 */
package cn.drarolix.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrarex.shiquyingyu.bean.UpdateInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类说明：应用设置的SharedPreferences工具（与SPManager的"SYSTEM"文件分开保存）
 */
public class SPUtil {
	private static final String FILE_NAME = "share_data";
	private static final String UPDATE_INFO = "update_info";

	/**
	 * Android returns the same SharedPreferences object for the same file name within a process,
	 * so calling this on every access reuses one cached object.
	 */
	private static SharedPreferences sp(Context context, String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static String getStringValue(Context context, String key) {
		return getStringValue(context, key, null);
	}

	public static String getStringValue(Context context, String key, String defValue) {
		return getString(context, FILE_NAME, key, defValue);
	}

	public static void setStringValue(Context context, String key, String value) {
		putString(context, FILE_NAME, key, value);
	}

	/**
	 * A missing key reads as false, and there is no overload that takes another default.
	 */
	public static boolean getBooleanValue(Context context, String key) {
		return sp(context, FILE_NAME).getBoolean(key, false);
	}

	public static void setBooleanValue(Context context, String key, boolean value) {
		sp(context, FILE_NAME).edit().putBoolean(key, value).apply();
	}

	public static int getIntValue(Context context, String key) {
		return getIntValue(context, key, 0);
	}

	public static int getIntValue(Context context, String key, int defValue) {
		return getInt(context, FILE_NAME, key, defValue);
	}

	public static void setIntValue(Context context, String key, int value) {
		putInt(context, FILE_NAME, key, value);
	}

	public static int getInt(Context context, String file, String key, int defValue) {
		return sp(context, file).getInt(key, defValue);
	}

	public static void putInt(Context context, String file, String key, int value) {
		sp(context, file).edit().putInt(key, value).apply();
	}

	public static String getString(Context context, String file, String key, String defValue) {
		return sp(context, file).getString(key, defValue);
	}

	public static void putString(Context context, String file, String key, String value) {
		sp(context, file).edit().putString(key, value).apply();
	}

	public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
		// null is asked for here, not defValue, so a missing key returns the caller's own defValue
		// object while a stored set is always copied.
		Set<String> set = sp(context, FILE_NAME).getStringSet(key, null);
		// The stored set must not be changed in place, so callers get a copy.
		return set == null ? defValue : new HashSet<>(set);
	}

	public static void setStringSet(Context context, String key, Set<String> value) {
		// The editor gets its own copy, so later changes to the caller's set do not reach what is
		// saved.
		sp(context, FILE_NAME).edit().putStringSet(key, new HashSet<>(value)).apply();
	}

	public static <T> void setDataList(Context context, String file, String key, List<T> list) {
		putString(context, file, key, new Gson().toJson(list));
	}

	/**
	 * Whatever element type setDataList wrote, the JSON is read back as a list of Booleans; a
	 * missing key gives a new empty list, e.g. stored "[true,false]" gives [true, false].
	 */
	public static List<Boolean> getDataList(Context context, String file, String key) {
		String json = getString(context, file, key, null);
		if (json == null) {
			return new ArrayList<>();
		}
		return new Gson().fromJson(json, new TypeToken<List<Boolean>>() {}.getType());
	}

	public static void setUpdateInfo(Context context, UpdateInfo info) {
		setStringValue(context, UPDATE_INFO, info == null ? null : new Gson().toJson(info));
	}

	public static UpdateInfo getUpdateInfo(Context context) {
		// With nothing stored the string is null and Gson returns null for it, so callers must
		// handle a null UpdateInfo.
		return new Gson().fromJson(getStringValue(context, UPDATE_INFO), UpdateInfo.class);
	}
}
