/*
 * Holds a comment edit keyed by commentId; only comment is reassignable, and @Parcelize generates
 * the Parcel read/write code.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ArticleParamsEditX(
    val _comment: String,
    var comment: String,
    val commentId: String
) : Parcelable,Serializable
