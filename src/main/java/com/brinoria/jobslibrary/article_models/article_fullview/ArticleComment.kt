/*
 * Groups a replaceable list of comment entries with a title and text colour.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable
import java.util.ArrayList

data class ArticleComment(

    var list: ArrayList<ArticleCommentList>,
    val setTextColor: String,
    val title: String
) : Serializable
