/*
 * Reads and writes int and boolean values in the context's default shared preferences, looking the
 * store up again on every call. Writes use apply, so later reads see the value at once while the
 * disk write happens in the background.
 */
package us.data;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's one preference store: the default shared preferences, also read as
 * SplashActivity.prefs.
 */
public class Settings {

    /**
     * If another type is stored under the same key, getInt throws ClassCastException rather than
     * returning the default.
     */
    public static int getIntValue(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void saveIntValue(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
