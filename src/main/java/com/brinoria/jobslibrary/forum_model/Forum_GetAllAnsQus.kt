/*
 * Gson holder for one question entry: poster company and picture, counts, elapsed-time values, the
 * question text with a read-more form, and a nested onClick block that carries a url, a text
 * colour and forumId/comment params. Every field is nullable and stays null when its key is
 * missing, so readers must null-check before use.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetAllAnsQus {

    /**
     * Unlike the other fields, message and status are val, so Kotlin code can read them but not
     * reassign them.
     */
    @Expose
    @SerializedName("message")
    val message: String? = null

    @Expose
    @SerializedName("status")
    val status: Boolean? = null

    @Expose
    @SerializedName("answerCount")
    var answerCount: Int? = null

    /**
     * Mapped as String here but as Int in Forum_GetMyPost, so the same JSON key has a different
     * Kotlin type in each class.
     */
    @Expose
    @SerializedName("answerCount_verify")
    var answerCountVerify: String? = null

    @Expose
    @SerializedName("companyName")
    var companyName: String? = null

    @Expose
    @SerializedName("CompanyProfilePic")
    var companyProfilePic: String? = null

    @Expose
    @SerializedName("days_count")
    var daysCount: String? = null

    @Expose
    @SerializedName("employer_id")
    var employerId: Int? = null

    @Expose
    @SerializedName("fr_id")
    var frId: Int? = null

    /**
     * Hoursdifference and Minutesdifference arrive as separate integers, while hrs and days_count
     * are kept as strings.
     */
    @Expose
    @SerializedName("Hoursdifference")
    var hoursdifference: Int? = null

    @Expose
    @SerializedName("hrs")
    var hrs: String? = null

    @Expose
    @SerializedName("Minutesdifference")
    var minutesdifference: Int? = null

    @Expose
    @SerializedName("qCdate")
    var qCdate: String? = null

    @Expose
    @SerializedName("question")
    var question: String? = null

    @Expose
    @SerializedName("question_readmore")
    var questionReadmore: String? = null

    @Expose
    @SerializedName("onClick")
    var onClick: OnClick? = null

    class OnClick {

        @Expose
        @SerializedName("question")
        var question: String? = null

        @Expose
        @SerializedName("url")
        var url: String? = null

        @Expose
        @SerializedName("setTextColor")
        var setTextColor: String? = null

        @Expose
        @SerializedName("params")
        var params: Params? = null

        /**
         * Holds the forumId and comment values that go with the onClick url.
         */
        class Params {

            @Expose
            @SerializedName("forumId")
            var forumId: Int? = null

            @Expose
            @SerializedName("comment")
            var comment: String? = null

        }

    }

}
