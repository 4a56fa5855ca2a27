/*
 * Holds an optional gifts total price that can be passed as either Serializable or Parcelable. Its
 * parcel form carries only that one value, written and read through Java serialization.
 */
package com.dorrefen.common.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.common.model.PriceValue
import java.io.Serializable

data class IncludedGifts(
    val gifts_total_price: PriceValue?
) : Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(gifts_total_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncludedGifts> {
        override fun createFromParcel(parcel: Parcel): IncludedGifts {
            // Must read exactly what writeToParcel wrote, in the same order; a null total written
            // there comes back as null.
            return IncludedGifts(parcel.readSerializable() as PriceValue?)
        }

        override fun newArray(size: Int): Array<IncludedGifts?> {
            return arrayOfNulls(size)
        }
    }
}
