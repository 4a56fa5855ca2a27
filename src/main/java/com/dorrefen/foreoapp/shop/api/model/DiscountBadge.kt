/*
 * Pairs a promo amount with a percentage and parcels both, nesting the PromoAmount's own
 * serialization inside this one.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class DiscountBadge(
    val promo_amount: PromoAmount,
    val promo_percentage: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // PromoAmount writes its fields inline here, so createFromParcel must read it through
        // PromoAmount.CREATOR before it reads the percentage int.
        promo_amount.writeToParcel(dest, flags)
        dest.writeInt(promo_percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountBadge> {
        override fun createFromParcel(parcel: Parcel): DiscountBadge {
            return DiscountBadge(
                PromoAmount.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiscountBadge?> {
            return arrayOfNulls(size)
        }
    }
}
