/*
 * Groups a list of article comments with a message text and a Boolean status.
 */
package com.brinoria.jobslibrary.article_models

import com.brinoria.jobslibrary.article_models.article_fullview.ArticleCommentList

data class ArticleAddCommentsPojo(
    val list: ArrayList<ArticleCommentList>,
    val message: String,
    val status: Boolean
)
