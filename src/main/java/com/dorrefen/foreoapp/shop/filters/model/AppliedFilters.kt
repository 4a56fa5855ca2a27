/*
 * Holds the chosen type, which may be absent, and the chosen treatments, and writes them to a
 * Parcel. The layout is a presence int (0 or 1), then the type if present, then the treatment
 * count followed by each treatment. For example, no type and two treatments gives 0, 2, then two
 * treatment records. Creator reads the fields back in the same order.
 */
package com.dorrefen.foreoapp.shop.filters.model

import android.os.Parcel
import android.os.Parcelable

data class AppliedFilters(
    val type: Type?,
    val treatments: Set<Treatment>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedFilters> = AppliedFilters.Creator()
    }

    class Creator : android.os.Parcelable.Creator<AppliedFilters> {
        override fun createFromParcel(parcel: Parcel): AppliedFilters {
            // A 0 means no type was written, so no type record follows.
            val type = if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            return AppliedFilters(
                type = type,
                treatments = LinkedHashSet<Treatment>(count).apply {
                    repeat(count) {
                        add(Treatment.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AppliedFilters?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the nullable property.
        val currentType = type
        if (currentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentType.writeToParcel(parcel, flags)
        }
        parcel.writeInt(treatments.size)
        treatments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
