/*
 * Click target holding parameters, text colour, title and three URL-like strings; it uses Java
 * serialization only, not Parcelable.
 */
package com.brinoria.jobslibrary.article_models

import java.io.Serializable

data class ArticleOnClickX(
    val params: ArticleParamsX,
    val setTextColor: String,
    val title: String,
    val url: String,
    val deleteUrl: String,
    val showMyComment: String
):Serializable
