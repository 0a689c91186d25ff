/*
 * One Serializable comment entry with id, text, timing, logo, company and verification fields;
 * only the comment text is var and can change in place.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleCommentList(

    val id: String,
    var comment: String,
    val type: Int,
    val isVerify: Int,
    val cby: Int,
    val cdate: String,
    val logo: String,
    val timeAgo: String,
    val companyName: String,
    val verifyStatus:String,
    val verifyColor:String,
    val enableEdit: Boolean,
    val isMyComment: Int,
    val onEdit: ArticleOnEdit
) : Serializable
