package com.example.mylibrary

import android.content.Context
import android.content.SharedPreferences

/**
 * The reminder screen's own values ("currentdate", the date the picker reopens on), kept in one
 * private file shared by every instance.
 */
class SharedPreference {
    lateinit var prefrence: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    fun putString(context: Context, text: String?, text1: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putString(text, text1)
        editor.commit()
    }

    // A missing key reads as an empty string, which opens the date picker on today.
    fun getString(context: Context, s: String?): String {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefrence.getString(s, "") ?: ""
    }

    companion object {
        const val PREFS_NAME = "mylibraryreminder"
    }
}
