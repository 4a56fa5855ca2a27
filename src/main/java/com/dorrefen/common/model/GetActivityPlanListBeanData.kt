/*
 * Holds an activity plan list response and writes it to an Android Parcel so it can pass between
 * components. The secondary constructor reads fields back in exactly the order writeToParcel
 * writes them, so any added or reordered field must change in both places. The CREATOR companion
 * hands createFromParcel to that constructor.
 */
package com.dorrefen.common.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.subscription.SubscriptionTips

data class GetActivityPlanListBeanData(
    val isSubscription: Int?,
    val plans: List<ActivityPlan>?,
    val subscriptionId: String?,
    val recommends: String?,
    val activityName: String?,
    val showName: String?,
    val planIcon: String?,
    val createTime: Long?,
    val tips: SubscriptionTips?
):Parcelable {
    /**
     * Each nullable Int, list, Long or tips value is read after a flag int. A zero flag yields
     * null without reading anything more, so flag 0 for isSubscription moves straight on to the
     * plans flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) null else {
                // The list is rebuilt from its written count: a count of 2 reads two ActivityPlan
                // records in turn. An empty but non-null list is written as flag 1 and count 0,
                // and it comes back empty rather than null.
                val size = parcel.readInt()
                ArrayList<ActivityPlan>(size).apply {
                    repeat(size) { add(ActivityPlan.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<SubscriptionTips>().createFromParcel(parcel) }

    )

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (isSubscription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isSubscription)
            }
            if (plans == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(plans.size)
                plans.forEach { activityPlan ->
                    activityPlan.writeToParcel(dest, flags)
                }
            }
            // Strings have no flag because writeString and readString encode null themselves.
            writeString(subscriptionId)
            writeString(recommends)
            writeString(activityName)
            writeString(showName)
            writeString(planIcon)

            if (createTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createTime)
            }

            if (tips == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Tips are written through their own writeToParcel, which must match the
                // parcelableCreator read in the constructor.
                tips.writeToParcel(dest,flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetActivityPlanListBeanData> {
        override fun createFromParcel(parcel: Parcel): GetActivityPlanListBeanData {
            return GetActivityPlanListBeanData(parcel)

        }

        override fun newArray(size: Int): Array<GetActivityPlanListBeanData?> {
            return arrayOfNulls(size)
        }
    }


}
