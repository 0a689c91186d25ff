/*
 * Same adStatus and message holder as Forum_GetAddQues, plus an explicit getter whose JVM name
 * differs so it does not clash with the property's own getAdStatus.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetAddReply {
    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null
    @Expose
    @SerializedName("message")
    var message: String? = null

    // Accessor forms some callers use
    @JvmName("adStatusValue") fun getAdStatus() = adStatus
}
