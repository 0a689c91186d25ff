/*
 * Gson model for an answers view: a top-level adStatus, a list of AnsCount wrappers and a list of
 * ResDatum answer rows. Each ResDatum carries ids, company details, elapsed-time values, like and
 * dislike totals, empLikes and empDislikes values, and two nested action blocks with a url, a
 * label, a colour and forum/answer id params. Forum_Likeinterface receives a list of ResDatum with
 * a position, and the setters on ResDatum let a caller change one row's counts in place. The
 * explicit accessors use @JvmName so they do not clash with the getters and setters Kotlin already
 * generates for the same properties.
 */
package com.brinoria.jobslibrary.forum_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Forum_GetFullViewQues {
    @Expose
    @SerializedName("adStatus")
    var adStatus: Boolean? = null
    @Expose
    @SerializedName("ansCount")
    var ansCount: List<AnsCount>? = null
    @Expose
    @SerializedName("resData")
    var resData: List<ResDatum>? = null

    // Accessor forms some callers use
    @JvmName("adStatusValue") fun getAdStatus() = adStatus
    /**
     * Returns the property's own list reference, not a copy, so any change made through it is seen
     * by every holder of this response.
     */
    @JvmName("ansCountValue") fun getAnsCount() = ansCount
    @JvmName("resDataValue") fun getResData() = resData

    /**
     * Wraps a single ansCount integer; the response sends these as a list, so a caller reads a
     * count from one element rather than from the list itself.
     */
    class AnsCount {
        @Expose
        @SerializedName("ansCount")
        var ansCount: Int? = null

        @JvmName("ansCountValue") fun getAnsCount() = ansCount
    }


    /**
     * One answer row; every field is nullable, so a total such as likesCount can be null when the
     * server leaves it out.
     */
    class ResDatum {

        /**
         * ansId and answerId come from different JSON keys, and nothing in this class keeps them
         * equal.
         */
        @Expose
        @SerializedName("ansId")
        var ansId: Int? = null

        @Expose
        @SerializedName("answerCount")
        var answerCount: Int? = null

        @Expose
        @SerializedName("companyName")
        var companyName: String? = null

        @Expose
        @SerializedName("CompanyProfilePic")
        var companyProfilePic: String? = null

        @Expose
        @SerializedName("days_count")
        var daysCount: String? = null

        /**
         * dislikesCount and likesCount hold the totals; empLikes and empDislikes are separate
         * fields, and updating one pair does not touch the other.
         */
        @Expose
        @SerializedName("dislikesCount")
        var dislikesCount: Int? = null

        @Expose
        @SerializedName("employer_id")
        var employerId: Int? = null

        @Expose
        @SerializedName("fr_id")
        var frId: Int? = null

        @Expose
        @SerializedName("Hoursdifference")
        var hoursdifference: Int? = null

        @Expose
        @SerializedName("hrsDiff")
        var hrsDiff: Int? = null

        @Expose
        @SerializedName("likesCount")
        var likesCount: Int? = null

        @Expose
        @SerializedName("Minutesdifference")
        var minutesdifference: Int? = null

        @Expose
        @SerializedName("qid")
        var qid: Int? = null

        @Expose
        @SerializedName("emp_likes")
        var empLikes: Int? = null

        @Expose
        @SerializedName("emp_dislikes")
        var empDislikes: Int? = null

        @Expose
        @SerializedName("questionText")
        var questionText: String? = null

        @Expose
        @SerializedName("answer")
        var answer: String? = null

        @Expose
        @SerializedName("answer_id")
        var answerId: Int? = null

        @Expose
        @SerializedName("LikeAnswer")
        var likeAnswer: LikeAnswer? = null

        @Expose
        @SerializedName("DislikeAnswer")
        var dislikeAnswer: DislikeAnswer? = null

        // Accessor forms some callers use
        @JvmName("answerIdValue") fun getAnswerId() = answerId
        @JvmName("frIdValue") fun getFrId() = frId
        @JvmName("likesCountValue") fun getLikesCount() = likesCount
        /**
         * The explicit setter is renamed on the JVM because a plain setLikesCount would collide
         * with the setter Kotlin generates for the var; it only assigns, so passing null clears
         * the count.
         */
        @JvmName("likesCountUpdate") fun setLikesCount(value: Int?) { likesCount = value }
        @JvmName("dislikesCountValue") fun getDislikesCount() = dislikesCount
        @JvmName("dislikesCountUpdate") fun setDislikesCount(value: Int?) { dislikesCount = value }
        /**
         * Only setters are given for empLikes and empDislikes; reading them goes through the
         * properties.
         */
        @JvmName("empLikesUpdate") fun setEmpLikes(value: Int?) { empLikes = value }
        @JvmName("empDislikesUpdate") fun setEmpDislikes(value: Int?) { empDislikes = value }

        /**
         * LikeAnswer and DislikeAnswer each hold an action url, a colour and params with forum and
         * answer ids; only the label key differs, Edit here and Delete in DislikeAnswer.
         */
        class LikeAnswer {

            @Expose
            @SerializedName("url")
            var url: String? = null

            @Expose
            @SerializedName("Edit")
            var edit: String? = null

            @Expose
            @SerializedName("setTextColor")
            var setTextColor: String? = null

            @Expose
            @SerializedName("params")
            var params: Params? = null

            class Params {

                @Expose
                @SerializedName("forum_id")
                var forumId: Int? = null

                @Expose
                @SerializedName("answer_id")
                var answerId: Int? = null

            }

        }

        class DislikeAnswer {

            @Expose
            @SerializedName("url")
            var url: String? = null

            @Expose
            @SerializedName("Delete")
            var delete: String? = null

            @Expose
            @SerializedName("setTextColor")
            var setTextColor: String? = null

            @Expose
            @SerializedName("params")
            var params: Params__1? = null

            /**
             * Has the same fields as LikeAnswer.Params but is a separate type, so a value of one
             * cannot be used where the other is expected.
             */
            class Params__1 {

                @Expose
                @SerializedName("forum_id")
                var forumId: Int? = null

                @Expose
                @SerializedName("answer_id")
                var answerId: Int? = null

            }

        }

    }

}
