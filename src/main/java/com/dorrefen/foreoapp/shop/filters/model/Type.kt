/*
 * A filter type with a string id and a label that is written to a Parcel as two strings, id first,
 * and read back in the same order by Creator.
 */
package com.dorrefen.foreoapp.shop.filters.model

import android.os.Parcel
import android.os.Parcelable

data class Type(val id: String, val label: String) : Parcelable {
    companion object {
        const val TYPE_ID_ALL = "TYPE_ID_ALL"

        @JvmField
        val CREATOR: Parcelable.Creator<Type> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(
                id = parcel.readString()!!,
                label = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }
}
