/*
 * Keeps a comment string, a last ID and an offset, and can travel through a Parcel or Java
 * serialization. lastId and offset are var, so one instance can be changed in place.
 */
package com.brinoria.jobslibrary.article_models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ArticleParams(
    val _comment: String,
    var lastId: String,
    var offset: Int
): Serializable, Parcelable {
    /**
     * The JVM getter of _comment is already get_comment, so this function gets another JVM name;
     * in Kotlin it still returns _comment.
     */
    @JvmName("commentValue") fun get_comment() = _comment
    /**
     * Reads two strings and then an int, matching writeToParcel; a null string in the Parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * The order _comment, lastId, offset must stay in step with the Parcel constructor, or fields
     * are read back into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_comment)
        parcel.writeString(lastId)
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleParams> {
        override fun createFromParcel(parcel: Parcel): ArticleParams {
            return ArticleParams(parcel)
        }

        override fun newArray(size: Int): Array<ArticleParams?> {
            return arrayOfNulls(size)
        }
    }
}
