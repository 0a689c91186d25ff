/*
 * Declares one callback that takes a nullable post together with a list of nullable posts.
 */
package com.brinoria.jobslibrary.interfaceview

import com.brinoria.jobslibrary.forum_model.Forum_GetMyPost

interface Forum_Bottominterface {
    fun openbottomsheetdialogue(getMyPost: Forum_GetMyPost?, fragmentmypostlist: ArrayList<Forum_GetMyPost?>)
}
