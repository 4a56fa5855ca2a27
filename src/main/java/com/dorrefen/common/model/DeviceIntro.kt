/*
 * Makes a device introduction entry Parcelable by hand: writeToParcel writes the eight fields in
 * constructor order, and CREATOR reads them back in that same order, so adding or reordering a
 * field means changing both sides together.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DeviceIntro(
    val content: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isDeleted: Int?,
    val title: String?,
    val titleKey: String?,
    val type: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(image)
        // A presence flag precedes the nullable value
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDeleted)
        }
        dest.writeString(title)
        dest.writeString(titleKey)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<DeviceIntro> {
        override fun createFromParcel(parcel: Parcel): DeviceIntro {
            // Arguments are read in the order they were written; for isDeleted, a flag of 0 gives
            // null, otherwise the next int is the value.
            return DeviceIntro(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Allocates an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<DeviceIntro?> {
            return arrayOfNulls(size)
        }
    }
}
