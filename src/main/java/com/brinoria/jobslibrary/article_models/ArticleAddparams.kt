/*
 * Holds a comment id with two comment strings, comment and _comment.
 */
package com.brinoria.jobslibrary.article_models

data class ArticleAddparams(
    val commentId: String,
    val comment: String,
    val _comment: String
)
