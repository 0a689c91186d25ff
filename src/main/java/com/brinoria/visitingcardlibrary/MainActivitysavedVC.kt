package com.brinoria.visitingcardlibrary

import org.json.JSONObject
import java.io.File

/**
 * Reopens a card kept in files/SavedJSON: DownloadActivityVC passes its name as "tag". The page
 * draws the saved canvas JSON; saving again overwrites the same card.
 */
class MainActivitysavedVC : MainActivityVC() {
    var savedjson = JSONObject()

    override fun readCard() {
        savename = intent.getStringExtra("tag")!!
        savedjson = JSONObject(File(filesDir, "SavedJSON/$savename.json").readText())
        templateno = savedjson.getString("templatenumber")
        templateside = savedjson.getString("templateside")
    }

    override fun cardJson(): String {
        return savedjson.toString()
    }
}
