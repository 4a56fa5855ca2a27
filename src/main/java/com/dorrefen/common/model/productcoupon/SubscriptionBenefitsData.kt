/*
 * Holds one benefit's text fields, ids and optional image, and can travel either as Java
 * Serializable or as an Android Parcelable. writeToParcel and Creator.createFromParcel must handle
 * the six fields in the same order, with the image nested through ImageUrl's own parcel format.
 */
package com.dorrefen.common.model.productcoupon

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.ImageUrl
import java.io.Serializable

data class SubscriptionBenefitsData(
    val heading: String?,
    val description: String?,
    val benefit_mapping_id: String,
    val title: String,
    val promotion_id: String,
    val image: ImageUrl?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(benefit_mapping_id)
        parcel.writeString(title)
        parcel.writeString(promotion_id)
        // A leading int flags whether the optional image follows.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The image writes its fields inline here; the reader hands the same parcel to
            // ImageUrl.CREATOR, so both formats must stay in step.
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriptionBenefitsData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBenefitsData {
            return SubscriptionBenefitsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ImageUrl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubscriptionBenefitsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBenefitsData> = Creator()
    }
}
