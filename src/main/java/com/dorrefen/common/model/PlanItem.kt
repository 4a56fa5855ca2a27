/*
 * Holds one subscription plan record and moves it between Android components as a Parcel; it is
 * also marked Serializable. writeToParcel flattens every property in declaration order, and the
 * Parcel constructor, reached through the CREATOR companion, reads them back in exactly that
 * order. The two methods therefore share one positional format with no field names or version tag.
 * Nullable scalars and single nested objects are preceded by a presence int, and nullable object
 * lists by a presence int and then a count. Strings and string lists rely on Parcel's own null
 * handling, and nested values delegate to their own writeToParcel and Creator.
 */
package com.dorrefen.common.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.common.model.subscription.CustomerService
import com.dorrefen.common.model.subscription.PlanExclusive
import com.dorrefen.common.model.subscription.SubscriptionHistory
import com.dorrefen.common.model.subscription.SubscriptionTips
import java.io.Serializable

/**
 * Every property is nullable, so any of them may be absent in a record. Values such as isPlus,
 * hasCoupon and canChange are Int? rather than Boolean and are parcelled as plain ints. Because
 * this is a data class, plusMonth and plusMonthNew, the only var properties, take part in equals,
 * hashCode and copy. Changing either one after the object is placed in a hash-based collection
 * therefore changes its hash.
 */
