/*
 * Describes one comment with company name, logo and address, verification status and colour, time
 * texts, type code, and an edit flag plus edit details.
 */
package com.brinoria.jobslibrary.article_models

import com.brinoria.jobslibrary.article_models.article_fullview.ArticleOnEdit

data class ArticleAddlist(
    val address: String,
    val cby: Int,
    val cdate: String,
    val comment: String,
    val companyName: String,
    val enableEdit: Boolean,
    val id: String,
    val isVerify: Int,
    val logo: String,
    val timeAgo: String,
    val type: Int,
    val verifyColor: String,
    val verifyStatus: String,
    val onEdit: ArticleOnEdit
)
