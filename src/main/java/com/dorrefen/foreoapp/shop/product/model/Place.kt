/*
 * Holds a place's title, image and URL as non-null strings and parcels them by hand in a fixed
 * order.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable

data class Place(
    val title: String,
    val image: String,
    val url: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // Each !! throws if a parceled string is null. writeToParcel writes only non-null
            // properties, so a matching write never triggers it.
            return Place(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(url)
    }
}
