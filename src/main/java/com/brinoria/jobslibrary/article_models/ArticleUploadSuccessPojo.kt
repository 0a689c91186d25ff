/*
 * Holds an article upload reply as a message text and a boolean status.
 */
package com.brinoria.jobslibrary.article_models

data class ArticleUploadSuccessPojo(
    val message: String,
    val status: Boolean
)
