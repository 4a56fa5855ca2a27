/*
 * Carries a comment's author, date and description, and writes them to and reads them from an
 * Android Parcel so the item can be passed between components.
 */
package com.dorrefen.foreoapp.blog.bean

import android.os.Parcel
import android.os.Parcelable

data class ArticleCommentItem(var author: String? = "", var date: String? = "", var description: String? = "") :
    Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, so changing either
     * order alone would mix up the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(date)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild single items and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ArticleCommentItem> {
        override fun createFromParcel(parcel: Parcel): ArticleCommentItem {
            return ArticleCommentItem(parcel)
        }

        override fun newArray(size: Int): Array<ArticleCommentItem?> {
            return arrayOfNulls(size)
        }
    }
}
