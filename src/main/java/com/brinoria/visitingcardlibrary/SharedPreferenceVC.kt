package com.brinoria.visitingcardlibrary

import android.content.Context
import android.content.SharedPreferences

/**
 * The card fields (name, designation, company, companytag, mobile_1, mobile_2, email, website,
 * address_1..address_3, uploadurl, profilecomplete), kept in one private file shared by every
 * instance.
 */
class SharedPreferenceVC {
    lateinit var prefrence: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    fun putString(context: Context, text: String?, text1: String?) {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = prefrence.edit()
        editor.putString(text, text1)
        editor.commit()
    }

    // A missing key reads as an empty string, which hides that field on the card.
    fun getString(context: Context, s: String?): String {
        prefrence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefrence.getString(s, "") ?: ""
    }

    companion object {
        const val PREFS_NAME = "visitingcardvc"
    }
}
