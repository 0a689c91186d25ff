/*
 * Carries a comment text and an article id between Android components, writing both to a Parcel
 * and reading them back through CREATOR in the same order: string first, then int.
 */
package com.brinoria.jobslibrary.article_models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ArticleParamsX(
    val _comment:String,
    val articleId: Int

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_comment)
        parcel.writeInt(articleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleParamsX> {
            override fun createFromParcel(parcel: Parcel): ArticleParamsX {
                // A null string read from the parcel becomes an empty comment rather than failing
                // construction.
                return ArticleParamsX(
                    parcel.readString() ?: "",
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<ArticleParamsX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
