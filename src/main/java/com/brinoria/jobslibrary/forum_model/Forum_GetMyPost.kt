/*
 * Gson holder for a post summary: company name and picture, employer and forum ids, answer counts,
 * date strings, the question text with a read-more form, isVerify and your_post held as Int, and
 * an onClick block with a url, a colour and forumId/comment params. The explicit getters carry
 * @JvmName so they can sit beside the property accessors without a JVM signature clash.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetMyPost {

    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("answerCount")
    var answerCount: Int? = null

    /**
     * Int here but String for the same key in Forum_GetAllAnsQus.
     */
    @Expose
    @SerializedName("answerCount_verify")
    var answerCount_verify: Int? = null

    @Expose
    @SerializedName("companyName")
    var companyName: String? = null

    @Expose
    @SerializedName("CompanyProfilePic")
    var companyProfilePic: String? = null

    @Expose
    @SerializedName("employer_id")
    var employerId: Int? = null

    @Expose
    @SerializedName("fr_id")
    var frId: Int? = null

    @Expose
    @SerializedName("hrs")
    var hrs: String? = null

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
    var onClick: OnClickview? = null

    /**
     * Held as Int rather than Boolean, so callers compare it against numbers; null means the key
     * was absent.
     */
    @Expose
    @SerializedName("isVerify")
    var isVerify: Int? = null

    @Expose
    @SerializedName("your_post")
    var yourPost: Int? = null

    // Accessor forms some callers use
    @JvmName("companyNameValue") fun getCompanyName() = companyName
    @JvmName("answerCountVerifyValue") fun getAnswerCount_verify() = answerCount_verify
    @JvmName("questionValue") fun getQuestion() = question
    /**
     * A var named isVerify already gets a JVM getter called isVerify(), so this function must be
     * renamed; Kotlin callers can use either the function or the property.
     */
    @JvmName("isVerifyValue") fun isVerify() = isVerify
    @JvmName("frIdValue") fun getFrId() = frId
    @JvmName("qCdateValue") fun getQCdate() = qCdate
    @JvmName("companyProfilePicValue") fun getCompanyProfilePic() = companyProfilePic
    @JvmName("yourPostValue") fun getYourPost() = yourPost

    /**
     * Same shape as Forum_GetAllAnsQus.OnClick but a distinct type, so values cannot be passed
     * between the two models.
     */
    class OnClickview {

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
