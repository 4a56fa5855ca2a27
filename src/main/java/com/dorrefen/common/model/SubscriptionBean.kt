/*
 * Holds one subscription plan record (pricing, billing dates, state, benefits, treatments and
 * coupon data) and lets it travel as an Android Parcelable, while also being marked Serializable.
 * The private Parcel constructor and writeToParcel are a matched pair: writeToParcel writes the
 * properties in declaration order, and the constructor reads them back in that same order through
 * Kotlin's left-to-right argument evaluation. Nullable numbers, nested objects and object lists
 * are each preceded by an int presence flag, 0 for null and 1 for present. Strings and the string
 * list rely on Parcel's own null encoding instead. The CREATOR companion is how the platform
 * rebuilds an instance from a parcel.
 */
package com.dorrefen.common.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.common.model.subscription.SubscriptionTips
import java.io.Serializable

/**
 * The parcel format follows the order of this property list, so adding, removing or reordering a
 * property needs the same change in both the Parcel constructor and writeToParcel, or every later
 * read shifts onto the wrong bytes.
 */
data class SubscriptionBean(
    val benefits: List<PlanItemBenefit>?,
    val currency: String?,
    val description: String?,
    val isPayed: Int?,
    val isPeriod: Int?,
    val productPlanId: String?,
    val planId: String?,
    val planName: String?,
    val planType: String?,
    val remainDay: Int?,
    val benefitDay: Int?,
    val renewsDate: String?,
    val expiredDate: String?,
    val canceledDate: String?,
    val showName: String?,
    val showPrice: String?,
    val state: String?,
    val subState: String?,
    val payState: String?,
    val dunningDate: String?,
    val dunningDay: Int?,
    val subscriptionId: String?,
    val treatments: List<PlanItemTreatment>?,
    val unitAmount: Double?,
    val showTreatmentSettings: Int?,
    val isProMode: Int?,
    val isDeviceIntro: Int?,
    val proMode: ProMode?,
    val deviceIntro: DeviceIntro?,
    val productTypeId: String?,
    val productTypeName: String?,
    val skuSn: String?,
    val createdAt: Long?,
    val productTypeImage: String?,
    val symbol: String?,
    val nextBillingAt: Long?,
    val expiresAt: Long?,
    val tips: SubscriptionTips?,
    val isAiAssistant: Int?,
    val aiAssistant: ProModeItem?,
    val purchaseEntranceList: List<String>?,
    val planForm: String?,
    val hasCoupon: Int?,
    val couponValid: Int?,
    val coupon: SubscriptionCouponEntity?,
) : Parcelable, Serializable {
    /**
     * Each wrapped argument reads its presence flag first. It reads the value only when the flag
     * is non-zero, so a flag of 0 consumes just one int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { exists ->
            if (exists == 0) null else {
                // The count comes right after the flag. For two benefits the stream is 1, 2, then
                // two item payloads. An empty list is written as 1, 0 and comes back as an empty
                // list, not null.
                val size = parcel.readInt()
                List(size) { PlanItemBenefit.CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { exists ->
            if (exists == 0) null else {
                // Same flag, count and items layout as benefits, here for the treatments list.
                val size = parcel.readInt()
                List(size) { PlanItemTreatment.CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readDouble() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else ProMode.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { exists -> if (exists == 0) null else DeviceIntro.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readLong() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readLong() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcelableCreator<SubscriptionTips>().createFromParcel(parcel) },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else ProModeItem.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() },
        parcel.readInt().let { exists -> if (exists == 0) null else SubscriptionCouponEntity.CREATOR.createFromParcel(parcel) },
    )

    /**
     * Mirrors the constructor step for step. The flags argument is passed unchanged to every
     * nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            // Items are written back to back with no per-item flag, so the reader relies on the
            // count alone to know where the list ends.
            for (benefit in benefits) benefit.writeToParcel(parcel, flags)
        }
        parcel.writeString(currency)
        parcel.writeString(description)
        // The flag keeps null and zero apart. Null writes only 0, while isPayed = 0 writes 1 then
        // 0, and the reader restores the two as null and 0.
        if (isPayed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPayed)
        }
        if (isPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isPeriod)
        }
        parcel.writeString(productPlanId)
        parcel.writeString(planId)
        parcel.writeString(planName)
        parcel.writeString(planType)
        if (remainDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainDay)
        }
        if (benefitDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefitDay)
        }
        parcel.writeString(renewsDate)
        parcel.writeString(expiredDate)
        parcel.writeString(canceledDate)
        parcel.writeString(showName)
        parcel.writeString(showPrice)
        parcel.writeString(state)
        parcel.writeString(subState)
        parcel.writeString(payState)
        parcel.writeString(dunningDate)
        if (dunningDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dunningDay)
        }
        parcel.writeString(subscriptionId)
        if (treatments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(treatments.size)
            for (treatment in treatments) treatment.writeToParcel(parcel, flags)
        }
        // unitAmount is the only Double in the parcel. Its payload after the flag is written with
        // writeDouble and read with readDouble.
        if (unitAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitAmount)
        }
        if (showTreatmentSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showTreatmentSettings)
        }
        if (isProMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isProMode)
        }
        if (isDeviceIntro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeviceIntro)
        }
        // Nested objects are written inline with their own writeToParcel, not with
        // writeParcelable. No class name is stored, so the reader must call that type's CREATOR
        // directly.
        if (proMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            proMode.writeToParcel(parcel, flags)
        }
        if (deviceIntro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deviceIntro.writeToParcel(parcel, flags)
        }

        parcel.writeString(productTypeId)
        parcel.writeString(productTypeName)
        parcel.writeString(skuSn)
        // Timestamps such as createdAt, nextBillingAt and expiresAt are written with writeLong
        // after the flag and read back with readLong.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        parcel.writeString(productTypeImage)
        parcel.writeString(symbol)
        if (nextBillingAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextBillingAt)
        }
        if (expiresAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresAt)
        }
        // tips is written directly here but read back through kotlinx.parcelize's
        // parcelableCreator, so its format is whatever that type's own writeToParcel produces.
        if (tips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tips.writeToParcel(parcel, flags)
        }
        if (isAiAssistant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isAiAssistant)
        }
        if (aiAssistant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aiAssistant.writeToParcel(parcel, flags)
        }
        // No presence flag is written here, because writeStringList encodes null itself. The
        // constructor pairs it with createStringArrayList, which yields null or an ArrayList.
        parcel.writeStringList(purchaseEntranceList)
        parcel.writeString(planForm)
        if (hasCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasCoupon)
        }
        if (couponValid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponValid)
        }
        // coupon is the last value in the stream. Any new property must be appended after it on
        // both the write and read sides.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 means no special contents, such as file descriptors, are reported for this
     * object.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionBean> {
        /**
         * Delegates to the private constructor, which reads the whole record from the parcel's
         * current position.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionBean {
            return SubscriptionBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill
         * when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<SubscriptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
