/*
 * A treatment filter option with a numeric id and a display label that is written to a Parcel as
 * the id as a long, then the label as a string.
 */
package com.dorrefen.foreoapp.shop.filters.model

import android.os.Parcel
import android.os.Parcelable

data class Treatment(
    val id: Long,
    val label: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Treatment> = Treatment.Creator()
    }

    class Creator : android.os.Parcelable.Creator<Treatment> {
        override fun createFromParcel(parcel: Parcel): Treatment {
            return Treatment(
                id = parcel.readLong(),
                label = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Treatment?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in Creator: id first, then label.
        parcel.writeLong(id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }
}
