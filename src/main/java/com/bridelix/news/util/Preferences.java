package com.bridelix.news.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's default SharedPreferences with the context the application class gives it.
 */
public class Preferences {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
