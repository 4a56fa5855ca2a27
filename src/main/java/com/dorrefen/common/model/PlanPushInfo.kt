/*
 * Holds a plan push record that Gson decodes from JSON through the serialized names, and that can
 * be passed between Android components as a Parcelable or through Java serialization.
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order. Each benefit
 * is written and read by PlanPushInfoBenefit's own parcel code, so the two classes must change
 * together.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlanPushInfo(
    @SerializedName("benefitList") val benefitList: List<PlanPushInfoBenefit>?,
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("buttonTitle") val buttonTitle: String?,
    @SerializedName("createTime") val createTime: Long?,
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("isDeleted") val isDeleted: Int?,
    @SerializedName("showName") val showName: String?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag; otherwise the count comes before the items, so two
        // benefits give 1, 2, then each benefit's fields in turn.
        if (benefitList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(benefitList.size)
            for (benefitListItem in benefitList) {
                benefitListItem.writeToParcel(dest, flags)
            }
        }
        // Strings carry no flag here because writeString encodes null itself.
        dest.writeString(bgColor)
        dest.writeString(buttonTitle)
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(intro)
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDeleted)
        }
        dest.writeString(showName)
    }

    class Creator : Parcelable.Creator<PlanPushInfo> {
        override fun createFromParcel(parcel: Parcel): PlanPushInfo {
            // Values are read in write order and passed by position, so reordering the constructor
            // parameters means reordering both methods.
            return PlanPushInfo(
                let {
                    val benefitListNullFlag = parcel.readInt()
                    // Any flag other than 0 counts as present. The length then sizes the list, and
                    // each slot takes the next benefit from the parcel in order.
                    if (benefitListNullFlag == 0) {
                        null
                    } else {
                        val benefitListLength = parcel.readInt()
                        MutableList(benefitListLength) {
                            PlanPushInfoBenefit.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                let {
                    val createTimeNullFlag = parcel.readInt()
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
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanPushInfo?> {
            return arrayOfNulls<PlanPushInfo>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanPushInfo> = Creator()
    }
}
