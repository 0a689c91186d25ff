/*
 * Names four view kinds: two kinds of article list and two loading states.
 */
package com.brinoria.jobslibrary.article_utils

 enum class ArticleViewTypes {
    AllArticle, MyArticle, Loading, NonLoading
}
