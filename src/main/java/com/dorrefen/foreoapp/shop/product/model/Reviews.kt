/*
 * Carries a review label and an integer rating across Android Parcel boundaries. createFromParcel
 * reads the fields back in the same order that writeToParcel writes them: the string first, then
 * the int.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable

data class Reviews (
    val label: String,
    val rating: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up the companion named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Reviews> {
        override fun createFromParcel(parcel: Parcel): Reviews {
            return Reviews(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Reviews?> {
            return arrayOfNulls(size)
        }
    }

}
