package com.brinoria.jobslibrary.article_models

/**
 * Answer to deleting an article; status is true when it was deleted.
 */
data class ArticleDeletePojo(
    val message: String,
    val status: Boolean
)
