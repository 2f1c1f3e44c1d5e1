/*
 * Wraps one private SharedPreferences file, named after the app, with static read and write
 * helpers. Every call fetches the file again through getSharedPreferences, and every write uses
 * commit, so the change is written synchronously before the method returns. MyApplication.mcontext
 * must be set before this class is first touched, because both the file name and each lookup
 * depend on it.
 */
package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.elrevio.project.MyApplication;

public class PreferencesUtil {

	/**
	 * Computed once when the class is loaded, so later changes to the app name are not picked up.
	 */
	private static String SharedPreferencesName = AppUtils.getAppName(MyApplication.mcontext);

	public static void savePreference(String preferenceKey,
			String preferenceValue) {

		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		edit.putString(preferenceKey, preferenceValue);
		edit.commit();
	}

	public static String getPreference(String preferenceKey) {

		SharedPreferences preference = getSharedPreferences();
		// Missing keys read as an empty string, the same value that clearPreference(key) stores.
		return preference.getString(preferenceKey, "");
	}

	public static void clearPreference(String preferenceKey) {
		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		// Unlike remove, this keeps the key present, so contains still returns true afterwards.
		edit.putString(preferenceKey, "");
		edit.commit();
	}

	public static void remove(String preferenceKey) {
		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		edit.remove(preferenceKey);
		edit.commit();
	}

	public static boolean contains(String key) {
		SharedPreferences preference = getSharedPreferences();
		return preference.contains(key);
	}
	
	public static void clearPreference() {
		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		// Erases every key in this file, not only those written through this class.
		edit.clear();
		edit.commit();
	}
	
	public static int getInt(String key, int defaultValue) {
		SharedPreferences preference = getSharedPreferences();
		return preference.getInt(key, defaultValue);
	}
	
	public static void saveInt(String key, int value) {
		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		SharedPreferences preference = getSharedPreferences();
		return preference.getBoolean(key, defaultValue);
	}
	
	public static void saveBoolean(String key, boolean value) {
		SharedPreferences preference = getSharedPreferences();
		Editor edit = preference.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}
	
	private static SharedPreferences getSharedPreferences() {
		SharedPreferences settings = MyApplication.mcontext
				.getSharedPreferences(SharedPreferencesName, Activity.MODE_PRIVATE);
		return settings;
	}
}
