/*
 * Checks that an ArticleMovie has both a non-empty name and a non-empty category.
 */
package com.brinoria.jobslibrary.article_.utils

import com.brinoria.jobslibrary.article_models.ArticleMovie

object ArticleValidationUtil {
    fun validateMovie(movie: ArticleMovie): Boolean {
        return movie.name.isNotEmpty() && movie.category.isNotEmpty()
    }
}
