/*
 * Holds a mutable, Serializable button with click action, text colour, title and value.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleButton(
    var onClick: ArticleOnClick,
    var setTextColor: String,
    var title: String,
    var value: Int
) : Serializable
