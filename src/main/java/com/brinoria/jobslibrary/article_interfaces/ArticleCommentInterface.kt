package com.brinoria.jobslibrary.article_interfaces

import androidx.appcompat.widget.AppCompatEditText
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleCommentList

interface ArticleCommentInterface {
    /**
     * A comment row's edit was posted: text holds the edited comment, commentlist the row's
     * comment and position its place in the list.
     */
    fun editclik(text: AppCompatEditText?, commentlist: ArticleCommentList, position: Int)
}
