/*
 * Comment submit action in which params and url may both be null, and url defaults to null.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleOnClickComment(
    val params: ArticleParamsX?,
    val url: String?=null
) : Serializable
