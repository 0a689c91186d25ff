/*
 * Holds a message, a status flag and an integer likeStatus, all mutable.
 */
package com.brinoria.jobslibrary.article_models

data class ArticleLike(
        var message: String,
        var status: Boolean,
        var likeStatus: Int
)
