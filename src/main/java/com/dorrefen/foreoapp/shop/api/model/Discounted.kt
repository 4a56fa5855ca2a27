/*
 * Holds a discounted price (formatted text, number string and currency symbol) together with its
 * Savings, and parcels it with Savings nested inline between the number and the symbol.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class Discounted(
    val formatted: String,
    val number: String,
    val savings: Savings,
    val symbol: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        dest.writeString(number)
        savings.writeToParcel(dest, flags)
        dest.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discounted> {
        override fun createFromParcel(parcel: Parcel): Discounted {
            return Discounted(
                parcel.readString()!!,
                parcel.readString()!!,
                Savings.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Discounted?> {
            return arrayOfNulls(size)
        }
    }
}
