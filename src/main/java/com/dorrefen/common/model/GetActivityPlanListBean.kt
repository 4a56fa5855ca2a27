/*
 * Wraps activity plan data and a success flag as a Parcelable, so writeToParcel and CREATOR must
 * use the same field order.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable

data class GetActivityPlanListBean(
    val data: GetActivityPlanListBeanData,
    val success: Boolean
) : Parcelable {

    /**
     * Writes the nested data first, then success encoded as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetActivityPlanListBean> {
        /**
         * Reads data before the int flag, mirroring writeToParcel; any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): GetActivityPlanListBean {
            return GetActivityPlanListBean(
                GetActivityPlanListBeanData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GetActivityPlanListBean?> {
            return arrayOfNulls(size)
        }
    }
}
