/*
 * Pairs a time string with a zone id and lets them travel in a Parcel. writeToParcel writes
 * setTime and then zoneId, and the Parcel constructor reads them back in that same order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Parcel
import android.os.Parcelable

data class TimeDto(
    var setTime: String,
    var zoneId: String
):Parcelable{
    /**
     * Both reads use !!, so a parcel that holds a null string where either field is expected makes
     * construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(setTime)
        parcel.writeString(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeDto> {
        override fun createFromParcel(parcel: Parcel): TimeDto {
            return TimeDto(parcel)
        }

        override fun newArray(size: Int): Array<TimeDto?> {
            return arrayOfNulls(size)
        }
    }

}
