/*
 * Pairs request parameters with a URL and can be passed through an Android Parcel or Java
 * serialization. The Parcel constructor and CREATOR rebuild it from exactly what writeToParcel
 * writes.
 */
package com.brinoria.jobslibrary.article_models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ArticleOnClick(
    val params: ArticleParams,
    val url: String
): Parcelable, Serializable {
    /**
     * Reads params first and url second, the same order writeToParcel writes them; a null url
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        ArticleParams.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the params fields directly, with no type marker, so reading must go through
        // ArticleParams.CREATOR and not readParcelable.
        params.writeToParcel(parcel, flags)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        // Zero: nothing written here is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleOnClick> {
        override fun createFromParcel(parcel: Parcel): ArticleOnClick {
            return ArticleOnClick(parcel)
        }

        override fun newArray(size: Int): Array<ArticleOnClick?> {
            return arrayOfNulls(size)
        }
    }
}
