/*
 * Makes a titled list of ArticleTab values Parcelable. writeToParcel stores the tab count, each
 * tab and the title, and the Parcel constructor behind CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.brinoria.jobslibrary.article_models

import android.os.Parcel
import android.os.Parcelable

data class ArticleHomeTab(
    val tab: List<ArticleTab>,
    val title: String
) : Parcelable {
    // Reads the tab count, then each tab, then the title
    constructor(parcel: Parcel) : this(
        ArrayList<ArticleTab>().apply {
            // Each tab is decoded by ArticleTab's own CREATOR, so its read and write must match as
            // well.
            repeat(parcel.readInt()) { add(ArticleTab.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tab.size)
        for (item in tab) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleHomeTab> {
        override fun createFromParcel(parcel: Parcel): ArticleHomeTab {
            return ArticleHomeTab(parcel)
        }

        override fun newArray(size: Int): Array<ArticleHomeTab?> {
            return arrayOfNulls(size)
        }
    }

}
