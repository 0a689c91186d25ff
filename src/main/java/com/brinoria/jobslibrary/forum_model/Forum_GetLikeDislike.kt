/*
 * Gson holder for a like or dislike result: the two keys, an employer id, a status flag,
 * like_count and dislike_count, and a message. The keys and the employer id are Strings here,
 * while Forum_Likeinterface.cliklike takes its keys as Int, so a caller has to convert between the
 * two types.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetLikeDislike {

    @Expose
    @SerializedName("likeKey")
    var likeKey: String? = null

    @Expose
    @SerializedName("dislikeKey")
    var dislikeKey: String? = null

    @Expose
    @SerializedName("employer_id")
    var employerId: String? = null
    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null
    @Expose
    @SerializedName("like_count")
    var likeCount: Int? = null
    @Expose
    @SerializedName("dislike_count")
    var dislikeCount: Int? = null
    @Expose
    @SerializedName("message")
    var message: String? = null

    // Accessor forms some callers use
    @JvmName("adStatusValue") fun getAdStatus() = adStatus
    @JvmName("likeKeyValue") fun getLikeKey() = likeKey
    @JvmName("dislikeKeyValue") fun getDislikeKey() = dislikeKey
}
