/*
 * Holds one plan-exclusive entry (nullable text fields, a creation time and two integer flags)
 * that can travel through Android Parcels or Java serialization. writeToParcel writes the eight
 * strings in declaration order, then writes each nullable number as a 0/1 presence int followed by
 * the value only when present. Creator reads everything back in exactly that order, so adding or
 * reordering a field means changing both places together.
 */
package com.dorrefen.common.model.subscription

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanExclusive(
    val id: String?,
    val title: String?,
    val titleKey: String?,
    val content: String?,
    val description: String?,
    val image: String?,
    val type: String?,
    val subTitle: String?,
    val createTime: Long?,
    val isDeleted: Int?,
    val isTotal: Int?,
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(titleKey)
        dest.writeString(content)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(type)
        dest.writeString(subTitle)
        // A null writes only the marker, so a real 0L still comes back as 0L rather than null:
        // null becomes [0] and 5L becomes [1, 5].
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDeleted)
        }
        if (isTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isTotal)
        }
    }

    class Creator : Parcelable.Creator<PlanExclusive> {
        override fun createFromParcel(parcel: Parcel): PlanExclusive =
            PlanExclusive(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A marker of 0 means the writer saw null; any other marker means the value
                    // follows it.
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )

        override fun newArray(size: Int): Array<PlanExclusive?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanExclusive> = Creator()
    }
}
