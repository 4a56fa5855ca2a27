/*
 * Describes a plan benefit with ten nullable fields that can travel through an Android Parcel or
 * Java serialization. writeToParcel and createFromParcel must visit the fields in the same order,
 * because a Parcel is read back by position.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 权益
 */
data class PlanItemBenefit(
    val createTime: Long?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isDeleted: Int?,
    val isSpecial: Int?,
    val sort: Int?,
    val title: String?,
    val titleKey: String?,
    val type: String?
) : Parcelable, Serializable {
    /**
     * Named CREATOR because the Parcelable framework looks for a static field with that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PlanItemBenefit> {
        override fun createFromParcel(parcel: Parcel): PlanItemBenefit {
            // A nullable number has a leading flag: 0 gives null and reads nothing more, while 1
            // is followed by the value.
            return PlanItemBenefit(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanItemBenefit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether a value follows. Without it, a null would shift every
        // later read.
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        // Strings need no flag because writeString handles null itself.
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(image)
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeleted)
        }
        if (isSpecial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSpecial)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        // These last three must stay in this order to match the reader.
        parcel.writeString(title)
        parcel.writeString(titleKey)
        parcel.writeString(type)
    }
}
