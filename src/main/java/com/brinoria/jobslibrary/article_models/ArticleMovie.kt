/*
 * Carries a movie's name, image URL and category as one immutable value.
 */
package com.brinoria.jobslibrary.article_models

data class ArticleMovie(
    val name: String,
    val imageUrl: String,
    val category: String
)
