/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, with typed put, get and remove
 * calls. Each call takes a Context and reopens that file. Writes use commit, so they reach disk
 * before returning and block the calling thread. Reads fall back to a fixed default when a key is
 * absent. The two fields only hold the latest handle and editor, so no setup call is needed first.
 */
package com.brinoria.jobslibrary.forum_support

import android.content.Context
import android.content.SharedPreferences

class Forum_SharedPreference {
    /**
     * Reassigned by every method before use; reading it from outside before any method has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var prefrence: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    fun putString(context: Context, text: String?, text1: String?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putString(text, text1)
        editor.commit()
    }

    fun getString(context: Context, s: String?): String? {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key yields an empty string, not null, so a caller cannot tell an absent key
        // from a stored empty value.
        return prefrence.getString(s, "")
    }

    fun removeString(context: Context, s: String?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.remove(s)
        editor.commit()
    }

    fun putInt(context: Context, text: String?, text1: Int) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putInt(text, text1)
        editor.commit()
    }

    fun getInt(context: Context, s: String?): Int {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key reads as 0, the same as a stored zero.
        return prefrence.getInt(s, 0)
    }

    fun removeInt(context: Context, s: String?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.remove(s)
        editor.commit()
    }

    fun putFloat(context: Context, text: String?, text1: Float) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putFloat(text, text1)
        editor.commit()
    }

    fun getFloat(context: Context, s: String?): Float {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefrence.getFloat(s, 0.0f)
    }

    fun removeFloat(context: Context, s: String?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.remove(s)
        editor.commit()
    }

    fun putBoolean(context: Context, text: String?, text1: Boolean?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        // A null value throws NullPointerException here, before anything is written.
        editor.putBoolean(text, text1!!)
        editor.commit()
    }

    fun getBoolean(context: Context, s: String?): Boolean {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key reads as true, unlike the other getters, whose defaults are zero or empty.
        return prefrence.getBoolean(s, true)
    }

    fun removeBoolean(context: Context, s: String?) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.remove(s)
        editor.commit()
    }

    fun clearSharedPreference(context: Context) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        // Removes every key in the file, including values written through any other instance,
        // since all of them share PREFS_NAME.
        editor.clear()
        editor.commit()
    }

    fun putLong(context: Context, text: String?, text1: Long) {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putLong(text, text1)
        editor.commit()
    }

    fun getLong(context: Context, s: String?): Long {
        prefrence =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key returns 0L, indistinguishable from a stored zero.
        return prefrence.getLong(s, 0)
    }

    companion object {
        /**
         * Every instance opens this same file name, so all values live in one shared store.
         */
        const val PREFS_NAME = "level"
    }
}
