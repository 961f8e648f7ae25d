package us.teltera.util;

import android.content.Context;

import us.data.Settings;

/**
 * Boolean preferences for the game screens. A value never saved counts as on.
 */
public class Utils {

    public static Boolean loadBooleanValue(Context context, String key) {
        return Settings.getBooleanValue(context, key, true);
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        Settings.saveBooleanValue(context, key, value);
    }
}
