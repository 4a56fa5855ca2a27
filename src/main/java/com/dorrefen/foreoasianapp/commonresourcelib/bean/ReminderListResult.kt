/*
 * Pairs an optional ReminderListBean with a success flag and lets the pair travel in a Parcel.
 * writeToParcel and the Parcel constructor must agree on one order: a 0/1 presence int for data,
 * then data's own fields, then success as an int.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Parcel
import android.os.Parcelable

data class ReminderListResult(
    val data: ReminderListBean?,
    val success: Boolean
) : Parcelable {
    /**
     * A leading 0 means data was null, so no ReminderListBean fields follow and the next int is
     * success.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            ReminderListBean.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Booleans go out as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderListResult> {
        override fun createFromParcel(parcel: Parcel): ReminderListResult {
            return ReminderListResult(parcel)
        }

        override fun newArray(size: Int): Array<ReminderListResult?> {
            return arrayOfNulls(size)
        }
    }
}
