/*
 * Wraps a list of reminders with a total count and parcels it by handing each item to
 * ReminderDetailBean's own parcel code.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 产品提醒列表数据
 */
data class ReminderListBean(
    val data : List<ReminderDetailBean>?,
    val total : Int
)  : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is a presence flag, then the size and items, then the total; two items write
        // 1, 2, item, item, total, while null writes 0, total. The elvis branch runs only for null
        // data, since let otherwise returns Unit.
        data?.let {
            dest.writeInt(1)
            dest.writeInt(data.size)
            it.forEach { data->
                data.writeToParcel(dest,flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReminderListBean> {
        override fun createFromParcel(parcel: Parcel): ReminderListBean {
            return ReminderListBean(
                    if (parcel.readInt() == 0) null else ArrayList<ReminderDetailBean>().apply {
                        // The count is read once, when the range is built and before any item,
                        // matching the size written ahead of the items.
                        for (index in 0 until parcel.readInt()) {
                            add(ReminderDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReminderListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderListBean> = Creator()
    }
}
