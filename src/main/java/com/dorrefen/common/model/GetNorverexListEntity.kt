/*
 * Makes a list response parcelable by hand. writeToParcel writes a presence flag, the item count,
 * each item and then success as 0 or 1, and Creator reads the same fields back in the same order,
 * so the two must change together. A SubscriptionBean extension also checks its entrance list.
 */
package com.dorrefen.common.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GetNorverexListEntity(val data: List<GetNorverexListEntityData>?, val success: Boolean) : Parcelable, Serializable {
    //Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then count 0, so the reader
        // can tell the two apart.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (data1 in this.data) {
                data1.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (success) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetNorverexListEntity> = Creator()
    }

    class Creator : Parcelable.Creator<GetNorverexListEntity> {
        override fun createFromParcel(parcel: Parcel): GetNorverexListEntity {
            val data: ArrayList<GetNorverexListEntityData>?
            val success: Boolean
            if (parcel.readInt() != 0) {
                val num = parcel.readInt()
                data = ArrayList<GetNorverexListEntityData>(num)
                for (i in 0 until num) {
                    // The item type's own creator rebuilds each item, and it must read exactly
                    // what that item's writeToParcel wrote.
                    data.add(parcelableCreator<GetNorverexListEntityData>().createFromParcel(parcel))
                }
            } else {
                data = null
            }
            success = parcel.readInt() != 0
            return GetNorverexListEntity(data, success)
        }
        override fun newArray(size: Int): Array<GetNorverexListEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * True when some entry of purchaseEntranceList matches entranceSource ignoring case; a null
 * receiver or null list gives false.
 */
fun SubscriptionBean?.showPurchaseEntrance(entranceSource: String?): Boolean {
    var appChannel: String? = this?.purchaseEntranceList?.find {
        it.equals(other = entranceSource, ignoreCase = true)
    }
    return appChannel != null;
}
