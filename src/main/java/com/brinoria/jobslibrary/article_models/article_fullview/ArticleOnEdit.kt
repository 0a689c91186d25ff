/*
 * Edit action with a comment text that can be changed, plus fixed params and url.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleOnEdit(
    var comment: String,
    val params: ArticleParamsEditX,
    val url: String
) : Serializable
