/*
 * Serializable record for a full article view. Its comment, like, companyName and address
 * properties are var, so they can change after the object is built, unlike the other fields.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

import java.io.Serializable

data class ArticleFullviewpojoItem(

    val button: List<ArticleButton>,

    val cdate: String,

    var comment: List<ArticleComment>,

    val content: String,


    var like: Int,
    var companyName: String,
    var address: String,


    val comments: String,

    val form: List<ArticleForm>,

    val id: Int,

    val imageUrl: String,



    val title: String,


    val views: Int
) : Serializable
