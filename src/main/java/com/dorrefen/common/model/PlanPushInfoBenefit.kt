/*
 * Holds one benefit entry of a plan push that Gson decodes from JSON through the serialized names;
 * it can be parcelled on its own or inside PlanPushInfo's benefit list. Its write and read
 * sequences must stay in step, because PlanPushInfo reads nested benefits back to back from the
 * same parcel, and any mismatch shifts every field that follows.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlanPushInfoBenefit(
    @SerializedName("createTime") val createTime: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("isDeleted") val isDeleted: Int?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        // Nullable strings need no flag, since writeString records null itself.
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(image)
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDeleted)
        }
    }

    class Creator : Parcelable.Creator<PlanPushInfoBenefit> {
        override fun createFromParcel(parcel: Parcel): PlanPushInfoBenefit {
            // Arguments are positional and follow the write order, so the constructor,
            // writeToParcel and this call must change together.
            return PlanPushInfoBenefit(
                let {
                    val createTimeNullFlag = parcel.readInt()
                    // Only a 0 flag means null; any other value makes the next long the creation
                    // time.
                    if (createTimeNullFlag == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                let {
                    val isDeletedNullFlag = parcel.readInt()
                    if (isDeletedNullFlag == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PlanPushInfoBenefit?> {
            return arrayOfNulls<PlanPushInfoBenefit>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanPushInfoBenefit> = Creator()
    }
}
