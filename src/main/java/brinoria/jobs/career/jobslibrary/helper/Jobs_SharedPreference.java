package brinoria.jobs.career.jobslibrary.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The job app's settings and profile store. Every instance reads and writes the same private file,
 * PREFS_NAME, the file the project's other preference helpers (Forum_SharedPreference,
 * ArticleSharedPreference) use too. A missing key reads as "", 0 or false.
 */
public class Jobs_SharedPreference {
    public static final String PREFS_NAME = "level";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public String getString(Context context, String key) {
        String value = prefs(context).getString(key, "");
        // A stored null also reads as "", since callers use the value without a null check.
        return value == null ? "" : value;
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
