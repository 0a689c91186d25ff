/*
 * Holds a tab's click action, text colour and title and passes them through a Parcel: the click
 * action writes itself first, then the two strings, and CREATOR reads them back in that order.
 */
package com.brinoria.jobslibrary.article_models

import android.os.Parcel
import android.os.Parcelable

data class ArticleTab(
    val onClick: ArticleOnClick,
    val setTextColor: String,
    val title:String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        onClick.writeToParcel(parcel, flags)
        parcel.writeString(setTextColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleTab> {
            override fun createFromParcel(parcel: Parcel): ArticleTab {
                // Both strings are asserted non-null, so restoring a parcel that holds null for
                // either throws.
                return ArticleTab(
                    ArticleOnClick.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ArticleTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}
