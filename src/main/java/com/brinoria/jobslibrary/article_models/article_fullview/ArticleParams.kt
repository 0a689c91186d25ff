/*
 * Serializable parameters holding a comment string, an article id and an event number.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleParams(
    val _comment: String,
    val articleId: Int,
    val event: Int
) : Serializable
