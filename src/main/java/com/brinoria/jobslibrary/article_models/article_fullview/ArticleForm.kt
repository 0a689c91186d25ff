/*
 * Serializable form description holding a submit action, a text color string and a title.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleForm(
    val onSubmit: ArticleOnClickComment,
    val setTextColor: String,
    val title: String
) : Serializable
