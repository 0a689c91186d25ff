/*
 * Holds one article list entry, from creation date and company details through counts, like state
 * and an optional click target, to a view type. Every field has a default, so any subset can be
 * given by name and the rest fall back to empty strings, zeros, null or NonLoading.
 */
package com.brinoria.jobslibrary.article_models

import com.brinoria.jobslibrary.article_utils.ArticleViewTypes

data class ArticleMainChildItem(
    val cdate: String = "",
    val content: String = "",
    val companyName: String = "",
    val address: String = "",
    val id: Int = 0,
    val isVerify: Int = 0,
    val loadmore: Int = 0,
    val imageUrl: String =  "",
    val onClick: ArticleOnClickX? = null,
    val title: String =  "",
    val views: String =  "",
    val comments: String =  "",
    val status: Boolean? = null,
    var like: String = "",
    val viewTypes: ArticleViewTypes= ArticleViewTypes.NonLoading
) {
    /**
     * The JVM getter of the isVerify property is already named isVerify, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("isVerifyValue") fun isVerify() = isVerify
}
