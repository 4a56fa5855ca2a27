/*
 * Holds a perk's five optional text and image strings and makes them Parcelable by hand.
 * writeToParcel and CREATOR move the strings through the parcel in one fixed order.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable

data class Perk(
    val title: String?,
    val category: String?,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Perk> {
        override fun createFromParcel(parcel: Parcel): Perk {
            // Reads the strings in the same order writeToParcel writes them, so reordering either
            // side would swap fields. A null string comes back as null.
            return Perk(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Perk?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(imageUrl)
    }
}
