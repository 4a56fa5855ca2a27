/*
 * Holds a change type plus source and target plan types, sendable as a Parcelable or by Java
 * serialization; CREATOR must read fields in the order writeToParcel writes them.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ChangeDto(
    val changeType: Int?,
    val planTypeFrom: String?,
    val planTypeTo: String?
) : Parcelable, Serializable {
    /**
     * No file descriptors are written, so no flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Nullable int: presence flag followed by the value
        if (changeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(changeType)
        }
        writeString(planTypeFrom)
        writeString(planTypeTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeDto> = object : Parcelable.Creator<ChangeDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A leading 0 means changeType is null; otherwise the next int is its value, e.g.
                // 1,5 gives 5.
                ChangeDto(
                    if (readInt() == 0) null else readInt(), readString(), readString()
                )
            }
            override fun newArray(size: Int): Array<ChangeDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
