/*
 * Stores and reads typed values in one private preferences file named by PREFERENCE_NAME. The file
 * is opened on the first call that has a non-null context and key, and is cached in mSP for every
 * later call. Each method checks its arguments, opens the file if it is not yet cached, then reads
 * or edits it. Writes build an Editor and commit synchronously, so the boolean returned is the
 * commit's result.
 */
package cn.drarolix.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPAccessor {
	private static final String PREFERENCE_NAME = "SYSTEM";
	/**
	 * Shared by all methods and set only once. After that, the context passed to any call is only
	 * null-checked and is not used to open the file again.
	 */
	static SharedPreferences mSP;

	/**
	 * Returns false without touching storage when context, key or value is null. Callers therefore
	 * cannot store null; to clear a key they must use deleteKey or deleteKeys.
	 */
	static boolean saveData(Context context, final String key, final Object value) {
		if (context == null || key == null || value == null) return false;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEdit = mSP.edit();
		// Picks the putter by runtime type. Any other type, such as Double, returns false and
		// writes nothing. A Set is stored with an unchecked cast, so its elements are expected to
		// be Strings.
		if (value instanceof Boolean)
			mEdit.putBoolean(key, (Boolean) value);
		else if (value instanceof Float)
			mEdit.putFloat(key, (Float) value);
		else if (value instanceof Integer)
			mEdit.putInt(key, (Integer) value);
		else if (value instanceof Long)
			mEdit.putLong(key, (Long) value);
		else if (value instanceof String)
			mEdit.putString(key, (String) value);
		else if (value instanceof Set)
			mEdit.putStringSet(key, (Set) value);
		else
			return false;
		return mEdit.commit();
	}

	static Set<String> getSetStringData(Context context, final String key) {
		if (context == null || key == null) return null;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Returns null both for a null argument and for an absent key.
		return mSP.getStringSet(key, null);
	}

	static String getStringData(Context context, final String key) {
		if (context == null || key == null) return null;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		return mSP.getString(key, null);
	}

	static boolean getBooleanData(Context context, final String key) {
		if (context == null || key == null) return false;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		return mSP.getBoolean(key, false);
	}

	static int getIntData(Context context, final String key) {
		if (context == null || key == null) return 0;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		return mSP.getInt(key, 0);
	}

	static long getLongData(Context context, final String key) {
		// A null context or key gives -1, while an absent key gives the default 0.
		if (context == null || key == null) return -1;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		return mSP.getLong(key, 0);
	}

	public static boolean deleteKey(Context context, final String key) {
		if (context == null || key == null) return false;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEdit = mSP.edit();
		mEdit.remove(key);
		return mEdit.commit();
	}

	static boolean deleteKeys(Context context, String... keys) {
		if (context == null || keys == null) return false;
		if (mSP == null) mSP = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor mEdit = mSP.edit();
		// All removals go into one editor and are written by a single commit.
		for (int i = 0; i < keys.length; i++) mEdit.remove(keys[i]);
		return mEdit.commit();
	}
}
