/*
 * Wraps a coupon's code, ids, redemption value, order id list, end date value and optional benefit
 * data for transfer as Parcelable or Serializable. writeToParcel emits seven fields in a fixed
 * order and Creator reads them back in exactly that order, while nested SubscriptionBenefitsData
 * is embedded inline through its own writeToParcel and CREATOR.
 */
package com.dorrefen.common.model.productcoupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SubscriptionCouponEntity(
    val benefitMappingId: String?,
    val couponCode: String?,
    val promotionId: String?,
    val redeemed: Int?,
    val orderIdList: List<String>?,
    val endDate: Long?,
    val subscriptionBenefitsData: SubscriptionBenefitsData?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefitMappingId)
        parcel.writeString(couponCode)
        parcel.writeString(promotionId)
        // Each nullable value is preceded by an int flag: 0 = absent, 1 = present.
        if (redeemed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(redeemed)
        }
        // writeStringList records a null list distinctly and createStringArrayList returns null
        // for it, so no flag is needed.
        parcel.writeStringList(orderIdList)
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
        if (subscriptionBenefitsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionBenefitsData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriptionCouponEntity> {
        override fun createFromParcel(parcel: Parcel): SubscriptionCouponEntity {
            // Argument order must mirror writeToParcel exactly; each flag is read just before its
            // value, so reordering would misalign every later read.
            return SubscriptionCouponEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) SubscriptionBenefitsData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SubscriptionCouponEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCouponEntity> = Creator()
    }
}
