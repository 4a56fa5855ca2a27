/*
 * Badge makes award, discount and promo badges Parcelable so they can travel between Android
 * components.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val award_badge: String?,
    val discount_badge: DiscountBadge?,
    val promo_badge: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(
                award_badge = parcel.readString(),
                // A leading 0 marks an absent discount badge
                discount_badge = parcel.readInt().let { if(it != 0 )DiscountBadge.createFromParcel(parcel) else null },
                promo_badge = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(award_badge)
        // The parcel layout is award string, a 1 or 0 presence flag, the DiscountBadge fields when
        // present, then promo string. createFromParcel reads it in this exact order, so changing
        // either side alone shifts every later read.
        discount_badge?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?:dest.writeInt(0)
        dest.writeString(promo_badge)
    }

    override fun describeContents(): Int {
        return 0
    }
}
