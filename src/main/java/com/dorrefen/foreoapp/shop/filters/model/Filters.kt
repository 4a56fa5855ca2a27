/*
 * Holds the available types and treatments and writes them to a Parcel. Each list is written as a
 * count followed by that many records: first the types, then the treatments. Creator reads them
 * back in that order, so both sides must stay in step. For example, three types and one treatment
 * are written as 3, three type records, 1, one treatment record.
 */
package com.dorrefen.foreoapp.shop.filters.model

import android.os.Parcel
import android.os.Parcelable

data class Filters(
    val types: List<Type>,
    val treatments: Set<Treatment>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = Filters.Creator()
    }

    class Creator : android.os.Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            val types = mutableListOf<Type>().apply {
                // The count is read once, before the type records that follow it.
                repeat(parcel.readInt()) {
                    add(Type.CREATOR.createFromParcel(parcel))
                }
            }
            val treatmentCount = parcel.readInt()
            return Filters(
                types = types,
                treatments = LinkedHashSet<Treatment>(treatmentCount).apply {
                    repeat(treatmentCount) {
                        add(Treatment.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(types.size)
        types.forEach {
            it.writeToParcel(parcel, flags)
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
