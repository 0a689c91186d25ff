/*
 * Bundles a comment text, a url string and an ArticleAddparams value.
 */
package com.brinoria.jobslibrary.article_models

data class ArticleAddonEdit(
    val comment: String,
    val url: String,
    val params: ArticleAddparams
)
