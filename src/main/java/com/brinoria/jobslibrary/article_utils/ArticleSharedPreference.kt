/*
 * Stores and reads strings, ints, floats, booleans and longs in one private SharedPreferences file
 * named by PREFS_NAME, looked up again from the given Context on every call. Each write opens an
 * editor, applies one change and commits it synchronously before returning. The two fields only
 * hold the handles from the latest call and are never read between calls, so methods can be called
 * in any order. Missing keys read as "" for strings, 0 for numbers and true for booleans.
 */
package com.brinoria.jobslibrary.article_utils

import android.content.Context
import android.content.SharedPreferences

class ArticleSharedPreference {
    /**
     * Reassigned at the start of every method, so reading it from outside before any method has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var prefrence: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    companion object {
        const val PREFS_NAME = "level"
    }

    //String
    fun putString(context: Context, key: String?, str_value: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.putString(key, str_value)
        // commit blocks the calling thread until the write reaches disk, and its success flag is
        // dropped, so a failed write goes unnoticed.
        editor.commit()

    }

    fun getString(context: Context, key: String?): String? {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key yields "" rather than null, so callers cannot tell an empty stored value
        // from one never written.
        return prefrence.getString(key, "")
    }

    fun removeString(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.remove(key)
        editor.commit()
    }


    //Int
    fun putInt(context: Context, key: String?, num_value: Int) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.putInt(key, num_value)
        editor.commit()

    }

    fun getInt(context: Context, key: String?): Int {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key yields 0, so a stored 0 and a missing key look the same to callers.
        return prefrence.getInt(key, 0)
    }

    fun removeInt(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.remove(key)
        editor.commit()
    }


    //Float
    fun putFloat(context: Context, key: String?, float_value: Float) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putFloat(key, float_value)
        editor.commit()

    }

    fun getFloat(context: Context, key: String?): Float {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefrence.getFloat(key, 0f)
    }

    fun removeFloat(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.remove(key)
        editor.commit()
    }


    //Boolean
    fun putBoolean(context: Context, key: String?, boolean_value: Boolean?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        // Unlike the other setters, the !! operators throw NullPointerException when either the
        // key or the value is null, before anything is written.
        editor.putBoolean(key!!, boolean_value!!)
        editor.commit()

    }

    fun getBoolean(context: Context, key: String?): Boolean {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key reads as true, not false, so an unset flag behaves as if it were switched
        // on.
        return prefrence.getBoolean(key, true)
    }

    fun removeBoolean(context: Context, key: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.remove(key)
        editor.commit()
    }


    fun clearSharedPreference(context: Context) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        // Removes every key in this file, whatever its type, not just the values of one kind.
        editor.clear()
        editor.commit()

    }

    //Long
    fun putLong(context: Context, key: String?, long_value: kotlin.Long) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()

        editor.putLong(key, long_value)
        editor.commit()

    }

    fun getLong(context: Context, key: String?): kotlin.Long {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key yields 0L.
        return prefrence.getLong(key, 0)
    }


}
