/*
 * Serializable click action that pairs a target url with its ArticleParams.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleOnClick(
    val params: ArticleParams,
    val url: String
) : Serializable
