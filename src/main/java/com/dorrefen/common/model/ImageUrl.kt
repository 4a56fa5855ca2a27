/*
 * Holds nullable alt and url strings and implements Parcelable by hand: writeToParcel writes alt
 * and then url, and Creator reads them back in that same order.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ImageUrl(
    val alt: String?,
    val url: String?
):Parcelable,Serializable{

    /**
     * The write order here must match the read order in createFromParcel, or the two values swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alt)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            return ImageUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = Creator()
    }

}
