/*
 * Contract for a like or dislike action on one answer, passing the answer list, the position in
 * it, two integer keys, and the two count texts and two icon views.
 */
package com.brinoria.jobslibrary.forum_interfaceview

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.brinoria.jobslibrary.forum_model.Forum_GetFullViewQues

interface Forum_Likeinterface {
    fun cliklike(fragmentallanslist: ArrayList<Forum_GetFullViewQues.ResDatum?>, position: Int, likekey: Int, dislikekey: Int,likecount: AppCompatTextView,dislikecount: AppCompatTextView,like: AppCompatImageView,dislike: AppCompatImageView)
}
