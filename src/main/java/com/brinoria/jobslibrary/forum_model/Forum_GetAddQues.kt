/*
 * Gson response holder with a nullable adStatus flag and message; each stays null when its JSON
 * key is absent.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetAddQues {
    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null
    @Expose
    @SerializedName("message")
    var message: String? = null

}
