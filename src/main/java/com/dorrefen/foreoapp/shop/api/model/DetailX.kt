/*
 * Carries a product detail entry (description, title, an optional drawable resource id and icon
 * URL) between Android components by flattening it into a Parcel.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class DetailX(
    val description: String?,
    val title: String?,
    val drawableResId: Int = 0,
    val iconUrl: String? = null
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly, because a Parcel is read back by
     * position: two strings, then the int, then the icon string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(title)
        dest.writeInt(drawableResId)
        dest.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailX> {
        override fun createFromParcel(parcel: Parcel): DetailX {
            return DetailX(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailX?> {
            return arrayOfNulls(size)
        }
    }
}