data class PlanItem(
    val benefits: List<PlanItemBenefit>?,
    val code: String?,
    val currency: String?,
    val description: String?,
    val id: String?,
    val isPlus: Int?,
    val name: String?,
    val showName: String?,
    val showPrice: String?,
    val productPlanId: String?,
    val planType: String?,
    val icon: String?,
    val protections: List<PlanItemProtection>?,
    val treatments: List<PlanItemTreatment>?,
    val unitAmount: Double?,
    val remainDay: Int?,
    val showTreatmentSettings: Int?,
    val isProMode: Int?,
    val isDeviceIntro: Int?,
    val proMode: ProMode?,
    val deviceIntro: DeviceIntro?,
    val sub_description: String?,
    val tips: SubscriptionTips?,
    val isAiAssistant: Int?,
    val aiAssistant: ProModeItem?,
    val showLedSettings:Int?,
    val led: String?,
    val subscriptionId: String?,
    val state: String?,
    val payState: String?,
    val expiresAt: Long?,
    val createdAt: Long?,
    val symbol: String?,
    val nextBillingAt: Long?,
    val planName: String?,
    val skuSn: String?,
    val productId: String?,
    val productTypeId: String?,
    val productTypeName: String?,
    val productTypeImage: String?,
    val planId: String?,
    val useType: String?,
    val isCustomerService: Int?,
    val customerService: CustomerService?,
    val historyList:List<SubscriptionHistory>?,
    val isExclusive: Int?,
    val exclusive: PlanExclusive?,
    val exclusiveDisplay: Int?,
    val totalMonth: Int?,
    var plusMonth: Int?,
    var plusMonthNew: Int?,
    val isTrial: Int?,
    val trialStartTime: Long?,
    val trialEndTime: Long?,
    val isSubscription: Int?,
    val purchaseEntranceList: List<String>?,
    val entrancePlanList: List<String>?,
    val entranceTreatmentList: List<String>?,
    val entranceProModeList: List<String>?,
    val entranceAiAssistantList: List<String>?,
    val entranceDeviceIntroList: List<String>?,
    val entranceLedList: List<String>?,
    val entranceCustomerServiceList: List<String>?,
    val entranceExclusiveList: List<String>?,
    val hasGradeChange: Int?,
    val changeDto: ChangeDto?,
    val planForm: String?,
    val productTypeKey: String?,
    val canChange: Int?,
    val canChangeNew: Int?,
    val hasCoupon: Int?,
    val hasCouponNew: Int?,
    val couponValid: Int?,
    val couponValidNew: Int?,
    val coupon: SubscriptionCouponEntity?,
    val couponNew: SubscriptionCouponEntity?,
    val isWakeupLight: Int?,
    val wakeupLight: ProModeItem?,
    val entranceWakeupLightList: List<String>?,
    val isSleepLight: Int?,
    val sleepLightList: List<ProModeItem>?,
    val entranceSleepLightList: List<String>?,
    val pushInfo: PlanPushInfo?,

    ) : Parcelable,Serializable {
    // Rebuilds a PlanItem from a Parcel positioned at data written by writeToParcel. Kotlin
    // evaluates the arguments left to right, so each read consumes the next value in the stream.
    // The argument list must stay in the same order as the writes: inserting, removing or swapping
    // one entry shifts every later read onto the wrong bytes. For nullable scalars the presence
    // int is read first, and any value other than 0 counts as present.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A presence flag of 0 yields null without reading a count; otherwise the next int is
            // the element count. This keeps null and an empty list distinct: null is flag 0, while
            // an empty list is flag 1 with count 0.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<PlanItemBenefit>(size).apply {
                    // Each element is read with PlanItemBenefit's own Creator, which must consume
                    // exactly the bytes PlanItemBenefit.writeToParcel wrote, or every later
                    // property is misread. The count sizes the ArrayList, so it must be the
                    // non-negative value that writeToParcel stored.
                    repeat(size) { add(PlanItemBenefit.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // protections and treatments use the same flag, count and elements layout as benefits,
            // one list right after the other.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<PlanItemProtection>(size).apply {
                    repeat(size) { add(PlanItemProtection.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<PlanItemTreatment>(size).apply {
                    repeat(size) { add(PlanItemTreatment.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else ProMode.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else DeviceIntro.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<SubscriptionTips>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else ProModeItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<CustomerService>().createFromParcel(parcel) },
        parcel.readInt().let {
            // historyList uses the same layout but obtains its element Creator through
            // kotlinx.parcelize's parcelableCreator instead of a CREATOR field, as tips and
            // customerService do above.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<SubscriptionHistory>(size).apply {
                    repeat(size) { add(parcelableCreator<SubscriptionHistory>().createFromParcel(parcel)) }
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else PlanExclusive.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else ChangeDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else SubscriptionCouponEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else SubscriptionCouponEntity.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else ProModeItem.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let {
            // sleepLightList is the last counted object list and follows the same layout. The
            // string lists around it need no flag, because createStringArrayList returns null on
            // its own when writeStringList stored null.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<ProModeItem>(size).apply {
                    repeat(size) { add(ProModeItem.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else PlanPushInfo.CREATOR.createFromParcel(parcel) },
    )

    // Writes the properties in declaration order, matching the Parcel constructor read for read.
    // For example, benefits = [a, b] writes 1, then 2, then a's and b's own bytes, while benefits
    // = null writes the single int 0. Likewise unitAmount = 9.5 writes 1 and then the double 9.5,
    // and a null String is passed straight to writeString. The flags argument is forwarded
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 written here is what the constructor's it == 0 test reads back.
        if (benefits == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            // Elements go through their own writeToParcel rather than writeParcelable, so no class
            // name is stored and the reader must know the element type from its position alone.
            for (benefit in benefits) benefit.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        parcel.writeString(currency)
        parcel.writeString(description)
        parcel.writeString(id)
        // The null check smart-casts the boxed Int? to Int for writeInt, which works because
        // isPlus and the similar properties are val.
        if (isPlus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isPlus)
        }
        parcel.writeString(name)
        parcel.writeString(showName)
        parcel.writeString(showPrice)
        parcel.writeString(productPlanId)
        parcel.writeString(planType)
        parcel.writeString(icon)
        if (protections == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(protections.size)
            for (protection in protections) protection.writeToParcel(parcel, flags)
        }
        if (treatments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(treatments.size)
            for (treatment in treatments) treatment.writeToParcel(parcel, flags)
        }
        // unitAmount is the only Double and is read back with readDouble, so changing its type
        // means changing both sides.
        if (unitAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(unitAmount)
        }
        if (remainDay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(remainDay)
        }
        if (showTreatmentSettings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showTreatmentSettings)
        }
        if (isProMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isProMode)
        }
        if (isDeviceIntro == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isDeviceIntro)
        }
        if (proMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            proMode.writeToParcel(parcel, flags)
        }
        if (deviceIntro == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deviceIntro.writeToParcel(parcel, flags)
        }
        parcel.writeString(sub_description)
        if (tips == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tips.writeToParcel(parcel, flags)
        }
        if (isAiAssistant == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isAiAssistant)
        }
        if (aiAssistant == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            aiAssistant.writeToParcel(parcel, flags)
        }
        if (showLedSettings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showLedSettings)
        }
        parcel.writeString(led)
        parcel.writeString(subscriptionId)
        parcel.writeString(state)
        parcel.writeString(payState)
        // expiresAt, createdAt, nextBillingAt, trialStartTime and trialEndTime are the Long
        // values, each guarded by a presence int and read back with readLong.
        if (expiresAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(expiresAt)
        }
        if (createdAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        parcel.writeString(symbol)
        if (nextBillingAt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(nextBillingAt)
        }
        parcel.writeString(planName)
        parcel.writeString(skuSn)
        parcel.writeString(productId)
        parcel.writeString(productTypeId)
        parcel.writeString(productTypeName)
        parcel.writeString(productTypeImage)
        parcel.writeString(planId)
        parcel.writeString(useType)
        // isCustomerService and customerService are separate entries, the Int and the object each
        // carrying their own presence int.
        if (isCustomerService == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isCustomerService)
        }
        if (customerService == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            customerService.writeToParcel(parcel, flags)
        }
        if (historyList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(historyList.size)
            for (history in historyList) history.writeToParcel(parcel, flags)
        }
        if (isExclusive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isExclusive)
        }
        if (exclusive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            exclusive.writeToParcel(parcel, flags)
        }
        if (exclusiveDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(exclusiveDisplay)
        }
        if (totalMonth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalMonth)
        }
        // plusMonth is a var, so Kotlin cannot smart-cast the property after a null check. Copying
        // it into a local lets the check and the write use the same value.
        val plusMonth = this.plusMonth
        if (plusMonth == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(plusMonth)
        }
        // Same local copy for the other var property.
        val plusMonthNew = this.plusMonthNew
        if (plusMonthNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(plusMonthNew)
        }
        if (isTrial == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isTrial)
        }
        if (trialStartTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(trialStartTime)
        }
        if (trialEndTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(trialEndTime)
        }
        if (isSubscription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isSubscription)
        }
        // String lists go through writeStringList with no presence flag, since it records null
        // itself and createStringArrayList restores it. These nine calls match the nine
        // consecutive createStringArrayList reads in the constructor.
        parcel.writeStringList(purchaseEntranceList)
        parcel.writeStringList(entrancePlanList)
        parcel.writeStringList(entranceTreatmentList)
        parcel.writeStringList(entranceProModeList)
        parcel.writeStringList(entranceAiAssistantList)
        parcel.writeStringList(entranceDeviceIntroList)
        parcel.writeStringList(entranceLedList)
        parcel.writeStringList(entranceCustomerServiceList)
        parcel.writeStringList(entranceExclusiveList)
        if (hasGradeChange == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hasGradeChange)
        }
        // changeDto is written by its own writeToParcel and read back through ChangeDto.CREATOR,
        // so both must agree on its layout.
        if (changeDto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            changeDto.writeToParcel(parcel, flags)
        }
        parcel.writeString(planForm)
        parcel.writeString(productTypeKey)
        if (canChange == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(canChange)
        }
        if (canChangeNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(canChangeNew)
        }
        if (hasCoupon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hasCoupon)
        }
        if (hasCouponNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hasCouponNew)
        }
        if (couponValid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(couponValid)
        }
        if (couponValidNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(couponValidNew)
        }
        // coupon and couponNew share the SubscriptionCouponEntity type and are told apart only by
        // position, so swapping these two blocks would silently swap the values on read. The same
        // holds for the canChange, hasCoupon and couponValid pairs above.
        if (coupon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        if (couponNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            couponNew.writeToParcel(parcel, flags)
        }
        if (isWakeupLight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isWakeupLight)
        }
        // wakeupLight, like aiAssistant, is a single ProModeItem behind a presence flag, unlike
        // sleepLightList, which is a counted list of them.
        if (wakeupLight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            wakeupLight.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(entranceWakeupLightList)
        if (isSleepLight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isSleepLight)
        }
        if (sleepLightList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sleepLightList.size)
            for (item in sleepLightList) item.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(entranceSleepLightList)
        // pushInfo is the last value in the stream. A property added after it here must also be
        // read at the end of the constructor's argument list.
        if (pushInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pushInfo.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is not set for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparcelling a PlanItem. createFromParcel simply delegates to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<PlanItem> {
        override fun createFromParcel(parcel: Parcel): PlanItem {
            return PlanItem(parcel)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<PlanItem?> {
            return arrayOfNulls(size)
        }
    }

}
