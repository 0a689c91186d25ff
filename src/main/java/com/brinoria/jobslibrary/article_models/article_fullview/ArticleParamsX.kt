/*
 * Holds comment values tied to a numeric articleId; comment is nullable and defaults to null when
 * the constructor omits it.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ArticleParamsX(
    val _comment: String,
    val articleId: Int,
    var comment: String? = null
)  : Parcelable,Serializable
