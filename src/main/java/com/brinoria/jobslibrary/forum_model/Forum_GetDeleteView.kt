package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for the delete response, with the same fields as the add responses.
 */
class Forum_GetDeleteView {
    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null
    @Expose
    @SerializedName("message")
    var message: String? = null

}
